/*
 * A selectable indicator that pairs a display name with an integer search type. Instances come
 * only from the static factory because the constructor is private, and selection is tracked
 * through the ISelector callbacks.
 */
package com.selvelio.lawdaoyibook.entity;

import com.dalbelia.basemodule.interfaces.ISelector;

import java.util.ArrayList;
import java.util.List;

public class IndicatorSearchType implements ISelector {

    private final String lawTypeName;
    public final int searchType;
    private boolean isSelect;

    private IndicatorSearchType(String lawTypeName, int searchType, boolean isSelect) {
        this.lawTypeName = lawTypeName;
        this.searchType = searchType;
        this.isSelect = isSelect;
    }

    public String getLawTypeName() {
        return lawTypeName;
    }

    @Override
    public void onSetSelect(boolean selected) {
        this.isSelect = selected;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    /**
     * Builds a new list on each call, so toggling entries in one list never affects another; the
     * 1222 entry starts selected and the 1220 entry does not.
     */
    public static List<IndicatorSearchType> getLawTypeIndicatorList() {
        List<IndicatorSearchType> temp = new ArrayList<>();
        temp.add(new IndicatorSearchType("裁决文书", 1222, true));
        temp.add(new IndicatorSearchType("法律法规", 1220, false));
        return temp;
    }

}
