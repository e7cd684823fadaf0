/*
 * Holds a file's server upload result (id, name, size text and url), bound from JSON through Gson,
 * plus a local picture flag that LocalFileBean.setResultInfo copies in. As an IFileInfo it reports
 * the server url, name and size. A message row can then show an uploaded file through the same
 * interface as a local LocalFileBean.
 */
package com.selvelio.aiassistant.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadFileResultInfo implements Serializable, MessageItem.IFileInfo {

    @SerializedName("fileId")
    private int fileId;
    @SerializedName("fileName")
    private String fileName;
    /**
     * Kept as the server's size text, not a byte count, and returned as is by onFileSize.
     */
    @SerializedName("fileSize")
    private String fileSize;
    @SerializedName("url")
    private String url;

    private boolean localIsPicture;

    public int getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLocalIsPicture() {
        return localIsPicture;
    }

    public void setLocalIsPicture(boolean localIsPicture) {
        this.localIsPicture = localIsPicture;
    }

    @Override
    public String onFileUrl() {
        // Returns the server url, unlike LocalFileBean, which returns its local path.
        return url;
    }

    @Override
    public String onFileName() {
        return fileName;
    }

    @Override
    public String onFileSize() {
        return fileSize;
    }
}
