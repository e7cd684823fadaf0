/*
 * Carries a single isManage flag, given at construction and changeable through setManage.
 */
package com.selvelio.lawdaoyibook.entity;

public class CollectCallbackEvent {
    private boolean isManage;

    public CollectCallbackEvent(boolean isManage) {
        this.isManage = isManage;
    }

    public boolean isManage() {
        return isManage;
    }

    public void setManage(boolean manage) {
        isManage = manage;
    }
}
