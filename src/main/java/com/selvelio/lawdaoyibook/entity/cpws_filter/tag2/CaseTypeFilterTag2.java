/*
 * Level-two filter entry that never holds children, ignores setContainChild and returns a null
 * node tag.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag2;

public class CaseTypeFilterTag2 extends BaseFilterTag2 {

    @Override
    public boolean isContainChild() {
        return false;
    }

    @Override
    public void setContainChild(boolean isContainChild) {

    }

    @Override
    public String getNodeTag() {
        return null;
    }
}
