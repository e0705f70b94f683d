/*
 * Runs VideoSelectActivity against a fake media provider registered under MediaStore's authority,
 * which returns ids 9 then 7 whatever the query. Each test starts from a cleared FileProvider
 * cache, then either grants both storage permissions before setup or answers the activity's
 * request by hand. The tests check the adapter's contents, the item decoration count, which
 * activity each tile or result starts, and the camera intent's output uri and request code.
 */
package com.example.videoplayer.select;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hd;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.example.videoplayer.FileProviderRoots;
import com.example.videoplayer.video.trim.TrimVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The video list: the storage permission, the grid of videos and opening one to trim.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectActivityTest {
    /**
     * Order matters: the request is compared as an array, so the activity has to ask for write
     * first, then read.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Two videos in the media provider, ids 7 and 9. */
    public static class Videos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores selection and sort order, so newest-first comes only from adding 9 before 7;
            // the single column is whatever the projection names.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{9L});
            cursor.addRow(new Object[]{7L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void addVideos() throws Exception {
        // Runs before every test, so roots cached for an earlier test's files folder are gone
        // before the activity starts.
        FileProviderRoots.forget();
        // Registers Videos for MediaStore's authority, so vj's query reaches it instead of a real
        // provider.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
    }

    /**
     * Grants storage before setup so no request is made, then measures and lays out the list at
     * 480×800 so that view holders exist for findViewHolderForAdapterPosition.
     */
    private VideoSelectActivity grantedList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        VideoSelectActivity activity = Robolectric.buildActivity(VideoSelectActivity.class).setup().get();
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        return activity;
    }

    /**
     * Takes the next started activity and checks its class; if nothing was started, the null
     * intent makes this throw.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void withoutPermissionItAsksAndAnswerDecides() {
        // Named for the answer it will get; no permission is held at setup, so the activity asks
        // and has no adapter yet.
        VideoSelectActivity granted = Robolectric.buildActivity(VideoSelectActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertNull(granted.adapter);
        int[] yes = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        granted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, yes);
        // Three items: the record tile plus the provider's two rows.
        assertEquals(3, granted.adapter.getItemCount());

        ActivityController<VideoSelectActivity> controller = Robolectric.buildActivity(VideoSelectActivity.class).setup();
        VideoSelectActivity denied = controller.get();
        request = shadowOf(denied).getLastRequestedPermission();
        int[] no = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, no);
        // A denial shows this toast text and leaves the adapter unset.
        assertEquals("No permission!", ShadowToast.getTextOfLatestToast());
        assertNull(denied.adapter);
        // Coming back after a denial does not ask again, so the request cannot loop.
        controller.pause().resume();
        assertSame(request, shadowOf(denied).getLastRequestedPermission());
    }

    @Test
    public void gridHoldsTheRecordTileThenTheVideosNewestFirst() {
        ActivityController<VideoSelectActivity> controller = Robolectric.buildActivity(VideoSelectActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        VideoSelectActivity activity = controller.setup().get();
        // A permission already held means no request is made at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Position 0 is the null record tile, and position 1 is id 9, the provider's first row.
        assertNull(activity.adapter.videos.get(0));
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/9", activity.adapter.videos.get(1).uri.toString());
        assertEquals(3, activity.adapter.getItemCount());
        // Coming back to the list keeps one spacing between tiles.
        controller.pause().resume();
        assertEquals(1, activity.recyclerView.getItemDecorationCount());
    }

    @Test
    public void tappingTilesOpensTheTrimScreenOrTheCamera() {
        VideoSelectActivity activity = grantedList();
        // Position 2 is id 7: the record tile, then 9, then 7.
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent trim = started(activity, TrimVideoActivity.class);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/7", trim.getParcelableExtra("uri").toString());

        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tile 0 starts the camera for a result with request code 0 and the shared hd.recordUri as
        // its output.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        assertEquals(0, capture.requestCode);
        assertEquals(hd.recordUri, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // An OK result for that request opens the trim screen on recordUri; the result carries no
        // data.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(hd.recordUri, started(activity, TrimVideoActivity.class).getParcelableExtra("uri"));
    }

    @Test
    public void resultsOpenTheTrimScreenOnlyWhenOk() {
        VideoSelectActivity activity = grantedList();
        Uri picked = Uri.parse("content://media/external/video/media/5");
        // Request 4 with data: the trim screen gets the returned uri unchanged.
        activity.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, started(activity, TrimVideoActivity.class).getParcelableExtra("uri"));

        // Neither a cancelled camera result nor a cancelled pick starts anything.
        activity.onActivityResult(0, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(4, Activity.RESULT_CANCELED, new Intent().setData(picked));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
