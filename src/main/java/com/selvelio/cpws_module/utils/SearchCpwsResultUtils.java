/*
 * Strips <b> and </b> markup from search-result documents in place. It covers string fields,
 * string lists, law item keys and values, and paragraph tags and contents. The list entry point
 * hands each element to the single-item method. That method runs replaceStr on scalar fields and
 * uses helpers that write back into each list with set. Nothing is copied, so callers see the
 * cleaned data on the same objects.
 */
package com.selvelio.cpws_module.utils;

import android.text.TextUtils;

import com.selvelio.cpws_module.entity.CpwsBean;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.List;

public class SearchCpwsResultUtils {
    /**
     * The alternation matches exactly these two tags and is case-sensitive, so <B> or <i> stay in
     * the text.
     */
    private static final String regex = "<b>|</b>";
    private static final String replacement = "";

    public static void replaceSpecialCharacters(List<CpwsBean> dataList) {
        if (ListUtils.isNull(dataList)) {
            return;
        }
        CpwsBean item;
        for (int i = 0; i < dataList.size(); i++) {
            item = dataList.get(i);
            replaceSpecialCharacters(item);
        }
    }

    /**
     * item must not be null. Null scalar fields pass through unchanged, and the list helpers skip
     * null lists.
     */
    public static void replaceSpecialCharacters(CpwsBean item) {
        item.setTitle(replaceStr(item.getTitle()));
        item.setCasetype(replaceStr(item.getCasetype()));
        item.setDoctype(replaceStr(item.getDoctype()));
        item.setProcedure(replaceStr(item.getProcedure()));
        item.setReferencetype(replaceStr(item.getReferencetype()));
        item.setCourtlevel(replaceStr(item.getCourtlevel()));
        item.setCourt(replaceStr(item.getCourt()));
        item.setProvince(replaceStr(item.getProvince()));
        item.setCasecause(replaceStr(item.getCasecause()));
        // List fields are cleaned element by element instead of being replaced, so the bean keeps
        // the same list instances.
        replaceStrList(item.getCasecausefull());
        replaceStrList(item.getMulticasecause());
        item.setAcceptdate(replaceStr(item.getAcceptdate()));
        item.setJudgedate(replaceStr(item.getJudgedate()));
        item.setJudgeyear(replaceStr(item.getJudgeyear()));
        item.setNewCaseCause(replaceStr(item.getNewCaseCause()));
        replaceStrList(item.getApplicableLaw());
        replaceStrList(item.getApplicableLawOnly());
        replaceStrList(item.getFeatures());
        replaceStrList(item.getFocus());
        replaceStrList(item.getGeneral());
        replaceLawList(item.getLawitems());
        replaceParagraphsList(item.getParagraphs());
    }


    public static String replaceStr(String str) {
        // Null and empty strings are returned as they are. For example, "<b>合同</b>纠纷" becomes
        // "合同纠纷".
        return !TextUtils.isEmpty(str) ? str.replaceAll(regex, replacement) : str;
    }

    /**
     * 处理集合
     *
     * @param list 需要处理的集合
     */
    private static void replaceStrList(List<String> list) {
        if (ListUtils.isNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                // Writing back with set needs a mutable list; an unmodifiable list throws
                // UnsupportedOperationException.
                list.set(i, replaceStr(list.get(i)));
            }
        }
    }

    /**
     * 处理法条集合
     */
    private static void replaceLawList(List<CpwsBean.LawitemsBean> list) {
        if (ListUtils.isNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                CpwsBean.LawitemsBean lawitemsBean = list.get(i);
                lawitemsBean.setKey(replaceStr(lawitemsBean.getKey()));
                //处理value
                replaceStrList(lawitemsBean.getValue());
            }
        }
    }

    /**
     * 处理详情内容
     */
    private static void replaceParagraphsList(List<CpwsBean.ParagraphsBean> list) {
        if (ListUtils.isNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                CpwsBean.ParagraphsBean paragraphsBean = list.get(i);
                // Tags are cleaned as well, because getJudgeName compares a tag to 审判人员 with
                // equals, and a tag still wrapped in <b> would not match.
                paragraphsBean.setTag(replaceStr(paragraphsBean.getTag()));
                paragraphsBean.setContent(replaceStr(paragraphsBean.getContent()));
            }
        }
    }
}
