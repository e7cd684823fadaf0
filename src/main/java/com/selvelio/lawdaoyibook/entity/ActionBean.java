/*
 * Holds one action as an integer id, a name and a resource string, all three supplied by the only
 * constructor and each replaceable through its setter; being Serializable, an instance can be
 * passed whole.
 */
package com.selvelio.lawdaoyibook.entity;

import java.io.Serializable;

public class ActionBean implements Serializable {
    private int actionId;
    private String actionName;
    private String actionRes;

    public ActionBean(int actionID, String actionName, String actionRes) {
        this.actionId = actionID;
        this.actionName = actionName;
        this.actionRes = actionRes;
    }

    /**
     * The accessors spell the id as ID although the field is actionId.
     */
    public int getActionID() {
        return actionId;
    }

    public void setActionID(int actionID) {
        this.actionId = actionID;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionRes() {
        return actionRes;
    }

    public void setActionRes(String actionRes) {
        this.actionRes = actionRes;
    }
}
