package com.dalbelia.basemodule.utils;

import java.io.File;

/**
 * File checks.
 */
public class FileUtils {

    /**
     * True when the file is there, is a regular file and is not empty.
     */
    public static boolean isFileExist(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }
}
