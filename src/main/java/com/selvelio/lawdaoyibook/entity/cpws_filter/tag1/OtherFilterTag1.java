/*
 * Generic level-one filter group whose child type is chosen by the user of the class, with no
 * behavior of its own.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag1;

import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.BaseFilterTag2;

public class OtherFilterTag1<T extends BaseFilterTag2> extends BaseFilterTag1<T> {
}
