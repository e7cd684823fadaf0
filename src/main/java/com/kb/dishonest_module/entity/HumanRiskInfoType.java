/* Missing from the first commit; written from its users: DgFxDetailsActivity, HumanRiskInfo,
 * PeripheralRiskAdapter1, PeripheralRiskChildAdapter, PeripheralRiskFragment, Risk,
 * TargetPersonDetailsActivity, TargetPersonDetailsPageParams, TargetPersonRiskActivity,
 * TargetRiskAdapter. */
package com.kb.dishonest_module.entity;

/**
 * One surrounding-risk entry. id and type select its details
 * (getHumanRiskSurroundingInfoDetailed); companyName is the part of the title that is highlighted.
 * It has the group fields too, because the server's type list is made of the same nodes: a group
 * there has a title and child entries.
 */
public class HumanRiskInfoType extends HumanRiskInfo {

    private String id;
    private int type;
    private String companyName;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCompanyName() {
        return companyName;
    }
}
