/*
 * Maps a database code to the ordered list of search-field labels shown to the user; each call
 * builds a new list, so callers may change it freely.
 */
package com.selvelio.lawdaoyibook.handler.search;

import java.util.ArrayList;
import java.util.List;

public class GetSearchContentTypeUtils {

    public static List<String> getSearchType(int dbCode){
        switch (dbCode){
            case 1221:
                return getHzTypeList();
            case 1222:
                // 裁判文书
                return getCpwstypeList();
        }
        // Any code other than 1221 and 1222 gets this default list, which puts the title before
        // full text, the reverse of the other two lists.
        return getDefaultTypeList();
    }
    
    private static List<String> getHzTypeList(){
        List<String> typeList = new ArrayList<>();
        typeList.add("全文内容");
        typeList.add("标题");
        return typeList;
    }

    public static List<String> getCpwstypeList(){
        List<String> typeList = new ArrayList<>();
        typeList.add("全文内容");
        typeList.add("标题");
        typeList.add("本院认为");
        typeList.add("本院查明");
        typeList.add("裁判结果");
        typeList.add("原告诉称");
        typeList.add("被告辩称");
        typeList.add("审理经过");
        return typeList;
    }

    private static List<String> getDefaultTypeList(){
        List<String> typeList = new ArrayList<>();
        typeList.add("标题");
        typeList.add("全文内容");
        return typeList;
    }
}
