package com.dalbelia.basemodule.mode;

import java.io.Serializable;

/**
 * Basic facts the server reads from a resident ID number.
 */
public class InformationBean implements Serializable {
    /**
     * "男" or "女".
     */
    private String gender;
    private int age;
    /**
     * Place of household registration.
     */
    private String nativePlace;

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getNativePlace() {
        return nativePlace;
    }
}
