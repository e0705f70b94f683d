/*
 * Produces the animation object that turns keyframes of type K into values of type A; each
 * implementer decides which BaseAnimation subclass fits its keyframes.
 */
package android;

/**
 * A value that can be animated: K is the keyframes' type, A the animated value's.
 */
public interface AnimatableValue<K, A> {
    BaseAnimation<K, A> createAnimation();
}
