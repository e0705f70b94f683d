/*
 * Sets the presenter's prepared flag before seeking, so the flag is already true when seekToStart
 * runs.
 */
package android;

import android.media.MediaPlayer;

/**
 * Once prepared, the player may play and seek: it goes to the left handle.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTrimPresenter presenter;

    public VideoPreparedListener(VideoTrimPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        presenter.isPlayerPrepared = true;
        VideoTrimPresenter.seekToStart(presenter);
    }
}
