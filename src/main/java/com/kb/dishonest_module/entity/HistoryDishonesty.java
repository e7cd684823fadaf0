/* Missing from the first commit; written from its users: DishonestApi, DishonestApiUtils,
 * DishonestHistoryActivity. */
package com.kb.dishonest_module.entity;

/**
 * A saved query of the history (historyDishonesty/v3/getDetails), read as the dishonest and risk
 * parts of this module.
 */
public class HistoryDishonesty {

    private lskgreNew dishonestInfoRiskInfo;

    public lskgreNew getDishonestInfoRiskInfo() {
        return dishonestInfoRiskInfo;
    }
}
