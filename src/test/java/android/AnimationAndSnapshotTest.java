/*
 * Checks, through PointKeyframeAnimationProvider, ShapeKeyframeValue and TransitionUtils, the
 * interpolation rules of the keyframe classes, the bounds of a view snapshot and how two animators
 * are combined. Each test builds its inputs directly and sets progress before reading a value.
 */
package android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The library calls in package android: keyframe animations and view snapshots.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationAndSnapshotTest {

    @Test
    public void createAnimationIsStaticForAStaticFirstKeyframeAndInterpolatesOtherwise() {
        // A provider built without keyframes yields the static kind, whose value stays at the
        // origin whatever the progress.
        BaseAnimation<PointF, PointF> still = new PointKeyframeAnimationProvider().createAnimation();
        assertTrue(still instanceof PointStaticAnimation);
        still.progress = 0.7f;
        assertEquals(new PointF(0, 0), still.getValue());

        // Two keyframes, 0 to 0.5 and 0.5 to 1, with distinct start and end points select the
        // interpolating kind.
        BaseAnimation<PointF, PointF> moving = new PointKeyframeAnimationProvider(Arrays.asList(
                new Keyframe<>(new PointF(0, 0), new PointF(10, 20), 0f, 0.5f),
                new Keyframe<>(new PointF(10, 20), new PointF(10, 0), 0.5f, 1f))).createAnimation();
        assertTrue(moving instanceof PointKeyframeAnimation);
        moving.progress = 0.25f;
        // 0.25 falls in the first keyframe at half its span, so the point is halfway from (0,0) to
        // (10,20).
        assertEquals(new PointF(5, 10), moving.getValue());
        moving.progress = 1f;
        // 1 falls in the second keyframe at its end, so the point equals that keyframe's end.
        assertEquals(new PointF(10, 0), moving.getValue());
    }

    @Test
    public void shapeValueIsTheDataBetweenTwoKeyframes() {
        ShapeData start = new ShapeData(new float[]{0, 10}, new int[]{0, 4});
        ShapeData end = new ShapeData(new float[]{10, 20}, new int[]{2, 8});
        ShapeKeyframeValue value = new ShapeKeyframeValue(Collections.singletonList(new Keyframe<>(start, end, 0f, 1f)));
        value.progress = 0.5f;
        // At 0.5 the floats are midpoints, and the indices come out as exactly 1 and 6 before
        // rounding.
        ShapeData between = (ShapeData) value.getValue();
        assertArrayEquals(new float[]{5, 15}, between.values, 0f);
        assertArrayEquals(new int[]{1, 6}, between.indices);
    }

    @Test
    public void snapshotIsLaidOutAtTheSharedElementInTheSceneRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout sceneRoot = new FrameLayout(activity);
        activity.setContentView(sceneRoot);
        // place lays the child out from 10,20 to 40,60 in a 200×200 parent, so the snapshot must
        // sit at 10,20 and be 30 wide and 40 high.
        View attached = place(new View(activity), sceneRoot);
        assertBounds(TransitionUtils.createViewSnapshot(sceneRoot, attached, attached));

        // A view whose parent is outside the scene root must give the same bounds and still belong
        // to that parent afterwards.
        FrameLayout detachedParent = new FrameLayout(activity);
        View detached = place(new View(activity), detachedParent);
        assertBounds(TransitionUtils.createViewSnapshot(sceneRoot, detached, detached));
        assertSame(detachedParent, detached.getParent());
    }

    /**
     * Lays out the parent first and then the child with fixed bounds, without a measure pass.
     */
    private static View place(View view, FrameLayout parent) {
        parent.addView(view);
        parent.layout(0, 0, 200, 200);
        view.layout(10, 20, 40, 60);
        return view;
    }

    private static void assertBounds(View snapshot) {
        assertEquals(10, snapshot.getLeft());
        assertEquals(20, snapshot.getTop());
        assertEquals(30, snapshot.getWidth());
        assertEquals(40, snapshot.getHeight());
    }

    @Test
    public void mergeAnimatorsKeepsTheOneOrPlaysBothTogether() {
        Animator one = ValueAnimator.ofFloat(0, 1);
        Animator two = ValueAnimator.ofFloat(1, 0);
        // One null argument returns the other animator itself, two nulls give null, and two
        // animators give a set holding both in order.
        assertSame(one, TransitionUtils.mergeAnimators(null, one));
        assertNull(TransitionUtils.mergeAnimators(null, null));
        AnimatorSet both = (AnimatorSet) TransitionUtils.mergeAnimators(one, two);
        assertEquals(Arrays.asList(one, two), both.getChildAnimations());
    }
}
