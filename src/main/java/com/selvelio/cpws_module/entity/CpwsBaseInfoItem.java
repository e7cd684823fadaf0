/*
 * Turns a CpwsBean into an ordered list of label/value rows for display. Each row carries key and
 * value colors and a bold flag for its key. getDataList adds a row only for fields that pass
 * isNotNull, using getCasecause to build the cause text, and getStr flattens one row into a single
 * sentence.
 */
package com.selvelio.cpws_module.entity;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CpwsBaseInfoItem {

    private String key;
    private String value;

    /**
     * getDataList stores the color values returned by ContextCompat.getColor here, not resource
     * ids.
     */
    private int keyColorId;
    private int valueColorId;
    /**
     * The constructor does not set this flag, so it stays false until setKeyBold is called.
     */
    private boolean isKeyBold;
    public CpwsBaseInfoItem(String key, String value,
                            int keyColorId, int valueColorId) {
        this.key = key;
        this.value = value;
        this.keyColorId = keyColorId;
        this.valueColorId = valueColorId;

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getKeyColorId() {
        return keyColorId;
    }

    public void setKeyColorId(int keyColorId) {
        this.keyColorId = keyColorId;
    }

    public int getValueColorId() {
        return valueColorId;
    }

    public void setValueColorId(int valueColorId) {
        this.valueColorId = valueColorId;
    }

    public boolean isKeyBold() {
        return isKeyBold;
    }

    public void setKeyBold(boolean keyBold) {
        isKeyBold = keyBold;
    }

    /**
     * Rows come in a fixed order: court, case number, case type, trial date, cause. Only the court
     * and cause rows use main_color for their value; the others reuse the key color. A bean with a
     * case number and a blank court yields one row, and data must be non-null.
     */
    public static List<CpwsBaseInfoItem> getDataList(Context mContext,CpwsBean data) {
        List<CpwsBaseInfoItem> list = new ArrayList<>();
        int key_color =ContextCompat.getColor(mContext,R.color.cl_tv_222222);
        int value_color = ContextCompat.getColor(mContext,R.color.main_color);
        if (isNotNull(data.getCourt())) {
            list.add(new CpwsBaseInfoItem("审理法院", data.getCourt(), key_color, value_color));
        }
        if (isNotNull(data.getCaseid())) {
            list.add(new CpwsBaseInfoItem("案号", data.getCaseid(), key_color, key_color));
        }
        if (isNotNull(data.getCasetype())) {
            list.add(new CpwsBaseInfoItem("案件类型", data.getCasetype(), key_color, key_color));
        }
        if (isNotNull(data.getJudgedate())) {
            list.add(new CpwsBaseInfoItem("审判日期", data.getJudgedate(), key_color, key_color));
        }
        String caseCauseStr = getCasecause(data);
        if (isNotNull(caseCauseStr)) {
            list.add(new CpwsBaseInfoItem("案由", caseCauseStr, key_color, value_color));
        }
        return list;
    }
    /**
     * Joins the non-blank entries of casecausefull with commas, so ["A", " ", "B"] gives "A,B". If
     * ListUtils.isNotNull rejects the list, or every entry is blank, the result is empty and falls
     * back to the single casecause field.
     */
    private static String getCasecause(CpwsBean cpwsBean) {
        List<String> casecausefull = cpwsBean.getCasecausefull();
        String casecause = null;
        if (ListUtils.isNotNull(casecausefull)) {
            StringBuilder casecauses = new StringBuilder();
            for (int i = 0; i < casecausefull.size(); i++) {
                String caseName = casecausefull.get(i);
                if (isNotNull(caseName)) {
                    if (casecauses.length() > 0) {
                        casecauses.append(",");
                    }
                    casecauses.append(caseName);
                }
            }
            casecause = casecauses.toString();
        }
        if (TextUtils.isEmpty(casecause)) {
            casecause = cpwsBean.getCasecause();
        }
        return casecause;
    }
    /**
     * Trims before testing, so "  " and " null " both count as empty; the literal text null is
     * treated like a missing value.
     */
    private static boolean isNotNull(String str) {
        boolean isEmpty = true;//默认空
        if (str != null) {
            str = str.trim();
            if (!TextUtils.isEmpty(str) && !"null".equals(str)) {
                isEmpty = false;

            }

        }

        return !isEmpty;
    }
    public static String getStr(CpwsBaseInfoItem baseInfoItem){

        // Key "K" and value "V" give "K:V。". A null value is appended as the text null.
        return baseInfoItem.getKey()+":"+baseInfoItem.getValue()+"。";
    }

}
