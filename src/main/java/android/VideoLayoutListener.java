/*
 * Reads the video's size and rotation from the presenter, compares them with the parent's laid-out
 * size and writes the fitted size into the TextureView's layout params, which asks for a new
 * layout pass.
 */
package android;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Once laid out, fits the TextureView inside its parent at the video's aspect ratio, width and
 * height swapped for a video turned by 90 or 270 degrees, then stops listening.
 */
public class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoTrimPresenter presenter;

    public VideoLayoutListener(VideoTrimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGlobalLayout() {
        TextureView textureView = presenter.mTextureView;
        // The parent's width and height are only meaningful once layout has happened, which is why
        // this runs from a global layout callback.
        View parent = (View) textureView.getParent();
        boolean turned = presenter.videoRotation == 90 || presenter.videoRotation == 270;
        int width = turned ? presenter.videoHeight : presenter.videoWidth;
        int height = turned ? presenter.videoWidth : presenter.videoHeight;
        // Removed before the size check, so the listener acts once even for a video of unknown
        // size, and the layout pass caused by setLayoutParams does not call back in here.
        textureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A video of unknown size keeps the view as the layout gives it.
        if (width <= 0 || height <= 0) {
            return;
        }
        // The smaller ratio makes both sides fit: parent 1080×1920 and an unturned 1920×1080 video
        // give min(0.5625, 1.78) = 0.5625 and a view of 1080×608; turned by 90 they give scale 1
        // and 1080×1920.
        float scale = Math.min((float) parent.getWidth() / width, (float) parent.getHeight() / height);
        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        params.width = Math.round(width * scale);
        params.height = Math.round(height * scale);
        textureView.setLayoutParams(params);
    }
}
