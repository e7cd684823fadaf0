package com.selvelio.lawdaoyibook.adapter.search_cpws.filter_data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;

import java.util.List;

/**
 * Expandable tree of the judgment-document filter conditions. Level-1 nodes are group titles
 * (RootNodeProvider), level-2 nodes the conditions (Tag2NodeProvider) and deeper nodes their
 * sub-conditions (OtherNodeProvider).
 */
public class CpwsFilterDataAdapter extends BaseNodeAdapter {

    public CpwsFilterDataAdapter(List<BaseNode> nodeList) {
        super(nodeList);
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new Tag2NodeProvider());
        addNodeProvider(new OtherNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        int level = node instanceof ICpwsFilterNode ? ((ICpwsFilterNode) node).onGetLevel() : 0;
        if (level == 1) {
            return RootNodeProvider.ITEM_TYPE_CODE;
        } else if (level == 2) {
            return Tag2NodeProvider.ITEM_TYPE_CODE;
        }
        return OtherNodeProvider.ITEM_TYPE_CODE;
    }

    /**
     * Shows the expanded or collapsed arrow at the end of a group title.
     */
    public static void setTvExpandIcon(Context context, TextView textView, boolean isExpanded) {
        Drawable icon = ContextCompat.getDrawable(context, isExpanded
                ? com.dalbelia.basemodule.R.mipmap.xxjt1 : com.dalbelia.basemodule.R.mipmap.blue_left_xjt);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }
}
