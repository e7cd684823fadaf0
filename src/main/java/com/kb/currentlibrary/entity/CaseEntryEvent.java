/* Missing from the first commit; written from its callers: an EventBus event that asks the case
 * type list to select the category named type. */
package com.kb.currentlibrary.entity;

public class CaseEntryEvent {

    private final String type;

    public CaseEntryEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
