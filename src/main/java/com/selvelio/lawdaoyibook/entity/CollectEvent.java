/*
 * Carries an isManage flag and an integer type, each changeable after construction.
 */
package com.selvelio.lawdaoyibook.entity;

public class CollectEvent {
    private boolean isManage;
    private int type;

    public CollectEvent(boolean isManage, int type) {
        this.isManage = isManage;
        this.type = type;
    }

    /**
     * Leaves type at 0, so a receiver cannot tell this event from one built with type 0.
     */
    public CollectEvent(boolean isManage) {
        this.isManage = isManage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isManage() {
        return isManage;
    }

    public void setManage(boolean manage) {
        isManage = manage;
    }
}
