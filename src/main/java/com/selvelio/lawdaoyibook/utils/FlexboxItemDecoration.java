package com.selvelio.lawdaoyibook.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a wrapping FlexboxLayoutManager: every item gets the horizontal gap
 * on its right and the vertical gap below it. Both gaps are given in dp.
 */
public class FlexboxItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public void setHorizontalSpacing(Context context, float dp) {
        horizontalSpacing = dpToPx(context, dp);
    }

    public void setVerticalSpacing(Context context, float dp) {
        verticalSpacing = dpToPx(context, dp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }

    private static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
