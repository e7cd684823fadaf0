/*
 * Runs search requests for the UI. aggregateSearch fires the document search, the case search and,
 * when idCards is non-empty, the dishonest lookup together, then merges their replies into one
 * AggregateSearchResult handed to a callback. searchCpws runs only the document search for a
 * caller's observer. Both methods clean special characters in the returned docs before delivery,
 * run on the io scheduler, observe on the main thread and are disposed at the owner's ON_DESTROY.
 */
package com.selvelio.lawdaoyibook.api;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.baselibrary2.utils.rxjava.SimpleObserver;
import com.kb.dishonest_module.api.DishonestApiUtils;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.Risk;
import com.kb.dishonest_module.entity.lskgreNew;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.cpws_module.api.SearchCpwsApiService;
import com.selvelio.cpws_module.entity.SearchCpwsResult;
import com.selvelio.cpws_module.utils.SearchCpwsResultUtils;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.SearchCpwsParams;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchCaseResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchApiUtils {

    /**
     * 高级搜索(聚合搜索接口)
     *
     * @param lifecycleOwner
     * @param corporatio     企业
     * @param idCards        身份证
     * @param lawCaseJson    律宝所在的位置 分全国 和 建行  全国 传的是 全国  huabei 华北 ，dongbei 东北 ，huanan 华南,xinan  西南 ，xibei 西北,gangaotai 港澳台
     * @param searchCpwsParams
     * @param searchLawParams
     * @param aggregateSearchCallback
     */
    public static void aggregateSearch(LifecycleOwner lifecycleOwner, String corporatio, String idCards, String lawCaseJson, SearchCpwsParams searchCpwsParams, CaseSearchParams searchLawParams, AggregateSearchCallback aggregateSearchCallback) {
        // Holds the Observables to merge: two always, and three when idCards is given.
        List<Observable<?>> list = new ArrayList<>();

        //增加“裁判文书”列表
        searchCpwsParams.setPageNum(1);
        // The params go out as a raw JSON body serialized by GsonUtils. The line above sets the
        // page to 1 on the caller's own object, so this call changes that object.
        list.add(HttpRetrofit.getInstance().getApi(SearchCpwsApiService.class).searchCpws(RequestBody.create(GsonUtils.toJson(searchCpwsParams), MediaType.parse("application/json"))));

        // The case search is set to page 0, unlike the document search's page 1. That value is
        // then read back as the pageNum argument.
        searchLawParams.setPageNum(0);
        list.add(SearchApiServiceUtils.searchCase(searchLawParams, searchLawParams.getPageNum(), searchLawParams.getPageSize()));

        //查询失信数据
        if (!TextUtils.isEmpty(idCards)) {
            // Skipped when idCards is null or empty; in that case the dishonest and risk fields of
            // the result stay null.
            list.add(DishonestApiUtils.queryDishonest(corporatio, idCards, lawCaseJson));
        }

        // mergeArrayDelayError subscribes to all sources at once and holds back any error until
        // every source has finished, so one failing request does not cut off the others' onNext
        // calls. Any error still ends the stream in onError instead of onComplete.
        Observable.mergeArrayDelayError(list.toArray(new Observable<?>[0])).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(new SimpleObserver<Object>() {
            // One result object per aggregateSearch call, filled as replies arrive in any order,
            // so separate searches never share it.
            private final AggregateSearchResult searchResult = new AggregateSearchResult();

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Replies are told apart by the runtime type of their data, not by source order.
                // Null data or an unknown type matches no branch and leaves its field null.
                if (o instanceof HttpResult) {
                    Object data = ((HttpResult<?>) o).getData();
                    if (data instanceof SearchCpwsResult) {
                        //裁判文书
                        searchResult.searchCpwsResult = (SearchCpwsResult) data;
                        // The docs pass through replaceSpecialCharacters here too, matching the
                        // map step in searchCpws.
                        SearchCpwsResultUtils.replaceSpecialCharacters(searchResult.searchCpwsResult.getDocs());
                    } else if (data instanceof SearchCaseResult) {
                        //案例
                        searchResult.searchCaseResult = (SearchCaseResult) data;
                    }  else if (data instanceof lskgreNew ) {
                        //失信信息
                        searchResult.dishonestQueryResult = ((lskgreNew) data).getDishonest();
                        // A single dishonest reply fills two fields, the dishonest data and the
                        // risk data.
                        searchResult.riskPersonnelBean = ((lskgreNew) data).getRisk();

                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Once any source fails, the callback gets null instead of a partial result, even
                // if other sources already filled searchResult.
                super.onError(e);
                if (aggregateSearchCallback != null) {
                    aggregateSearchCallback.onResult(null);
                }
            }

            @Override
            public void onComplete() {
                // Reached only when every merged request finished without error.
                super.onComplete();
                if (aggregateSearchCallback != null) {
                    aggregateSearchCallback.onResult(searchResult);
                }
            }
        });
    }

    /**
     * 查询裁判文书
     *
     * @param lifecycleOwner
     * @param searchCpwsParams
     * @param mObserver
     */
    public static void searchCpws(LifecycleOwner lifecycleOwner, SearchCpwsParams searchCpwsParams, BaseObserver<SearchCpwsResult> mObserver) {
        // Serializes the params with GsonUtils into a JSON body, the same way aggregateSearch
        // does.
        RequestBody requestBody = RequestBody.create(GsonUtils.toJson(searchCpwsParams), MediaType.parse("application/json"));
        HttpRetrofit.getInstance().getApi(SearchCpwsApiService.class)
                .searchCpws(requestBody)
                .map(result -> {
                    // The cleanup runs on the io thread before the result reaches the main thread,
                    // and only when HttpResult.isNotNull accepts the result.
                    if (HttpResult.isNotNull(result)) {
                        SearchCpwsResultUtils.replaceSpecialCharacters(result.getData().getDocs());
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(mObserver);
    }

    /**
     * Called at most once per aggregateSearch: with the filled result on completion or with null
     * on error. It is not called if the lifecycle disposes the subscription first.
     */
    public interface AggregateSearchCallback {
        /**
         * 聚合搜索回调
         */
        void onResult(AggregateSearchResult searchResult);
    }

    /**
     * Mutable holder filled piece by piece by aggregateSearch. Any field whose request was
     * skipped, or whose reply held other data, stays null.
     */
    public static class AggregateSearchResult {
        /**
         * 裁判文书
         */
        public SearchCpwsResult searchCpwsResult;
        /**
         * 案例
         */
        public SearchCaseResult searchCaseResult;
        /**
         * 失信
         */
        public Dishonest dishonestQueryResult;
        /**
         * 风险人员
         */
        public Risk riskPersonnelBean;
        /**
         * VIP案件信息级别
         */
        public Integer vipCount;

    }
}
