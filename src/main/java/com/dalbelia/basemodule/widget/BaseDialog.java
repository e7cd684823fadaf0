package com.dalbelia.basemodule.widget;

import android.content.Context;

/**
 * The base dialog as the widget package names it: the same as
 * {@link com.dalbelia.basemodule.dialog.BaseDialog}.
 */
public class BaseDialog extends com.dalbelia.basemodule.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
