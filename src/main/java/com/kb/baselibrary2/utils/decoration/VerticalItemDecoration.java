/* Missing from the first commit; written from its callers: vertical spacing of a list's items, with
 * an extra gap above the first row and below the last one. Values are in dp. */
package com.kb.baselibrary2.utils.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.utils.DisplayUtil;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int top;
    private final int bottom;

    /** space dp between rows, none above the first or below the last. */
    public VerticalItemDecoration(Context context, int spaceDp) {
        this(context, spaceDp, 0, 0);
    }

    /** space dp between rows, topDp above the first row and bottomDp below the last. */
    public VerticalItemDecoration(Context context, int spaceDp, int topDp, int bottomDp) {
        space = DisplayUtil.dip2px(context, spaceDp);
        top = DisplayUtil.dip2px(context, topDp);
        bottom = DisplayUtil.dip2px(context, bottomDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int row = SpanRows.rowOf(parent, position);
        int lastRow = SpanRows.rowOf(parent, state.getItemCount() - 1);
        outRect.top = row == 0 ? top : space;
        outRect.bottom = row == lastRow ? bottom : 0;
    }
}
