/*
 * Copies the installed APK into the share cache folder and hands the copy to the system share
 * flow. shareApp shows the loading dialog, runs getAppApk on the IO scheduler, and then on the
 * main thread dismisses the dialog. It then either shares the copy with the apk MIME type or shows
 * the error in a toast. The subscription is disposed when the lifecycle owner reaches ON_STOP,
 * which also dismisses the dialog. onRelease clears the dialog and the activity, after which
 * pending callbacks skip their UI work.
 */
package com.kb.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbFileUtils;
import com.kb.baselibrary2.utils.ShareUtils;
import com.kb.baselibrary2.utils.rxjava.SimpleObserver;
import com.kb.commonlibrary.interfaces.ILoadDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ShareAppUtil implements ICommonReleaseData {
    /**
     * Optional; every use is null-checked, so shareApp also works without a dialog.
     */
    private ILoadDialog iLoadDialog;
    private Activity activity;
    @Override
    public void onRelease() {
        iLoadDialog=null;
        activity=null;
    }

    public ShareAppUtil(Activity activity) {
        this.activity = activity;
    }

    public void setLoadDialog(ILoadDialog iLoadDialog) {
        this.iLoadDialog = iLoadDialog;
    }


    public void shareApp(LifecycleOwner lifecycleOwner, String shareName){
        if(iLoadDialog!=null){
            iLoadDialog.onShowLoadDialog("正在加载");
        }
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                // Runs on the IO scheduler, so the file copy stays off the main thread; a null
                // result becomes an error carrying the unsupported-device message.
                File apkFile=getAppApk(activity,shareName);
                if(apkFile!=null){
                    emitter.onNext(apkFile);
                    emitter.onComplete();
                }else{
                    emitter.onError(new Exception("当前设备暂不支持分享"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    // Runs when ON_STOP disposes the chain before it finishes; onNext and onError
                    // are then not delivered, so the dialog is dismissed here instead.
                    @Override
                    public void run() throws Exception {
                        if(iLoadDialog!=null){
                            iLoadDialog.onDismissLoadDialog();
                        }
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_STOP)))
                .subscribe(new SimpleObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        super.onNext(file);
                        if(iLoadDialog!=null){
                            iLoadDialog.onDismissLoadDialog();
                        }
                        if(activity!=null){
                            ShareUtils.shareFile(activity,activity.getPackageName(),file.getAbsolutePath(),"application/apk");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(iLoadDialog!=null){
                            iLoadDialog.onDismissLoadDialog();
                        }
                        if(activity!=null){
                            ToastUtil.showToast(e.getMessage());
                        }
                    }
                });
    }
    //用于分享的时候获取到APK
    public static File getAppApk(Context context, String shareName) {
        try {
            ApplicationInfo applicationInfo;
            // Below API 33 the int-flag overload is used; from API 33 on, the ApplicationInfoFlags
            // overload is used, here with GET_META_DATA.
            if (Build.VERSION.SDK_INT < 33) {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            } else {
                applicationInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
            }
            // sourceDir is the path of the installed base APK, which is the file that gets copied.
            String sourceDir = applicationInfo.sourceDir;
            File sourceFile = new File(sourceDir);
            if (sourceFile.exists()) {
                String shareApkDir = AppFilePathUtils.getShareApkDir(context).getAbsolutePath();
                // The copy is named from shareName; for example, "MyApp" gives
                // <cache>/shareApk/MyApp.apk.
                String shareApkPath = shareApkDir + File.separator + shareName + ".apk";
                if (KbFileUtils.copy(sourceDir, shareApkPath)) {
                    File shareApkFile = new File(shareApkPath);
                    return shareApkFile;
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and end in the same null result as a missing source file or a
            // false copy result.
            e.printStackTrace();
        }

        return null;
    }
}
