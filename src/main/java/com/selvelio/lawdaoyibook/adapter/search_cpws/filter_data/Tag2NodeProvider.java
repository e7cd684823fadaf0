/*
 * Renders second-level filter rows with the same layout as deeper rows, but without level
 * indentation. The title gets the document count in parentheses. The arrow is shown and clickable
 * when the node has children or reports that it contains some.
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
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.BaseFilterTag2;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;
import com.dalbelia.basemodule.utils.ListUtils;

public class Tag2NodeProvider extends BaseNodeProvider {
    /**
     * View type code 2 sits between the root code 1 and the deeper-node code 3.
     */
    public final static int ITEM_TYPE_CODE = 2;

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
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title_btn);
        ImageView imageView = baseViewHolder.getView(R.id.iv_arrow_btn);
        // A node that is not an ICpwsFilterNode leaves the title text unchanged.
        if (baseNode instanceof ICpwsFilterNode) {
            ICpwsFilterNode node = (ICpwsFilterNode) baseNode;
            tvTitle.setText(node.onGetTitle() + "(" + node.onGetDocCount() + ")");
        }
        // Order matters here: the cast to BaseFilterTag2 runs only when the child list is null or
        // empty, so a node with children need not be that type, while a childless one must be.
        if (ListUtils.isNotNull(baseNode.getChildNode()) || ((BaseFilterTag2) baseNode).isContainChild()) {
            BaseExpandNode expandNode = (BaseExpandNode) baseNode;
            boolean expanded = expandNode.isExpanded();
            imageView.setClickable(true);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(expanded ? com.dalbelia.basemodule.R.mipmap.xxjt1 : com.dalbelia.basemodule.R.mipmap.blue_left_xjt);
        } else {
            imageView.setClickable(false);
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
