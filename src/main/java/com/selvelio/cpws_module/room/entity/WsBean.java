package com.selvelio.cpws_module.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A judgment document collected on the device before collections moved to the server: data holds
 * the document as Gson JSON. An id of 0 means not yet stored; insert then assigns one.
 */
@Entity
public class WsBean {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String data;

    public int getId() {
        return id;
    }

    public void setData(String data) {
        this.data = data;
    }
}
