/*
 * A FileProvider subclass whose authority string is the given package name followed by a fixed
 * suffix.
 */
package com.kb.baselibrary2.fileprovider;

import androidx.core.content.FileProvider;

/**
 * <p>描述: App内部apk在线更新文件提供器，激活方式见AndroidManifest.xml#provider
 */

public class KbAppUpdateFileProvider extends FileProvider {
    public static String getAuthority(String packageName) {
        return packageName + ".KbAppUpdateFileProvider";
    }
}
