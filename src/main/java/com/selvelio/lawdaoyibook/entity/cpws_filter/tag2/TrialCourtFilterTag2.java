/*
 * Level-two court filter entry that can hold child nodes, supplied through setNodeList and
 * returned by getChildNode. Its containment flag starts true and can be changed. Its node tag is
 * chosen from the title.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag2;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TrialCourtFilterTag2 extends BaseFilterTag2 {

    private boolean isContainChild = true;
    private List<BaseNode> nodeList;

    @Override
    public boolean isContainChild() {
        return isContainChild;
    }

    @Override
    public void setContainChild(boolean isContainChild) {
        this.isContainChild = isContainChild;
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
        if (onGetTitle() != null && onGetTitle().contains("最高人民法院")) {
            return "审理法院";
        }
        return "省份";
    }
}
