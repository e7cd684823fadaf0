/*
 * Shared base for level-two filter entries, read by Gson from JSON key/value pairs. The key is the
 * display title, and the value is the document count kept as a string. By default it reports level
 * 2 and no children. Subclasses supply the node tag and decide whether an entry can hold children.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag2;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.entity.cpws_filter.FilterItemExpandNode;
import com.selvelio.lawdaoyibook.entity.cpws_filter.ICpwsSelectedConditionsTag;
import com.selvelio.lawdaoyibook.interfaces.ICpwsFilterNode;

import java.util.List;

public abstract class BaseFilterTag2 extends FilterItemExpandNode implements ICpwsFilterNode, ICpwsSelectedConditionsTag {
    @SerializedName("key")
    protected String key;
    /**
     * Kept as text, so BaseFilterTag1 checks for empty, "0" and "null" rather than doing a numeric
     * comparison.
     */
    @SerializedName("value")
    protected String docCount;

    public abstract boolean isContainChild();

    public abstract void setContainChild(boolean isContainChild);

    @Override
    public String onGetTitle() {
        return key;
    }

    @Override
    public String onGetDocCount() {
        return docCount;
    }

    /**
     * Subclasses that hold children override this; all others report none with null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public int onGetLevel() {
        return 2;
    }
}
