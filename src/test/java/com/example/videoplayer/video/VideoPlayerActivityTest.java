/*
 * Checks VideoPlayerActivity under Robolectric by building it with a content uri extra and a file
 * path extra, then reading what it leaves behind: toasts, the URI its VideoView was given, the
 * intents it starts, the broadcasts the application sends and files written to emulated storage.
 * The helper open supplies both extras, while the missing-extras test builds its own intent with
 * the uri alone. Each check reads the shadows right after a click or menu call.
 */
package com.example.videoplayer.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.VideoView;

import com.easy.video.crop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The player of the trimmed video: share, save, missing extras and the up arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * The tests only compare this URI with what the activity hands on to its VideoView, the share
     * intent and so on, so no content needs to exist behind it.
     */
    private static final Uri TRIMMED = Uri.parse("content://com.easy.video.crop.provider/cache/trim_video.mp4");

    /**
     * setup() runs the activity through create, start and resume; the file only has to exist in
     * the save test, since playing and sharing use the uri extra.
     */
    private VideoPlayerActivity open(File file) {
        return Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra("uri", TRIMMED).putExtra("path", file.getPath())).setup().get();
    }

    @Test
    public void withoutExtrasItSaysSoAndCloses() {
        // Only the uri extra is set, so the path extra is absent; the toast text expected here is
        // the one the activity shows in that case.
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra("uri", TRIMMED)).setup().get();
        assertEquals("Uri is null", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playsSharesAndUpGoesBack() {
        VideoPlayerActivity activity = open(new File("trim_video.mp4"));
        // The VideoView shadow records the URI set on it, so this proves the uri extra reached the
        // view unchanged.
        assertEquals(TRIMMED.toString(), shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString());
        activity.findViewById(R.id.share).performClick();
        // getNextStartedActivity returns the first intent the activity started and removes it from
        // the shadow's queue.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());
        assertEquals(TRIMMED, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // A RoboMenuItem with android.R.id.home stands for a press on the up arrow; the handler is
        // called directly rather than through a menu.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveCopiesIntoPicturesOrSaysItFailed() throws Exception {
        // The file sits in the app's files directory so it really exists in Robolectric's
        // temporary file system; four known bytes let the copy be compared byte for byte.
        File trimmed = new File(RuntimeEnvironment.getApplication().getFilesDir(), "trim_video.mp4");
        byte[] video = {9, 8, 7, 6};
        Files.write(trimmed.toPath(), video);
        VideoPlayerActivity activity = open(trimmed);
        activity.findViewById(R.id.save).performClick();
        // The saved copy is expected under the same name as the source, in the public Pictures
        // directory that Robolectric backs with a temporary folder.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "trim_video.mp4");
        assertArrayEquals(video, Files.readAllBytes(saved.toPath()));
        assertEquals("Saved success !", ShadowToast.getTextOfLatestToast());
        // The media scanner request is expected to be the first broadcast sent, carrying a file:
        // URI of the saved copy.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        // A second activity points at a file that was never written, so its save must report
        // failure; the latest toast is now this one.
        VideoPlayerActivity gone = open(new File(trimmed.getParent(), "gone.mp4"));
        gone.findViewById(R.id.save).performClick();
        assertEquals("Saved fail !", ShadowToast.getTextOfLatestToast());
    }
}
