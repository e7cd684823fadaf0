/* Missing from the first commit; written from its callers: spacing between the items of a
 * horizontal list, with a margin before the first and after the last. Values are in dp. */
package com.kb.baselibrary2.utils.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.utils.DisplayUtil;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int edge;

    /** spaceDp between items, edgeDp before the first item and after the last. */
    public HorizontalItemDecoration(Context context, float spaceDp, float edgeDp) {
        space = DisplayUtil.dip2px(context, spaceDp);
        edge = DisplayUtil.dip2px(context, edgeDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = position == 0 ? edge : space;
        outRect.right = position == state.getItemCount() - 1 ? edge : 0;
    }
}
