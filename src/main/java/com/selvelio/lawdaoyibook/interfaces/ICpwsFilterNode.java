/*
 * Contract for a filter-tree node: its title, its document count as text, and its depth level.
 */
package com.selvelio.lawdaoyibook.interfaces;

public interface ICpwsFilterNode {

    String onGetTitle();

    default String onGetDocCount() {
        return "0";
    }

    /**
     * 每个节点的层级
     */
    int onGetLevel();
}
