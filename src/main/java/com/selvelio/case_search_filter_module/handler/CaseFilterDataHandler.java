/*
 * Fetches filter statistics for a search keyword and hands the parsed categories to an ICallback
 * on the main thread. It holds the activity weakly and uses it to show and dismiss a loading
 * dialog when the activity implements ILoadDialog. The same activity ties the request to its
 * lifecycle through AutoDispose. onRelease clears the activity reference and the callback, after
 * which results are dropped.
 */
package com.selvelio.case_search_filter_module.handler;

import androidx.appcompat.app.AppCompatActivity;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.case_search_filter_module.api.CaseFilterConditionServiceApi;
import com.selvelio.case_search_filter_module.entity.CaseFilterDataResult;
import com.dalbelia.basemodule.interfaces.ILoadDialog;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理查询数据统计筛选数据
 */
public class CaseFilterDataHandler implements ICommonReleaseData {

    /**
     * Weak, so a pending request does not keep the activity alive; every use reads it again and
     * may get null.
     */
    private final WeakReference<AppCompatActivity> reference;

    private ICallback callback;

    /**
     * Keyword of the last query, used to skip a repeat of the same keyword.
     */
    private String prevSearchKey;

    @Override
    public void onRelease() {
        reference.clear();
        callback = null;
    }

    public CaseFilterDataHandler(AppCompatActivity activity, ICallback callback) {
        this.reference = new WeakReference<>(activity);
        this.callback = callback;
    }


    public void queryCaseFilterData(String searchKey) {
        // A null keyword sends an empty result to the listener and prompts for input instead of
        // querying. It also clears prevSearchKey, so the next non-null keyword always queries.
        if (searchKey == null) {
            this.prevSearchKey = null;
            loadOrRefreshFilterDataAdapter(new ArrayList<>());
            ToastUtil.showToast("请输入关键词");
            return;
        }
        // For example, the calls 'a', 'a' send one request, while 'a', 'b', 'a' send three. The
        // keyword is recorded before any response arrives, so repeating a keyword whose request
        // failed sends nothing.
        if (prevSearchKey != null && prevSearchKey.equals(searchKey)) {
            return;
        }
        this.prevSearchKey = searchKey;

        showLoadDialog();

        Map<String, Object> map = new HashMap<>();
        // Request body carries the keyword under "title".
        map.put("title", searchKey);

        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is disposed with the activity's lifecycle.
        HttpRetrofit.getInstance().getApi(CaseFilterConditionServiceApi.class)
                .getCaseFilterData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get())))
                .subscribe(new BaseObserver<HttpResultContainer<CaseFilterDataResult, Object>>() {
                    @Override
                    public void onSuccess(HttpResultContainer<CaseFilterDataResult, Object> container) {
                        super.onSuccess(container);
                        // Only when isNotList accepts the container does its list reach the
                        // callback; otherwise the dialog closes and a message is toasted without
                        // calling the callback.
                        if (HttpResultContainer.isNotList(container)) {
                            loadOrRefreshFilterDataAdapter(container.getList());
                            dismissLoadDialog();
                        } else {
                            dismissLoadDialog();
                            ToastUtil.showToast(httpResult.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(int code, Throwable e) {
                        super.onFailure(code, e);
                        // On failure the listener gets no result, so its list keeps whatever it
                        // last showed.
                        dismissLoadDialog();
                        ToastUtil.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Both dialog helpers do nothing when the activity is gone or does not implement ILoadDialog.
     */
    private void dismissLoadDialog() {
        if (reference.get() instanceof ILoadDialog) {
            ((ILoadDialog) reference.get()).onDismissLoadDialog();
        }
    }

    private void showLoadDialog() {
        if (reference.get() instanceof ILoadDialog) {
            ((ILoadDialog) reference.get()).onShowLoadDialog("正在加载");
        }
    }

    private void loadOrRefreshFilterDataAdapter(List<CaseFilterDataResult> list) {
        if (callback != null) callback.onResult(list);
    }

    public interface ICallback {

        void onResult(List<CaseFilterDataResult> result);
    }
}
