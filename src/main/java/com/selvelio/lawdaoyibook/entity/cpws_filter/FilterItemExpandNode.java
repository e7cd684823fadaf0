/*
 * Base for expandable filter nodes; each instance starts collapsed because the constructor calls
 * setExpanded(false).
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

/**
 * 类描述：筛选类型节点
 */
public abstract class FilterItemExpandNode extends BaseExpandNode {
    public FilterItemExpandNode() {
        setExpanded(false);
    }
}
