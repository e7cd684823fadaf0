/*
 * Title and category tag, read from both header nodes and option nodes.
 */
package com.selvelio.case_search_filter_module.entity;

public interface ICaseFilterNode {

    String onGetTitle();

    String onGetTag(); //使用tag区分不同的id
}
