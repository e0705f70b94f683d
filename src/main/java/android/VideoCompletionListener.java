/*
 * Acts only through the presenter it was built with: a flag write, a static helper that takes that
 * presenter, and an instance call.
 */
package android;

import android.media.MediaPlayer;

/**
 * At the end of the video: the next play starts again, the marker stands at the right handle and
 * the play icon shows.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoTrimPresenter presenter;

    public VideoCompletionListener(VideoTrimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        presenter.isNeedReplay = true;
        // The marker goes to the right handle's progress, the end of the trim range, not to the
        // player's own position.
        VideoTrimPresenter.updatePlayProgress(presenter, presenter.rangeSeekBar.getRightProgress());
        presenter.showPlayIcon(true);
    }
}
