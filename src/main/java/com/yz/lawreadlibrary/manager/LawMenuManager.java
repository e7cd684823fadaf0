/*
 * Shows a dialog of actions for one law item: copy the item, hand whole-text and multi-item
 * copying to a host ICallback, share text through a send chooser limited to one package, or save
 * the item as a bookmark. The activity is held weakly, and the dialog, clipboard, share intent and
 * request lifecycle all read it through that reference. A bookmark request serialises the item to
 * JSON, runs on an IO thread and is handled on the main thread. It is disposed when the activity
 * is destroyed, and a success is broadcast as an event bus message.
 */
package com.yz.lawreadlibrary.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yz.lawreadlibrary.api.LawBookmarkCollectApi;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.ui.MyAlertDialog;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.mode.EventBusEvent;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.EventBusTools;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LawMenuManager implements ICommonReleaseData {
    /**
     * Every use calls get(), which returns null once onRelease has run or the activity has been
     * collected.
     */
    private WeakReference<AppCompatActivity> reference;
    /**
     * Guard against overlapping bookmark requests: set just before a request is built, and cleared
     * in both onSuccess and onFailure.
     */
    private boolean isAddLawBook;
    /**
     * Optional host hooks for actions the dialog cannot finish itself; every call site checks for
     * null.
     */
    private ICallback callback;

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
    }

    public LawMenuManager(AppCompatActivity activity) {
        reference = new WeakReference<>(activity);
    }

    /**
     * lawId and lawTitle are captured by the bookmark handler and sent with the request;
     * itemContent is given to the dialog, which passes items back to the handlers.
     */
    public void showMenuDialog(int lawId, String lawTitle, ItemContent itemContent) {
        new MyAlertDialog.Builder(reference.get(), itemContent)
                .setCallBack(new MyAlertDialog.OnItemClickCallback() {
                    @Override
                    public void copyAll(MyAlertDialog dialog) {
                        // Dismisses before delegating, so the host's whole-text copy runs after
                        // the dialog is gone.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onCopyAllContent();
                        }
                    }

                    @Override
                    public void copyItem(MyAlertDialog dialog, ItemContent itemContent) {
                        // Copies only this item's text; the success toast follows the call without
                        // checking any result.
                        LazyUtils.copy(reference.get(), itemContent.getItemContent());
                        ToastUtil.showToast("复制成功!");
                        dialog.dismiss();
                    }

                    @Override
                    public void copyItems(MyAlertDialog dialog) {
                        // Picking several items is left to the host through onOpenSelects.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onOpenSelects();
                        }
                    }

                    @Override
                    public void addMarket(MyAlertDialog dialog, ItemContent content) {
                        // Starts the request and closes the dialog at once; the outcome arrives
                        // later as a toast.
                        addMarkets(lawId, lawTitle, content);
                        dialog.dismiss();
                    }

                    @Override
                    public void shareWX(MyAlertDialog dialog, String shareText) {
                        shareText(reference.get(), shareText);
                        dialog.dismiss();
                    }
                })
                .createDialog()
                .show();
    }

    /**
     * 直接调用系统的微信分享
     */
    private static void shareText(Activity mContext, String shareText) {
        //分享是调起第三方app进行分享的，所以一定要创建Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        //指定纯文本分享模式
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Limits the send intent to a single app package, so the chooser offers only that app's
        // targets.
        intent.setPackage("com.tencent.mm");
//添加分享内容，intent的putExtra方法，是添加分享的内容，这个方法中如果key是Intent.EXTRA_TEXT，那说明添加的是分享的文本
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
//创建分享的Dialog
        intent = Intent.createChooser(intent, "法律分享");
        // startActivity can throw; the error message is shown in a toast rather than ending the
        // app.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("分享失败：" + e.getMessage());
        }
    }

    private void addMarkets(int lawId, String lawTitle, ItemContent itemContent) {
        // A tap while a request is pending shows a toast and sends nothing.
        if (isAddLawBook) {
            ToastUtil.showToast("正在添加书签");
            return;
        }
        // The request carries the whole item serialised by Gson, not only its text.
        String json = new Gson().toJson(itemContent);
        // Set only after serialisation, so an exception from Gson cannot leave the guard stuck.
        isAddLawBook = true;
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", 0);
        params.put("lawId", lawId);
        params.put("bookmarksName", lawTitle);
        params.put("bookmarksTest", json);

        // Network work on the io scheduler and callbacks on the main thread; AutoDispose ends the
        // subscription at the activity's ON_DESTROY.
        HttpRetrofit.getInstance().getApi(LawBookmarkCollectApi.class)
                .collectLawBookmark(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(reference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        isAddLawBook = false;
                        ToastUtil.showToast("添加成功");
                        sendCollectStateEvent();
                    }

                    @Override
                    public void onFailure(int status, Throwable throwable) {
                        // Keeps whatever reporting BaseObserver does, then clears the guard so the
                        // user can retry.
                        super.onFailure(status, throwable);
                        isAddLawBook = false;
                    }
                });
    }

    /**
     * 发送事件通知
     */
    private void sendCollectStateEvent() {
        // Posts event code 10103 carrying true, so any subscriber to that code learns of the new
        // bookmark without holding this manager.
        EventBusEvent event = new EventBusEvent(10103);
        event.setData(true);
        EventBusTools.sendEvent(event);
    }

    /**
     * Actions that need the host's view of the whole text; each is invoked after the dialog has
     * been dismissed.
     */
    public interface ICallback {
        void onOpenSelects();

        void onCopyAllContent();
    }

    /**
     * Replaces any earlier callback; passing null detaches it.
     */
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }
}
