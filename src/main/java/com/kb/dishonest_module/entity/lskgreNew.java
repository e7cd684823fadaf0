/*
 * Read-only holder pairing a risk object and a dishonest object with a VIP count; it has no
 * setters.
 */
package com.kb.dishonest_module.entity;

public class lskgreNew {
    private Risk risk;
    private int vipCount;
    private Dishonest dishonest;

    public Risk getRisk() {
        return risk;
    }

    public int getVipCount() {
        return vipCount;
    }

    public Dishonest getDishonest() {
        return dishonest;
    }
}
