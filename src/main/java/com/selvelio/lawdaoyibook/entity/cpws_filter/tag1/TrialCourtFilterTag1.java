/*
 * Level-one court filter group that exposes its raw child list, which returns null once
 * BaseFilterTag1.loadNode has run.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter.tag1;

import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.TrialCourtFilterTag2;

import java.util.List;

public class TrialCourtFilterTag1 extends BaseFilterTag1<TrialCourtFilterTag2> {

    public List<TrialCourtFilterTag2> getDataList() {
        return dataList;
    }
}
