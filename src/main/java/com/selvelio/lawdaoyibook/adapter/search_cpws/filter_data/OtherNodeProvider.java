/*
 * Renders a filter-tree row for a deeper node: the row is indented by its level and shows the
 * node's title with its document count. A clickable arrow is shown only when the node has
 * children, and the arrow image is chosen by the node's expanded state.
 */
package com.selvelio.lawdaoyibook.adapter.search_cpws.filter_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;
import com.dalbelia.basemodule.utils.DisplayUtil;
import com.dalbelia.basemodule.utils.ListUtils;

public class OtherNodeProvider extends BaseNodeProvider {
    /**
     * View type code that ties this provider to its nodes; it must differ from the codes of the
     * other providers in the same node adapter, which use 1 and 2.
     */
    public final static int ITEM_TYPE_CODE = 3;

    @Override
    public int getItemViewType() {
        return ITEM_TYPE_CODE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_item_cpws_filter_tag2;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ICpwsFilterNode item = (ICpwsFilterNode) baseNode;
        // The indent grows 5 dp per level and is converted to pixels, so a node at level 3 gets 15
        // dp of left padding.
        int paddingLeft = DisplayUtil.dip2px(item.onGetLevel() * 5);
        baseViewHolder.itemView.setPadding(paddingLeft, 0, 0, 0);
        TextView tvItemText = baseViewHolder.getView(R.id.tv_title_btn);
        tvItemText.setText(item.onGetTitle() + "(" + item.onGetDocCount() + ")");
        ImageView imageView = baseViewHolder.getView(R.id.iv_arrow_btn);
        if (ListUtils.isNotNull(baseNode.getChildNode())) {
            BaseExpandNode expandNode = (BaseExpandNode) baseNode;
            boolean expanded = expandNode.isExpanded();
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(expanded ? com.dalbelia.basemodule.R.mipmap.xxjt1 : com.dalbelia.basemodule.R.mipmap.blue_left_xjt);
            imageView.setClickable(true);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout.
            imageView.setVisibility(View.INVISIBLE);
            imageView.setClickable(false);
        }
    }
}
