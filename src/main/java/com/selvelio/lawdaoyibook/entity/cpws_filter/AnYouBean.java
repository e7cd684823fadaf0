/*
 * Case-cause filter tree nodes deserialized by Gson, with static helpers that reshape the tree for
 * the expandable list. removeInvalidData drops nodes whose fatherId is "-1" and lifts their
 * children up. loadNodeList copies childList into nodeList and assigns depth levels.
 * clearChildList then empties the childList of top-level beans. Because nodeList is a separate
 * copy, it keeps its children after clearing.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;

import java.util.ArrayList;
import java.util.List;

public class AnYouBean extends FilterItemExpandNode implements ICpwsFilterNode, ICpwsSelectedConditionsTag {
    @SerializedName("childList")
    private List<AnYouBean> childList;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("docCount")
    private String docCount;

    @SerializedName("fatherId")
    private String fatherId;

    @SerializedName("level")
    private int level;

    /**
     * The list the adapter reads through getChildNode; it stays null until loadNodeList fills it.
     */
    private List<BaseNode> nodeList;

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

    public String getFatherId() {
        return fatherId;
    }

    /**
     * Every bean reached needs a non-null childList, because addAll receives it directly before
     * the recursive call's null check. Any level read from JSON is overwritten, and the copy
     * reflects childList as it stands at call time.
     */
    public static void loadNodeList(List<AnYouBean> mSourceData, int level) {
        if (mSourceData == null) {
            return;
        }

        for (AnYouBean bean : mSourceData) {
            bean.nodeList = new ArrayList<>();
            bean.nodeList.addAll(bean.childList);
            bean.level = level;
            loadNodeList(bean.childList, level + 1);
        }
    }

    /**
     * 删除fatherId为-1的数据
     */
    public static void removeInvalidData(List<AnYouBean> list, List<AnYouBean> mSourceList) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AnYouBean bean = list.get(i);
            if ("-1".equals(bean.getFatherId())) {
                removeInvalidData(bean.childList, mSourceList);
            } else {
                mSourceList.add(bean);
                List<AnYouBean> oldChildList = bean.childList;
                List<AnYouBean> beanList1 = new ArrayList<>();
                bean.childList = beanList1;
                removeInvalidData(oldChildList, beanList1);
            }
        }
    }

    /**
     * 清空childList
     */
    public static void clearChildList(List<AnYouBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AnYouBean bean = list.get(i);
            bean.childList.clear();
            bean.childList = null;
        }
    }

    /**
     * 当前条件的的名称，显示在筛选区域
     */
    @Override
    public String getNodeTag() {
        return "案由";
    }
}
