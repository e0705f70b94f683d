/*
 * Keeps shape data as parallel float and int arrays that interpolateBetween overwrites in place
 * from two other ShapeData objects.
 */
package android;

/**
 * Shape data: scalar values with their indices.
 */
public class ShapeData {
    public final float[] values;
    public final int[] indices;

    public ShapeData(float[] values, int[] indices) {
        this.values = values;
        this.indices = indices;
    }

    /**
     * Fills both arrays with the data between start (fraction 0) and end (fraction 1).
     */
    public void interpolateBetween(ShapeData start, ShapeData end, float fraction) {
        // Both loops run over this object's lengths, so start and end need arrays at least as
        // long.
        for (int i = 0; i < values.length; i++) {
            values[i] = start.values[i] + fraction * (end.values[i] - start.values[i]);
        }
        for (int i = 0; i < indices.length; i++) {
            // Indices are rounded to the nearest int: start 0, end 2 at fraction 0.5 give 1, and
            // start 4, end 8 give 6.
            indices[i] = Math.round(start.indices[i] + fraction * (end.indices[i] - start.indices[i]));
        }
    }
}
