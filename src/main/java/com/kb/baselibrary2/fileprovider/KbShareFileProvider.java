/*
 * A separate FileProvider subclass with its own suffix, so its authority differs from the update
 * provider's in the same package.
 */
package com.kb.baselibrary2.fileprovider;

import androidx.core.content.FileProvider;

/**
 * <p>描述: App内部分享文件提供器，激活方式见AndroidManifest.xml#provider
 */

public class KbShareFileProvider extends FileProvider {

    public static String getAuthority(String packageName) {
        return packageName + ".KbShareFileProvider";
    }
}
