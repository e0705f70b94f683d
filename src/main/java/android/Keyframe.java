/*
 * Immutable segment of an animation that ties a start and end value to a progress interval, with
 * isStatic telling the animation whether the value changes at all.
 */
package android;

/**
 * A value going from startValue to endValue while the animation's progress goes from
 * startProgress to endProgress.
 */
public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startProgress;
    public final float endProgress;

    /**
     * A static keyframe: the one value over the whole progress.
     */
    public Keyframe(T value) {
        // Progress 0 to 1 covers the whole animation, and passing the same object as both values
        // makes isStatic true.
        this(value, value, 0f, 1f);
    }

    public Keyframe(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public boolean isStatic() {
        // Compares references, not equals: only keyframes built with the one-value constructor, or
        // given the same object twice, count as static.
        return startValue == endValue;
    }
}
