/* Missing from the first commit; written from its users: BehaviorRiskActivity, DishonestApi,
 * DishonestApiUtils, DishonestEntranceActivity. */
package com.kb.dishonest_module.entity;

/**
 * How many people have queried a report, as the server formats it for display.
 */
public class PersonCountBean {

    private String content;

    public String getContent() {
        return content;
    }
}
