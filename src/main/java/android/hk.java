/*
 * Gives every tile the same inset on all four sides, so neighbouring tiles end up 2·space apart.
 */
package android;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each tile of the grid.
 */
public class hk extends RecyclerView.ItemDecoration {
    public final int space;

    public hk(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
