/*
 * A FileProvider subclass whose authority is the given prefix followed by ".AiFileProvider".
 */
package com.selvelio.aiassistant.fileprovider;

import androidx.core.content.FileProvider;

/**
 * description：AI界面上传文件管理提供者
 */
public class AiFileProvider extends FileProvider {
    public static String getAuthority(String authority) {
        return authority + ".AiFileProvider";
    }
}
