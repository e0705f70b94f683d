/*
 * Holds the keyframe list and the mutable progress that subclasses read inside getValue, so a
 * caller sets progress first and then asks for the value.
 */
package android;

import java.util.List;

/**
 * An animation over keyframes of type K, giving values of type A at its progress, from 0 to 1.
 */
public abstract class BaseAnimation<K, A> {
    public final List<? extends Keyframe<K>> keyframes;
    /**
     * Written by callers before each getValue; nothing in this class clamps it to 0..1.
     */
    public float progress;

    public BaseAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract A getValue();
}
