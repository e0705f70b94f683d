/*
 * Offers one shared instance that wraps the two View matrix conversions, so a caller can map a
 * matrix from one view up to window coordinates and then down into a group's coordinates.
 */
package android;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * Maps a matrix between a view's coordinates and the window's.
 */
public class MatrixTransformer {
    public static final MatrixTransformer INSTANCE = new MatrixTransformer();

    /** From the view's coordinates to the window's. */
    public void applyChildTransform(View view, Matrix matrix) {
        // Changes the passed matrix in place; nothing new is returned.
        view.transformMatrixToGlobal(matrix);
    }

    /** From the window's coordinates to the group's. */
    public void applyParentTransform(ViewGroup group, Matrix matrix) {
        group.transformMatrixToLocal(matrix);
    }
}
