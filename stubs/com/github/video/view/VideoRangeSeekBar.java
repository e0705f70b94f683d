/*
 * Stand-in for the range bar of an outside video library that no registry serves: a row of
 * frame thumbnails with a left and a right handle and a play marker, each at a progress from 0
 * to 1. Dragging a handle moves it; the listener hears a() when a handle is grabbed and b() when
 * it is let go.
 */
package com.github.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VideoRangeSeekBar extends View {
    private static final int FRAMES = 8;
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    public interface b {
        /** A handle is grabbed. */
        void a();

        /** The handle is let go. */
        void b();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frameRect = new RectF();
    private final float handleWidth;
    private List<Bitmap> frames = new ArrayList<>();
    private float leftProgress = 0f;
    private float rightProgress = 1f;
    private float playProgress = 0f;
    private int dragging = NONE;
    private b listener;

    public VideoRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public float getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(float progress) {
        playProgress = progress;
        invalidate();
    }

    public void setOnVideoRangeSeekBarListener(b listener) {
        this.listener = listener;
    }

    /**
     * Loads a row of frames of the video off the main thread.
     */
    public void a(Context context, Uri uri) {
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, uri);
                long durationUs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
                List<Bitmap> loaded = new ArrayList<>();
                for (int i = 0; i < FRAMES; i++) {
                    Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAMES, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        loaded.add(frame);
                    }
                }
                post(() -> {
                    frames = loaded;
                    invalidate();
                });
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    private float span() {
        return getWidth() - 2 * handleWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float height = getHeight();
        float span = span();
        float frameWidth = span / frames.size();
        for (int i = 0; i < frames.size(); i++) {
            frameRect.set(handleWidth + i * frameWidth, 0, handleWidth + (i + 1) * frameWidth, height);
            canvas.drawBitmap(frames.get(i), null, frameRect, null);
        }
        float left = handleWidth + leftProgress * span;
        float right = handleWidth + rightProgress * span;
        paint.setColor(0x99000000);
        canvas.drawRect(handleWidth, 0, left, height, paint);
        canvas.drawRect(right, 0, handleWidth + span, height, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawRect(left - handleWidth, 0, left, height, paint);
        canvas.drawRect(right, 0, right + handleWidth, height, paint);
        paint.setColor(Color.WHITE);
        float play = handleWidth + playProgress * span;
        canvas.drawRect(play - 2, 0, play + 2, height, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float span = span();
        float progress = Math.max(0f, Math.min(1f, (event.getX() - handleWidth) / span));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(event.getX() - (handleWidth / 2 + leftProgress * span));
                float toRight = Math.abs(event.getX() - (handleWidth * 1.5f + rightProgress * span));
                if (Math.min(toLeft, toRight) > 2 * handleWidth) {
                    return false;
                }
                dragging = toLeft <= toRight ? LEFT : RIGHT;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.a();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == LEFT) {
                    leftProgress = Math.min(progress, rightProgress);
                } else if (dragging == RIGHT) {
                    rightProgress = Math.max(progress, leftProgress);
                }
                invalidate();
                return dragging != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != NONE && listener != null) {
                    listener.b();
                }
                dragging = NONE;
                return true;
            default:
                return false;
        }
    }
}
