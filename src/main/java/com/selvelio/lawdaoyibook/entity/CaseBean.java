/*
 * Models one legal case record parsed by Gson, whose annotations map each abbreviated or
 * snake_case JSON key onto a field read through a getter. Only id, uniqid, collectionState and the
 * selection flag have setters, so every other value stays as parsed. createCollectBean derives a
 * slimmer copy that keeps just the summary fields. Being Serializable, instances can be passed
 * whole, except for the transient code field.
 */
package com.selvelio.lawdaoyibook.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseBean implements Serializable {

    /**
     * No annotation, so Gson maps this field by its own name "id".
     */
    private int id;

    /**
     * The selection flag carries no annotation, so Gson reads and writes it under the field name
     * "isSelect".
     */
    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    /**
     * Being transient, this field is skipped by Java serialization and, under Gson's default
     * settings, by Gson as well, so getCode returns 0 unless something assigns it.
     */
    @SerializedName("isVip")
    private transient int code;
    @SerializedName("about")
    private String about;
    @SerializedName("an_hao")
    private String anHao;
    @SerializedName("an_you")
    private String anYou;
    @SerializedName("applicable_law")
    private String applicableLaw;
    @SerializedName("applicable_law_only")
    private String applicableLawOnly;
    @SerializedName("content")
    private String content;
    @SerializedName("content_html")
    private String contentHtml;
    @SerializedName("cpsj")
    private String cpsj;
    @SerializedName("dsr")
    private String dsr;
    @SerializedName("judge")
    private String judge;
    @SerializedName("slcx")
    private String slcx;
    @SerializedName("slfy")
    private String slfy;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("xin_fa")
    private String xinFa;
    @SerializedName("yao_zhi")
    private String yaoZhi;
    @SerializedName("fycj")
    private String fycj;
    @SerializedName("xin_an_you")
    private String xinAnYou;
    @SerializedName("gsjg")
    private String gsjg;
    @SerializedName("blys")
    private String blys;
    @SerializedName("cpyd")
    private String cpyd;
    @SerializedName("cply")
    private String cply;
    @SerializedName("cpjg")
    private String cpjg;
    @SerializedName("ygsc")
    private String ygsc;
    @SerializedName("bgsc")
    private String bgsc;
    @SerializedName("jbaq")
    private String jbaq;
    @SerializedName("referencetype")
    private String referencetype;
    /**
     * The class has an implicit no-argument constructor, which Gson uses, so these empty lists
     * remain when the JSON omits the field.
     */
    @SerializedName("casecausefull")
    private List<String> casecausefull = new ArrayList<>();
    @SerializedName("features")
    private List<String> features = new ArrayList<>();
    @SerializedName("referencetype_icon")
    private String referencetypeIcon;
    /**
     * The only parsed value besides id, uniqid and the selection flag that can be changed
     * afterwards, through setCollectionState.
     */
    @SerializedName("collectionState")
    private boolean collectionState;
    @SerializedName("uniqid")
    private String uniqid;

    /**
     * Copies seven summary fields (title, anHao, anYou, type, cpsj, slcx, slfy) and only when they
     * are non-empty. An empty source string therefore becomes null in the copy: a bean with title
     * "A" and anHao "" yields a copy with title "A" and anHao null. Every other field keeps its
     * default, so id is 0, collectionState is false and both lists are empty. The argument must
     * not be null, because its fields are read directly.
     */
    public static CaseBean createCollectBean(CaseBean bean) {
        CaseBean collectBean = new CaseBean();
        if (!TextUtils.isEmpty(bean.title)) {
            collectBean.title = bean.title;
        }
        if (!TextUtils.isEmpty(bean.anHao)) {
            collectBean.anHao = bean.anHao;
        }
        if (!TextUtils.isEmpty(bean.anYou)) {
            collectBean.anYou = bean.anYou;
        }
        if (!TextUtils.isEmpty(bean.type)) {
            collectBean.type = bean.type;
        }
        if (!TextUtils.isEmpty(bean.cpsj)) {
            collectBean.cpsj = bean.cpsj;
        }
        if (!TextUtils.isEmpty(bean.slcx)) {
            collectBean.slcx = bean.slcx;
        }
        if (!TextUtils.isEmpty(bean.slfy)) {
            collectBean.slfy = bean.slfy;
        }
        return collectBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getUniqid() {
        return uniqid;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public String getAbout() {
        return about;
    }

    public String getAnHao() {
        return anHao;
    }

    public String getAnYou() {
        return anYou;
    }

    public String getApplicableLaw() {
        return applicableLaw;
    }

    public String getApplicableLawOnly() {
        return applicableLawOnly;
    }

    public String getContent() {
        return content;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public String getCpsj() {
        return cpsj;
    }

    public String getDsr() {
        return dsr;
    }

    public String getJudge() {
        return judge;
    }

    public String getSlcx() {
        return slcx;
    }

    public String getSlfy() {
        return slfy;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getXinFa() {
        return xinFa;
    }

    public String getYaoZhi() {
        return yaoZhi;
    }

    public String getFycj() {
        return fycj;
    }

    public String getXinAnYou() {
        return xinAnYou;
    }

    public String getGsjg() {
        return gsjg;
    }

    public String getBlys() {
        return blys;
    }

    public String getCpyd() {
        return cpyd;
    }

    public String getCply() {
        return cply;
    }

    public String getCpjg() {
        return cpjg;
    }

    public String getYgsc() {
        return ygsc;
    }

    public String getBgsc() {
        return bgsc;
    }

    public String getJbaq() {
        return jbaq;
    }

    public String getReferencetype() {
        return referencetype;
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it alter this bean.
     */
    public List<String> getCasecausefull() {
        return casecausefull;
    }

    public List<String> getFeatures() {
        return features;
    }

    public String getReferencetypeIcon() {
        return referencetypeIcon;
    }

    public boolean isCollectionState() {
        return collectionState;
    }

    public void setCollectionState(boolean collectionState) {
        this.collectionState = collectionState;
    }
}
