/* Missing from the first commit; written from its callers: the same left and right margin (dp) on
 * every item, for vertical lists. */
package com.kb.baselibrary2.utils.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.utils.DisplayUtil;

public class HorizontalItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int margin;

    public HorizontalItemDecoration2(Context context, float marginDp) {
        margin = DisplayUtil.dip2px(context, marginDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = margin;
        outRect.right = margin;
    }
}
