/*
 * Binds each law-type entry into a cell: Glide loads the entry's action resource into the icon
 * view, and the action name fills the label. The item layout is fixed in the constructor.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.LawTypeBean;

public class AllLawTypeAdapter extends BaseQuickAdapter<LawTypeBean, BaseViewHolder> {

    public AllLawTypeAdapter() {
        super(R.layout.rv_item_home_all_law);
    }


    @Override
    protected void convert(BaseViewHolder holder, LawTypeBean item) {

        ImageView ivLawTypeIcon=holder.getView(R.id.iv_law_type_icon);
        Glide.with(getContext()).load(item.getActionRes()).into(ivLawTypeIcon);
        holder.setText(R.id.tv_law_type_name,item.getActionName());
    }
}
