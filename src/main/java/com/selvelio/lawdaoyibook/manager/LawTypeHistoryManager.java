/*
 * Keeps the browse history of law categories as a list of action names in LawTypeBrowserHistorySp.
 * getLawTypeBrowserHistory loads that list, picks the matching categories and fills
 * tempHistoryList. addHistoryRecord then uses tempHistoryList to skip duplicates before saving the
 * grown list.
 */
package com.selvelio.lawdaoyibook.manager;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.selvelio.lawdaoyibook.entity.LawTypeBean;
import com.selvelio.lawdaoyibook.sp.LawTypeBrowserHistorySp;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 法规分类浏览的时候的：历史浏览记录管理类
 */
public class LawTypeHistoryManager implements ICommonReleaseData {

    private LawTypeBrowserHistorySp sp;

    //用来判断列表里面有没有已经存在的数据
    private List<String> tempHistoryList;

    public LawTypeHistoryManager() {
        sp = new LawTypeBrowserHistorySp();
        tempHistoryList = new ArrayList<>();
    }

    @Override
    public void onRelease() {
        sp = null;
        tempHistoryList.clear();
    }

    /**
     * 根据历史浏览记录的缓存，重新设置选中，选中符合历史浏览记录的法律
     */
    public List<LawTypeBean> getLawTypeBrowserHistory(List<LawTypeBean> lawTypeBeans) {
        // Stored names are matched in stored order, so the result follows history order. Names
        // with no matching category are dropped, and the shortened list is saved back. Example:
        // stored [a, b, c] with categories a and c gives those two beans and saves [a, c].
        tempHistoryList.clear();
        List<LawTypeBean> selectList = new ArrayList<>();
        if (ListUtils.isNotNull(lawTypeBeans)) {
            List<String> stringList = sp.getDefaultData(String.class);
            if (ListUtils.isNotNull(stringList)) {
                for (String actionName : stringList) {
                    for (LawTypeBean typeBean : lawTypeBeans) {
                        if (KbStrUtils.isEqual(actionName, typeBean.getActionName())) {
                            selectList.add(typeBean);
                            tempHistoryList.add(actionName);
                            break;
                        }
                    }
                }
                if (tempHistoryList.size() != stringList.size()) {
                    sp.putDefaultData(tempHistoryList);
                }
            }
        }
        return selectList;
    }

    /**
     * 添加历史记录到缓存--返回true表示添加成功，返回false表示没有添加
     */
    public boolean addHistoryRecord(String actionName) {
        // tempHistoryList is only filled by getLawTypeBrowserHistory, so calling this first saves
        // a list holding only the names added since construction.
        for (String s : tempHistoryList) {
            if (KbStrUtils.isEqual(s, actionName)) {
                return false;
            }
        }
        tempHistoryList.add(actionName);
        new LawTypeBrowserHistorySp().putDefaultData(tempHistoryList);
        return true;
    }


}
