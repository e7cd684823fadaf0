/*
 * Pairs each law category's string key with its display title, matched by name suffix, for example
 * key_sfjs with title_sfjs and key_law with title_law.
 */
package com.selvelio.lawdaoyibook.annotations;

public @interface SearchLawType {

    String key_law = "flfg";
    String title_law = "法律";

    //行政法规
    String key_xzfg = "xzfg";
    String title_xzfg = "行政法规";

    //部门规章
    String key_bmgz = "bmgz";
    String title_bmgz = "部门规章";

    //监察法规
    String key_jcfg = "jcfg";
    String title_jcfg = "监察法规";

    //司法解释
    String key_sfjs = "sfjs";
    String title_sfjs = "司法解释";

    String key_lfjs = "lfjs";
    String title_lfjs = "立法解释";

    //地方法规
    String key_localLaw = "dfxfg";
    String title_localLaw = "地方法规";

    //地方政府规章
    String key_dfzfgz = "dfzfgz";
    String title_dfzfgz = "地方政府规章";

}
