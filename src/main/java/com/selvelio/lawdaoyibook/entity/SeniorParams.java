/*
 * Holds the criteria for one senior search as a serializable value object: paging, free-text title
 * and content, a set of string filters, a judgment date range and a boolean flag. Each field has a
 * plain getter and setter with no validation, so whatever a caller sets is kept unchanged. The
 * source field is the only one with two accessor pairs. toString reports the filter criteria but
 * not paging, sort or fycj.
 */
package com.selvelio.lawdaoyibook.entity;

import java.io.Serializable;

public class SeniorParams implements Serializable {
    /**
     * A fresh instance carries page 0 with 20 entries per page until the setters change either
     * value; nothing here stops negative or zero values.
     */
    private int pageNum = 0;
    private int pageSize = 20;

    private String title;
    private String content;

    private String seniorNumber;
    private String seniorYou;
    /**
     * Two accessor pairs share this field, getSource/setSource and
     * getSeniorLaiYuan/setSeniorLaiYuan, so a write through either one is what both getters
     * return.
     */
    private String source;
    private String seniorLeiBie;

    private String shenlichengxu;
    private String shenlifayuan;
    private String shenlifaguan;
    private String xingfa;
    private String gonganjiguan;
    private String dangshiren;
    private String buliyinsu;
    /**
     * Starts as an empty string rather than null, so getSort on an untouched instance returns ""
     * while the other String criteria return null.
     */
    private String sort = "";
    //法院层级
    private String fycj;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getFycj() {
        return fycj;
    }

    public void setFycj(String fycj) {
        this.fycj = fycj;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSeniorNumber() {
        return seniorNumber;
    }

    public void setSeniorNumber(String seniorNumber) {
        this.seniorNumber = seniorNumber;
    }

    public String getSeniorYou() {
        return seniorYou;
    }

    public void setSeniorYou(String seniorYou) {
        this.seniorYou = seniorYou;
    }

    /**
     * Reads the same source field as getSource; there is no separate storage behind this name.
     */
    public String getSeniorLaiYuan() {
        return source;
    }

    /**
     * Overwrites the same field as setSource, so if both setters are called the last one wins.
     */
    public void setSeniorLaiYuan(String source) {
        this.source = source;
    }

    public String getSeniorLeiBie() {
        return seniorLeiBie;
    }

    public void setSeniorLeiBie(String seniorLeiBie) {
        this.seniorLeiBie = seniorLeiBie;
    }

    public String getShenlichengxu() {
        return shenlichengxu;
    }

    public void setShenlichengxu(String shenlichengxu) {
        this.shenlichengxu = shenlichengxu;
    }

    public String getShenlifayuan() {
        return shenlifayuan;
    }

    public void setShenlifayuan(String shenlifayuan) {
        this.shenlifayuan = shenlifayuan;
    }

    public String getShenlifaguan() {
        return shenlifaguan;
    }

    public void setShenlifaguan(String shenlifaguan) {
        this.shenlifaguan = shenlifaguan;
    }

    public String getXingfa() {
        return xingfa;
    }

    public void setXingfa(String xingfa) {
        this.xingfa = xingfa;
    }

    public String getGonganjiguan() {
        return gonganjiguan;
    }

    public void setGonganjiguan(String gonganjiguan) {
        this.gonganjiguan = gonganjiguan;
    }

    public String getDangshiren() {
        return dangshiren;
    }

    public void setDangshiren(String dangshiren) {
        this.dangshiren = dangshiren;
    }

    public String getBuliyinsu() {
        return buliyinsu;
    }

    public void setBuliyinsu(String buliyinsu) {
        this.buliyinsu = buliyinsu;
    }

    public String getCaipanStartTime() {
        return caipanStartTime;
    }

    public void setCaipanStartTime(String caipanStartTime) {
        this.caipanStartTime = caipanStartTime;
    }

    public String getCaipanEndTime() {
        return caipanEndTime;
    }

    public void setCaipanEndTime(String caipanEndTime) {
        this.caipanEndTime = caipanEndTime;
    }

    /**
     * Declared below their accessors, which Java allows; both stay null until set, and no date
     * format or start-before-end order is checked here.
     */
    private String caipanStartTime;
    private String caipanEndTime;

    public boolean isPeichang() {
        return peichang;
    }

    public void setPeichang(boolean peichang) {
        this.peichang = peichang;
    }

    /**
     * A primitive, so it defaults to false, and an instance where it was never set cannot be told
     * apart from one explicitly set to false.
     */
    private boolean peichang;

    @Override
    public String toString() {
        // Prints source under the label seniorLaiYuan and quotes every String field, so a null
        // field shows as 'null'; pageNum, pageSize, sort and fycj are left out of the output.
        return "SeniorParams{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", seniorNumber='" + seniorNumber + '\'' +
                ", seniorYou='" + seniorYou + '\'' +
                ", seniorLaiYuan='" + source + '\'' +
                ", seniorLeiBie='" + seniorLeiBie + '\'' +
                ", shenlichengxu='" + shenlichengxu + '\'' +
                ", shenlifayuan='" + shenlifayuan + '\'' +
                ", shenlifaguan='" + shenlifaguan + '\'' +
                ", xingfa='" + xingfa + '\'' +
                ", gonganjiguan='" + gonganjiguan + '\'' +
                ", dangshiren='" + dangshiren + '\'' +
                ", buliyinsu='" + buliyinsu + '\'' +
                ", caipanStartTime='" + caipanStartTime + '\'' +
                ", caipanEndTime='" + caipanEndTime + '\'' +
                ", peichang=" + peichang +
                '}';
    }
}
