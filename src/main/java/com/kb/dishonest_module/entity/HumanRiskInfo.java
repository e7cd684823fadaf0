/* Missing from the first commit; written from its users: DgFxDetailsActivity, DishonestApi,
 * DishonestApiUtils, DishonestTabAdapter, HumanRiskInfoType, PeripheralRiskAdapter,
 * PeripheralRiskAdapter1, PeripheralRiskFragment, Risk, TargetPersonRiskActivity. */
package com.kb.dishonest_module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of surrounding-risk entries: its title, the number of entries the server counts and the
 * entries themselves. Serializable, because it travels in fragment arguments.
 */
public class HumanRiskInfo implements Serializable {

    private String title;
    private int total;
    private List<HumanRiskInfoType> list;

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public List<HumanRiskInfoType> getList() {
        return list;
    }
}
