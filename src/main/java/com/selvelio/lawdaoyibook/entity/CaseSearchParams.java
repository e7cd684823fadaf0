/*
 * Collects the filter values of a case search, plus sort order and paging, under the JSON names
 * Gson uses. Search text goes into title, content or both depending on a search type, where 1
 * means title only. The static helpers that set, check and read back the search text follow that
 * same rule, so a search built with one type should be checked and read back with the same type.
 * setValue fills a filter from a field key, while clearFiledValue clears one by its Chinese
 * display label.
 */
package com.selvelio.lawdaoyibook.entity;

import com.google.gson.annotations.SerializedName;
import com.kb.baselibrary2.utils.KbStrUtils;

import java.io.Serializable;

public class CaseSearchParams implements Serializable {

    /**
     * Values stored in sort; setSort and getSortBool translate between these and a boolean.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_DATE = 1;

    @SerializedName("anHao")//  案号
    private String anHao;
    @SerializedName("anYou")//  案由
    private String anYou;
    @SerializedName("blys")//	不利因素
    private String blys;
    @SerializedName("content")//  内容
    private String content;
    @SerializedName("cpsjEnd")//   裁判日期结束
    private String cpsjEnd;
    @SerializedName("cpsjStart")//   裁判日期开始
    private String cpsjStart;
    @SerializedName("dsr")//  当事人
    private String dsr;
    @SerializedName("fycj")//  法院层级
    private String fycj;
    @SerializedName("judge")//法官
    private String judge;
    @SerializedName("slcx")//	审理程序
    private String slcx;
    @SerializedName("slfy")//	法院
    private String slfy;
    @SerializedName("source")//	案例来源
    private String source;
    @SerializedName("title")//	标题
    private String title;
    @SerializedName("type")//  案件类型
    private String type;
    @SerializedName("xinFa")//	刑罚
    private String xinFa;
    @SerializedName("sort")
    private int sort; //排序默认0，按时间排序为1
    /**
     * Defaults to 10 results per page unless setPageSize changes it.
     */
    @SerializedName("pageSize")
    private int pageSize = 10;
    @SerializedName("pageNum")
    private int pageNum;//页码
    @SerializedName("peichang")
    private boolean peichang;//是否为赔偿案例
    @SerializedName("gonganjiguan")//	公安机关
    private String gonganjiguan;

    public CaseSearchParams() {
    }

    public String getAnHao() {
        return anHao;
    }

    public void setAnHao(String anHao) {
        this.anHao = anHao;
    }

    public String getAnYou() {
        return anYou;
    }

    public void setAnYou(String anYou) {
        this.anYou = anYou;
    }

    public String getBlys() {
        return blys;
    }

    public void setBlys(String blys) {
        this.blys = blys;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCpsjStart() {
        return cpsjStart;
    }

    public void setCpsjStart(String cpsjStart) {
        this.cpsjStart = cpsjStart;
    }

    public String getCpsjEnd() {
        return cpsjEnd;
    }

    public void setCpsjEnd(String cpsjEnd) {
        this.cpsjEnd = cpsjEnd;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getJudge() {
        return judge;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public String getSlcx() {
        return slcx;
    }

    public void setSlcx(String slcx) {
        this.slcx = slcx;
    }

    public String getSlfy() {
        return slfy;
    }

    public void setSlfy(String slfy) {
        this.slfy = slfy;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    // searchType 为 1 时只按标题搜索
    public void setSearchKey(int searchType, String key) {
        // Neither field is cleared here, unlike setSearchCaseParams, so for type 1 any content
        // left from an earlier call stays in place next to the new title.
        if (searchType != 1) {
            setTitle(key);
            setContent(key);
        } else {
            setTitle(key);
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXinFa() {
        return xinFa;
    }

    public void setXinFa(String xinFa) {
        this.xinFa = xinFa;
    }

    public String getFycj() {
        return fycj;
    }

    public void setFycj(String fycj) {
        this.fycj = fycj;
    }

    public int getSort() {
        return sort;
    }

    /**
     * True for the default order, which is the inverse of setSort's argument: setSort(true) stores
     * SORT_DATE, after which this returns false.
     */
    public boolean getSortBool() {
        if (sort == SORT_DEFAULT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any true value selects ordering by date and false restores the default, so only the values 0
     * and 1 can be stored through this method.
     */
    public void setSort(boolean b) {
        if (b) {
            sort = SORT_DATE;
        } else {
            sort = SORT_DEFAULT;
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isPeichang() {
        return peichang;
    }

    public void setPeichang(boolean peichang) {
        this.peichang = peichang;
    }

    public String getGonganjiguan() {
        return gonganjiguan;
    }

    public void setGonganjiguan(String gonganjiguan) {
        this.gonganjiguan = gonganjiguan;
    }

    /**
     * Checks only the field that the search type uses: content for any type other than 1, title
     * for 1. It returns false for a null params, so a title set under type 0 still counts as no
     * search text.
     */
    public static boolean checkSearchKey(int searchType, CaseSearchParams params) {
        if (params != null) {
            if (searchType != 1) {
                return KbStrUtils.isNotEmpty(params.getContent());
            } else {
                return KbStrUtils.isNotEmpty(params.getTitle());
            }
        }
        return false;
    }

    /**
     * Sets the field for the search type and nulls the other, so only one of title and content
     * carries the key. Example: type 1 with key "K" leaves title "K" and content null. The params
     * object must not be null.
     */
    public static void setSearchCaseParams(int searchType, CaseSearchParams caseSearchParams, String key) {
        if (searchType != 1) {
            caseSearchParams.setTitle(null);
            caseSearchParams.setContent(key);
        } else {
            caseSearchParams.setTitle(key);
            caseSearchParams.setContent(null);
        }
    }

    /**
     * Reads back the field chosen by the same rule as setSearchCaseParams and returns null when
     * params is null.
     */
    public static String getSearchCaseParam(int searchType, CaseSearchParams params) {
        if (params != null) {
            if (searchType != 1) {
                return params.content;
            } else {
                return params.title;
            }
        }
        return null;
    }

    /**
     * Keys are field names. Unknown keys change nothing, and a null filter throws
     * NullPointerException because Java switch on a String needs a non-null value. "cpsj" stores
     * the value as the start date and clears any end date, so a later end date must be set after
     * it.
     */
    public void setValue(String filter, String filterValue) {
        switch (filter) {
            case "source":
                setSource(filterValue);
                break;
            case "cpsj":
                setCpsjStart(filterValue);
                setCpsjEnd(null);
                break;
            case "fycj":
                setFycj(filterValue);
                break;
            case "slcx":
                setSlcx(filterValue);
                break;
            case "slfy":
                setSlfy(filterValue);
                break;
            case "type":
                setType(filterValue);
                break;
            case "anYou":
                setAnYou(filterValue);
                break;
            case "xinFa":
                setXinFa(filterValue);
                break;
        }
    }

    /**
     * Keys are the Chinese display labels, not the field names used by setValue. An unknown label
     * changes nothing, and fields without a label, such as gonganjiguan, peichang, sort and
     * paging, stay as set.
     */
    public void clearFiledValue(String filter) {
        switch (filter) {
            case "标题":
                setTitle(null);
                break;
            case "案号":
                setAnHao(null);
                break;
            case "正文":
                setContent(null);
                break;
            case "案由":
                setAnYou(null);
                break;
            case "法官":
                setJudge(null);
                break;
            case "刑罚":
                setXinFa(null);
                break;
            case "法院":
                setSlfy(null);
                break;
            case "法院层级":
                setFycj(null);
                break;
            case "案件类型":
                setType(null);
                break;
            case "案例来源":
                setSource(null);
                break;
            case "开始日期":
                setCpsjStart(null);
                break;
            case "终止日期":
                setCpsjEnd(null);
                break;
            case "审理程序":
                setSlcx(null);
                break;
            case "当事人":
                setDsr(null);
                break;
            case "不利因素":
                setBlys(null);
                break;
        }
    }
}
