/* Missing from the first commit; written from its callers: an EventBus event that asks the AI entry
 * page to select the tab at index type. */
package com.kb.currentlibrary.entity;

public class AiEntryEvent {

    private final int type;

    public AiEntryEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
