/*
 * Keyframe animation over ShapeData that reuses one output buffer, sized from the first keyframe's
 * start value, and fills it through interpolateBetween on each keyframe's start and end.
 */
package android;

import java.util.List;

public class ShapeKeyframeValue extends BaseKeyframeAnimation<ShapeData, ShapeData> {

    public final ShapeData shapeData;

    public ShapeKeyframeValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
        ShapeData initialShapeData = keyframes.get(0).startValue;
        // A null first start value gives zero-length arrays.
        int size = initialShapeData != null ? initialShapeData.values.length : 0;
        shapeData = new ShapeData(
                new float[size],
                new int[size]
        );
    }

    @Override
    public ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        shapeData.interpolateBetween(keyframe.startValue, keyframe.endValue, keyframeProgress);
        // Every call returns the same instance, which the next call overwrites.
        return shapeData;
    }
}
