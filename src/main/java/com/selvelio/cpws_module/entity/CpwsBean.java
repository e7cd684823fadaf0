/*
 * Holds one legal document record, filled by Gson from the JSON names given in @SerializedName,
 * and lets it pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel move the same fields in the same order. The nested ParagraphsBean and LawitemsBean
 * lists are parcelled through their own CREATORs. createCollectBean builds a slimmed copy with
 * only a few display fields, and local values such as isSelect and tempWsBeanId sit alongside the
 * server data.
 */
package com.selvelio.cpws_module.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：法律文书对象<br>
 */
public class CpwsBean implements Parcelable {

    private int id;
    private boolean isSelect;
    @SerializedName("uniqid")
    private String uniqid;
    @SerializedName("caseid")
    private String caseid;//案号
    @SerializedName("precaseid")
    private String precaseid;
    @SerializedName("related_caseid")
    private ArrayList<String> relatedCaseid;
    @SerializedName("title")
    private String title;//判决文标题
    @SerializedName("casetype")
    private String casetype;
    @SerializedName("doctype")
    private String doctype; //判决书类型
    @SerializedName("procedure")
    private String procedure; //审判事宜
    @SerializedName("referencetype")
    private String referencetype;
    @SerializedName("courtlevel")
    private String courtlevel;
    @SerializedName("court")
    private String court;//法院
    @SerializedName("province")
    private String province;//省份
    @SerializedName("casecause")
    private String casecause;//案由
    @SerializedName("casecausefull")
    private ArrayList<String> casecausefull;//全案由
    @SerializedName("multicasecause")
    private ArrayList<String> multicasecause;

    @SerializedName("acceptdate")
    private String acceptdate;
    @SerializedName("judgedate")
    private String judgedate;

    @SerializedName("judgeyear")
    private String judgeyear;
    @SerializedName("newCaseCause")
    private String newCaseCause;
    @SerializedName("applicable_law")
    private ArrayList<String> applicableLaw;
    @SerializedName("applicable_law_only")
    private ArrayList<String> applicableLawOnly;
    @SerializedName("features")
    private ArrayList<String> features;
    @SerializedName("focus")
    private ArrayList<String> focus;
    @SerializedName("general")
    private ArrayList<String> general;
    @SerializedName("lawitems")
    private ArrayList<LawitemsBean> lawitems;
    @SerializedName("paragraphs")
    private ArrayList<ParagraphsBean> paragraphs;
    /**
     * amount is parcelled last as a double. If the JSON has no amount, it stays at 0.0.
     */
    @SerializedName("amount")
    private double amount;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public CpwsBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
     * only one side shifts every later read and corrupts the object. A list written as null comes
     * back null from createStringArrayList.
     */
    protected CpwsBean(Parcel in) {
        uniqid = in.readString();
        caseid = in.readString();
        precaseid = in.readString();
        relatedCaseid = in.createStringArrayList();
        title = in.readString();
        casetype = in.readString();
        doctype = in.readString();
        procedure = in.readString();
        referencetype = in.readString();
        courtlevel = in.readString();
        court = in.readString();
        province = in.readString();
        casecause = in.readString();
        casecausefull = in.createStringArrayList();
        multicasecause = in.createStringArrayList();
        acceptdate = in.readString();
        judgedate = in.readString();
        judgeyear = in.readString();
        newCaseCause = in.readString();
        applicableLaw = in.createStringArrayList();
        applicableLawOnly = in.createStringArrayList();
        features = in.createStringArrayList();
        focus = in.createStringArrayList();
        general = in.createStringArrayList();
        // Each nested type must keep its CREATOR field, because createTypedArrayList uses it to
        // rebuild every element.
        lawitems = in.createTypedArrayList(LawitemsBean.CREATOR);
        paragraphs = in.createTypedArrayList(ParagraphsBean.CREATOR);
        amount = in.readDouble();
    }

    /**
     * This write order is the contract the Parcel constructor reads against. id, isSelect,
     * tempWsBeanId and collectionState are not part of it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqid);
        dest.writeString(caseid);
        dest.writeString(precaseid);
        dest.writeStringList(relatedCaseid);
        dest.writeString(title);
        dest.writeString(casetype);
        dest.writeString(doctype);
        dest.writeString(procedure);
        dest.writeString(referencetype);
        dest.writeString(courtlevel);
        dest.writeString(court);
        dest.writeString(province);
        dest.writeString(casecause);
        dest.writeStringList(casecausefull);
        dest.writeStringList(multicasecause);
        dest.writeString(acceptdate);
        dest.writeString(judgedate);
        dest.writeString(judgeyear);
        dest.writeString(newCaseCause);
        dest.writeStringList(applicableLaw);
        dest.writeStringList(applicableLawOnly);
        dest.writeStringList(features);
        dest.writeStringList(focus);
        dest.writeStringList(general);
        dest.writeTypedList(lawitems);
        dest.writeTypedList(paragraphs);
        dest.writeDouble(amount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild single CpwsBean
     * objects and arrays of them.
     */
    public static final Creator<CpwsBean> CREATOR = new Creator<CpwsBean>() {
        @Override
        public CpwsBean createFromParcel(Parcel in) {
            return new CpwsBean(in);
        }

        @Override
        public CpwsBean[] newArray(int size) {
            return new CpwsBean[size];
        }
    };

    public String getUniqid() {
        return uniqid;
    }

    public String getCaseid() {
        return caseid;
    }

    public String getPrecaseid() {
        return precaseid;
    }

    /**
     * The list getters return the backing list itself, so a caller's changes alter this bean. They
     * return null when the JSON lacked that key.
     */
    public List<String> getRelatedCaseid() {
        return relatedCaseid;
    }

    public String getCasetype() {
        return casetype;
    }

    public String getDoctype() {
        return doctype;
    }

    public String getProcedure() {
        return procedure;
    }

    public String getReferencetype() {
        return referencetype;
    }

    public String getCourtlevel() {
        return courtlevel;
    }

    public String getCourt() {
        return court;
    }

    public String getProvince() {
        return province;
    }

    public String getCasecause() {
        return casecause;
    }

    public List<String> getCasecausefull() {
        return casecausefull;
    }

    public List<String> getMulticasecause() {
        return multicasecause;
    }

    public String getAcceptdate() {
        return acceptdate;
    }

    public String getJudgedate() {
        return judgedate;
    }

    public String getJudgeyear() {
        return judgeyear;
    }

    public String getNewCaseCause() {
        return newCaseCause;
    }

    public List<String> getApplicableLaw() {
        return applicableLaw;
    }

    public List<String> getApplicableLawOnly() {
        return applicableLawOnly;
    }

    public List<String> getFeatures() {
        return features;
    }

    public List<String> getFocus() {
        return focus;
    }

    public List<String> getGeneral() {
        return general;
    }

    public String getTitle() {
        return title;
    }

    public List<ParagraphsBean> getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(ArrayList<ParagraphsBean> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public List<LawitemsBean> getLawitems() {
        return lawitems;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    public void setPrecaseid(String precaseid) {
        this.precaseid = precaseid;
    }

    public void setCasetype(String casetype) {
        this.casetype = casetype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }

    public void setReferencetype(String referencetype) {
        this.referencetype = referencetype;
    }

    public void setCourtlevel(String courtlevel) {
        this.courtlevel = courtlevel;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCasecause(String casecause) {
        this.casecause = casecause;
    }

    public void setAcceptdate(String acceptdate) {
        this.acceptdate = acceptdate;
    }

    public void setJudgedate(String judgedate) {
        this.judgedate = judgedate;
    }

    public void setJudgeyear(String judgeyear) {
        this.judgeyear = judgeyear;
    }

    public void setNewCaseCause(String newCaseCause) {
        this.newCaseCause = newCaseCause;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Builds a bean holding only title, caseid, judgedate, court, procedure, casetype and at most
     * five features. Empty strings are skipped, so those fields stay null rather than "". With
     * eight features, the copy gets the first five. cpwsBean must be non-null.
     */
    public static CpwsBean createCollectBean(CpwsBean cpwsBean) {
        CpwsBean bean = new CpwsBean();
                // TextUtils.isEmpty rejects only null and "", so a title made only of spaces is
                // still copied.
                if (!TextUtils.isEmpty(cpwsBean.title)) {
                    bean.setTitle(cpwsBean.title);
                }
        // When ListUtils.isNotNull rejects the source list, bean.features stays null.
        if (ListUtils.isNotNull(cpwsBean.features)) {
            bean.features = new ArrayList<>();
            // subList(0, 5) covers indices 0 to 4. addAll copies those elements into the new list,
            // so later edits to the source list do not reach the copy.
            if (cpwsBean.features.size() > 5) {
                bean.features.addAll(cpwsBean.features.subList(0, 5));
            } else {
                bean.features.addAll(cpwsBean.features);
            }
        }
        if (!TextUtils.isEmpty(cpwsBean.caseid)) {
            bean.setCaseid(cpwsBean.caseid);
        }

        if (!TextUtils.isEmpty(cpwsBean.judgedate)) {
            bean.setJudgedate(cpwsBean.judgedate);
        }

        if (!TextUtils.isEmpty(cpwsBean.court)) {
            bean.setCourt(cpwsBean.court);
        }
        if (!TextUtils.isEmpty(cpwsBean.procedure)) {
            bean.setProcedure(cpwsBean.procedure);
        }
        if (!TextUtils.isEmpty(cpwsBean.casetype)) {
            bean.setCasetype(cpwsBean.casetype);
        }
        return bean;

    }



    public int getTempWsBeanId() {
        return tempWsBeanId;
    }

    public void setTempWsBeanId(int tempWsBeanId) {
        this.tempWsBeanId = tempWsBeanId;
    }

    /**
     * transient keeps Gson from reading or writing this field, and the parcel leaves it out too,
     * so it lives only in this object.
     */
    private transient int tempWsBeanId;
    /**
     * Read from JSON but not parcelled, so a copy rebuilt from a parcel reports false.
     */
    @SerializedName("collectionState")
    private boolean collectionState;

    public boolean isCollectionState() {
        return collectionState;
    }

    public void setCollectionState(boolean collectionState) {
        this.collectionState = collectionState;
    }

    /**
     * Holds one paragraph: a tag, its content and prominentStr. All three are parcelled, in that
     * order.
     */
    public static class ParagraphsBean implements Parcelable {

        @SerializedName("tag")
        private String tag;
        @SerializedName("content")
        private String content;


        /**
         * The order tag, content, prominentStr must match writeToParcel.
         */
        protected ParagraphsBean(Parcel in) {
            tag = in.readString();
            content = in.readString();
            prominentStr = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tag);
            dest.writeString(content);
            dest.writeString(prominentStr);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getProminentStr() {
            return prominentStr;
        }

        public void setProminentStr(String prominentStr) {
            this.prominentStr = prominentStr;
        }

        /**
         * Public and without an annotation, so code can set it directly and Gson maps it under its
         * own field name.
         */
        public String prominentStr;

        /**
         * CpwsBean's Parcel constructor uses this through createTypedArrayList to rebuild each
         * paragraph.
         */
        public static final Creator<ParagraphsBean> CREATOR = new Creator<ParagraphsBean>() {
            @Override
            public ParagraphsBean createFromParcel(Parcel in) {
                return new ParagraphsBean(in);
            }

            @Override
            public ParagraphsBean[] newArray(int size) {
                return new ParagraphsBean[size];
            }
        };

        public String getTag() {
            return tag;
        }



        public String getContent() {
            return content;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }


        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Pairs a key with a list of strings. value has no setter, so it is filled only from JSON or a
     * parcel.
     */
    public static class LawitemsBean implements Parcelable{

        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private ArrayList<String> value;


        /**
         * Reads key, then value, matching the write order below.
         */
        protected LawitemsBean(Parcel in) {
            key = in.readString();
            value = in.createStringArrayList();
        }

        /**
         * CpwsBean's Parcel constructor uses this through createTypedArrayList to rebuild each law
         * item.
         */
        public static final Creator<LawitemsBean> CREATOR = new Creator<LawitemsBean>() {
            @Override
            public LawitemsBean createFromParcel(Parcel in) {
                return new LawitemsBean(in);
            }

            @Override
            public LawitemsBean[] newArray(int size) {
                return new LawitemsBean[size];
            }
        };

        public String getKey() {
            return key;
        }

        public List<String> getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeStringList(value);
        }
    }
}
