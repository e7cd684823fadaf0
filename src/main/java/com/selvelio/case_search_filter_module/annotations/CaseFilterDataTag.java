/*
 * Lists the string keys that name each filter category. @StringDef lets lint limit annotated
 * String values to these eight constants. They match the searchKey each category carries, which
 * the filter view compares against type_cpsj.
 */
package com.selvelio.case_search_filter_module.annotations;

import androidx.annotation.StringDef;

@StringDef(value = {
        CaseFilterDataTag.type_xinFa,
        CaseFilterDataTag.type_cpsj,
        CaseFilterDataTag.type_slfy,
        CaseFilterDataTag.type_slcx,
        CaseFilterDataTag.type_fycj,
        CaseFilterDataTag.type_source,
        CaseFilterDataTag.type_anYou,
        CaseFilterDataTag.type_type,})
public @interface CaseFilterDataTag {

    String type_xinFa = "xinFa"; //新法

    String type_cpsj = "cpsj"; //裁判时间

    String type_slfy = "slfy"; //受理法院

    String type_slcx = "slcx"; //审理程序

    String type_fycj = "fycj"; //法院层级

    String type_source = "source"; //文书来源

    String type_anYou = "anYou"; //案由

    String type_type = "type"; //文书类型
}
