/* Missing from the first commit; written from its users: CategoryBean, CollectLawFragment,
 * LawAdapter, LawApiService, LawBookAdapter, LawBookCollectListAdapter, LawCacheManager,
 * LawCollectHandler, LawFragment, LawMarket, LawRead2Activity, MoreSearchLawActivity,
 * SearchLawResult, SearchLawResultFragment_Law, SeeLawManager, SpDataMigrationManager,
 * UploadCollectDataHandler. */
package com.yz.lawreadlibrary.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A law of the law library: its id, title, full text and the facts shown with it (issuing office,
 * publish and effective dates, validity status). isCollection comes from the server's lists;
 * select is the local selection in the collect list and is not stored. Serializable, because the
 * reader receives it as an Intent extra.
 */
public class LawBean implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("law_id")
    private int law_id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("office")
    private String office;
    @SerializedName("publish")
    private String publish;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("status")
    private String status;
    @SerializedName("isCollection")
    private boolean collection;

    private transient boolean select;

    /**
     * JSON of the law without its full text, as it is stored beside a cached text file and sent
     * with a collection. Null for a null law.
     */
    public static String getLawJson(Gson gson, LawBean law) {
        if (law == null) {
            return null;
        }
        LawBean info = new LawBean();
        info.id = law.id;
        info.law_id = law.law_id;
        info.title = law.title;
        info.office = law.office;
        info.publish = law.publish;
        info.expiry = law.expiry;
        info.status = law.status;
        info.collection = law.collection;
        return gson.toJson(info);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLawId() {
        return law_id;
    }

    public void setLaw_id(int law_id) {
        this.law_id = law_id;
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

    public String getOffice() {
        return office;
    }

    public String getPublish() {
        return publish;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * Records a collect state learned from the server: 1 collected, 2 not collected; 0 (unknown)
     * leaves isCollection as it is.
     */
    public void setCollectStateCode(int collectStateCode) {
        if (collectStateCode == 1) {
            collection = true;
        } else if (collectStateCode == 2) {
            collection = false;
        }
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
