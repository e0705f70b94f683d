package android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class TransitionUtils {

    // Whether the attachment state of the views is checked before snapshotting.
    public static final boolean IS_ENABLED;

    // If true, an unattached view is temporarily added to the scene root's overlay
    // while it is drawn into the snapshot.
    public static final boolean ALLOW_OVERLAY;

    // Use a picture for shared element snapshots
    public static final boolean USE_PICTURE_SNAPSHOT;

    static {
        // USE_PICTURE_SNAPSHOT turns on at API 28, the level where Bitmap.createBitmap(Picture) is
        // available. Lower levels draw straight into an ARGB_8888 bitmap.
        IS_ENABLED = true;
        ALLOW_OVERLAY = true;
        USE_PICTURE_SNAPSHOT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static View createViewSnapshot(ViewGroup sceneRoot, View root, View sharedElement) {
        // Generate a transformation matrix to bring the shared element from its global position
        // in the scene to its local position in the snapshot view.
        Matrix transform = new Matrix();
        // The matrix starts by undoing the shared element's scroll offset. The child and parent
        // transforms are then applied on top of it.
        transform.setTranslate(-sharedElement.getScrollX(), -sharedElement.getScrollY());
        MatrixTransformer.INSTANCE.applyChildTransform(root, transform);
        MatrixTransformer.INSTANCE.applyParentTransform(sceneRoot, transform);

        RectF bounds =
                new RectF(0, 0, root.getWidth(), root.getHeight());
        // The mapped bounds give the snapshot view's place in scene coordinates. The rounded edges
        // below are used for its final layout.
        transform.mapRect(bounds);

        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        // Capture an image of the shared element
        Bitmap bitmap = null;
        // Create a ImageView
        ImageView snapshotView = new ImageView(root.getContext());
        snapshotView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        boolean notAttached = false;
        boolean sceneRootAttached = false;
        if (IS_ENABLED) {
            notAttached = !root.isAttachedToWindow();
            sceneRootAttached = sceneRoot != null && sceneRoot.isAttachedToWindow();
        }

        // Save bitmap from drawing the shared element into canvas.
        boolean useOverlay = ALLOW_OVERLAY && notAttached;
        // An unattached view can only be drawn through an attached scene root's overlay.
        if (!useOverlay || sceneRootAttached) {
            ViewGroup parent = null;
            int index = 0;
            if (useOverlay) {
                // Remove the view so that it's dimensions are not affected by its parent.
                // Snapshotting via the overlay allows us to show views that are unattached in
                // the hierarchy, so we need this pre-step to snapshot those properly.
                parent = (ViewGroup) root.getParent();
                // The child index is kept so the view can be put back at the same position after
                // it is drawn.
                index = parent.indexOfChild(root);
                sceneRoot.getOverlay().add(root);
            }

            int width = Math.round(bounds.width());
            int height = Math.round(bounds.height());
            if (width > 0 && height > 0) {
                // Caps the bitmap at 1048576 pixels. For example, 2048x1024 is 2097152 pixels,
                // giving scale 0.5 and a 1024x512 bitmap. Views already under the cap keep scale
                // 1.
                float scale = Math.min(1f, 1048576f / (width * height));
                int scaledWidth = Math.round(width * scale);
                int scaledHeight = Math.round(height * scale);

                // The translate comes before the scale, so bounds.left and bounds.top land on the
                // origin first and the result is then shrunk to the scaled size.
                transform.postTranslate(-bounds.left, -bounds.top);
                transform.postScale(scale, scale);
                if (USE_PICTURE_SNAPSHOT) {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(scaledWidth, scaledHeight);
                    canvas.concat(transform);
                    root.draw(canvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(transform);
                    root.draw(canvas);
                }
            }

            if (useOverlay) {
                // Remove the view from the overlay and restore the original hierarchy
                sceneRoot.getOverlay().remove(root);
                // Restored at the saved index so sibling order is unchanged.
                parent.addView(root, index);
            }
        }

        // The bitmap stays null when the bounds are empty or drawing was skipped. The view is
        // still sized and placed, just with no image.
        if (bitmap != null) {
            snapshotView.setImageBitmap(bitmap);
        }

        // Set up the snapshot view to exactly overlap the shared element
        int widthSpec =
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec =
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        // The view is sized to the unscaled bounds, so a downscaled bitmap is stretched back to
        // full size by CENTER_CROP.
        snapshotView.measure(widthSpec, heightSpec);
        snapshotView.layout(left, top, right, bottom);
        return snapshotView;
    }

    /**
     * Null-tolerant merge. If one animator is null the other is returned as is, and two nulls give
     * null. Only two non-null animators are wrapped in a set that plays them together.
     */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }
}
