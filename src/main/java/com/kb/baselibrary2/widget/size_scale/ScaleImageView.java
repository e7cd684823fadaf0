/*
 * Makes a ShapeableImageView size itself with a fixed ratio between width and height, so the view
 * keeps one proportion whatever the parent offers for the derived side. Type and ratio come from
 * the ScaleImageView attributes or the setters, and onMeasure rewrites the specs only while both
 * are nonzero.
 */
package com.kb.baselibrary2.widget.size_scale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.kb.baselibrary2.R;

public class ScaleImageView extends ShapeableImageView {
    /**
     * 0 disables scaling; WIDTH (1) and HEIGHT (2) name the side whose spec size is kept.
     */
    private int mScaleType = 0;
    private float mScaleRadio;
    private static final int WIDTH = 1;
    private static final int HEIGHT = 2;

    public ScaleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attributes, as from the one-argument constructor, both values stay 0 and
        // scaling is off.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
            mScaleRadio = typedArray.getFloat(R.styleable.ScaleImageView_siv_viewScaleRadio, 0);
            mScaleType = typedArray.getInt(R.styleable.ScaleImageView_siv_viewScaleType, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.mScaleType != 0 && mScaleRadio != 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (this.mScaleType == WIDTH) {
                // For example, a 200 px width spec with ratio 0.75 gives an exact height of 150
                // px. With ratio 1.3, a 201 px width gives 261, since the cast drops the fraction.
                heightSize = (int) (widthSize * mScaleRadio);
                super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode),
                        MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
            } else if (this.mScaleType == HEIGHT) {
                widthSize = (int) (heightSize * mScaleRadio);
                super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(heightSize, heightMode));
            } else {
                // Unknown type codes land here and measure with the incoming sizes and modes.
                super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setScaleType(SizeScaleType scaleType) {
        switch (scaleType) {
            case HEIGHT:
                mScaleType = HEIGHT;
                break;
            case WIDTH:
                mScaleType = WIDTH;
                break;
        }
        requestLayout();
    }

    public void setScaleRadio(float scaleRadio) {
        // Setting 0 returns onMeasure to the pass-through path; the new ratio applies on the
        // layout pass that requestLayout schedules.
        mScaleRadio = scaleRadio;
        requestLayout();
    }

}
