/*
 * Extends TtsItem with an optional character offset and an arbitrary payload object. The payload
 * lets code that handles a spoken segment find its way back to the data it came from.
 */
package com.selvelio.lawdaoyibook.entity.mycase;

import com.yz.lawreadlibrary.bean.TtsItem;

public class CaseTtsTextItem extends TtsItem {
    public CaseTtsTextItem(String text, Object data) {
        super(text);
        this.data = data;
    }

    public CaseTtsTextItem(String text, int startIndex, Object data) {
        super(text);
        this.startIndex = startIndex;
        this.data = data;
    }

    /**
     * The initializer runs after super(text) and before either constructor body, so the
     * one-argument-plus-data constructor leaves -1 while the other constructor overwrites it.
     */
    private int startIndex = -1;

    private Object data;

    public int getStartIndex() {
        return startIndex;
    }

    public Object getData() {
        return data;
    }


    public void setData(Object data) {
        this.data = data;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
