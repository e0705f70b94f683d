/*
 * Drives a trim-preview screen: setUp wires a TextureView, a range seek bar and a play/pause
 * indicator to a MediaPlayer, and reads duration, rotation and size from the video's metadata.
 * Handle changes recompute startPos and endPos in milliseconds, report them to the range listener,
 * then seek back to the left handle. While playing, a background thread polls every 50 ms and
 * posts UI updates that move the seek bar's play marker, pausing and rewinding once the right
 * handle is reached. bindViews must be called before setUp, which dereferences the bound views.
 */
package android;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.example.videoplayer.video.trim.TrimVideoActivity;
import com.github.video.view.VideoRangeSeekBar;

/**
 * 视频修建预览模块
 */
public class VideoTrimPresenter implements VideoPlayerCallback  {
    public Activity activity;
    public final Uri uri;
    public TextureView mTextureView;
    public VideoRangeSeekBar rangeSeekBar;
    public ImageView ivStateIndicator;
    /**
     * Drawable resource shown on the indicator while paused; the image is cleared during playback.
     */
    public int previewIcon;
    public int videoRotation;
    public int videoWidth;
    public int videoHeight;

    /**
     * Created in setUp and prepared asynchronously; isPlayerPrepared gates toggling, pausing on
     * handle changes and seeking when the surface appears.
     */
    public MediaPlayer mediaPlayer;
    public boolean isPlayerPrepared = false;
    /**
     * Video length in milliseconds from metadata, or 0 if missing or unparsable; every handle
     * fraction is multiplied by it.
     */
    public long duration = 0;
    /**
     * When true, the next play press seeks first and starts playback from seekCompleteListener
     * instead of starting directly.
     */
    public boolean isNeedReplay = false;

    //play-seekCompletion-thread
    public final Object lock = new Object();
    public Thread playProgressThread = null;

    //trim-change-listener
    public OnTrimRangeChangeListener rangeChangeListener;
    /**
     * Trim bounds in milliseconds, recomputed from the seek bar by updateStartPosition and
     * updateEndPosition.
     */
    public long startPos = 0;
    public long endPos = 0;



    public VideoRangeSeekBar.b mVideoRangeListener = new VideoRangeSeekBar.b() {
        @Override
        public void a() {
            // A handle is grabbed: playback stops while the range changes.
            pauseIfPlaying();
        }

        @Override
        public void b() {
            // Start is updated before end, so the first duration callback pairs the new start with
            // the previous end and the second is final.
            updateStartPosition();
            updateEndPosition();
            // Rewinds to the new left handle; with no seek listener registered, the seek leaves
            // the player paused.
            seekToStart(VideoTrimPresenter.this);
        }
    };

    public MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {  // 视频跳转完成
        @Override
        public void onSeekComplete(MediaPlayer mp) {

            // Reached for seeks issued by togglePlayback's replay branch, which registers this
            // listener; startPlayback then unregisters it.
            startPlayback();
        }
    };

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {

            // Each pass checks isPlaying under the lock; a null player, a stopped player or an
            // exception from isPlaying ends the loop.
            while (true) {
                boolean played = false;
                synchronized (lock) {
                    try {
                        if (mediaPlayer != null) {
                            boolean playing = false;
                            try {
                                playing = mediaPlayer.isPlaying();
                            } catch (Exception ignore) {
                            }
                            played = playing;
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (!played) {
                    synchronized (lock) {
                        // Cleared so that the next startPlayback creates a fresh thread.
                        playProgressThread = null;
                    }
                    break;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                                // Rechecked on the UI thread because the player may have stopped
                                // between posting and running.
                                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                                    return;
                                }

                                // Right handle in ms: 0.75 of an 8000 ms video gives 6000.
                                float rightSeek = rangeSeekBar.getRightProgress() * duration;

                                // Marker as a fraction of the whole video: 3000 ms of 8000 gives
                                // 0.375.
                                float progress = 1.0f * mediaPlayer.getCurrentPosition() / duration;

                                if (progress != rangeSeekBar.getPlayProgress()) {
                                    rangeSeekBar.setPlayProgress(progress);
                                }

                                // At the right bound playback pauses and jumps back to the left
                                // handle; the loop then exits on its next check.
                                if (mediaPlayer.getCurrentPosition() >= rightSeek) {
                                try {
                                    pausePlayer();
                                    seekToStart(VideoTrimPresenter.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                    }
                });

                try {
                    // 50 ms between polls gives about 20 marker updates per second.
                    Thread.sleep(50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Shows the play icon, moves the marker to the left handle and seeks there; left 0.2 of 10000
     * ms seeks to 2000 ms. Seek errors are printed, not thrown.
     */
    public static void seekToStart(VideoTrimPresenter presenter) {
        presenter.showPlayIcon(true);
        presenter.rangeSeekBar.setPlayProgress(presenter.rangeSeekBar.getLeftProgress());
        try {
            presenter.seekToPosition((int) (presenter.rangeSeekBar.getLeftProgress() * presenter.duration));
        } catch (Exception e) {
            e.printStackTrace();
    }

    }

    public void setUp() {
        ivStateIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        ivStateIndicator.setImageResource(previewIcon);

        rangeSeekBar.setOnVideoRangeSeekBarListener(mVideoRangeListener);
        rangeSeekBar.a(activity, uri);

        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, int width, int height) {
                final TextureView textureView = mTextureView;
                // Returns early if the view has no texture or the player is not yet created,
                // leaving the surface unattached in this callback.
                if (textureView == null || !textureView.isAvailable()) {
                    return;
                }

                if (mediaPlayer == null) {
                    return;
                }

                try {
                    Surface s = new Surface(mTextureView.getSurfaceTexture());
                    mediaPlayer.setSurface(s);
                    // An unprepared player is not seeked; a prepared one is positioned at the left
                    // handle on the new surface.
                    if (isPlayerPrepared) {
                        int startPosition = (int) (rangeSeekBar.getLeftProgress() * duration);
                        seekToPosition(startPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Detaches output before the texture goes away; returning true lets the
                // TextureView release the SurfaceTexture itself.
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.setDisplay(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        // Metadata is read synchronously, so duration and dimensions are set before the
        // asynchronous prepare below completes.
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(activity, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mediaMetadataRetriever != null) {
            String durationValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long parsedDuration = 0L;
            // An empty or non-numeric duration leaves 0.
            if (!TextUtils.isEmpty(durationValue)) {
                try {
                    parsedDuration = Long.parseLong(durationValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            this.duration = parsedDuration;
            this.videoRotation = parseMetadataInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            this.videoWidth = parseMetadataInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            this.videoHeight = parseMetadataInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);

            // Registered only when a retriever exists, after width, height and rotation are
            // stored.
            mTextureView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoLayoutListener(this));
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));

        try {
            mediaPlayer.setDataSource(activity, uri);
            // Returns at once; readiness is reported to the VideoPreparedListener set above.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sets the initial trim range from the handles and reports it, using the duration read
        // above.
        updateStartPosition();
        updateEndPosition();
	}

    /**
     * Null or empty gives the default; "90" gives 90, while "abc" prints a stack trace and gives
     * the default.
     */
    public static int parseMetadataInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static void updatePlayProgress(VideoTrimPresenter presenter, float progress) {
        presenter.rangeSeekBar.setPlayProgress(progress);
    }

    public static void pauseVideo(VideoTrimPresenter presenter) {
        presenter.pausePlayer();
    }

    /**
     * Unlike pausePlayer, it does nothing when the player is missing, unprepared or already
     * paused.
     */
    public void pauseIfPlaying() {
        MediaPlayer player = mediaPlayer;
        if (player != null && isPlayerPrepared && player.isPlaying()) {
            pausePlayer();
        }
    }

    /**
     * Ignored until a player exists and is prepared; pauses when playing, otherwise starts
     * directly or, with isNeedReplay set, seeks first.
     */
    public void togglePlayback() {
        MediaPlayer player = mediaPlayer;
        if (player == null || !isPlayerPrepared) {
            return;
        }

        if (player.isPlaying()) {
            pausePlayer();
        } else {
            DebugLog.buildMessage("Play start: ").append(System.currentTimeMillis()).toString();
            if (isNeedReplay) {
                mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);

                // If less than 1 ms remains between marker and right handle, restart from the
                // left: duration 10000, right 0.5, marker 0.49995 gives 0.5 ms, so left; marker
                // 0.3 gives 2000 ms, so resume at 3000 ms.
                float progress = (rangeSeekBar.getRightProgress() - rangeSeekBar.getPlayProgress()) * duration < 1 ?
                        rangeSeekBar.getLeftProgress() : rangeSeekBar.getPlayProgress();
                int playPosition = (int) (progress * duration);
                seekToPosition(playPosition);
                isNeedReplay = false;
            } else {
                mediaPlayer.setOnSeekCompleteListener(null);
                startPlayback();
            }
        }
    }

    public final void updateStartPosition() {
        // Exactly 0 maps to 0 ms; otherwise the product is truncated, so 0.25 of 12000 ms gives
        // 3000.
        if (rangeSeekBar.getLeftProgress() == 0) {
            startPos = 0;
        } else {
        startPos = (long) (rangeSeekBar.getLeftProgress() * duration);
        }
        // The registered listener must be a TrimVideoActivity.TrimRangeListener, or this cast
        // throws ClassCastException.
        if (rangeChangeListener != null) {
            ((TrimVideoActivity.TrimRangeListener) rangeChangeListener).onStartPositionChanged(startPos);
        }
        notifyDurationChanged();
    }

    public final void updateEndPosition() {
        // Exactly 1 maps to the full duration without float rounding; 0.5 of 12000 gives 6000.
        if (rangeSeekBar.getRightProgress() == 1) {
            endPos = duration;
        } else {
        endPos = (long) (rangeSeekBar.getRightProgress() * duration);
        }
        if (rangeChangeListener != null) {
            ((TrimVideoActivity.TrimRangeListener) rangeChangeListener).onEndPositionChanged(endPos);
        }
        notifyDurationChanged();
    }


    /**
     * Requires a non-null player; pauseIfPlaying and togglePlayback check before calling.
     */
    public final void pausePlayer() {
        mediaPlayer.pause();
        showPlayIcon(true);
    }

    public void startPlayback() {
        mediaPlayer.start();

        showPlayIcon(false);
        // Unregistered so that later seeks, such as seekToStart at the right bound, don't restart
        // playback.
        mediaPlayer.setOnSeekCompleteListener(null);
        synchronized (lock) {
            // Only one poller runs at a time; one that is still running keeps serving this
            // playback.
            if (playProgressThread == null) {
                playProgressThread = new Thread(progressRunnable);
                playProgressThread.start();
            }
        }
        DebugLog.buildMessage("Play SeekComplete: ").append(System.currentTimeMillis()).toString();
        // Syncs the marker at once instead of waiting for the first poll.
        float progress = 1.0f * mediaPlayer.getCurrentPosition() / duration;
        if (progress != rangeSeekBar.getPlayProgress()) {
            rangeSeekBar.setPlayProgress(progress);
        }
    }

    public final void seekToPosition(int msec) {
        if (mediaPlayer != null) {
            // Clamped to the range 0 to duration: with 5000 ms, -30 becomes 0 and 7200 becomes
            // 5000. A null player makes this a no-op.
            if (msec < 0) {
                msec = 0;
            }
            if (msec > duration) {
                msec = (int) duration;
            }

            // On API 26 and up, SEEK_CLOSEST lands on the nearest frame rather than only a sync
            // frame; older versions use the plain seek.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(msec);
            }
        }
    }

    /**
     * Must run before setUp.
     */
    public void bindViews(TextureView textureView, VideoRangeSeekBar videoRangeSeekBar, ImageView ivPlayIndicator, int iconRes) {
        this.mTextureView = textureView;
        this.ivStateIndicator = ivPlayIndicator;
        this.rangeSeekBar = videoRangeSeekBar;
        this.previewIcon = iconRes;

    }

    public final void showPlayIcon(boolean show) {
        // True shows the preview icon for the paused state; false clears the image while playing.
        if (show) {
            ivStateIndicator.setImageResource(previewIcon);
        } else {
            ivStateIndicator.setImageBitmap(null);
        }
    }

    public VideoTrimPresenter(Activity context, Uri uri) {
        this.activity = context;
        this.uri = uri;
    }


//Listener
    /**
     * TrimListener回调
     */
    public interface OnTrimRangeChangeListener {
    }

    /**
     * return new long[]{startTrimPos, endTrimPos}
     */
    public long[] getTrimRange() {
        // A new array on each call, in milliseconds.
        return new long[]{startPos, endPos};
    }

    /**
     * return total video duration
     */
    public long getDuration() {
        return duration;
    }

    public final void notifyDurationChanged() {
        // Selected length in ms: 6000 - 3000 gives 3000.
        long selectedDuration = endPos - startPos;
        if (rangeChangeListener != null) {
            ((TrimVideoActivity.TrimRangeListener) rangeChangeListener).onDurationChanged(selectedDuration);
        }
    }

    /**
     * The listener must also be a TrimVideoActivity.TrimRangeListener, because each callback casts
     * to it.
     */
    public void setOnTrimRangeChangeListener(OnTrimRangeChangeListener listener) {
        rangeChangeListener = listener;
    }
    //end of the listeners

}
