/* Missing from the first commit; written from its users: DishonestHistoryActivity,
 * PeripheralRiskFragment, ReportActivity, SearchApiUtils, lskgreNew. */
package com.kb.dishonest_module.entity;

import java.util.List;

/**
 * Surrounding-risk part of a query result. uniqueId identifies the person for the follow-up risk
 * requests.
 */
public class Risk {

    private String uniqueId;
    private List<HumanRiskInfo> humanRiskInfo;
    private List<HumanRiskInfoType> humanRiskInfoTypeList;

    public String getUniqueId() {
        return uniqueId;
    }

    public List<HumanRiskInfo> getHumanRiskInfo() {
        return humanRiskInfo;
    }

    public List<HumanRiskInfoType> getHumanRiskInfoTypeList() {
        return humanRiskInfoTypeList;
    }
}
