/*
 * Gson key/value entries for trial courts, turned into a two-level CourtBean tree. convertData
 * maps each entry through getCourt, keeping input order, and then empties the input list. Levels
 * are not set here, so CourtBean.loadLevel has to run afterwards for onGetLevel to return anything
 * but 0.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：审理法院的选项
 */
public class TrialCourtResult {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private ValueBean value;

    public String getKey() {
        return key;
    }

    /**
     * The input must be non-null; it is cleared after conversion, so the caller's list is empty on
     * return.
     */
    public static List<CourtBean> convertData(List<TrialCourtResult> list) {
        List<CourtBean> courtList = new ArrayList<>();

        for (TrialCourtResult result : list) {
            courtList.add(getCourt(result));
        }
        list.clear();

        return courtList;
    }

    /**
     * key becomes the name and aggsvalue the doc count. Each msubaggs entry becomes a leaf child
     * named by its key with its value as count. Example: key "X", aggsvalue "12" and two subaggs
     * give a parent with two leaf children. With no value or no subaggs, nodeList stays null and
     * the node has no children.
     */
    public static CourtBean getCourt(TrialCourtResult targetItem) {
        CourtBean courtBean1 = new CourtBean();
        courtBean1.setName(targetItem.key);

        ValueBean value = targetItem.value;
        if (value != null) {
            courtBean1.setDocCount(value.aggsvalue);
            if (ListUtils.isNotNull(value.msubaggs)) {
                List<BaseNode> childList = new ArrayList<>();
                courtBean1.setNodeList(childList);
                CourtBean courtBean2;
                for (int i = 0; i < value.msubaggs.size(); i++) {
                    ValueBean.MsubaggsBean msubaggs = value.msubaggs.get(i);
                    courtBean2 = new CourtBean();
                    courtBean2.setName(msubaggs.key);
                    courtBean2.setDocCount(msubaggs.value);
                    childList.add(courtBean2);
                }
            }
        }
        return courtBean1;
    }

    public static class ValueBean {
        @SerializedName("aggsvalue")
        private String aggsvalue;
        @SerializedName("msubaggs")
        private List<MsubaggsBean> msubaggs;

        public static class MsubaggsBean {
            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;
        }
    }
}
