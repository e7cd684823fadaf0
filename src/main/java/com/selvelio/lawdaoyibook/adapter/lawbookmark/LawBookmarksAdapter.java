/*
 * Binds bookmark results to a list row showing the bookmark name, the item's content text when
 * there is one, and a selection icon. The icon is visible only in manage mode, and its image
 * follows the bean's select flag. Both the row body and the icon report clicks to one shared
 * listener, with a type code telling them apart. The manage flag is read at bind time, so rows
 * already on screen change only after they are rebound.
 */
package com.selvelio.lawdaoyibook.adapter.lawbookmark;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.bean.LawBookmarkCollectResult;
import com.selvelio.lawdaoyibook.R;

/**
 * 书签
 */
public class LawBookmarksAdapter extends BaseQuickAdapter<LawBookmarkCollectResult, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private boolean isManage;
    public LawBookmarksAdapter() {
        super(R.layout.rv_item_law_bookmark);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Despite its name this sets the manage flag, and it affects only rows bound afterwards.
     */
    public void getManage(boolean isManage) {
        this.isManage=isManage;
    }

    @Override
    protected void convert(BaseViewHolder helper, LawBookmarkCollectResult bean) {

        helper.setText(R.id.tv_title_btn,bean.getBookmarksName());

        ItemContent itemContent = bean.getItemContent();
        // The content text is set only when the bean carries an ItemContent.
        if (itemContent!=null){
            helper.setText(R.id.tv_content,itemContent.getItemContent());
        }

        ImageView iv_Select = helper.findView(R.id.iv_Select);
        if (isManage){
            iv_Select.setVisibility(View.VISIBLE);
        }else {
            iv_Select.setVisibility(View.GONE);
        }

        if(bean.isSelect()){
            Glide.with(getContext()).load(R.mipmap.collect_select_yes).into(iv_Select);
        }else {
            Glide.with(getContext()).load(R.mipmap.collect_select_no).into(iv_Select);
        }

        // Type 1 means a click on the row body and type 2 means a click on the selection icon; the
        // position is read at click time, so it matches where the row currently sits.
        helper.findView(R.id.content_view).setOnClickListener(v ->
                mOnItemClickListener.onItemClick(bean,helper.getLayoutPosition(),1)
        );

        iv_Select.setOnClickListener(v ->
                mOnItemClickListener.onItemClick(bean,helper.getLayoutPosition(),2)
        );
    }


    /**
     * Receives the clicked bean, its layout position and the click type (1 for body, 2 for the
     * select icon).
     */
    public interface OnItemClickListener {
        void onItemClick(LawBookmarkCollectResult bean, int position, int type);
    }
}
