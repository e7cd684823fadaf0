/*
 * Downloads a URL into a file under a given folder and reports progress, success or failure
 * through DownloadCallback. downloadFile treats a non-http URL as an existing local file and
 * reports success at once on the calling thread. Otherwise it enqueues an OkHttp request whose
 * body outFile streams into a file made by createOutFile, which refuses names whose canonical path
 * leaves the folder. Network-path callbacks are posted to the Activity's UI thread and skipped
 * once the weakly held Activity is gone. cleanDownload cancels the enqueued call, and
 * delDownloadFailFile removes a leftover file with the same folder check.
 */
package com.kb.commonlibrary.utils.appupdate;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp下载
 */
public class DownloadUtils2 {

    private DownloadCallback callback;
    /**
     * Kept so cleanDownload can cancel the enqueued request.
     */
    private Call call;
    private WeakReference<Activity> reference;

    public DownloadUtils2(Activity activity, DownloadCallback callback) {
        this.reference = new WeakReference<>(activity);
        this.callback = callback;
    }

    /**
     * 下载文件
     *
     * @param url        //文件下载地址
     * @param folderPath //文件夹路径
     * @param fileName   //文件名字
     */
    public void downloadFile(String url, String folderPath, String fileName) {
        // 非 http 地址视为本地文件，直接回调成功
        if (!url.startsWith("http")) {
            // The prefix test is case-sensitive and also matches https; folderPath and fileName
            // are ignored on this path.
            callback.success(new File(url));
            return;
        }
        // A new client is built for each download, with a 10 s connect timeout and a 15 s read
        // timeout that applies between reads rather than to the whole transfer.
        OkHttpClient mClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp thread, so fail is posted to the UI thread.
                e.printStackTrace();
                if (isExitActivity() && callback != null) {
                    reference.get().runOnUiThread(callback::fail);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status, a missing body or a file that cannot be created all close the
                // response and report fail. Only the success path hands the body to outFile, whose
                // try-with-resources closes the body stream.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        File file = createOutFile(folderPath, fileName);
                        if (file != null) {
                            outFile(file, body);
                            return;
                        }
                    }
                }
                response.close();
                if (isExitActivity() && callback != null) {
                    reference.get().runOnUiThread(callback::fail);
                }
            }
        });
    }

    private void outFile(File file, ResponseBody responseBody) {
        try {
            try (InputStream inputStream = responseBody.byteStream();
                 FileOutputStream fos = new FileOutputStream(file)) {
                // contentLength() is -1 when the server sends no length, and the fileSize > 0 test
                // then suppresses progress updates.
                long fileSize = responseBody.contentLength();
                byte[] buffer = new byte[2048];
                int len;
                long readLength = 0;

                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    readLength += len;
                    // The percentage comes from bytes read so far: 2048 of 4096 bytes gives
                    // (int)(0.5 * 100) = 50. It is posted after every chunk of up to 2048 bytes,
                    // so the same value can repeat.
                    int curProgress = (int) (readLength * 1.0f / fileSize * 100);
                    if (fileSize > 0 && isExitActivity() && callback != null) {
                        reference.get().runOnUiThread(() -> callback.progress(curProgress));
                    }
                }
                fos.flush();
                if (isExitActivity() && callback != null) {
                    reference.get().runOnUiThread(() -> callback.success(file));
                }
            }
        } catch (Exception e) {
            // Any open, read, write or close error reports fail and leaves the partly written file
            // for the caller to delete.
            if (isExitActivity() && callback != null) {
                reference.get().runOnUiThread(callback::fail);
            }
        }
    }

    private boolean isExitActivity() {
        return reference.get() != null && !reference.get().isDestroyed() && !reference.get().isFinishing();
    }

    private static File createOutFile(String folderPath, String fileName) {
        File folder = createOutDir(folderPath);
        if (folder != null) {
            File file = new File(folder, fileName);
            // A fileName such as "../x.apk" resolves outside the folder and yields null, so no
            // file is created.
            if (!isInFolder(folder, file)) {
                return null;
            }
            // An existing file is reused and overwritten by outFile's FileOutputStream; a failed
            // createNewFile leaves exists false and the method returns null.
            boolean exists = file.exists();
            if (!exists) {
                try {
                    exists = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (exists) {
                return file;
            }
        }
        return null;
    }

    private static File createOutDir(String folderPath) {
        File folder = new File(folderPath);
        // The folder must already exist or be created with its parents; otherwise the method
        // returns null.
        return folder.exists() || folder.mkdirs() ? folder : null;
    }

    private static boolean isInFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            // Appending the separator stops a sibling such as "/a/dirx" from matching base
            // "/a/dir", and the folder itself never counts as inside.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so callers refuse it.
            return false;
        }
    }

    public void cleanDownload() {
        // Cancelling makes OkHttp call onFailure, which reports fail if the Activity is still
        // alive; a second call finds call null and does nothing.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    /**
     * 删除下载失败的文件
     *
     * @param folderPath
     * @param fileName
     */
    public static void delDownloadFailFile(String folderPath, String fileName) {
        File file = new File(folderPath, fileName);
        // Deletes only when the file resolves inside the folder; the result of delete is ignored.
        if (isInFolder(new File(folderPath), file)) {
            file.delete();
        }
    }

    public interface DownloadCallback {
        void progress(int progress);

        void success(File file);

        void fail();
    }
}
