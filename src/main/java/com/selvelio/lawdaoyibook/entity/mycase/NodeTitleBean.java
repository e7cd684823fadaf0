package com.selvelio.lawdaoyibook.entity.mycase;

/**
 * A section heading of the case detail list ("基本信息", "引用法规" ...), item type 2. It is a
 * TitleBean, so playback that reaches a heading scrolls to it like to the title.
 */
public class NodeTitleBean extends TitleBean {

    public static final int TYPE_ID = 2;

    public NodeTitleBean(String title) {
        super(title);
    }

    @Override
    public int getItemType() {
        return TYPE_ID;
    }
}
