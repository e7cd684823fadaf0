/*
 * Gson mapping of the filter-options response into nine first-level filter categories, each keyed
 * by its JSON name. Case cause and trial court have their own tag classes; the other seven share
 * OtherFilterTag1, parameterized by their second-level type. getBaseFilterTag1 gathers all nine
 * into one list for display, and getProvince exposes the trial-court category on its own.
 */
package com.selvelio.lawdaoyibook.entity.cpws_filter;

import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag1.AnyouFilterTag1;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag1.BaseFilterTag1;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag1.OtherFilterTag1;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag1.TrialCourtFilterTag1;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.CaseTypeFilterTag2;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.CourtLevelFilterTag2;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.DocTypeFilterTag2;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.FeaturesFilterTag2;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.FocusFilterTag2;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.JudgeYearFilterTag2;
import com.selvelio.lawdaoyibook.entity.cpws_filter.tag2.ProcedureFilterTag2;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：筛选选项的请求结果bean
 */
public class ReqCpwsResult {

    /**
     * 案由
     */
    @SerializedName("casetype")
    private AnyouFilterTag1 casetype;
    /**
     * 法院层级
     */
    @SerializedName("courtlevel")
    private OtherFilterTag1<CourtLevelFilterTag2> courtlevel;
    /**
     * 文书类型
     */
    @SerializedName("doctype")
    private OtherFilterTag1<DocTypeFilterTag2> doctype;
    /**
     * 结果特点
     */
    @SerializedName("features")
    private OtherFilterTag1<FeaturesFilterTag2> features;
    /**
     * 数据应用场景
     */
    @SerializedName("focus")
    private OtherFilterTag1<FocusFilterTag2> focus;
    /**
     * 裁判年份
     */
    @SerializedName("judgeyear")
    private OtherFilterTag1<JudgeYearFilterTag2> judgeyear;
    /**
     * 审判程序
     */
    @SerializedName("procedure")
    private OtherFilterTag1<ProcedureFilterTag2> procedure;
    /**
     * 审理法院
     */
    @SerializedName("province")
    private TrialCourtFilterTag1 province;
    /**
     * 案件类型
     */
    @SerializedName("referencetype")
    private OtherFilterTag1<CaseTypeFilterTag2> referencetype;

    /**
     * Builds a new list on every call with exactly nine entries in a fixed order: casetype,
     * courtlevel, doctype, features, focus, judgeyear, procedure, province, referencetype. A key
     * missing from the JSON leaves a null element in its slot instead of shortening the list, so
     * consumers that rely on the order or the size must skip nulls themselves.
     */
    public List<BaseFilterTag1<?>> getBaseFilterTag1(){
        List<BaseFilterTag1<?>> result = new ArrayList<>();
        result.add(casetype);
        result.add(courtlevel);
        result.add(doctype);
        result.add(features);
        result.add(focus);
        result.add(judgeyear);
        result.add(procedure);
        result.add(province);
        result.add(referencetype);
        return result;
    }

    /**
     * Gives the trial-court category directly, for callers that need its data without scanning the
     * combined list.
     */
    public TrialCourtFilterTag1 getProvince() {
        return province;
    }
}
