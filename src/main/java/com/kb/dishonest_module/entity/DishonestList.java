/* Missing from the first commit; written from its users: Dishonest, DishonestRecordAdapter,
 * DishonestRecordGroupFragment, HumanRiskDetailsListAdapter, InfoRiskInfoResult,
 * TargetPersonDetailsAdapter. */
package com.kb.dishonest_module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One dishonesty record: an optional title (for example the court) and its lines. Serializable,
 * because fragments keep lists of records in their arguments.
 */
public class DishonestList implements Serializable {

    private String title;
    private List<DishonestchildList> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DishonestchildList> getList() {
        return list;
    }

    public void setList(List<DishonestchildList> list) {
        this.list = list;
    }
}
