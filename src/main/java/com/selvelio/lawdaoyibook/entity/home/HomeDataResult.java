/*
 * Gson model of the home data response, holding a free-state flag, a hot word and a list of Bean
 * entries. Each Bean is a selectable tag item whose key and title come from JSON. A Bean's type
 * list and selection flag can also be set in code.
 */
package com.selvelio.lawdaoyibook.entity.home;

import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.interfaces.ITagItem;

import java.util.List;

public class HomeDataResult {

    /**
     * The JSON name freeState maps onto isFreeState, and a missing value leaves it false.
     */
    @SerializedName("freeState")
    private boolean isFreeState;
    @SerializedName("hotWord")
    private String hotWord;
    @SerializedName("jsonData")
    private List<Bean> jsonData;

    public List<Bean> getJsonData() {
        return jsonData;
    }

    public String getHotWord() {
        return hotWord;
    }

    public boolean isFreeState() {
        return isFreeState;
    }


    public static class Bean implements ITagItem {
        @SerializedName("key")
        private String key;
        @SerializedName("title")
        private String title;

        /**
         * Has no SerializedName, so Gson fills it only from a JSON field literally named typeList;
         * otherwise it stays null until setTypeList is called.
         */
        private List<HomeData2Result> typeList;

        /**
         * Also unannotated, so it starts false unless the JSON carries isSelect. After that it
         * changes only through onSetSelect.
         */
        private boolean isSelect;



        public List<HomeData2Result> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<HomeData2Result> typeList) {
            this.typeList = typeList;
        }

        public String getTitle() {
            return title;
        }

        public String getKey() {
            return key;
        }

        /**
         * Returns the same field as getTitle, so both stay in step.
         */
        @Override
        public String onGetTitle() {
            return title;
        }

        @Override
        public boolean onIsSelect() {
            return isSelect;
        }

        @Override
        public void onSetSelect(boolean select) {
            this.isSelect = select;
        }
    }
}
