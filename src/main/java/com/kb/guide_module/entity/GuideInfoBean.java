/*
 * Holds one guide option that Gson fills from the id, parentId, level and title fields. It also
 * keeps a selection flag in memory only, which is set and read through the ISelector methods.
 */
package com.kb.guide_module.entity;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.interfaces.ISelector;

/**
 * 引导信息对象
 */
public class GuideInfoBean implements ISelector {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "parentId")
    private int parentId;

    @SerializedName(value = "level")
    private int level;

    @SerializedName(value = "title")
    private String title;

    /**
     * Being transient, Gson skips this flag when reading and writing, so it is false after parsing
     * and changes only through onSetSelect.
     */
    private transient boolean isSelect;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onSetSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }
}
