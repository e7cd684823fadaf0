/*
 * A selectable tag with a fixed numeric id and title. Two static factories each build a fresh
 * preset list, and selection is a public mutable flag read and written through the ITagItem
 * callbacks.
 */
package com.selvelio.lawdaoyibook.entity;

import com.selvelio.lawdaoyibook.interfaces.ITagItem;

import java.util.ArrayList;
import java.util.List;

public class RecommendCase implements ITagItem {

    public final int id;
    public final String title;
    public boolean isSelect;

    public RecommendCase(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public RecommendCase(int id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        isSelect = selected;
    }

    /**
     * Ids 1 to 5 in order, all unselected because the two-argument constructor leaves isSelect
     * false.
     */
    public static List<RecommendCase> getRecommendCases() {
        List<RecommendCase> temp = new ArrayList<>();
        temp.add(new RecommendCase(1, "精选案例"));
        temp.add(new RecommendCase(2, "法院精选"));
        temp.add(new RecommendCase(3, "最高检精选"));
        temp.add(new RecommendCase(4, "审判精选"));
        temp.add(new RecommendCase(5, "司法精选"));
        return temp;
    }

    /**
     * Same as getRecommendCases but without id 3, so ids run 1, 2, 4, 5 and do not match list
     * positions; look entries up by id, not index.
     */
    public static List<RecommendCase> getRecommendCases2() {
        List<RecommendCase> temp = new ArrayList<>();
        temp.add(new RecommendCase(1, "精选案例"));
        temp.add(new RecommendCase(2, "法院精选"));
        temp.add(new RecommendCase(4, "审判精选"));
        temp.add(new RecommendCase(5, "司法精选"));
        return temp;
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
    public void onSetSelect(boolean selected) {
        this.isSelect = selected;
    }

}
