/* Missing from the first commit; written from its users: DgFxDetailsActivity,
 * PeripheralRiskFragment. */
package com.kb.dishonest_module.entity;

import java.io.Serializable;

/**
 * Page parameters of DgFxDetailsActivity, passed as a Serializable Intent extra. The title names
 * the risk group and is also the query argument, together with uniqueId.
 */
public class DgFxDetailsPageParams implements Serializable {

    private final String uniqueId;
    private String title;
    private String name;
    private String identity;
    private String gender;

    public DgFxDetailsPageParams(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
