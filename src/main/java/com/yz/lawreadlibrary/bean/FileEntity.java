/* Missing from the first commit; written from its users: FileReadManager, LawRead2Activity,
 * LoadTxt, LoadTxtCallBack. */
package com.yz.lawreadlibrary.bean;

import java.util.List;

/**
 * A parsed law text file: its path and, depending on the parser, its title, chapter menu and
 * chapter texts, or the flat list of typed items the reader shows.
 */
public class FileEntity {

    private String path;
    private String title;
    private List<String> menus;
    private List<FileContent> contents;
    private List<ItemContent> itemContents;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getMenus() {
        return menus;
    }

    public void setMenus(List<String> menus) {
        this.menus = menus;
    }

    public List<FileContent> getContents() {
        return contents;
    }

    public void setContents(List<FileContent> contents) {
        this.contents = contents;
    }

    public List<ItemContent> getItemContents() {
        return itemContents;
    }

    public void setItemContents(List<ItemContent> itemContents) {
        this.itemContents = itemContents;
    }
}
