/*
 * Renders a ranked hot-search list in which each row shows its 1-based rank, the search key and a
 * "搜索热度" count. The first three positions show a medal image with the plain rank text. Every later
 * row hides the image and shows the rank in a shaped badge instead.
 */
package com.selvelio.lawdaoyibook.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.reqresult.HotSearchLawAndCaseResult;

public class HotSearchListAdapter extends BaseQuickAdapter<HotSearchLawAndCaseResult.Bean, BaseViewHolder> {
    public HotSearchListAdapter() {
        super(R.layout.rv_item_hot_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchLawAndCaseResult.Bean item) {
        // The rank is the layout position plus one, so position 0 shows "1".
        int pos = helper.getLayoutPosition();
        helper.setText(R.id.tv_position, (pos + 1) + "")
                .setText(R.id.tv_hot_search_title, item.getKey())
                .setText(R.id.tv_search_count, "搜索热度：" + item.getNumber());

        // Both text views receive the rank, and the branch below decides which of them is visible.
        ShapeTextView tvPosition = helper.getView(R.id.tv_position_2);
        tvPosition.setText((pos + 1) + "");
        TextView pos1 = helper.getView(R.id.tv_position);
        ImageView posIv = helper.getView(R.id.iv_pos_img);

        // Each branch sets all three visibilities, because a recycled holder can move between
        // top-three and ordinary rows.
        if (pos==0){// 第1名
            posIv.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            pos1.setVisibility(View.VISIBLE);
            posIv.setImageResource(R.mipmap.hot_1_icon);
        }else if (pos==1){// 第2名
            posIv.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            pos1.setVisibility(View.VISIBLE);
            posIv.setImageResource(R.mipmap.hot_2_icon);
        }else if (pos==2){// 第3名
            posIv.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            pos1.setVisibility(View.VISIBLE);
            posIv.setImageResource(R.mipmap.hot_3_icon);
        }else {
            posIv.setVisibility(View.GONE);
            tvPosition.setVisibility(View.VISIBLE);
            pos1.setVisibility(View.GONE);
        }

    }
}
