/*
 * Base for expandable category header nodes in the filter tree; each starts collapsed, so its
 * options stay hidden until opened.
 */
package com.selvelio.case_search_filter_module.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

public abstract class AbstractCaseFilterHeadNode extends BaseExpandNode implements ICaseFilterNode {

    public AbstractCaseFilterHeadNode() {
        setExpanded(false); //默认收起
    }
}
