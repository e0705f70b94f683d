/*
 * Queries MediaStore's external video collection for ids only, newest added first, and turns each
 * row into a VideoBean whose uri is the collection uri with that id appended.
 */
package android;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.videoplayer.select.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's videos from MediaStore.
 */
public class vj {
    public final Context context;

    public vj(Context context) {
        this.context = context;
    }

    public static vj from(Context context) {
        return new vj(context);
    }

    /**
     * Newest first, in a list that the caller may change.
     */
    public List<VideoBean> queryVideos() {
        List<VideoBean> videos = new ArrayList<>();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // try-with-resources closes the cursor even if building a bean throws; only _ID is
        // projected, so column 0 is always the id.
        try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.Video.Media._ID},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor from the resolver gives an empty list instead of a crash.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Id 9 gives the collection uri with /9 appended.
                videos.add(new VideoBean(id, ContentUris.withAppendedId(collection, id)));
            }
        }
        return videos;
    }
}
