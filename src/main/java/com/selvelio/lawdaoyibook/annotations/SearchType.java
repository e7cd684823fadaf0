/*
 * Integer codes for the three search kinds: law, case and judgment documents.
 */
package com.selvelio.lawdaoyibook.annotations;

public @interface SearchType {
    /**
     * 法律法规搜索
     */
    int TYPE_LAW = 1220;
    /**
     * 案例搜索
     */
    int TYPE_CASE = 1221;
    /**
     * 裁判文书搜索
     */
    int TYPE_CPWS = 1222;


}
