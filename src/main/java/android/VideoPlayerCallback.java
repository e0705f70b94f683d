package android;

/**
 * What the trim preview is to its player.
 */
public interface VideoPlayerCallback {
}
