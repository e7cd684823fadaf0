/* Missing from the first commit; written from its users: DgFxDetailsActivity,
 * PeripheralRiskFragment, TargetPersonDetailsActivity, TargetPersonRiskActivity. */
package com.kb.dishonest_module.entity;

import java.io.Serializable;

/**
 * Page parameters of TargetPersonDetailsActivity, passed as a Serializable Intent extra: the risk
 * entry whose details are shown, the page title and the person shown above the list.
 */
public class TargetPersonDetailsPageParams implements Serializable {

    private final HumanRiskInfoType type;
    private final String title;
    private String name;
    private String identity;
    private String gender;

    public TargetPersonDetailsPageParams(HumanRiskInfoType type, String title) {
        this.type = type;
        this.title = title;
    }

    public HumanRiskInfoType getType() {
        return type;
    }

    public String getTitle() {
        return title;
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
