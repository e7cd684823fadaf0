/*
 * Single-method callback that receives the position of a clicked item.
 */
package com.selvelio.cpws_module.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position);
}
