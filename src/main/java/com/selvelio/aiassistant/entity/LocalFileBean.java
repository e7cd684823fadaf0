/*
 * Tracks a file chosen on the device through its upload. The constructor records the path, a
 * formatted size and whether the file is a picture. State, progress and the server result are then
 * updated as the upload goes on. setResultInfo copies the picture flag onto the server's
 * UploadFileResultInfo. As an IFileInfo it reports the local path, file name and size.
 */
package com.selvelio.aiassistant.entity;

import com.kb.baselibrary2.utils.KbFileUtils;
import com.kb.currentlibrary.utils.CurLazyUtils;

import java.io.File;
import java.io.Serializable;

public class LocalFileBean implements Serializable, MessageItem.IFileInfo {

    private final String filePath;
    /**
     * 0准备上传，1上传失败，2上传成功
     */
    private int state;
    /**
     * 进度
     */
    private int progress;

    private final boolean isPicture;
    /**
     * 文件大小
     */
    private final String fileSize;

    /**
     * 文件上传成功的，路径结果
     */
    private UploadFileResultInfo resultInfo;

    /**
     * Size and picture flag are worked out once here, so later changes to the file on disk are not
     * reflected.
     */
    public LocalFileBean(String path) {
        File file = new File(path);
        this.filePath = path;
        this.state = 0;
        // The length is read and formatted into display text, which onFileSize later returns as
        // is.
        this.fileSize = KbFileUtils.formatFileSize(KbFileUtils.getFileLength(file));
        this.isPicture = CurLazyUtils.INSTANCE.isPictureFile(file.getAbsolutePath());
    }

    public String getFilePath() {
        return filePath;
    }

    public int getState() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isPicture() {
        return isPicture;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setResultInfo(UploadFileResultInfo resultInfo) {
        this.resultInfo = resultInfo;
        // Copies the locally detected picture flag onto the result; resultInfo is dereferenced, so
        // a null argument throws here.
        resultInfo.setLocalIsPicture(this.isPicture);
    }

    public UploadFileResultInfo getResultInfo() {
        return resultInfo;
    }

    @Override
    public String onFileUrl() {
        // Returns the local path; UploadFileResultInfo.onFileUrl returns the server url instead.
        return filePath;
    }

    @Override
    public String onFileName() {
        // The file name is derived from the path on each call rather than stored.
        return KbFileUtils.getFileName(filePath, true);
    }

    @Override
    public String onFileSize() {
        return fileSize;
    }
}
