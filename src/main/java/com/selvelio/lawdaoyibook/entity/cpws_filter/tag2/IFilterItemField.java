/*
 * Contract for items that report a field name through onGetFieldName.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag2;

public interface IFilterItemField {

    String onGetFieldName();
}
