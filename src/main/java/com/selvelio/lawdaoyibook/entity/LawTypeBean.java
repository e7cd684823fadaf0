/*
 * A law-category item that Gson fills from JSON, that Android passes between components as a
 * Parcelable, and that tag views display and toggle through ITagItem. The Parcel read and write
 * must follow the same order: id, name, res, then the selection byte. The type field is not
 * parcelled, so it comes back null after a round trip.
 */
package com.selvelio.lawdaoyibook.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.selvelio.lawdaoyibook.interfaces.ITagItem;

public class LawTypeBean implements Parcelable, ITagItem {

    public static final String TYPE_LAW = "law";
    public static final String TYPE_CASE = "writ";


    @SerializedName("actionId")
    private long actionId;

    @SerializedName("actionName")
    private String actionName;

    @SerializedName("actionRes")
    private String actionRes;

    @SerializedName("type")
    private String type;

    /**
     * Transient, so Gson neither reads nor writes it, but writeToParcel stores it; selection
     * therefore survives parcelling but never comes from JSON.
     */
    public transient boolean isSelect;

    public LawTypeBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; type is skipped, and any nonzero byte
     * restores the item as selected.
     */
    protected LawTypeBean(Parcel in) {
        actionId = in.readLong();
        actionName = in.readString();
        actionRes = in.readString();
        isSelect = in.readByte() != 0;
    }

    public static final Creator<LawTypeBean> CREATOR = new Creator<LawTypeBean>() {
        @Override
        public LawTypeBean createFromParcel(Parcel in) {
            return new LawTypeBean(in);
        }

        @Override
        public LawTypeBean[] newArray(int size) {
            return new LawTypeBean[size];
        }
    };

    public long getActionId() {
        return actionId;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionRes() {
        return actionRes;
    }

    @Override
    public String onGetTitle() {
        return actionName;
    }

    @Override
    public boolean onIsSelect() {
        return isSelect;
    }

    public void setActionRes(String actionRes) {
        this.actionRes = actionRes;
    }

    @Override
    public void onSetSelect(boolean selected) {
        this.isSelect = selected;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(actionId);
        dest.writeString(actionName);
        dest.writeString(actionRes);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

}
