/*
 * Copies an existing PDF to a user-visible location and reports the outcome through ICallback. On
 * API 29 and above, savePdfFile opens the system create-document picker through a launcher
 * registered in the constructor, and createPdfResult copies the bytes into the chosen content URI.
 * On older versions it copies into the app's external Documents directory. Both copies run on the
 * io scheduler, report on the main thread and are disposed with the activity lifecycle. sourceFile
 * is set by savePdfFile and read later by whichever copy runs.
 */
package com.yz.lawreadlibrary.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.SimpleObserver;
import com.dalbelia.basemodule.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class SavePdfHandler implements ICommonReleaseData {
    /**
     * The activity is held weakly and is cleared by onRelease.
     */
    private final WeakReference<AppCompatActivity> reference;
    private ActivityResultLauncher<Intent> resultLauncher; //SDK 29(Android 10.0)及其以上需要通过系统请求创建pdf文件
    /**
     * On API 29 and above this is read only after the picker returns, so it must stay set between
     * savePdfFile and createPdfResult.
     */
    private File sourceFile;
    /**
     * When null, every result, success or failure, is dropped without notice.
     */
    private ICallback callback;

    public interface ICallback {
        void onSaveResult(boolean success, String msg);
    }

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
        sourceFile = null;
        // Unregistering stops the launcher from delivering picker results; afterwards
        // toCreatePdfFile launches nothing.
        if (resultLauncher != null) {
            resultLauncher.unregister();
            resultLauncher = null;
        }
    }

    public SavePdfHandler(AppCompatActivity activity) {
        reference = new WeakReference<>(activity);
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so this
        // handler has to be constructed early, for example in onCreate.
        registerForCreatePdfFileResult();
    }

    private void registerForCreatePdfFileResult() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = reference.get().registerForActivityResult(contract, this::createPdfResult);
    }

    /**
     * RESULT_OK with a non-null URI starts the copy; RESULT_OK with no URI, and any other code,
     * reports "保存失败"; RESULT_CANCELED reports "取消保存".
     */
    private void createPdfResult(ActivityResult result) {
        switch (result.getResultCode()) {
            case Activity.RESULT_OK://已选择保存位置
                Intent data = result.getData();
                if (data != null && data.getData() != null) copyPdfToTargetUri(data.getData());
                else fail("保存失败");
                break;
            case Activity.RESULT_CANCELED://取消保存
                fail("取消保存");
                break;
            default://保存失败
                fail("保存失败");
                break;
        }
    }

    private void copyPdfToTargetUri(Uri uri) {
        Observable.create(new ObservableOnSubscribe<Uri>() {
            @Override
            public void subscribe(ObservableEmitter<Uri> emitter) {
                InputStream is = null;
                OutputStream os = null;
                try {
                    // Copies in 1024-byte chunks; a 2500-byte file reads 1024, 1024, 452 bytes,
                    // then -1 ends the loop.
                    byte[] b = new byte[1024];
                    int length;
                    is = new FileInputStream(sourceFile);
                    os = reference.get().getContentResolver().openOutputStream(uri);

                    while (((length = is.read(b)) != -1)) os.write(b, 0, length);

                    // The URI is emitted only after every byte has been written.
                    emitter.onNext(uri);
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    // The streams are closed even when opening one of them threw; the close
                    // helpers skip nulls.
                    closeIn(is);
                    closeOs(os);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get())))
                .subscribe(new SimpleObserver<Uri>() {
                    @Override
                    public void onNext(@NonNull Uri uri) {
                        outputSuccess(uri);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The exception detail is discarded and only a generic failure message is
                        // reported.
                        fail("保存失败");
                    }
                });
    }

    public void savePdfFile(File file) {
        // The source must exist before any save path starts; otherwise the failure is reported at
        // once.
        if (!FileUtils.isFileExist(file)) {
            fail("文件加载失败或不存在");
            return;
        }
        sourceFile = file;
        // Q is API 29, where the picker route replaces direct file writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) toCreatePdfFile(file.getName());
        else {
            // getExternalFilesDir can return null when external storage is unavailable; createDir
            // treats null as failure.
            File targetPathDir = reference.get().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (!createDir(targetPathDir)) {
                fail("保存失败");
                return;
            }
            copyPdfToTargetFile(new File(targetPathDir, file.getName()));
        }
    }

    /**
     * Returns true for an existing directory, otherwise the result of mkdirs; that is false for
     * null, or when a plain file already occupies the path.
     */
    private static boolean createDir(File dir) {
        if (dir != null) {
            if (dir.exists() && dir.isDirectory()) return true;
            return dir.mkdirs();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void toCreatePdfFile(String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        if (resultLauncher != null) resultLauncher.launch(intent);
    }

    private void copyPdfToTargetFile(File targetFile) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                FileInputStream is = null;
                FileOutputStream os = null;
                try {
                    int length;
                    byte[] b = new byte[1024];

                    // FileOutputStream truncates any existing file of the same name, so a repeated
                    // save overwrites it.
                    os = new FileOutputStream(targetFile);
                    is = new FileInputStream(sourceFile);

                    while (((length = is.read(b)) != -1)) os.write(b, 0, length);

                    emitter.onNext(targetFile);
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    closeIn(is);
                    closeOs(os);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get())))
                .subscribe(new SimpleObserver<File>() {
                    @Override
                    public void onNext(@NonNull File file) {
                        // Wrapped as a file URI so the media scan and the success path match the
                        // content-URI route.
                        outputSuccess(Uri.fromFile(file));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        fail("保存失败");
                    }
                });
    }

    private void outputSuccess(Uri fileUri) {
        // The media scan runs only when a callback is set, because it sits inside this check.
        if (callback != null) {
            //刷新媒体库(让系统识别到)
            refreshMedia(reference.get(), fileUri);
            callback.onSaveResult(true, "保存成功");
        }
    }

    /**
     * 扫描媒体库指定文件
     *
     * @param context 上下文
     * @param fileUri 文件Uri
     */
    public static void refreshMedia(Context context, Uri fileUri) {
        // Null input returns quietly; failures from sendBroadcast are printed and swallowed.
        if (context == null || fileUri == null)
            return;
        try {
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close errors are printed and ignored so one failing close doesn't stop the other.
     */
    private static void closeIn(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeOs(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every failure path goes through here with a user-facing message and success set to false.
     */
    private void fail(String msg) {
        if (callback != null) callback.onSaveResult(false, msg);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}
