/* Missing from the first commit; written from its users: PrinterHelp11. */
package com.lm.printlibrary.bean;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * A file to print or convert: either a path in the file system (fileUri null) or a document picked
 * through the system picker (a content Uri; filePath then holds the document's display name, so
 * extension checks still work). isWatermark marks a file that gets a watermark before printing.
 */
public class FileBean {

    private final String filePath;
    private final String fileName;
    private final Uri fileUri;
    private boolean watermark;

    public FileBean(String filePath) {
        this.filePath = filePath;
        this.fileName = filePath != null ? new File(filePath).getName() : null;
        this.fileUri = null;
    }

    public FileBean(File file) {
        this(file.getAbsolutePath());
    }

    public FileBean(DocumentFile documentFile) {
        this.fileUri = documentFile.getUri();
        this.fileName = documentFile.getName();
        this.filePath = documentFile.getName();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    /**
     * A new stream over the file's bytes, or null when it cannot be opened. The caller closes it.
     */
    public InputStream getInputStream(Context context) {
        try {
            if (fileUri != null) {
                return context.getContentResolver().openInputStream(fileUri);
            }
            return new FileInputStream(filePath);
        } catch (Exception e) {
            return null;
        }
    }
}
