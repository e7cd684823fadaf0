/* Missing from the first commit; written from its users: PrinterHelp11. */
package com.lm.printlibrary.util;

import java.util.Locale;

/**
 * File-name checks of the print library.
 */
public class FileUtils {

    /**
     * Document formats the remote converter takes: Word, WPS, RTF, ODF text and EPUB.
     */
    private static final String[] WORD_EXTENSIONS = {".doc", ".docx", ".wps", ".rtf", ".odt", ".epub"};

    public static boolean isWord(String fileName) {
        if (fileName == null) {
            return false;
        }
        String name = fileName.toLowerCase(Locale.ROOT);
        for (String extension : WORD_EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEpub(String fileName) {
        return fileName != null && fileName.toLowerCase(Locale.ROOT).endsWith(".epub");
    }
}
