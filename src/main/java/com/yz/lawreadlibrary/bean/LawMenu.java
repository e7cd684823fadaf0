/* Missing from the first commit; written from its users: LawRead2Activity. */
package com.yz.lawreadlibrary.bean;

/**
 * One catalog entry of the reader: type 1 is a chapter (or part), type 2 a section; position is
 * the index of the heading in the reader's list.
 */
public class LawMenu {

    private final int type;
    private final int position;
    private final String menuContent;

    public LawMenu(int type, int position, String menuContent) {
        this.type = type;
        this.position = position;
        this.menuContent = menuContent;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getMenuContent() {
        return menuContent;
    }
}
