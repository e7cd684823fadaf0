/*
 * Renders the top-level filter rows and toggles them on click. Each row shows the node's title
 * without a count, and a shared adapter helper draws its expand icon from the expanded state. A
 * click collapses an open group, or opens a closed one while collapsing the other groups.
 */
package com.selvelio.lawdaoyibook.adapter.search_cpws.filter_data;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;

public class RootNodeProvider extends BaseNodeProvider {
    public final static int ITEM_TYPE_CODE = 1;

    @Override
    public int getItemViewType() {
        return ITEM_TYPE_CODE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_item_cpws_filter_tag1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ICpwsFilterNode item = (ICpwsFilterNode) baseNode;
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title_btn);
        tvTitle.setText(item.onGetTitle());
        boolean isExpanded = ((BaseExpandNode) baseNode).isExpanded();
        CpwsFilterDataAdapter.setTvExpandIcon(getContext(), tvTitle, isExpanded);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The click is ignored when the provider has no adapter to expand or collapse through.
        BaseNodeAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // Nodes that cannot expand are ignored, so a click on them changes nothing.
        if (data instanceof BaseExpandNode) {
            if (((BaseExpandNode) data).isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expandAndCollapseOther(position);
            }
        }
    }
}
