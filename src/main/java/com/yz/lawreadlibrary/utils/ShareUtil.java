/* Missing from the first commit; written from its users: LawRead2Activity. */
package com.yz.lawreadlibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.kb.baselibrary2.fileprovider.KbShareFileProvider;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.io.File;

/**
 * Shares files of the law reader with other apps through the system chooser. Files are handed out
 * by content Uri from the app's KbShareFileProvider.
 */
public class ShareUtil {

    public static void sharePdf(Activity activity, File file) {
        if (activity == null || file == null || !file.exists()) {
            ToastUtil.showToast("文件不存在");
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity,
                KbShareFileProvider.getAuthority(activity.getPackageName()), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
