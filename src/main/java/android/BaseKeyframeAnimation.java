/*
 * Picks the keyframe that covers the current progress, maps progress into that keyframe's own 0 to
 * 1 range, clamps it, and hands both to the subclass's two-argument getValue.
 */
package android;

import java.util.List;

/**
 * An animation that interpolates within the keyframe that holds its progress.
 */
public abstract class BaseKeyframeAnimation<K, A> extends BaseAnimation<K, A> {

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }

    @Override
    public A getValue() {
        // Progress past every keyframe's end falls back to the last keyframe; an empty list makes
        // this get(-1) throw.
        Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
        for (Keyframe<K> candidate : keyframes) {
            // The first keyframe whose end is at or after progress wins, so with keyframes 0–0.5
            // and 0.5–1 a progress of exactly 0.5 belongs to the earlier one.
            if (progress <= candidate.endProgress) {
                keyframe = candidate;
                break;
            }
        }
        float span = keyframe.endProgress - keyframe.startProgress;
        // A zero-length keyframe gives 0 instead of dividing by zero; otherwise start 0.5, end 1
        // and progress 0.75 give (0.75 − 0.5) / 0.5 = 0.5.
        float keyframeProgress = span <= 0 ? 0 : (progress - keyframe.startProgress) / span;
        // Clamping holds a progress that lies before the chosen keyframe's start, such as one in a
        // gap between keyframes, at that keyframe's start value.
        return getValue(keyframe, Math.max(0f, Math.min(1f, keyframeProgress)));
    }

    /**
     * The value at keyframeProgress, from 0 at the keyframe's start value to 1 at its end value.
     */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
