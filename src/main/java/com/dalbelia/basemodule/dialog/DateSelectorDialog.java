/*
 * Builds a date-picker dialog from an inflated layout with confirm and cancel text buttons. The
 * Builder inflates the layout and finds its views in its constructor, and the setters only store
 * button text and listeners. create() seeds the picker with today's date, wires the buttons and
 * returns the one dialog instance. Picker changes are copied into the Builder's fields, and
 * confirm reports them to the date listener before the optional confirm click listener runs.
 * getDateStr joins year, month and day with dashes.
 */
package com.dalbelia.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.hjq.shape.R;
import com.dalbelia.basemodule.utils.BasisTimesUtils;
import com.dalbelia.basemodule.utils.DateUtils;

public class DateSelectorDialog extends Dialog {

    private DateSelectorDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Month and day below 10 get a leading zero, e.g. month 3 and day 7 become "03" and "07",
     * while 12 stays "12". The month is printed as passed, with no zero-based adjustment.
     */
    public static String getDateStr(int year, int month, int date) {
        StringBuilder sb = new StringBuilder();
        sb.append(year).append("-");
        if (month < 10) {
            sb.append("0").append(month);
        } else {
            sb.append(month);
        }
        sb.append("-");
        if (date<10){
            sb.append("0").append(date);
        } else {
            sb.append(date);
        }
        return sb.toString();
    }

    public static class Builder {
        private final TextView tvCancelBtn;
        private final TextView tvConfirmBtn;
        private final DatePicker datePicker;
        private final View mLayout;
        private final DateSelectorDialog mDialog;
        /**
         * The date the confirm button reports; seeded in create() and overwritten on each picker
         * change, where the month arrives zero-based as DatePicker gives it.
         */
        private int curYear, curMonth, curDay;
        private View.OnClickListener clickYesListener;
        private View.OnClickListener clickNoListener;
        private DatePicker.OnDateChangedListener listener;

        public Builder(Context context) {
            // Created eagerly so the setters and create() all act on this one instance.
            mDialog = new DateSelectorDialog(context, R.style.Theme_AppCompat_Dialog_Alert);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; it is attached by addContentView here and again by
            // setContentView in create().
            mLayout = inflater.inflate(com.dalbelia.basemodule.R.layout.date_select_dialog, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvCancelBtn = mLayout.findViewById(com.dalbelia.basemodule.R.id.tv_cancel_btn);
            tvConfirmBtn = mLayout.findViewById(com.dalbelia.basemodule.R.id.tv_confirm_btn);
            datePicker = mLayout.findViewById(com.dalbelia.basemodule.R.id.date_picker);
        }

        public Builder setButtonYes(String yesStr, View.OnClickListener yesListener) {
            tvConfirmBtn.setText(yesStr);
            this.clickYesListener = yesListener;
            return this;
        }

        /**
         * Must be set before the picker changes or confirm is tapped, since both call it with no
         * null check.
         */
        public Builder setListener(DatePicker.OnDateChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setButtonNo(String noStr, View.OnClickListener noListener) {
            tvCancelBtn.setText(noStr);
            this.clickNoListener = noListener;
            return this;
        }

        public DateSelectorDialog create() {
            curYear = DateUtils.getYear();
            curMonth = DateUtils.getMonth();
            curDay = DateUtils.getDay();

            // Each change is stored in the cur fields first, so a later confirm reports the last
            // picked date, then forwarded to the listener.
            datePicker.init(curYear, curMonth, curDay, (view, year, monthOfYear, dayOfMonth) -> {
                curYear = year;
                curMonth = monthOfYear;
                curDay = dayOfMonth;
                listener.onDateChanged(datePicker, year, monthOfYear, dayOfMonth);

            });
            BasisTimesUtils.setSpecialDatePicker(2, datePicker);

            // Dismisses first, then reports the stored date, then calls the optional click
            // listener.
            tvConfirmBtn.setOnClickListener(view -> {
                mDialog.dismiss();
                listener.onDateChanged(datePicker, curYear, curMonth, curDay);

                if (clickYesListener != null) {
                    clickYesListener.onClick(view);
                }
            });

            tvCancelBtn.setOnClickListener(view -> {
                mDialog.dismiss();
                if (clickNoListener != null) {
                    clickNoListener.onClick(view);
                }
            });

            // Replaces the content added in the constructor with the same layout, so it is the
            // dialog's only content.
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }

    }
}
