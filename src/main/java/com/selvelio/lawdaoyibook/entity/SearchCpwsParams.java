/*
 * Holds the filters of one search request as Gson-serialized fields. Most filters occupy a single
 * String, while the features and focus filters each spread over five numbered slots. setFiledValue
 * routes a field-type label and value to the matching setter, clearFiledValue routes a label to
 * the matching clear method, and checkFiledValueRepeat reports whether a value is already present
 * for a label. The slot setters fill the first empty or equal slot, and the slot clear methods
 * null one matching slot, so gaps left by clearing are reused by later adds. getValueCount counts
 * the non-empty String filters, and checkValueCount compares such a count against maxItemCount.
 */
package com.selvelio.lawdaoyibook.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SearchCpwsParams implements Cloneable, Serializable {

    /**
     * Used both as the initial capacity of the lists built by getTitles and the other list
     * builders and as the exclusive limit in checkValueCount; the slot setters do not read it.
     */
    public final static int maxItemCount = 5;
    /**
     * Neither sort constant is assigned at construction, so sort stays null until setSort is
     * called.
     */
    public final static String SORT_DEFAULT = "相关性";

    // 排序只有两个状态：相关性和裁判日期
    public final static String SORT_DATE = "裁判日期";

    @SerializedName("applicableLaw")
    String applicableLaw;

    @SerializedName("caseType")
    String caseType;

    @SerializedName("casecause")
    String casecause;

    @SerializedName("caseid")
    String caseid;

    @SerializedName("court")
    String court;

    @SerializedName("courtlevel")
    String courtlevel;

    @SerializedName("doctype")
    String doctype;

    @SerializedName("endDate")
    String endDate;

    /**
     * First of five slots for features; setFeatures fills them in order and clearLastFeatures
     * nulls one, so filled slots need not be contiguous.
     */
    @SerializedName("features")
    String features;

    @SerializedName("features2")
    String features2;

    @SerializedName("features3")
    String features3;

    @SerializedName("features4")
    String features4;

    @SerializedName("features5")
    String features5;

    /**
     * Same five-slot layout and rules as the features slots, driven by setFocus and
     * clearLastFocus.
     */
    @SerializedName("focus")
    String focus;

    @SerializedName("focus2")
    String focus2;

    @SerializedName("focus3")
    String focus3;

    @SerializedName("focus4")
    String focus4;

    @SerializedName("focus5")
    String focus5;

    /**
     * Sent under the key from and has no initializer, so it is zero until setPageNum is called.
     */
    @SerializedName("from")
    int pageNum;

    @SerializedName("judger")
    String judger;

    @SerializedName("judgeyear")
    String judgeyear;

    @SerializedName("lawFirm")
    String lawFirm;

    @SerializedName("lawer")
    String lawer;

    @SerializedName("peopleName")
    String peopleName;

    @SerializedName("procedure")
    String procedure;

    /**
     * Sent under the key size and starts at 10 unless changed.
     */
    @SerializedName("size")
    int pageSize = 10;

    @SerializedName("sort")
    String sort;

    @SerializedName("startDate")
    String startDate;

    @SerializedName("textArea")
    String textArea;

    @SerializedName("textContent")
    String textContent;

    @SerializedName("title")
    String title;

    @SerializedName("dishonestName")
    String dishonestName;

    /**
     * This field and company are serialized under keys that differ from their Java names, so JSON
     * must be matched against the SerializedName values.
     */
    @SerializedName("dishonestId")
    String identity;

    @SerializedName("province")
    String province;

    @SerializedName("dishonestCompany")
    String company;

    public String getApplicableLaw() {
        return applicableLaw;
    }

    public void setApplicableLaw(String applicableLaw) {
        this.applicableLaw = applicableLaw;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCasecause() {
        return casecause;
    }

    public void setCasecause(String casecause) {
        this.casecause = casecause;
    }

    public String getCaseid() {
        return caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getCourtlevel() {
        return courtlevel;
    }

    public void setCourtlevel(String courtlevel) {
        this.courtlevel = courtlevel;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFeatures() {
        return features;
    }

    public String getFeatures2() {
        return features2;
    }

    public String getFeatures3() {
        return features3;
    }

    public String getFeatures4() {
        return features4;
    }

    public String getFeatures5() {
        return features5;
    }

    public String getFocus() {
        return focus;
    }

    public String getFocus2() {
        return focus2;
    }

    public String getFocus3() {
        return focus3;
    }

    public String getFocus4() {
        return focus4;
    }

    public String getFocus5() {
        return focus5;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getJudger() {
        return judger;
    }

    public void setJudger(String judger) {
        this.judger = judger;
    }

    public String getJudgeyear() {
        return judgeyear;
    }

    public void setJudgeyear(String judgeyear) {
        this.judgeyear = judgeyear;
    }

    public String getLawFirm() {
        return lawFirm;
    }

    public void setLawFirm(String lawFirm) {
        this.lawFirm = lawFirm;
    }

    public String getLawer() {
        return lawer;
    }

    public void setLawer(String lawer) {
        this.lawer = lawer;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getProcedure() {
        return procedure;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Takes a flag rather than a string: true stores SORT_DATE and false stores SORT_DEFAULT.
     */
    public void setSort(boolean isSortByDate) {
        this.sort = isSortByDate ? SORT_DATE : SORT_DEFAULT;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTextArea() {
        return textArea;
    }

    public String getTextContent() {
        return textContent;
    }

    public String getTitle() {
        return title;
    }

    public String getDishonestName() {
        return dishonestName;
    }

    public void setDishonestName(String dishonestName) {
        this.dishonestName = dishonestName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Each element overwrites title in turn, so only the last survives; for example [a, b] leaves
     * title = b, and a null or empty list leaves title unchanged.
     */
    public void setTitles(List<String> titles) {
        if (titles != null) {
            for (String title : titles) {
                setTitle(title);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The argument is ignored and title is nulled whatever value is passed; clearFiledValue relies
     * on this for its title label.
     */
    public void clearLastTitle(String title) {
        // 清除 this.title
        this.title = null;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    /**
     * Ignores its argument in the same way as clearLastTitle.
     */
    public void clearLastTextContent(String textContent) {
        // 清除 this.textContent
        this.textContent = null;
    }

    /**
     * setFiledValue still routes its label here; setTextAreaAndContent writes the same field
     * directly.
     */
    @Deprecated
    public void setTextArea(String textArea) {
        this.textArea = textArea;
    }

    /**
     * Also ignores its argument.
     */
    public void clearLastTextArea(String textArea) {
        // 清除 this.textArea
        this.textArea = null;
    }

    /**
     * Places the value in the first slot, from focus to focus5, that is null, empty or already
     * equal to it, so re-adding a present value rewrites its own slot instead of duplicating it.
     * Example: with focus = a, focus2 = b and the rest null, setFocus(c) lands in focus3 and
     * setFocus(b) rewrites focus2. When all five hold other values, focus5 is overwritten and its
     * old value is lost.
     */
    public void setFocus(String focus) {
        if (isEmpty(this.focus) || this.focus.equals(focus)) {
            this.focus = focus;
        } else if (isEmpty(this.focus2) || this.focus2.equals(focus)) {
            this.focus2 = focus;
        } else if (isEmpty(this.focus3) || this.focus3.equals(focus)) {
            this.focus3 = focus;
        } else if (isEmpty(this.focus4) || this.focus4.equals(focus)) {
            this.focus4 = focus;
        } else if (isEmpty(this.focus5) || this.focus5.equals(focus)) {
            this.focus5 = focus;
        } else {
            // Reached only when all five slots hold other non-empty values; it replaces the fifth
            // slot, the same as the branch above.
            this.focus5 = focus;
        }
    }

    /**
     * Other slots are not shifted, so clearing b from [a, b, c] leaves [a, null, c], and the next
     * setFocus(d) fills focus2. A null or unmatched argument changes nothing.
     */
    public void clearLastFocus(String focus) {
        // 依次判断 this.focus ~ this.focus5，清空第一个不为空且与 focus 相等的字段
        if (isNotNull(this.focus) && this.focus.equals(focus)) {
            this.focus = null;
        } else if (isNotNull(this.focus2) && this.focus2.equals(focus)) {
            this.focus2 = null;
        } else if (isNotNull(this.focus3) && this.focus3.equals(focus)) {
            this.focus3 = null;
        } else if (isNotNull(this.focus4) && this.focus4.equals(focus)) {
            this.focus4 = null;
        } else if (isNotNull(this.focus5) && this.focus5.equals(focus)) {
            this.focus5 = null;
        }
    }

    /**
     * Same fill order as setFocus over features to features5: the first null, empty or equal slot
     * wins, and features5 is overwritten when all five hold other values.
     */
    public void setFeatures(String features) {
        if (isEmpty(this.features) || this.features.equals(features)) {
            this.features = features;
        } else if (isEmpty(this.features2) || this.features2.equals(features)) {
            this.features2 = features;
        } else if (isEmpty(this.features3) || this.features3.equals(features)) {
            this.features3 = features;
        } else if (isEmpty(this.features4) || this.features4.equals(features)) {
            this.features4 = features;
        } else if (isEmpty(this.features5) || this.features5.equals(features)) {
            this.features5 = features;
        } else {
            this.features5 = features;
        }
    }

    /**
     * As with clearLastFocus, the nulled slot becomes a gap that setFeatures refills first; a
     * value not present is a no-op.
     */
    public void clearLastFeatures(String features) {
        // 依次判断 this.features ~ this.features5，清空第一个不为空且与 features 相等的字段
        if (isNotNull(this.features) && this.features.equals(features)) {
            this.features = null;
        } else if (isNotNull(this.features2) && this.features2.equals(features)) {
            this.features2 = null;
        } else if (isNotNull(this.features3) && this.features3.equals(features)) {
            this.features3 = null;
        } else if (isNotNull(this.features4) && this.features4.equals(features)) {
            this.features4 = null;
        } else if (isNotNull(this.features5) && this.features5.equals(features)) {
            this.features5 = null;
        }
    }

    /**
     * 获取当前已设置字段的数量
     * @param searchCpwsParams 当前参数的实例
     * @return 当前已设置字段的数量
     */
    public static int getValueCount(SearchCpwsParams searchCpwsParams) {
        // A null instance counts as zero filters rather than throwing.
        if (searchCpwsParams == null) {
            return 0;
        }
        // Every String filter except sort counts at most once and only when non-empty, each
        // features and focus slot counting on its own; pageNum and pageSize are not counted.
        // Example: title = x, features = a, features2 = "" and focus3 = b gives 3.
        int count = 0;
        // String
        if (isNotNull(searchCpwsParams.title)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.textContent)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.textArea)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.features)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.features2)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.features3)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.features4)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.features5)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.focus)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.focus2)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.focus3)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.focus4)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.focus5)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.applicableLaw)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.caseid)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.casecause)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.caseType)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.doctype)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.court)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.courtlevel)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.judger)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.judgeyear)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.procedure)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.lawer)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.lawFirm)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.peopleName)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.startDate)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.endDate)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.province)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.identity)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.dishonestName)) {
            count++;
        }
        if (isNotNull(searchCpwsParams.company)) {
            count++;
        }
        return count;
    }

    /**
     * 清除列表项
     */
    public void clearFiledValue(SearchCpwsParams cpwsParams, String filedType, String filedValue) {
        // Acts on the passed object, not on this; a null object or null label is skipped here,
        // whereas the two-argument overload throws NullPointerException on a null label because
        // switching on a null String does.
        if (cpwsParams != null && filedType != null) {
            cpwsParams.clearFiledValue(filedType, filedValue);
        }
    }

    public void clearFiledValue(String filedType, String filedValue) {
        // Only the labels routed to clearLastFeatures and clearLastFocus use filedValue, to find
        // the slot to clear; every other label nulls its single field whatever value is passed. An
        // unknown label matches no case and changes nothing.
        switch (filedType) {
            case "标题": // String
                clearLastTitle(filedValue);
                break;
            case "案情特征": // List String
                clearLastFeatures(filedValue);
                break;
            case "全文内容": // String
                clearLastTextContent(filedValue);
                break;
            case "争议焦点": // List String
                clearLastFocus(filedValue);
                break;
            case "检索分类": // String
                clearLastTextArea(filedValue);
                break;
            case "法律依据": // String
                setApplicableLaw(null);
                break;
            case "案件类型": // String
                setCaseType(null);
                break;
            case "案号": // String
                setCaseid(null);
                break;
            case "案由": // String
                setCasecause(null);
                break;
            case "文书性质": // String
                setDoctype(null);
                break;
            case "审理法院": // String
                setCourt(null);
                break;
            case "法院级别": // String
                setCourtlevel(null);
                break;
            case "法官": // String
                setJudger(null);
                break;
            case "审判年份": // String
                setJudgeyear(null);
                break;
            case "审理程序": // String
                setProcedure(null);
                break;
            case "律师": // String
                setLawer(null);
                break;
            case "律所": // String
                setLawFirm(null);
                break;
            case "开始日期": // String
                setStartDate(null);
                break;
            case "终止日期": // String
                setEndDate(null);
                break;
            case "当事人": // String
                setPeopleName(null);
                break;
            case "省份": // String
                setProvince(null);
                break;
            case "参与人员": // String
                setDishonestName(null);
                break;
            case "身份证号": // String
                setIdentity(null);
                break;
            case "公司": // String
                setCompany(null);
                break;
        }
    }

    public void setFiledValue(String filedType, String filedValue) {
        // Single-field labels overwrite any earlier value, while the features and focus labels add
        // to a slot group as setFeatures and setFocus describe. An unknown label is ignored, a
        // null label throws NullPointerException, and no count check is made here.
        switch (filedType) {
            case "标题": // String
                setTitle(filedValue);
                break;
            case "案情特征": // List String
                setFeatures(filedValue);
                break;
            case "全文内容": // String
                setTextContent(filedValue);
                break;
            case "检索分类": // String
                // Goes through the deprecated setter, which assigns the field directly.
                setTextArea(filedValue);
                break;
            case "法律依据": // String
                setApplicableLaw(filedValue);
                break;
            case "案件类型": // String
                setCaseType(filedValue);
                break;
            case "案号": // String
                setCaseid(filedValue);
                break;
            case "案由": // String
                setCasecause(filedValue);
                break;
            case "文书性质": // String
                setDoctype(filedValue);
                break;
            case "审理法院": // String
                setCourt(filedValue);
                break;
            case "法院级别": // String
                setCourtlevel(filedValue);
                break;
            case "法官": // String
                setJudger(filedValue);
                break;
            case "审判年份": // String
                setJudgeyear(filedValue);
                break;
            case "审理程序": // String
                setProcedure(filedValue);
                break;
            case "律师": // String
                setLawer(filedValue);
                break;
            case "律所": // String
                setLawFirm(filedValue);
                break;
            case "开始日期": // String
                setStartDate(filedValue);
                break;
            case "终止日期": // String
                setEndDate(filedValue);
                break;
            case "当事人": // String
                setPeopleName(filedValue);
                break;
            case "省份": // String
                setProvince(filedValue);
                break;
            case "参与人员": // String
                setDishonestName(filedValue);
                break;
            case "身份证号": // String
                setIdentity(filedValue);
                break;
            case "公司": // String
                setCompany(filedValue);
                break;
            case "争议焦点": // List String
                setFocus(filedValue);
                break;
        }
    }

    /**
     * 判断字段重合
     * @param type  字段类型
     * @param value 字段判断值
     * @return 是否存在
     */
    public boolean checkFiledValueRepeat(String type, String value) {
        // Slot and list labels test membership among non-null field values, and single-field
        // labels use isEquals, so a null value yields false for every label and an unknown label
        // falls through to false. An empty-string value can match a field holding an empty string.
        switch (type) {
            case "标题": // String
                return getTitles().contains(value);
            case "案情特征": // List String
                return getFeaturess().contains(value);
            case "全文内容": // String
                return getTextContents().contains(value);
            case "检索分类": // String
                return getTextAreas().contains(value);
            case "法律依据": // String
                return isEquals(applicableLaw, value);
            case "案件类型": // String
                return isEquals(caseType, value);
            case "案号": // String
                return isEquals(caseid, value);
            case "案由": // String
                return isEquals(casecause, value);
            case "文书性质": // String
                return isEquals(doctype, value);
            case "审理法院": // String
                return isEquals(court, value);
            case "法院级别": // String
                return isEquals(courtlevel, value);
            case "法官": // String
                return isEquals(judger, value);
            case "审判年份": // String
                return isEquals(judgeyear, value);
            case "审理程序": // String
                return isEquals(procedure, value);
            case "律师": // String
                return isEquals(lawer, value);
            case "律所": // String
                return isEquals(lawFirm, value);
            case "开始日期": // String
                return isEquals(startDate, value);
            case "终止日期": // String
                return isEquals(endDate, value);
            case "当事人": // String
                return isEquals(peopleName, value);
            case "省份": // String
                return isEquals(province, value);
            case "参与人员": // String
                return isEquals(dishonestName, value);
            case "身份证号": // String
                return isEquals(identity, value);
            case "公司": // String
                return isEquals(company, value);
            case "争议焦点": // List String
                return getFocurs().contains(value);
        }
        return false;
    }

    /**
     * Builds a fresh list on each call, so changing it never touches title; it has zero or one
     * element, and an empty-string title is included because only null is checked.
     */
    public List<String> getTitles() {
        List<String> list = new ArrayList<>(maxItemCount);
        if (title != null) {
            list.add(title);
        }
        return list;
    }

    private List<String> getTextContents() {
        List<String> list = new ArrayList<>(maxItemCount);
        if (textContent != null) {
            list.add(textContent);
        }
        return list;
    }

    private List<String> getTextAreas() {
        List<String> list = new ArrayList<>(maxItemCount);
        if (textArea != null) {
            list.add(textArea);
        }
        return list;
    }

    /**
     * Collects the slots in order, skipping null but keeping empty strings, so gaps left by
     * clearLastFeatures drop out; for example [a, null, c] yields [a, c].
     */
    private List<String> getFeaturess() {
        List<String> list = new ArrayList<>(maxItemCount);
        if (features != null) {
            list.add(features);
        }
        if (features2 != null) {
            list.add(features2);
        }
        if (features3 != null) {
            list.add(features3);
        }
        if (features4 != null) {
            list.add(features4);
        }
        if (features5 != null) {
            list.add(features5);
        }
        return list;
    }

    /**
     * Same collection rule as getFeaturess, over the five focus slots.
     */
    private List<String> getFocurs() {
        List<String> list = new ArrayList<>(maxItemCount);
        if (focus != null) {
            list.add(focus);
        }
        if (focus2 != null) {
            list.add(focus2);
        }
        if (focus3 != null) {
            list.add(focus3);
        }
        if (focus4 != null) {
            list.add(focus4);
        }
        if (focus5 != null) {
            list.add(focus5);
        }
        return list;
    }

    /**
     * Calling equals on string2 means a null field compares false instead of throwing, and a null
     * string2 returns false even when string1 is also null.
     */
    private boolean isEquals(String string1, String string2) {
        if (string2 != null) {
            return string2.equals(string1);
        }
        return false;
    }

    /**
     * String is not empty
     */
    private static boolean isNotNull(String param) {
        return !isEmpty(param);
    }

    /**
     * String is null or empty
     */
    private static boolean isEmpty(String param) {
        // TextUtils.isEmpty treats null and zero-length strings as empty, so whitespace-only
        // strings count as set wherever isEmpty and isNotNull are used.
        return TextUtils.isEmpty(param);
    }

    /**
     * Sets both fields together and accepts nulls, without the slot or duplicate checks used
     * elsewhere.
     */
    public void setTextAreaAndContent(String textArea, String textContent) {
        this.textArea = textArea;
        this.textContent = textContent;
    }

    @Override
    public SearchCpwsParams clone() {
        try {
            // Object.clone copies field by field; every field is a String or int and Strings are
            // immutable, so changing a field on the copy leaves this instance unchanged.
            SearchCpwsParams cpwsParams = (SearchCpwsParams) super.clone();
            return cpwsParams;
        } catch (Exception e) {
            // Returns null instead of propagating, so callers receive null if cloning throws.
            return null;
        }
    }

    /**
     * 查看当前设置的字段数目是否已达到上限
     * @param count 当前字段个数
     * @return 未达到上限则 true
     */
    public static boolean checkValueCount(int count) {
        // Strict comparison: a count of 4 returns true and a count of 5 returns false.
        return count < maxItemCount;
    }

}
