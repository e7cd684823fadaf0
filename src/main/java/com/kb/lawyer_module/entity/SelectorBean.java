/*
 * Immutable holder for a single string value, set once at construction.
 */
package com.kb.lawyer_module.entity;

public class SelectorBean {

    private final String value;

    public SelectorBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
