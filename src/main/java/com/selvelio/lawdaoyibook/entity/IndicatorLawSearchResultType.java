/*
 * A selectable tag with a fixed title and a search-type string. The ITagItem callbacks and the
 * plain getters and setters read and write the same selection flag.
 */
package com.selvelio.lawdaoyibook.entity;

import com.selvelio.lawdaoyibook.interfaces.ITagItem;

public class IndicatorLawSearchResultType implements ITagItem {

    private final String title;
    private final String searchType;
    /**
     * The only mutable state, written by both onSetSelect and setSelect, so either path changes
     * what onIsSelect and isSelect report.
     */
    private boolean isSelect;

    /**
     * Starts unselected; the three-argument form can preselect.
     */
    public IndicatorLawSearchResultType(String title, String searchType) {
        this.title = title;
        this.searchType = searchType;
        isSelect = false;
    }

    public IndicatorLawSearchResultType(String title, String searchType, boolean isSelect) {
        this.title = title;
        this.searchType = searchType;
        this.isSelect = isSelect;
    }

    @Override
    public String onGetTitle() {
        return title;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    @Override
    public void onSetSelect(boolean select) {
        this.isSelect = select;
    }

    public String getTitle() {
        return title;
    }

    public String getSearchType() {
        return searchType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
