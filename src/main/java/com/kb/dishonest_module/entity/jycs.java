/* Missing from the first commit; written from its users: BehaviorRiskActivity,
 * CheckKeywordIsNameHandler2, DishonestApi, DishonestApiUtils, DishonestEntranceActivity. */
package com.kb.dishonest_module.entity;

/**
 * Result of the name and identity number check. state is true when the two belong together;
 * otherwise remainingNum tells how many more attempts are left. vipCount is the user's remaining
 * query count after the check.
 */
public class jycs {

    private boolean state;
    private int remainingNum;
    private int vipCount;

    public boolean isState() {
        return state;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public int getVipCount() {
        return vipCount;
    }
}
