/*
 * Stand-in for LoopView (com.weigan.loopview), which the registry does not serve: told the index of
 * the item that a LoopView comes to rest on.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
