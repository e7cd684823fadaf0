/*
 * Stand-in for ShapeView (com.hjq.shape), which the registry does not serve: the builder behind
 * every shape view. It reads the view's shape_* attributes (stubs/res/values/attrs_shape.xml), keeps
 * the shape, colours, corners, stroke and gradient, and builds from them the view's background: a
 * GradientDrawable, or a StateListDrawable of GradientDrawables when a pressed, selected or
 * disabled colour is set.
 */
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

public class ShapeDrawableBuilder {

    private static final int SHAPE_OVAL = 1;
    private static final int ORIENTATION_TOP_TO_BOTTOM = 1;

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor;
    private Integer solidPressedColor, solidSelectedColor, solidDisabledColor;
    private int[] gradientColors;
    private int gradientOrientation;
    /** top left, top right, bottom right, bottom left */
    private final float[] radii = new float[4];
    private int strokeColor;
    private Integer strokePressedColor, strokeSelectedColor, strokeDisabledColor;
    private int strokeSize;

    /** Reads the view's shape attributes and, if it has any, sets the shape as its background. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean any = a.getIndexCount() > 0;
        if (a.getInt(R.styleable.ShapeView_shape_shape, 0) == SHAPE_OVAL) {
            shape = GradientDrawable.OVAL;
        }
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        solidPressedColor = color(a, R.styleable.ShapeView_shape_solidPressedColor);
        solidSelectedColor = color(a, R.styleable.ShapeView_shape_solidSelectedColor);
        solidDisabledColor = color(a, R.styleable.ShapeView_shape_solidDisabledColor);
        Integer start = color(a, R.styleable.ShapeView_shape_solidGradientStartColor);
        Integer center = color(a, R.styleable.ShapeView_shape_solidGradientCenterColor);
        Integer end = color(a, R.styleable.ShapeView_shape_solidGradientEndColor);
        if (start != null && end != null) {
            gradientColors = center != null ? new int[]{start, center, end} : new int[]{start, end};
        }
        gradientOrientation = a.getInt(R.styleable.ShapeView_shape_solidGradientOrientation, 0);
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        radii[0] = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        radii[1] = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        radii[2] = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        radii[3] = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokePressedColor = color(a, R.styleable.ShapeView_shape_strokePressedColor);
        strokeSelectedColor = color(a, R.styleable.ShapeView_shape_strokeSelectedColor);
        strokeDisabledColor = color(a, R.styleable.ShapeView_shape_strokeDisabledColor);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeSize, 0);
        a.recycle();
        if (any) {
            intoBackground();
        }
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** A plain fill; it replaces a gradient set before. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    /** A gradient fill (left to right unless the attributes say top to bottom). */
    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        gradientColors = colors.clone();
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    /** The same radius on all four corners. */
    public ShapeDrawableBuilder setRadius(float radius) {
        radii[0] = radii[1] = radii[2] = radii[3] = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        radii[0] = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        radii[1] = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        radii[2] = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        radii[3] = radius;
        return this;
    }

    /** Builds a new background from the current settings; the view keeps its background until intoBackground. */
    public Drawable buildBackgroundDrawable() {
        if (solidPressedColor == null && solidSelectedColor == null && solidDisabledColor == null
                && strokePressedColor == null && strokeSelectedColor == null && strokeDisabledColor == null) {
            return shapeDrawable(null, null);
        }
        StateListDrawable states = new StateListDrawable();
        if (solidDisabledColor != null || strokeDisabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, shapeDrawable(solidDisabledColor, strokeDisabledColor));
        }
        if (solidPressedColor != null || strokePressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, shapeDrawable(solidPressedColor, strokePressedColor));
        }
        if (solidSelectedColor != null || strokeSelectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected}, shapeDrawable(solidSelectedColor, strokeSelectedColor));
        }
        states.addState(new int[]{}, shapeDrawable(null, null));
        return states;
    }

    /** Builds the background and sets it on the view. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    /** One state's shape; a null colour means the default one. */
    private GradientDrawable shapeDrawable(Integer solid, Integer stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (solid == null && gradientColors != null) {
            drawable.setColors(gradientColors);
            drawable.setOrientation(gradientOrientation == ORIENTATION_TOP_TO_BOTTOM
                    ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            drawable.setColor(solid != null ? solid : solidColor);
        }
        if (shape == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        }
        if (strokeSize > 0) {
            drawable.setStroke(strokeSize, stroke != null ? stroke : strokeColor);
        }
        return drawable;
    }
}
