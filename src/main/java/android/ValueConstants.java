/*
 * Shared constants: boxed integers and floats, default PointF instances, a unit scale pair and a
 * default color filter, which implementers and callers refer to by name.
 */
package android;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface ValueConstants {

    // Boxed integer constants.
    Integer INT_ONE = 1;
    Integer INT_TWO = 2;
    Integer INT_THREE = 3;
    Integer INT_FOUR = 4;

    /**
     * PointF objects are mutable, and each of these is one instance, so a write through any
     * reference is seen by every user.
     */
    PointF START_POINT = new PointF();
    PointF END_POINT = new PointF();

    PointF CONTROL_POINT_ONE = new PointF();
    PointF CONTROL_POINT_TWO = new PointF();

    FloatPair DEFAULT_SCALE = new FloatPair(1f, 1f);

    // Boxed float constants.
    Float FLOAT_ONE = 1f;
    Float FLOAT_TWO = 2f;
    Float FLOAT_THREE = 3f;
    Float FLOAT_FOUR = 4f;
    Float FLOAT_FIVE = 5f;
    Float FLOAT_SIX = 6f;
    Float FLOAT_SEVEN = 7f;
    Float FLOAT_EIGHT = 8f;
    Float FLOAT_NINE = 9f;
    Float FLOAT_TEN = 10f;
    Float FLOAT_ELEVEN = 11f;
    Float FLOAT_TWELVE = 12f;
    Float FLOAT_TWELVE_ALT = 12f;
    Float FLOAT_THIRTEEN = 13f;

    ColorFilter DEFAULT_COLOR_FILTER = new ColorFilter();
}
