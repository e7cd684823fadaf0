/*
 * Abstract date picker built from three non-looping wheel views: years 2000 to 2400, months 01 to
 * 12 and days 01 to 31. The constructor, the wheel listeners and the complete button all share the
 * three index fields. On completion the day is capped to the chosen month's length, the labels are
 * formatted as yyyy-MM-dd, and both the text and the indices go to confirm. Close and cancel only
 * dismiss.
 */
package com.selvelio.lawdaoyibook.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.weigan.loopview.OnItemSelectedListener;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.PopupTimeSelectionBinding;

import java.util.ArrayList;
import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

public abstract class TimeSelectionPopup extends BasePopupWindow {


    PopupTimeSelectionBinding binding;


    private int mYearIndex = 0;
    private int mMonthIndex = 0;
    private int mDayIndex = 0;


    final ArrayList<String> yearList = new ArrayList<>();
    final ArrayList<String> monthList = new ArrayList<>();
    final ArrayList<String> dayList = new ArrayList<>();
    private String year,month,day;


    /**
     * A year argument of 0 means start from today. Any other value is taken as the year number
     * itself when choosing the initial wheel positions. Month is clamped to 0 to 11 and day to 0
     * to 30, so a day index of 40 becomes 30.
     */
    public TimeSelectionPopup(Context context, int mYearIndex, int mMonthIndex, int mDayIndex) {
        super(context);
        this.mYearIndex = mYearIndex;
        this.mMonthIndex = Math.max(0, Math.min(11, mMonthIndex));
        this.mDayIndex = Math.max(0, Math.min(30, mDayIndex));
        setContentView(R.layout.popup_time_selection);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = PopupTimeSelectionBinding.bind(contentView);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());


        int currentYear,currentMonth,currentDay;
        // Calendar.MONTH is zero-based, so March gives 2, while Calendar.DATE gives the 1-based
        // day of the month.
        if (mYearIndex == 0) {
            Calendar calendar = Calendar.getInstance();

            currentYear  = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);
            currentDay = calendar.get(Calendar.DATE);

        } else {

            currentYear = mYearIndex;
            currentMonth = mMonthIndex;
            // The day index is zero-based, so adding 1 gives the day of the month that the list
            // loop below compares against; index 4 becomes day 5.
            currentDay = mDayIndex + 1;
        }


        binding.tvComplete.setOnClickListener(v -> {
            // These bounds checks keep the list lookups in range. If any check fails, confirm is
            // skipped, but the popup still dismisses.
            if(mYearIndex >= 0 && mYearIndex < yearList.size()){
                if(mMonthIndex >= 0 && mMonthIndex < monthList.size()){
                    if(mDayIndex >= 0 && mDayIndex < dayList.size()){
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        // Index 0 stands for 2000 because yearList starts there. The chosen
                        // month's real length caps the day: year index 23 (2023) with month index
                        // 1 (February) gives a maximum of 28, so day index 30 becomes 27 and the
                        // date is 2023-02-28.
                        picked.set(2000 + mYearIndex, mMonthIndex, 1);
                        mDayIndex = Math.min(mDayIndex, picked.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
                        year = yearList.get(mYearIndex);
                        month = monthList.get(mMonthIndex);
                        day = dayList.get(mDayIndex);
                        // Strips the unit suffixes: 2023年 + 02月 + 28日 becomes 2023-02-28.
                        String date = year.replaceAll("年", "-") + month.replaceAll("月", "-") + day.replaceAll("日", "");
                        confirm(date,mYearIndex,mMonthIndex,mDayIndex);
                    }
                }
            }

            dismiss();
        });

        // Adds 401 entries, 2000 through 2400, so list index i stands for year 2000+i, which the
        // completion handler relies on.
        for (int i = 2000; i <= 2400; i++) {
            yearList.add(i + "年");
        }

        // Turns the starting year into its wheel position. A year outside 2000 to 2400 matches no
        // entry, so mYearIndex keeps its previous value.
        for (int i = 0; i < yearList.size(); i++) {
            if(yearList.get(i).equals(currentYear+"年")){
                mYearIndex = i;
            }
        }

        binding.loopViewYear.setItems(yearList);
        binding.loopViewYear.setNotLoop();
        binding.loopViewYear.setInitPosition(mYearIndex);
        // Each wheel's listener writes its selection back to the shared index field, so the
        // complete button reads the current choice.
        binding.loopViewYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mYearIndex = index;
            }
        });

        // Month labels are zero-padded, so 3 becomes 03月. The match adds 1 to the zero-based
        // currentMonth, and the stored index subtracts it again.
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.format("%02d",i)+"月");
            if(currentMonth+1 == i){
                mMonthIndex = i -1;
            }
        }

        binding.loopViewMonth.setItems(monthList);
        binding.loopViewMonth.setNotLoop();
        binding.loopViewMonth.setInitPosition(mMonthIndex);
        binding.loopViewMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMonthIndex = index;
            }
        });

        // Every month gets 31 day labels. Shorter months are handled only by the cap applied when
        // the complete button is tapped.
        for (int i = 1; i <= 31; i++) {
            dayList.add(String.format("%02d",i)+"日");
            if(currentDay == i){
                mDayIndex = i -1;
            }
        }
        binding.loopViewDay.setItems(dayList);
        binding.loopViewDay.setNotLoop();
        binding.loopViewDay.setInitPosition(mDayIndex);
        binding.loopViewDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mDayIndex = index;
            }
        });

    }

    /**
     * 确认按钮
     * @param date 年月日
     * @param yearIndex 年份下标
     * @param monthIndex 月份下标
     * @param dayIndex 日期下标
     */
    public abstract void confirm(String date, int yearIndex, int monthIndex, int dayIndex);

}
