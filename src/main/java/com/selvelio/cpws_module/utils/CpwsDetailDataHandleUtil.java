/*
 * Prepares a document's paragraph list for display. getJudgeName pulls the presiding judge's name
 * out of the paragraph tagged 审判人员. getContentList drops incomplete paragraphs and cleans the text
 * of the rest. Both work on CpwsBean.ParagraphsBean items, and getContentList changes the beans it
 * is given.
 */
package com.selvelio.cpws_module.utils;

import android.text.TextUtils;

import com.selvelio.cpws_module.entity.CpwsBean;

import java.util.ArrayList;
import java.util.List;

public class CpwsDetailDataHandleUtil {

    /**
     * 获取法官名字信息
     *
     * @param data 数据
     * @return 法官名字信息
     */
    public static String getJudgeName(List<CpwsBean.ParagraphsBean> data) {
        String judgeNameStr;
        // The scan runs from the last paragraph backwards, so the latest 审判人员 paragraph that
        // yields a usable name wins; a null list throws.
        for (int i = data.size() - 1; i >= 0; i--) {
            CpwsBean.ParagraphsBean bean = data.get(i);
            if ("审判人员".equals(bean.getTag())) {
                judgeNameStr = bean.getContent();
                if (isNotNull(judgeNameStr)) {
                    // Removes every character outside U+4E00–U+9FA5, including spaces and
                    // punctuation. For example, "审判长 甲乙 审判员 丙" becomes "审判长甲乙审判员丙", so start is 0,
                    // end is 5, and substring(3, 5) gives "甲乙".
                    judgeNameStr = judgeNameStr.replaceAll("[^\u4e00-\u9fa5]", "");
                    int start = judgeNameStr.indexOf("审判长");
                    if (start >= 0) {
                        // The search begins after the three-character title. end is -1 when 审判员 is
                        // absent, and the next check turns that into the string length.
                        int end = judgeNameStr.indexOf("审判员", start + 3);
                        if (end <= 0) {
                            end = judgeNameStr.length();
                        }
                        judgeNameStr = judgeNameStr.substring(start + 3, end);
                        if (isNotNull(judgeNameStr)) {
                            judgeNameStr = judgeNameStr.trim();
                            // A result longer than ten characters is rejected, and the scan
                            // continues with earlier paragraphs.
                            if (judgeNameStr.length() <= 10) {
                                //去除异常名字
                                return judgeNameStr;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 处理详情信息
     *
     * @param list 详情集合
     * @return 处理完成的集合
     */
    public static ArrayList<CpwsBean.ParagraphsBean> getContentList(List<CpwsBean.ParagraphsBean> list) {
        // A new list is returned, but it holds the input's own bean objects, whose content is
        // overwritten.
        ArrayList<CpwsBean.ParagraphsBean> temp = new ArrayList<>();
        String tempStr;
        for (CpwsBean.ParagraphsBean paragraphsBean : list) {
            tempStr = paragraphsBean.getContent();
            // Paragraphs with an empty tag or empty content are dropped. Content made only of
            // &nbsp; and spaces is kept, but as an empty string.
            if (isNotNull(paragraphsBean.getTag()) && isNotNull(tempStr)) {
                paragraphsBean.setContent(tempStr.replaceAll("&nbsp;", "").trim());
                temp.add(paragraphsBean);
            }
        }
        return temp;
    }


    private static boolean isNotNull(String data) {
        return !TextUtils.isEmpty(data);
    }

}
