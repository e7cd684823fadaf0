/*
 * Turns either a CaseBean or a CpwsBean into an ordered list of label/value rows for a multi-type
 * list adapter, which chooses this row's layout by item type 3. Both getDataList overloads resolve
 * two colors once, then add up to five rows in a fixed order (court, case number, case type,
 * judgment date, cause). They skip any field that isNotNull rejects. Only the court and cause rows
 * color their value with the main color; the other rows reuse the key color. For a CpwsBean the
 * cause comes from getCasecause, which prefers the joined full-cause list over the single cause
 * field.
 */
package com.selvelio.lawdaoyibook.entity.mycase;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CaseBaseInfoItem implements MultiItemEntity {
    private final String key;
    private final String value;
    /**
     * Holds a color value already resolved by ContextCompat.getColor, not a resource id, so a view
     * can apply it directly.
     */
    private final int keyColorId;
    private final int valueColorId;
    /**
     * Always false, because the only constructor sets it that way and nothing else writes it.
     */
    private final boolean isKeyBold;

    private CaseBaseInfoItem(String key, String value, int keyColorId, int valueColorId) {
        this.key = key;
        this.value = value;
        this.keyColorId = keyColorId;
        this.valueColorId = valueColorId;
        this.isKeyBold = false;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getKeyColorId() {
        return keyColorId;
    }

    public int getValueColorId() {
        return valueColorId;
    }

    public boolean isKeyBold() {
        return isKeyBold;
    }


    /**
     * caseBean must be non-null. The result is an empty list when all five fields are null, blank
     * or the literal text "null".
     */
    public static List<CaseBaseInfoItem> getDataList(Context context, CaseBean caseBean) {
        List<CaseBaseInfoItem> list = new ArrayList<>();
        // Both colors are resolved here, once per call, so each row stores final color ints rather
        // than ids.
        int keyColorId = ContextCompat.getColor(context, R.color.cl_tv_222222);
        int valueColorId = ContextCompat.getColor(context, R.color.main_color);

        if (isNotNull(caseBean.getSlfy())) {
            list.add(new CaseBaseInfoItem("审理法院", caseBean.getSlfy(), keyColorId, valueColorId));
        }
        if (isNotNull(caseBean.getAnHao())) {
            list.add(new CaseBaseInfoItem("案号", caseBean.getAnHao(), keyColorId, keyColorId));
        }
        if (isNotNull(caseBean.getType())) {
            list.add(new CaseBaseInfoItem("案件类型", caseBean.getType(), keyColorId, keyColorId));
        }

        if (isNotNull(caseBean.getCpsj())) {
            list.add(new CaseBaseInfoItem("审判日期", caseBean.getCpsj(), keyColorId, keyColorId));
        }

        if (isNotNull(caseBean.getAnYou())) {
            list.add(new CaseBaseInfoItem("案由", caseBean.getAnYou(), keyColorId, valueColorId));
        }

        return list;
    }

    public static List<CaseBaseInfoItem> getDataList(Context context, CpwsBean cpwsBean) {
        List<CaseBaseInfoItem> list = new ArrayList<>();
        int keyColorId = ContextCompat.getColor(context, R.color.cl_tv_222222);
        int valueColorId = ContextCompat.getColor(context, R.color.main_color);

        if (isNotNull(cpwsBean.getCourt())) {
            list.add(new CaseBaseInfoItem("审理法院", cpwsBean.getCourt(), keyColorId, valueColorId));
        }
        if (isNotNull(cpwsBean.getCaseid())) {
            list.add(new CaseBaseInfoItem("案号", cpwsBean.getCaseid(), keyColorId, keyColorId));
        }
        if (isNotNull(cpwsBean.getCasetype())) {
            list.add(new CaseBaseInfoItem("案件类型", cpwsBean.getCasetype(), keyColorId, keyColorId));
        }

        if (isNotNull(cpwsBean.getJudgedate())) {
            list.add(new CaseBaseInfoItem("审判日期", cpwsBean.getJudgedate(), keyColorId, keyColorId));
        }

        // Unlike the CaseBean overload, the cause here may be built from a list instead of read
        // from a single field.
        String casecause = getCasecause(cpwsBean);
        if (isNotNull(casecause)) {
            list.add(new CaseBaseInfoItem("案由", casecause, keyColorId, valueColorId));
        }

        return list;
    }

    /**
     * Joins the non-blank entries of the full-cause list with commas, without trimming them. For
     * example, ["A", " ", "B"] gives "A,B".
     */
    private static String getCasecause(CpwsBean cpwsBean) {
        String casecause = null;
        List<String> casecausefull = cpwsBean.getCasecausefull();
        if (ListUtils.isNotNull(casecausefull)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < casecausefull.size(); i++) {
                String s = casecausefull.get(i);
                if (isNotNull(s)) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(s);
                }

            }
            casecause = sb.toString();
        }
        // An empty joined string, from an empty list or from entries that are all blank, falls
        // back to the single cause field. That value is checked again by the caller's isNotNull.
        return TextUtils.isEmpty(casecause) ? cpwsBean.getCasecause() : casecause;
    }

    /**
     * Trims before comparing, so "  null " becomes "null" and is rejected just like null, "" or "
     * ".
     */
    private static boolean isNotNull(String str) {
        if (str == null) {
            return false;
        }
        str = str.trim();
        return !"".equals(str) && !"null".equals(str);
    }


    /**
     * The multi-type adapter uses this value to choose the layout for this row; it must stay
     * distinct from the other item types, such as 4 in CaseLenTxtBean.
     */
    public final static int TYPE_ID = 3;

    @Override
    public int getItemType() {
        return TYPE_ID;
    }

    /**
     * Builds key + ":" + value + "。", so key K and value V give "K:V。". A null value is written
     * out as "null".
     */
    public static String getStr(CaseBaseInfoItem item) {
        return item.getKey() + ":" + item.getValue() + "。";
    }
}
