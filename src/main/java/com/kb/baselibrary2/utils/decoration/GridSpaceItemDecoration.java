/* Missing from the first commit; written from its callers: gaps between the cells of a grid (none
 * at its outer edges), split so every column keeps the same width. Values are in dp. */
package com.kb.baselibrary2.utils.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.utils.DisplayUtil;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    /** horizontalDp between columns, verticalDp between rows. */
    public GridSpaceItemDecoration(Context context, float horizontalDp, float verticalDp) {
        horizontalSpace = DisplayUtil.dip2px(context, horizontalDp);
        verticalSpace = DisplayUtil.dip2px(context, verticalDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = SpanRows.spanCount(parent);
        int column = SpanRows.columnOf(parent, view);
        // Column c of n gets c/n of a gap on its left and the rest of the gap on its right, so
        // each cell loses the same width in total.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        outRect.top = SpanRows.rowOf(parent, position) > 0 ? verticalSpace : 0;
    }
}
