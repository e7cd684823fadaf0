/*
 * Level-two filter entry that, unlike most of its siblings, can carry child nodes of its own.
 * nodeList is assigned from outside through setNodeList and returned by getChildNode. The
 * containment flag starts true until setContainChild changes it, and the node tag is a fixed
 * label.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class AnyouFilterTag2 extends BaseFilterTag2 {

    private boolean isContainChild = true;
    private List<BaseNode> nodeList;

    public boolean isContainChild() {
        return isContainChild;
    }

    public void setContainChild(boolean containChild) {
        isContainChild = containChild;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return nodeList;
    }

    public void setNodeList(List<BaseNode> nodeList) {
        this.nodeList = nodeList;
    }

    @Override
    public String getNodeTag() {
        return "案件类型";
    }
}
