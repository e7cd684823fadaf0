/* Missing from the first commit; written from its users: LawRead2Activity. */
package com.yz.lawreadlibrary.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.lm.printlibrary.PdfITextHelp;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.SimpleObserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Copies the whole text of a law as a PDF: the text is written to a PDF in the cache, which the
 * callback gets to share (the caller shows loading meanwhile and reports a failed download). When
 * the given text is empty, the law's cached text file is used.
 */
public class CopyLawHandler implements ICommonReleaseData {

    /**
     * Every use checks for null, so once onRelease clears it, a result arriving after release is
     * dropped.
     */
    private ICallback callback;

    public CopyLawHandler(ICallback callback) {
        this.callback = callback;
    }

    /**
     * The trimmed content comes first and the file at defaultPath is the fallback. When both are
     * empty, only onHint runs and onStart is never called. Otherwise the PDF is written on the io
     * scheduler, the result is delivered on the main thread, and the subscription is disposed at
     * the activity's ON_DESTROY.
     */
    public void copy(FragmentActivity activity, String title, String defaultPath, StringBuilder content) {
        String text = content != null ? content.toString().trim() : "";
        if (text.isEmpty()) {
            text = readText(defaultPath);
        }
        if (text.isEmpty()) {
            hint("暂无可复制的内容");
            return;
        }
        if (callback != null) {
            callback.onStart();
        }
        File dir = new File(activity.getCacheDir(), "lawPdf");
        // Characters not allowed in file names become underscores, so "a/b:c" gives "a_b_c.pdf";
        // an empty title gives "law.pdf".
        String name = TextUtils.isEmpty(title) ? "law" : title.replaceAll("[\\\\/:*?\"<>|]", "_");
        File outFile = new File(dir, name + ".pdf");
        // This is a final copy for the lambda, because text is reassigned above.
        String pdfText = text;
        Observable.fromCallable(() -> writePdf(outFile, title, pdfText))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SimpleObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        if (callback != null) {
                            callback.onResult(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                });
    }

    /**
     * A directory that cannot be created throws, and the error reaches onError and so onFail.
     * close runs in finally, so the helper is closed even when adding the title or text throws.
     */
    private static File writePdf(File outFile, String title, String text) throws Exception {
        File dir = outFile.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        PdfITextHelp help = new PdfITextHelp(outFile.getAbsolutePath());
        try {
            if (!TextUtils.isEmpty(title)) {
                help.addTitleToPdfTwo(title);
            }
            help.addTextToPdfTwo(text);
        } finally {
            help.close();
        }
        return outFile;
    }

    /**
     * Returns "" for an empty path, a path that is not a file, or any read error; otherwise the
     * file is decoded as UTF-8 and trimmed.
     */
    private static String readText(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    private void hint(String text) {
        if (callback != null) {
            callback.onHint(text);
        }
    }

    @Override
    public void onRelease() {
        callback = null;
    }

    /**
     * After onStart exactly one of onResult or onFail follows; onHint alone means nothing was
     * started.
     */
    public interface ICallback {
        void onStart();

        void onHint(String content);

        void onResult(File outFile);

        void onFail();
    }
}
