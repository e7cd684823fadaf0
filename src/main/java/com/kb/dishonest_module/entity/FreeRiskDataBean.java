/* Missing from the first commit; written from its users: DishonestDataApi,
 * QueryFreeRiskDataHandler. */
package com.kb.dishonest_module.entity;

/**
 * One risk-personnel record of the lookup by hid and cid (getRiskPersonnelByHidAndCid).
 */
public class FreeRiskDataBean {

    private String hid;
    private String cid;
    private String name;
    private String companyName;

    public String getHid() {
        return hid;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }
}
