/*
 * Holds a list of point keyframes and builds an animation from it: a PointStaticAnimation when the
 * first keyframe is static, otherwise a PointKeyframeAnimation over the same list.
 */
package android;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

public class PointKeyframeAnimationProvider implements AnimatableValue<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public PointKeyframeAnimationProvider() {
        // Default is one keyframe at the origin, in an immutable list.
        keyframes = Collections.singletonList(new Keyframe<>(new PointF(0, 0)));
    }

    public PointKeyframeAnimationProvider(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override public BaseAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe is checked, and an empty list throws here.
        if (keyframes.get(0).isStatic()) {
            return new PointStaticAnimation(keyframes);
        }
        return new PointKeyframeAnimation(keyframes);
    }

}
