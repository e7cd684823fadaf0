/*
 * Drives a case-detail list of four row kinds, each bound to its own layout by the item's type id
 * in the constructor. convert dispatches on the view type, casts the item to the matching bean and
 * colors the global search keyword in its text. For titles, node titles and base-info rows, it
 * forwards taps to the ICallback set through setCallback. The listeners call the callback without
 * a null check, so it must be set before any row can be tapped.
 */
package com.selvelio.lawdaoyibook.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.entity.mycase.CaseBaseInfoItem;
import com.selvelio.lawdaoyibook.entity.mycase.CaseLenTxtBean;
import com.selvelio.lawdaoyibook.entity.mycase.NodeTitleBean;
import com.selvelio.lawdaoyibook.entity.mycase.TitleBean;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;

public class CaseContentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private ICallback callback;

    public CaseContentAdapter() {
        addItemType(TitleBean.TYPE_ID, R.layout.rv_item_case_detail_title);
        addItemType(NodeTitleBean.TYPE_ID, R.layout.rv_item_case_detail_node_title);
        addItemType(CaseBaseInfoItem.TYPE_ID, R.layout.rv_item_case_detail_base_info_item);
        addItemType(CaseLenTxtBean.TYPE_ID, R.layout.rv_item_case_detail_content);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity data) {
        // Each cast relies on the registered type id matching the bean class; a view type with no
        // case here is left unbound.
        switch (helper.getItemViewType()){
            case TitleBean.TYPE_ID:
                TitleBean titleBean = (TitleBean) data;
                TextView titleTv = helper.getView(R.id.tvTitle);
                titleTv.setText(LazyUtils.matcherSearchText(Color.parseColor("#E42210"),titleBean.getTitle(), BaseConstants.searchKeyword));
                titleTv.setOnClickListener(v->{
                    // getLayoutPosition is read when the tap happens, so the reported position is
                    // the row's current place, not where it was bound.
                    callback.onTitleItemClick(helper.getLayoutPosition(), helper.itemView, titleBean);
                });
                break;
            case NodeTitleBean.TYPE_ID:
                NodeTitleBean baseInfoBean = (NodeTitleBean) data;
                TextView baseInfoTitleTv = helper.getView(R.id.tvTitle);
                baseInfoTitleTv.setText(LazyUtils.matcherSearchText(Color.parseColor("#E42210"),baseInfoBean.getTitle(), BaseConstants.searchKeyword));
                baseInfoTitleTv.setOnClickListener(v->{
                    callback.onNodeTitleItemClick(helper.getLayoutPosition(), helper.itemView, baseInfoBean);
                });
                break;
            case CaseBaseInfoItem.TYPE_ID:
                loadBaseInfoItem(helper, (CaseBaseInfoItem)data);
                break;
            case CaseLenTxtBean.TYPE_ID:
                loadLenTextItem(helper, (CaseLenTxtBean)data);
                break;
        }
    }

    private void loadBaseInfoItem(BaseViewHolder helper, CaseBaseInfoItem item) {
        TextView tvKey = helper.getView(R.id.tvKey);
        TextView tvValue = helper.getView(R.id.tvValue);
        // A colon is appended to the key. Both key and value forward taps with the tapped view
        // itself, not the whole row.
        tvKey.setText(item.getKey()+":");
        tvValue.setText(LazyUtils.matcherSearchText(Color.parseColor("#E42210"),item.getValue(), BaseConstants.searchKeyword));
        tvKey.setTypeface(item.isKeyBold()?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        View.OnClickListener l = v -> {
            callback.onBaseInfoItemClick(helper.getLayoutPosition(), v, item);
        };
        tvKey.setOnClickListener(l);
        tvValue.setOnClickListener(l);
    }

    private void loadLenTextItem(BaseViewHolder helper, CaseLenTxtBean item) {
        TextView tv = helper.getView(R.id.tvContent);
        // With a spannable present, its string form is highlighted and LinkMovementMethod is set
        // for link taps. Otherwise the plain content is used and the movement method is cleared,
        // so a recycled view does not keep link handling.
        if(item.getSpannableString()!=null){
            tv.setText(LazyUtils.matcherSearchText(Color.parseColor("#E42210"),
                    item.getSpannableString()+"", BaseConstants.searchKeyword));
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
            tv.setText(LazyUtils.matcherSearchText(Color.parseColor("#E42210"),
                    item.getContent() , BaseConstants.searchKeyword));
            tv.setMovementMethod(null);
        }
        // Stores the bean on the text view, so code holding only the view can find its item.
        tv.setTag(item);
    }

    /**
     * Receives taps from the three clickable row kinds; long-text rows send nothing here.
     */
    public interface ICallback{
        void onTitleItemClick(int position, View view, TitleBean titleBean);
        void onBaseInfoItemClick(int position, View view, CaseBaseInfoItem item);
        void onNodeTitleItemClick(int position, View itemView, NodeTitleBean baseInfoBean);
    }
}
