/*
 * Builds the parameters for a filter-data request from a SearchCpwsParams by copying its search
 * fields. It adds a screen choice that marks whether case type or province is being screened.
 * isEquals compares those copied fields with a SearchCpwsParams to tell whether the two still
 * describe the same search. The class has no getters, so its values are written out through the
 * Gson names on the fields.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;

public class CpwsFilterDataParams {
    /**
     * The two values that the screen setters store in screen to mark which screen field is in use.
     */
    private static final String screenType1 = "casetype";
    private static final String screenType2 = "province";

    @SerializedName("title")
    private String title;//   文本标题
    @SerializedName("textContent")
    private String textContent; //   文本内容
    @SerializedName("textArea")
    private String textArea;//  文本区域
    @SerializedName("features")
    private String features;  //文书类型
    @SerializedName("features2")   //审判程序
    private String features2;
    @SerializedName("features3")  //裁判结果
    private String features3;
    @SerializedName("features4")  //程序类型
    private String features4;
    @SerializedName("features5")  //审查期限
    private String features5;

    @SerializedName("focus")
    private String focus;   // 案由
    @SerializedName("focus2")   //接受赔偿一方
    private String focus2;
    @SerializedName("focus3")  //被告
    private String focus3;
    @SerializedName("focus4")  //法院
    private String focus4;
    @SerializedName("focus5")  //上诉方
    private String focus5;

    @SerializedName("startDate")
    private String startDate;//  开始日期
    @SerializedName("endDate")
    private String endDate;//  结束日期

    @SerializedName("caseid")
    private String caseid;            // 案 号
    @SerializedName("caseType")
    private String caseType;         // 案件类型
    @SerializedName("casecause")
    private String casecause;         // 案 由
    @SerializedName("lawer")
    private String lawer;             // 律 师
    @SerializedName("lawFirm")
    private String lawFirm;           // 律 所
    @SerializedName("applicableLaw")
    private String applicableLaw;     // 法 律
    @SerializedName("court")
    private String court;             // 法 院
    @SerializedName("courtlevel")
    private String courtlevel;   // 法院层级
    @SerializedName("judger")
    private String judger;           //法 官
    @SerializedName("judgeyear")
    private String judgeyear;         //裁判年份
    @SerializedName("peopleName")
    private String peopleName;   //当事人

    @SerializedName("procedure")
    private String procedure;    //程序

    @SerializedName("doctype")
    private String doctype;      //文書類型

    @SerializedName("province")
    private String province;     //省

    @SerializedName("screen")
    private String screen;  //筛选,属于casetype或者province

    @SerializedName("screenCasetype")
    private String screenCasetype;  //案件类型筛选

    @SerializedName("screenProvince")
    private String screenProvince;  //省筛选

    @SerializedName("sort")
    private String sort;  //排序

    @SerializedName("size")
    private String size;  //每页条数

    @SerializedName("from")
    private String from;  //起始位置

    /**
     * Marks case type as the active screen, but does not clear screenProvince. After
     * setScreenProvince followed by this call, both screen values are set and screen names case
     * type.
     */
    public void setScreenCasetype(String screenCasetype) {
        this.screen = screenType1;
        this.screenCasetype = screenCasetype;
    }

    /**
     * Marks province as the active screen but leaves any earlier screenCasetype in place; use
     * clearScreen to drop both.
     */
    public void setScreenProvince(String screenProvince) {
        this.screen = screenType2;
        this.screenProvince = screenProvince;
    }

    /**
     * Resets the marker and both screen values together, so none of them survives into the next
     * request.
     */
    public void clearScreen() {
        this.screen = null;
        this.screenCasetype = null;
        this.screenProvince = null;
    }

    /**
     * Copies 29 search fields one to one from searchParams, so strings are shared rather than
     * duplicated. screen, its two values, sort, size and from are not taken from the source and
     * stay null. searchParams must not be null, because its getters are called directly.
     */
    public static CpwsFilterDataParams setParams(SearchCpwsParams searchParams) {
        CpwsFilterDataParams dataParams = new CpwsFilterDataParams();
        dataParams.title = searchParams.getTitle();
        dataParams.textContent = searchParams.getTextContent();
        dataParams.textArea = searchParams.getTextArea();
        dataParams.features = searchParams.getFeatures();
        dataParams.features2 = searchParams.getFeatures2();
        dataParams.features3 = searchParams.getFeatures3();
        dataParams.features4 = searchParams.getFeatures4();
        dataParams.features5 = searchParams.getFeatures5();
        dataParams.focus = searchParams.getFocus();
        dataParams.focus2 = searchParams.getFocus2();
        dataParams.focus3 = searchParams.getFocus3();
        dataParams.focus4 = searchParams.getFocus4();
        dataParams.focus5 = searchParams.getFocus5();
        dataParams.startDate = searchParams.getStartDate();
        dataParams.endDate = searchParams.getEndDate();
        dataParams.caseid = searchParams.getCaseid();
        dataParams.caseType = searchParams.getCaseType();
        dataParams.casecause = searchParams.getCasecause();
        dataParams.lawer = searchParams.getLawer();
        dataParams.lawFirm = searchParams.getLawFirm();
        dataParams.applicableLaw = searchParams.getApplicableLaw();
        dataParams.court = searchParams.getCourt();
        dataParams.courtlevel = searchParams.getCourtlevel();
        dataParams.judger = searchParams.getJudger();
        dataParams.judgeyear = searchParams.getJudgeyear();
        dataParams.peopleName = searchParams.getPeopleName();
        dataParams.procedure = searchParams.getProcedure();
        dataParams.doctype = searchParams.getDoctype();
        dataParams.province = searchParams.getProvince();
        return dataParams;
    }


    /**
     * Compares the same 29 fields that setParams copies and stops at the first difference. screen,
     * sort, size and from are not compared, so two searches that differ only in paging or
     * screening count as equal. Either argument being null throws NullPointerException.
     */
    public static boolean isEquals(CpwsFilterDataParams dataParams, SearchCpwsParams searchParams) {
        if (!isEquals(dataParams.title, searchParams.getTitle())) {
            return false;
        }
        if (!isEquals(dataParams.textContent, searchParams.getTextContent())) {
            return false;
        }
        if (!isEquals(dataParams.textArea, searchParams.getTextArea())) {
            return false;
        }
        if (!isEquals(dataParams.features, searchParams.getFeatures())) {
            return false;
        }
        if (!isEquals(dataParams.features2, searchParams.getFeatures2())) {
            return false;
        }
        if (!isEquals(dataParams.features3, searchParams.getFeatures3())) {
            return false;
        }
        if (!isEquals(dataParams.features4, searchParams.getFeatures4())) {
            return false;
        }
        if (!isEquals(dataParams.features5, searchParams.getFeatures5())) {
            return false;
        }
        if (!isEquals(dataParams.focus, searchParams.getFocus())) {
            return false;
        }
        if (!isEquals(dataParams.focus2, searchParams.getFocus2())) {
            return false;
        }
        if (!isEquals(dataParams.focus3, searchParams.getFocus3())) {
            return false;
        }
        if (!isEquals(dataParams.focus4, searchParams.getFocus4())) {
            return false;
        }
        if (!isEquals(dataParams.focus5, searchParams.getFocus5())) {
            return false;
        }
        if (!isEquals(dataParams.startDate, searchParams.getStartDate())) {
            return false;
        }
        if (!isEquals(dataParams.endDate, searchParams.getEndDate())) {
            return false;
        }
        if (!isEquals(dataParams.caseid, searchParams.getCaseid())) {
            return false;
        }
        if (!isEquals(dataParams.caseType, searchParams.getCaseType())) {
            return false;
        }
        if (!isEquals(dataParams.casecause, searchParams.getCasecause())) {
            return false;
        }
        if (!isEquals(dataParams.lawer, searchParams.getLawer())) {
            return false;
        }
        if (!isEquals(dataParams.lawFirm, searchParams.getLawFirm())) {
            return false;
        }
        if (!isEquals(dataParams.applicableLaw, searchParams.getApplicableLaw())) {
            return false;
        }
        if (!isEquals(dataParams.court, searchParams.getCourt())) {
            return false;
        }
        if (!isEquals(dataParams.courtlevel, searchParams.getCourtlevel())) {
            return false;
        }
        if (!isEquals(dataParams.judger, searchParams.getJudger())) {
            return false;
        }
        if (!isEquals(dataParams.judgeyear, searchParams.getJudgeyear())) {
            return false;
        }
        if (!isEquals(dataParams.peopleName, searchParams.getPeopleName())) {
            return false;
        }
        if (!isEquals(dataParams.procedure, searchParams.getProcedure())) {
            return false;
        }
        if (!isEquals(dataParams.doctype, searchParams.getDoctype())) {
            return false;
        }
        if (!isEquals(dataParams.province, searchParams.getProvince())) {
            return false;
        }
        return true;
    }

    /**
     * Two nulls are equal, but null and an empty string are not. Example: (null, null) gives true,
     * (null, "") gives false and ("a", "a") gives true.
     */
    private static boolean isEquals(String v1, String v2) {
        if (v1 == null && v2 == null) {
            return true;
        } else if (v1 != null && v1.equals(v2)) {
            return true;
        }
        return false;
    }
}
