/*
 * Holds the reply to a collect request as parsed by Gson: a record id, a user id, a group id, the
 * case id read from the "anliId" key and a "test" string, all exposed through getters only.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class CaseCollectResult {

    @SerializedName("id")
    private int id;
    @SerializedName("userId")
    private int userId;
    @SerializedName("groupId")
    private int groupId;
    @SerializedName("anliId")
    private String caseId;

    @SerializedName("test")
    private String test;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getTest() {
        return test;
    }
}
