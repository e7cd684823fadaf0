/*
 * A tag entry that adds a title to the ISelector contract it extends.
 */
package com.selvelio.lawdaoyibook.interfaces;

import com.dalbelia.basemodule.interfaces.ISelector;

public interface ITagItem extends ISelector {

    String onGetTitle();
}
