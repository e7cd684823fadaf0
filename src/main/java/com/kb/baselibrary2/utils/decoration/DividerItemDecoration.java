/* Missing from the first commit; written from its callers: a line between the items of a vertical
 * list, with its colour, thickness and side paddings set in dp. */
package com.kb.baselibrary2.utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.utils.DisplayUtil;

/**
 * Paints a strip below every item but the last in onDraw and reserves a matching gap in
 * getItemOffsets, so the strip fills that gap instead of covering the next item; both methods skip
 * the same positions.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels, kept as a float for drawing; getItemOffsets rounds it up so the gap is never thinner
     * than the strip.
     */
    private float dividerHeight;
    private int paddingLeft;
    private int paddingRight;

    /** A 0.5 dp light grey line without side padding until the setters change it. */
    public DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
        // Runs after context is assigned, since setDivider reads the display density.
        setDivider(0.5f, Color.parseColor("#E5E5E5"));
    }

    public void setDivider(float heightDp, int color) {
        // At least one pixel: at density 1.5 the default 0.5 dp gives 0.75 px, raised to 1; at
        // density 3 it gives 1.5 px, and the reserved gap is ceil(1.5) = 2 px.
        dividerHeight = Math.max(1f, heightDp * context.getResources().getDisplayMetrics().density);
        paint.setColor(color);
    }

    public void setHorizontalPadding(int leftDp, int rightDp) {
        paddingLeft = DisplayUtil.dip2px(context, leftDp);
        paddingRight = DisplayUtil.dip2px(context, rightDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // No gap for the last item or for a view whose adapter position is unknown.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = (int) Math.ceil(dividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue;
            }
            // Adding translationY keeps the strip under its item while item animations shift it.
            float top = child.getBottom() + child.getTranslationY();
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
