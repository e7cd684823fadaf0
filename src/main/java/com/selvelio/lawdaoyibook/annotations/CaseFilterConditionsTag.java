/*
 * Groups string constants that label the case filter conditions, such as title, body text, judge,
 * court, date range, cause, parties, procedure and source.
 */
package com.selvelio.lawdaoyibook.annotations;

public @interface CaseFilterConditionsTag {
    String type_title = "标题";
    String type_content = "正文";
    String type_judge = "法官";
    String type_slfy = "法院";
    String type_fycj = "法院层级";
    String type_cpsjStart = "开始日期";
    String type_cpsjEnd = "终止日期";
    String type_anYou = "案由";
    String type_anHao = "案号";
    String type_dsr = "当事人";
    String type_slcx = "审理程序";
    String type_type = "案件类型";
    String type_xinFa = "刑罚";
    String type_blys = "不利因素";
    String type_source = "案例来源";
}
