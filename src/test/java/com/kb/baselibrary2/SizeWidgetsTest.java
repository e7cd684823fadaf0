/*
 * Checks that the scale frame, constraint and image views recompute their height from a ratio set
 * in code after the first layout. Each view is laid out at 300 by 100 inside a vertical
 * LinearLayout. A ratio and then the WIDTH type are set, each followed by running the main looper,
 * and the heights are asserted.
 */
package com.kb.baselibrary2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.kb.baselibrary2.widget.size_scale.ScaleConstraintLayout;
import com.kb.baselibrary2.widget.size_scale.ScaleFrameLayout;
import com.kb.baselibrary2.widget.size_scale.ScaleImageView;
import com.kb.baselibrary2.widget.size_scale.SizeScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scale views take their other side from a ratio; a ratio or a type set in code after the first layout resizes them. */
@RunWith(RobolectricTestRunner.class)
public class SizeWidgetsTest {

    @Test
    public void scaleViewsResizeWhenTheirRatioOrTypeIsSetInCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScaleFrameLayout frame = new ScaleFrameLayout(activity);
        ScaleConstraintLayout constraint = new ScaleConstraintLayout(activity);
        ScaleImageView image = new ScaleImageView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : new View[]{frame, constraint, image}) {
            column.addView(view, new LinearLayout.LayoutParams(300, 100));
        }
        activity.setContentView(column);
        // Running the looper performs the first layout, so the later setters act on views that are
        // already laid out.
        shadowOf(Looper.getMainLooper()).idle();

        frame.setScaleRadio(0.5f);
        constraint.setScaleRadio(0.5f);
        image.setScaleRadio(0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        // With WIDTH the width stays 300 and the height becomes width times ratio: 300 × 0.5 =
        // 150.
        frame.setScaleType(SizeScaleType.WIDTH);
        constraint.setScaleType(SizeScaleType.WIDTH);
        image.setScaleType(SizeScaleType.WIDTH);
        shadowOf(Looper.getMainLooper()).idle();
        for (View view : new View[]{frame, constraint, image}) {
            // The class name is the assertion message, so a failure tells which of the three views
            // is wrong.
            assertEquals(view.getClass().getSimpleName(), 150, view.getHeight());
        }

        // 300 × 2 = 600, taller than the 100 the layout params ask for.
        frame.setScaleRadio(2f);
        constraint.setScaleRadio(2f);
        image.setScaleRadio(2f);
        shadowOf(Looper.getMainLooper()).idle();
        for (View view : new View[]{frame, constraint, image}) {
            assertEquals(view.getClass().getSimpleName(), 600, view.getHeight());
        }
    }
}
