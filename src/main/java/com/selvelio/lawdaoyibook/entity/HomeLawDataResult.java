/*
 * Gson-mapped payload for the home screen: one list of law-type items, a list of hot search words,
 * and a second, complete list of law-type items.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeLawDataResult {

    @SerializedName("ActionBean")
    private List<LawTypeBean> actionBean;

    @SerializedName("hot_word")
    private List<String> hotWord;

    /**
     * Read through getAllLawType, a getter name that differs from the JSON key ActionBeanAll.
     */
    @SerializedName("ActionBeanAll")
    private List<LawTypeBean> allLawType;

    public List<LawTypeBean> getActionBean() {
        return actionBean;
    }

    public List<String> getHotWord() {
        return hotWord;
    }

    public List<LawTypeBean> getAllLawType() {
        return allLawType;
    }
}
