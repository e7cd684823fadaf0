/*
 * Serializable holder that ties a law page to its display type, name, path, list position and one
 * ItemContent entry. It has getters and setters only, with no logic of its own.
 */
package com.yz.lawreadlibrary.bean;

import java.io.Serializable;

/**
 * Marked deprecated, so the compiler warns at each use site.
 */
@Deprecated
public class LawMarket implements Serializable {
    private LawBean lawPage;
    private String showType;
    private String lawName;
    private String lawPath;
    /**
     * A plain int with default 0. Nothing here checks it against any list bounds.
     */
    private int position;

    /**
     * Not transient, so Java serialization writes this ItemContent along with the holder. lawPage
     * is written too, so its type must be serializable at runtime for writing to succeed.
     */
    private ItemContent itemContent;

    public LawBean getLawPage() {
        return lawPage;
    }

    public void setLawPage(LawBean lawPage) {
        this.lawPage = lawPage;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getLawName() {
        return lawName;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public String getLawPath() {
        return lawPath;
    }

    public void setLawPath(String lawPath) {
        this.lawPath = lawPath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ItemContent getItemContent() {
        return itemContent;
    }

    public void setItemContent(ItemContent itemContent) {
        this.itemContent = itemContent;
    }
}
