/*
 * Drives TrimVideoActivity under Robolectric against a ten-second video that exists only as
 * metadata registered with the media shadows. The @Before step keys that metadata by a DataSource
 * built from the same context and uri the activity receives, and makes AsyncTask run inline, so a
 * click on Next does its work at once and only its posted results wait for the main looper. Tests
 * then move the range bar by real touch events, press the play and Next views, and read the trim
 * range, the player state, the texture view's size, dialogs, toasts, the written file and the
 * started activity.
 */
package com.example.videoplayer.video.trim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.ik;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.videoplayer.FileProviderRoots;
import com.example.videoplayer.video.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/**
 * The trim screen: preview, range bar, play/pause, and Next writing the range to a file.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
    /**
     * A media-store URI with no data behind it; every shadow looks it up through the DataSource in
     * source.
     */
    private static final Uri VIDEO = Uri.parse("content://media/external/video/media/7");
    private DataSource source;

    @Before
    public void tenSecondVideo() throws Exception {
        FileProviderRoots.forget();
        // The shadows match calls by this key, so the activity's own setDataSource(context, uri)
        // calls find the metadata registered here.
        source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), VIDEO);
        // A duration of 10000 ms makes the full range {0, 10000} and the middle of the bar 5000.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        // MediaInfo takes the duration and a preparation delay; a delay of 0 lets the player be
        // prepared without waiting.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(10000, 0));
        // The task runs at once on the caller's thread; its results still go through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private TrimVideoActivity open() {
        TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class,
                new Intent().putExtra("uri", VIDEO)).setup().get();
        // Runs what setup posted to the main looper, including results of the inline task, so
        // tests start from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Drags the left handle from its place to the middle of the bar. */
    private static void dragLeftHandleToMiddle(TrimVideoActivity activity) {
        // Gives the bar a real width. With Robolectric's default density of 1 the stub's handles
        // are 12 px wide, so the span is 424 - 24 = 400; a down at x = 6 is 0 from the left handle
        // and 412 from the right, grabbing the left, and a move to x = 212 gives (212 - 12) / 400
        // = 0.5.
        activity.rangeSeekBar.layout(0, 0, 424, 64);
        long now = SystemClock.uptimeMillis();
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 6}, {MotionEvent.ACTION_MOVE, 212}, {MotionEvent.ACTION_UP, 212}}) {
            // obtain takes down time, event time, action, x, y and meta state; y = 32 is the
            // middle of the 64 px height.
            MotionEvent event = MotionEvent.obtain(now, now, (int) step[0], step[1], 32, 0);
            activity.rangeSeekBar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void rangeStartsFullAndTheLeftHandleMovesTheStart() {
        TrimVideoActivity activity = open();
        assertArrayEquals(new long[]{0, 10000}, activity.videoTrimmer.getTrimRange());
        dragLeftHandleToMiddle(activity);
        // Half of the 10000 ms duration becomes the new start, and the play marker is expected to
        // follow the start to 0.5.
        assertArrayEquals(new long[]{5000, 10000}, activity.videoTrimmer.getTrimRange());
        assertEquals(0.5f, activity.rangeSeekBar.getPlayProgress(), 0.001f);
    }

    /**
     * The paused state is told apart by a bitmap drawable holding a bitmap; any other drawable
     * counts as the pause icon.
     */
    private static boolean showsPlayIcon(TrimVideoActivity activity) {
        Drawable icon = activity.playView.getDrawable();
        return icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null;
    }

    @Test
    public void playViewStartsAndPausesThePlayer() {
        TrimVideoActivity activity = open();
        assertTrue(showsPlayIcon(activity));
        activity.playView.performClick();
        // The player from ShadowMediaPlayer was prepared with no delay in @Before, so start takes
        // effect on the click.
        assertTrue(activity.videoTrimmer.mediaPlayer.isPlaying());
        assertFalse(showsPlayIcon(activity));
        activity.playView.performClick();
        assertFalse(activity.videoTrimmer.mediaPlayer.isPlaying());
        assertTrue(showsPlayIcon(activity));
    }

    @Test
    public void aTurnedVideoIsFittedUprightInsideTheScreen() {
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1600");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "900");
        // A 1600 x 900 frame turned by 90 degrees stands 900 wide and 1600 tall, so it must fill
        // the parent's height and take width height * 900 / 1600; a parent 800 tall gives 450.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
        TrimVideoActivity activity = open();
        View parent = (View) activity.textureView.getParent();
        ViewGroup.LayoutParams fitted = activity.textureView.getLayoutParams();
        // Without this, a parent of height 0 would let the two equalities below pass with zeros.
        assertTrue(fitted.width > 0);
        assertEquals(parent.getHeight(), fitted.height);
        assertEquals(Math.round(parent.getHeight() * 900f / 1600), fitted.width);
    }

    @Test
    public void withoutUriItSaysSoAndCloses() {
        // No extras at all; the expected toast is the text the activity shows when no uri is
        // given.
        TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class).setup().get();
        assertEquals("请输入视频", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextWithTheFullRangeAsksToCropFirst() {
        TrimVideoActivity activity = open();
        // The range is still the full {0, 10000}, so Next must refuse with a toast before any
        // dialog or activity appears.
        activity.nextButton.performClick();
        assertEquals("please crop first", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nextWritesTheRangeAndOpensThePlayer() throws Exception {
        byte[] samples = {1, 2, 3, 4, 5, 6, 7, 8};
        // One video track whose samples are these eight bytes; the test expects the output file to
        // hold exactly them.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), samples);
        TrimVideoActivity activity = open();
        dragLeftHandleToMiddle(activity);
        activity.nextButton.performClick();
        // The dialog is shown on the click itself, before the looper runs, which is why its
        // message can be read here.
        ik dialog = (ik) ShadowDialog.getLatestDialog();
        assertEquals("Processing", dialog.messageView.getText().toString());
        // Delivers the task's posted results: the final progress, the dismissal and the start of
        // the player.
        shadowOf(Looper.getMainLooper()).idle();

        File output = new File(activity.getFilesDir(), "cache/trim_video.mp4");
        assertArrayEquals(samples, Files.readAllBytes(output.toPath()));
        assertEquals(100, dialog.progressBar.getProgress());
        assertFalse(dialog.isShowing());
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The provider URI maps the files-dir path cache/trim_video.mp4 and is the same URI
        // VideoPlayerActivityTest opens.
        assertEquals(Uri.parse("content://com.easy.video.crop.provider/cache/trim_video.mp4"), player.getParcelableExtra("uri"));
        assertEquals(output.getPath(), player.getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSourceThatCannotBeReadFailsTheTrim() {
        // No track was added to the extractor for this source, so the trim has nothing to read and
        // must fail, leaving the activity open.
        TrimVideoActivity activity = open();
        dragLeftHandleToMiddle(activity);
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Trim video failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
