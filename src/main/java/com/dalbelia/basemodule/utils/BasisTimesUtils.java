package com.dalbelia.basemodule.utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * Date picker helpers.
 */
public class BasisTimesUtils {
    /**
     * Picker of the year only.
     */
    public static final int TYPE_YEAR = 1;
    /**
     * Picker of the year and month.
     */
    public static final int TYPE_YEAR_MONTH = 2;

    /**
     * Hides columns of a spinner-mode DatePicker: TYPE_YEAR leaves only the year, TYPE_YEAR_MONTH
     * the year and month; any other type shows all three.
     */
    public static void setSpecialDatePicker(int type, DatePicker datePicker) {
        if (datePicker == null) {
            return;
        }
        setColumnVisible(datePicker, "day", type != TYPE_YEAR && type != TYPE_YEAR_MONTH);
        setColumnVisible(datePicker, "month", type != TYPE_YEAR);
    }

    private static void setColumnVisible(DatePicker datePicker, String column, boolean visible) {
        int id = Resources.getSystem().getIdentifier(column, "id", "android");
        if (id == 0) {
            return;
        }
        View view = datePicker.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
