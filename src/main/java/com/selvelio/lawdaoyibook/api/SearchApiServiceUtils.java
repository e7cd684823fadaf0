/*
 * Builds request maps for the search endpoints and then either returns the raw Observable or
 * subscribes a caller's observer to it. The subscribing helpers run the request on the io
 * scheduler and deliver on the Android main thread. All of them except advancedSearchCriteria also
 * bind the subscription to the given lifecycle through AutoDispose. searchCase and searchLawData
 * only return Observables, so callers such as SearchApiUtils can merge or chain them. Every call
 * goes through one lazily created service proxy.
 */
package com.selvelio.lawdaoyibook.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.entity.CaseSearchParams;
import com.selvelio.lawdaoyibook.entity.CategoryBean;
import com.selvelio.lawdaoyibook.entity.LawSearchParams;
import com.selvelio.lawdaoyibook.entity.SearchCriteriaBean;
import com.selvelio.lawdaoyibook.entity.relateword.CpwsRelatedWord;
import com.selvelio.lawdaoyibook.entity.relateword.LawRelatedWords;
import com.selvelio.lawdaoyibook.entity.reqresult.HotSearchLawAndCaseResult;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchCaseResult;
import com.selvelio.lawdaoyibook.entity.reqresult.SearchLawResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SearchApiServiceUtils {
    /**
     * Cached Retrofit proxy; it is null until the first getInstance call creates it.
     */
    private static SearchApiService serviceApi;

    /**
     * Fetches the proxy from the shared HttpRetrofit on first use and reuses it on every later
     * call.
     */
    private static SearchApiService getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(SearchApiService.class);
        }
        return serviceApi;
    }

    /**
     * 查询热门搜索关键词
     *
     * @param lifecycleOwner
     * @param mObserver
     */
    public static void queryHotKeywordData(LifecycleOwner lifecycleOwner, BaseObserver<HotSearchLawAndCaseResult> mObserver) {
        // Capacity 1 fits the single entry. type is fixed here, so this helper never asks for the
        // case keywords.
        Map<String, Object> map = new HashMap<>(1);
        //type：传0查询法律、传1查询案例
        map.put("type", 0);
        // Disposal is tied explicitly to ON_DESTROY, so the observer still gets the reply if the
        // owner only pauses or stops.
        getInstance().queryHotSearchLawAndCaseDatas(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe(mObserver);
    }

    /**
     * 搜索裁判文书-案例
     *
     * @param params
     * @return
     */
    public static Observable<HttpResult<SearchCaseResult>> searchCase(CaseSearchParams params, int pageNum, int pageSize) {
        // Every CaseSearchParams field is copied as-is, nulls included. Paging comes from the two
        // arguments rather than from params, so the caller sets the page even when params hold
        // another value.
        Map<String, Object> map = new HashMap<>();
        map.put("anHao", params.getAnHao());
        map.put("anYou", params.getAnYou());
        map.put("blys", params.getBlys());
        map.put("content", params.getContent());//正文检索
        map.put("cpsjStart", params.getCpsjStart());
        map.put("cpsjEnd", params.getCpsjEnd());
        map.put("dsr", params.getDsr());
        map.put("judge", params.getJudge());
        map.put("slcx", params.getSlcx());
        map.put("slfy", params.getSlfy());
        map.put("source", params.getSource());
        map.put("title", params.getTitle());//标题搜索
        map.put("type", params.getType());
        map.put("xinFa", params.getXinFa());
        map.put("fycj", params.getFycj());//审判程序

        map.put("sort", params.getSort());

        //分页信息
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // Returned unsubscribed, so the caller chooses threads and lifecycle, as aggregateSearch
        // does when it merges this call.
        return getInstance().searchCase(map);
    }

    /**
     * 搜索法律法规
     * 接口类型 1
     *
     * @param
     * @return
     */
    public static Observable<HttpResult<SearchLawResult>> searchLawData(LawSearchParams params) {
        // Unlike searchCase, paging here is read from params itself.
        Map<String, Object> map = new HashMap<>();
        map.put("expiryEnd", params.getExpiryEnd());
        map.put("expiryStart", params.getExpiryStart());
        map.put("localName", params.getLocalName());
        map.put("publishEnd", params.getPublishEnd());
        map.put("publishStart", params.getPublishStart());
        map.put("searchKey", params.getSearchKey());
        map.put("searchType", params.getSearchType());
        map.put("status", params.getStatus());
        map.put("pageNum", params.getPageNum());
        map.put("pageSize", params.getPageSize());

        //当前用户id
        map.put("userId", LoginInfoSp.getUserId());

        // The caller's subscription triggers the request and decides its threads.
        return getInstance().searchLaw1(map);
    }

    /**
     * 搜索法律法规
     * 接口类型 2
     * @param lifecycleOwner
     * @param params
     * @param moreType 0：全文 1：标题
     * @param mObserver
     */
    public static void searchLawMoreData(LifecycleOwner lifecycleOwner, LawSearchParams params, String moreType, BaseObserver<CategoryBean> mObserver) {
        // Sends the same ten fields as searchLawData but without userId, plus moreType.
        Map<String, Object> map = new HashMap<>();
        map.put("expiryEnd", params.getExpiryEnd());
        map.put("expiryStart", params.getExpiryStart());
        map.put("localName", params.getLocalName());
        map.put("publishEnd", params.getPublishEnd());
        map.put("publishStart", params.getPublishStart());
        map.put("searchKey", params.getSearchKey());
        map.put("searchType", params.getSearchType());
        map.put("status", params.getStatus());
        map.put("pageNum", params.getPageNum());
        map.put("pageSize", params.getPageSize());
        map.put("moreType", moreType);

        // This uses AutoDispose's default mapping from the owner's current state. For example, an
        // owner that is resumed at subscribe time disposes at ON_PAUSE rather than ON_DESTROY.
        getInstance().searchLaw2(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner))).subscribe(mObserver);
    }

    /**
     * 获取法律搜索关联词
     *
     * @param lifecycleOwner
     * @param title
     * @param type
     * @param mObserver
     */
    public static void queryRelatedWords(LifecycleOwner lifecycleOwner, String title, int type, BaseObserver<HttpResultContainer<LawRelatedWords, Object>> mObserver) {
        // Capacity 2 holds title and type. This overload and the next share a name but call
        // different endpoints; this one, with an int type, hits the law related-word path.
        Map<String, Object> map = new HashMap<>(2);
        map.put("title", title);
        map.put("type", type);

        getInstance().queryLawRelatedWords(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner))).subscribe(mObserver);
    }

    /**
     * 获取裁判文书搜索关联词
     *
     * @param lifecycleOwner
     * @param key
     * @param mObserver
     */
    public static void queryRelatedWords(LifecycleOwner lifecycleOwner, String key, BaseObserver<HttpResultContainer<CpwsRelatedWord, Object>> mObserver) {
        // Chosen when no type int is passed. The single key goes to the document related-word
        // endpoint.
        Map<String, Object> map = new HashMap<>(1);
        map.put("key", key);

        getInstance().queryCpwsRelatedWords(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner))).subscribe(mObserver);
    }

    /**
     * 获取高级搜索类型
     *
     * @param criteriaType
     * 1: 字号
     * 2: 冲突规范
     * 3: 效力位阶
     * 4: 效力级别
     * 5：法律地位
     * @param mObserver
     */
    public static void advancedSearchCriteria(String criteriaType, BaseObserver<HttpResultContainer<SearchCriteriaBean, Object>> mObserver) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("criteriaType", criteriaType);

        // There is no lifecycle binding here, so the observer receives the reply even after the
        // requesting screen has gone.
        getInstance().advancedSearchCriteria(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }
}
