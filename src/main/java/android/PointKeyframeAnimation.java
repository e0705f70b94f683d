/*
 * Interpolates PointF values linearly inside the keyframe chosen by BaseKeyframeAnimation, writing
 * every result into one reused point.
 */
package android;

import android.graphics.PointF;

import java.util.List;

/**
 * A point moving in a straight line from a keyframe's start to its end. The same PointF is
 * returned on every call.
 */
public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * Reused result: a caller that keeps the returned point sees it change on the next getValue.
     */
    public final PointF point = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue;
        // Per axis start + t·(end − start); start (0,0), end (10,20) and t 0.5 give (5,10).
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
