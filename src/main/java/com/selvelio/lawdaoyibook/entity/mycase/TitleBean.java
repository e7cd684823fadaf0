package com.selvelio.lawdaoyibook.entity.mycase;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The case title row of the case detail list, item type 1.
 */
public class TitleBean implements MultiItemEntity {

    public static final int TYPE_ID = 1;

    private final String title;

    public TitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return TYPE_ID;
    }
}
