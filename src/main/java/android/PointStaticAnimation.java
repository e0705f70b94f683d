/*
 * Returns the first keyframe's start value object itself, ignoring progress and never
 * interpolating; an empty list makes get(0) throw.
 */
package android;

import android.graphics.PointF;

import java.util.List;

/**
 * The one point of a static keyframe, whatever the progress.
 */
public class PointStaticAnimation extends BaseAnimation<PointF, PointF> {

    public PointStaticAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue() {
        return keyframes.get(0).startValue;
    }
}
