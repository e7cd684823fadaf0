/*
 * Level-one filter group that Gson fills from a JSON object holding a title and a child array,
 * then reshaped for an expandable node tree. The JSON children land in dataList first.
 * removeNullItem prunes children with no documents, then drops any group left without children.
 * loadNode then moves the surviving children into nodeList, which getChildNode returns, and sets
 * dataList to null. removeNullItem must therefore run before loadNode: once dataList is null,
 * removeNullItem would treat every group as empty and remove it.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag1;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.entity.cpws_filter.FilterItemExpandNode;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.BaseFilterTag2;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFilterTag1<T extends BaseFilterTag2> extends FilterItemExpandNode implements ICpwsFilterNode {
    /**
     * Filled only by loadNode; stays null until then, and also stays null for a group that had no
     * children.
     */
    private List<BaseNode> nodeList;
    @SerializedName("title")
    protected String title;
    @SerializedName("msubaggs")
    protected List<T> dataList;
    @Override
    public List<BaseNode> getChildNode() {
        return nodeList;
    }

    @Override
    public String onGetTitle() {
        return title;
    }

    public static void loadNodeList(List<BaseFilterTag1<?>> data) {
        for (BaseFilterTag1<?> datum : data) {
            loadNode(datum);
        }
    }

    @Override
    public int onGetLevel() {
        return 1;
    }

    /**
     * Copies the children only when ListUtils.isNotNull accepts dataList, so nodeList keeps its
     * earlier value otherwise. dataList is nulled in every case, so a second call changes nothing
     * and getDataList in subclasses returns null afterwards.
     */
    public static void loadNode(BaseFilterTag1<?> datum) {
        if (ListUtils.isNotNull(datum.dataList)) {
            datum.nodeList = new ArrayList<>();
            datum.nodeList.addAll(datum.dataList);
            datum.dataList.clear();
        }
        datum.dataList = null;
    }

    /**
     * Removals are gathered in a separate list and applied after the loop, so the indexes stay
     * valid while iterating. A group is dropped when ListUtils.isNull reports its child list after
     * pruning, which also covers a group that had no children to begin with.
     */
    public static void removeNullItem(List<BaseFilterTag1<?>> data){
        List<BaseFilterTag1<?>> removeList=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            BaseFilterTag1<?> tag1 = data.get(i);
            if (ListUtils.isNotNull(tag1.dataList)){
                removeNullChildItem(tag1);
            }
            if (ListUtils.isNull(tag1.dataList)){
                removeList.add(tag1);
            }
        }
        data.removeAll(removeList);
    }

    private static void removeNullChildItem(BaseFilterTag1<?> tag1){
        List<BaseFilterTag2> removeList=new ArrayList<>();
        for (int i=0;i<tag1.dataList.size();i++){
            BaseFilterTag2 tag2 = tag1.dataList.get(i);
            String docCount = tag2.onGetDocCount();
            // A child is treated as having no documents when its count text is empty, the literal
            // "0" or the literal "null". Any other text, such as "00" or "12", keeps the child.
            if (TextUtils.isEmpty(docCount) || "0".equals(docCount) || "null".equals(docCount)){
                removeList.add(tag2);
            }
        }
        tag1.dataList.removeAll(removeList);
    }
}
