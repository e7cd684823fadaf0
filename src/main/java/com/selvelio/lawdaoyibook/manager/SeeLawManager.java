/*
 * Opens the law reader for a given law, from the local cache when possible and from the network
 * otherwise. seeLaw tries LawCacheManager's content and other-info files. On a miss, queryLaw
 * fetches the law, caches it and opens LawRead2Activity with the cached file path. The activity is
 * held through a weak reference and results reach the caller through ICallback; onRelease drops
 * both.
 */
package com.selvelio.lawdaoyibook.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yz.lawreadlibrary.LawRead2Activity;
import com.yz.lawreadlibrary.bean.ItemContent;
import com.yz.lawreadlibrary.bean.LawBean;
import com.selvelio.lawdaoyibook.api.LawApiService;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 查阅法规的帮助类
 */
public class SeeLawManager implements ICommonReleaseData {

    /**
     * Weak, so the manager does not keep the activity alive; get() may return null once the
     * activity is gone or after onRelease.
     */
    private WeakReference<FragmentActivity> reference;

    private ICallback callback;

    /**
     * error==null--表示没有什么异常，
     * error不为null--表示有异常
     */
    public interface ICallback {
        void onResult(String error);
    }

    @Override
    public void onRelease() {
        // After this, results from a request still in flight are not passed on, since callback is
        // null.
        reference.clear();
        callback = null;
    }

    public SeeLawManager(FragmentActivity activity, ICallback callback) {
        reference = new WeakReference<>(activity);
        this.callback = callback;
    }

    /**
     * 去查询法规，如果有缓存就加载本地缓存，没有缓存就去请求网络
     */
    public void seeLaw(int lawId, String lawTitle) {
        seeLaw(lawId, lawTitle, null);
    }

    /**
     * A cache hit needs the content file, parseable other-info JSON and non-empty text; if any of
     * these is missing, the law is fetched again. On a hit, the callback is told before the reader
     * starts.
     */
    public void seeLaw(int lawId, String lawTitle, ItemContent itemContent) {
        File file = LawCacheManager.getCacheLaw(reference.get(), lawId, lawTitle);
        if (file != null) {
            LawBean lawBean = getLawBean(reference.get(), lawId, lawTitle);
            if (lawBean != null) {
                String contentString = LawCacheManager.getTxt(file);
                if (!TextUtils.isEmpty(contentString)) {
                    // Id and title come from the arguments and content from the cached text,
                    // overriding whatever the JSON held.
                    lawBean.setLaw_id(lawId);
                    lawBean.setTitle(lawTitle);
                    lawBean.setContent(contentString);
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    //去加载本地缓存
                    LawRead2Activity.start(reference.get(), lawBean, file.getAbsolutePath(), itemContent);
                    return;
                }
            }
        }
        //去查询网络
        queryLaw(lawId, itemContent);
    }

    /**
     * 获取已经缓存的法规数据（除了法规文本内容，其他内容）
     */
    private static LawBean getLawBean(Context context, long lawId, String lawTitle) {
        // Any parse failure is caught and treated as no cache, so null is returned.
        String json = LawCacheManager.getCacheLawOtherInfo(context, lawId, lawTitle);
        if (!TextUtils.isEmpty(json)) {
            try {
                return new Gson().fromJson(json, LawBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 查询法规
     */
    private void queryLaw(long lawId, ItemContent itemContent) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("lawId", lawId);
        // The request runs on an io thread, results arrive on the main thread, and AutoDispose
        // ends the subscription with the activity's lifecycle.
        HttpRetrofit.getInstance().getApi(LawApiService.class)
                .queryLaw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get())))
                .subscribe(new BaseObserver<LawBean>() {
                    @Override
                    public void onSuccess(LawBean lawBean) {
                        if (reference.get() == null && callback == null) {
                            return;
                        }
                        if (lawBean != null) {
                            // The reader is opened from the cached file, so a failed cache write
                            // reports "读取失败" instead of opening the reader.
                            File file = LawCacheManager.cacheLaw(reference.get(), lawBean);
                            if (file != null) {
                                LawRead2Activity.start(reference.get(), lawBean, file.getAbsolutePath(), itemContent);
                                if (callback != null) {
                                    callback.onResult(null);
                                }
                            } else if (callback != null) {
                                callback.onResult("读取失败");
                            }
                        } else if (callback != null) {
                            callback.onResult(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        // Falls back to "读取失败" when the exception has no message.
                        if (callback != null) {
                            String msg = e.getMessage();
                            callback.onResult(msg != null ? msg : "读取失败");
                        }
                    }
                });
    }

}
