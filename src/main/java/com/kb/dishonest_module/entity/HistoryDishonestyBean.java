/* Missing from the first commit; written from its users: DishonestApi, DishonestApiUtils,
 * DishonestQueryResultActivity. */
package com.kb.dishonest_module.entity;

/**
 * The same saved query as HistoryDishonesty, read as an InfoRiskInfoResult, the shape of a live
 * query.
 */
public class HistoryDishonestyBean {

    private InfoRiskInfoResult dishonestInfoRiskInfo;

    public InfoRiskInfoResult getDishonestInfoRiskInfo() {
        return dishonestInfoRiskInfo;
    }
}
