/*
 * Base for leaf filter option nodes in the tree. getChildNode returns null, so these nodes never
 * have children to expand.
 */
package com.selvelio.case_search_filter_module.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 扩展子节点数据
 * */
public abstract class AbstractCaseFilterSecondNode extends BaseNode implements ICaseFilterNode {

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
