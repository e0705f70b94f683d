/*
 * Immutable pair that vj builds from one MediaStore row, with the uri being the collection uri
 * plus the id.
 */
package com.example.videoplayer.select;

import android.net.Uri;

/**
 * A video of the device: its MediaStore id, for the thumbnail, and its uri, for the trim screen.
 */
public class VideoBean {
    public final long id;
    public final Uri uri;

    public VideoBean(long id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }
}
