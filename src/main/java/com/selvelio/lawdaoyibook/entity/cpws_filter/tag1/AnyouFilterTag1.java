/*
 * Level-one filter group whose children are AnyouFilterTag2 entries, adding nothing to
 * BaseFilterTag1.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag1;

import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.AnyouFilterTag2;

public class AnyouFilterTag1 extends BaseFilterTag1<AnyouFilterTag2> {
}
