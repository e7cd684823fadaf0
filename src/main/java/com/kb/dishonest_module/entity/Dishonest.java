/* Missing from the first commit; written from its users: DishonestApi, DishonestApiUtils,
 * DishonestHistoryActivity, DishonestRecordsFragment, PeripheralRiskFragment, ReportActivity,
 * RiskDetailsActivity, SearchApiUtils, TargetPersonDetailsActivity, lskgreNew. */
package com.kb.dishonest_module.entity;

import java.util.List;

/**
 * Dishonest-person part of a query result: the person and the records found for them. total is
 * the number of records the server reports, which may be 0 while list is absent.
 */
public class Dishonest {

    private String name;
    private String gender;
    private String identityNumber;
    private int total;
    private List<ListDTO> list;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * A record of this result; the same shape as every other dishonesty record.
     */
    public static class ListDTO extends DishonestList {
    }
}
