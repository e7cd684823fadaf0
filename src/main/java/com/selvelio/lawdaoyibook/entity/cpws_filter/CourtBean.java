/*
 * Court filter tree node for the expandable list. Unlike AnYouBean, it is built in code through
 * setters, as TrialCourtResult does, rather than read directly from JSON. Depth is assigned
 * afterwards by loadLevel.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;

import java.util.List;

/**
 * 类描述：审理法院bean
 */
public class CourtBean extends FilterItemExpandNode implements ICpwsFilterNode, ICpwsSelectedConditionsTag {

    private String name;
    private String docCount;
    private List<CourtBean> childList;
    private List<BaseNode> nodeList;
    private int level;

    @Override
    public List<BaseNode> getChildNode() {
        return nodeList;
    }

    @Override
    public int onGetLevel() {
        return level;
    }

    @Override
    public String onGetTitle() {
        return name;
    }

    @Override
    public String onGetDocCount() {
        return docCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDocCount(String docCount) {
        this.docCount = docCount;
    }

    public void setNodeList(List<BaseNode> nodeList) {
        this.nodeList = nodeList;
    }

    /**
     * Casts every node to CourtBean, so each depth must hold only CourtBean instances or a
     * ClassCastException follows. Recursion follows getChildNode, so it stops where nodeList is
     * null; with level 0, a court's children get 1.
     */
    public static void loadLevel(List<? extends BaseNode> mSourceData, int level) {
        if (mSourceData == null) {
            return;
        }

        for (BaseNode bean : mSourceData) {
            ((CourtBean) bean).level = level;
            loadLevel(bean.getChildNode(), level + 1);
        }
    }

    /**
     * 当前条件的的名称，显示在筛选区域
     */
    @Override
    public String getNodeTag() {
        return "审理法院";
    }
}
