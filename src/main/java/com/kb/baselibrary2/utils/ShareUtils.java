/* Missing from the first commit; written from its callers: opens the system share sheet for a text
 * or a file. */
package com.kb.baselibrary2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.kb.baselibrary2.fileprovider.KbShareFileProvider;

import java.io.File;

public class ShareUtils {

    private ShareUtils() {
    }

    public static void shareText(Context context, String chooserTitle, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Shares a file through KbShareFileProvider; packageName picks the provider's authority and
     * must be the app's own package.
     */
    public static void shareFile(Context context, String packageName, String filePath, String mimeType) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, KbShareFileProvider.getAuthority(packageName), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, null));
    }

    private static void start(Context context, Intent chooser) {
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
