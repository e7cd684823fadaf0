/*
 * Level-two filter entry with a fixed node tag label. It never holds children, and setContainChild
 * has no effect.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag2;

public class FocusFilterTag2 extends BaseFilterTag2 {

    @Override
    public String getNodeTag() {
        return "争议焦点";
    }

    @Override
    public boolean isContainChild() {
        return false;
    }

    @Override
    public void setContainChild(boolean isContainChild) {

    }
}
