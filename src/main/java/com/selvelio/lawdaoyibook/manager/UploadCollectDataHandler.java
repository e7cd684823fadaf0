/*
 * Migrates locally stored favourites to the server. The public entry point loads four local lists
 * (laws, law bookmarks, cases and cpws) on an io thread, bound to the given lifecycle owner, and
 * passes them to the private overload. That overload turns each list into a JSON array of
 * parameter objects. It wraps each array as {"collectionParams": ...} and builds one upload
 * request per non-empty category. The requests run merged, and each successful response marks its
 * category as uploaded in SpDataMigrationManager. ICallback reports success when nothing needs
 * uploading or when every request completes, and reports failure on the first error.
 */
package com.selvelio.lawdaoyibook.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yz.lawreadlibrary.api.LawBookmarkCollectApi;
import com.yz.lawreadlibrary.api.LawCollectApi;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.bean.LawMarket;
import com.yz.lawreadlibrary.bean.TempCollectLawBooksResult;
import com.yz.lawreadlibrary.bean.TempCollectLawsResult;
import com.selvelio.cpws_module.api.CpwsCollectApi;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.entity.TempCollectCpwssResult;
import com.selvelio.lawdaoyibook.api.CaseCollectApi;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.selvelio.lawdaoyibook.entity.TempCollectCasesResult;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.SimpleObserver;
import com.dalbelia.basemodule.mode.tuple.Tuple4;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadCollectDataHandler {
    /**
     * Reads the local collect data on an io thread and delivers it on the main thread. AutoDispose
     * disposes the subscription at the lifecycle owner's matching end event; after that, neither
     * onNext nor onError runs, so the callback is not invoked.
     */
    public static void uploadCollectData(LifecycleOwner lifecycleOwner, @NonNull ICallback callback){
        SpDataMigrationManager.getLocalCollectDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new SimpleObserver<Tuple4<List<LawBean>, List<LawMarket>, List<CaseBean>, List<CpwsBean>>>() {
                    @Override
                    public void onNext(@NonNull Tuple4<List<LawBean>, List<LawMarket>, List<CaseBean>, List<CpwsBean>> tuple) {
                        uploadCollectData(tuple, callback);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // A failure to read local data is reported with a fixed message, and no
                        // upload is attempted.
                        callback.onResult(false,"获取本地收藏数据失败");
                    }
                });
    }

    /**
     * Builds up to four requests, one for each category whose JSON builder returns non-empty text,
     * and runs them together. The raw Observable type lets the differently typed API results share
     * one list. onNext then treats every item as HttpResult<Object> and tells categories apart by
     * the runtime type of the data.
     */
    private static void uploadCollectData(@NonNull Tuple4<List<LawBean>, List<LawMarket>, List<CaseBean>, List<CpwsBean>> tuple, ICallback callback) {
        List<Observable> childObservables = new ArrayList<>();
        // One Gson instance is shared by all four JSON builders and by the nested per-item
        // serialisation inside them.
        Gson gson = new Gson();

        String lawJson = getLawsCollectJson(gson,tuple.mX);
        // A null or empty result means nothing in this category could be serialised, so no request
        // is added for it; the other three blocks follow the same rule.
        if (!TextUtils.isEmpty(lawJson)) {
            childObservables.add(HttpRetrofit.getInstance().getApi(LawCollectApi.class)
                    .collectLaws(getBody(lawJson)));
        }

        String lawBookMarksJson = getLawBookMarksCollectJson(gson,tuple.mY);
        if (!TextUtils.isEmpty(lawBookMarksJson)) {
            childObservables.add(HttpRetrofit.getInstance().getApi(LawBookmarkCollectApi.class)
                    .collectLawBookmarks(getBody(lawBookMarksJson)));
        }

        String caseJson = getCasesCollectJson(gson,tuple.mZ);
        if (!TextUtils.isEmpty(caseJson)) {
            childObservables.add(HttpRetrofit.getInstance().getApi(CaseCollectApi.class)
                    .collectCases(getBody(caseJson)));
        }

        String cpwsJson = getCpwssCollectJson(gson,tuple.mC);
        if (!TextUtils.isEmpty(cpwsJson)) {
            childObservables.add(HttpRetrofit.getInstance().getApi(CpwsCollectApi.class)
                    .collectCpwss(getBody(cpwsJson)));
        }

        // When no category produced JSON, no request is made: the empty local data is cleared and
        // the callback gets success with a null message.
        if (ListUtils.isNull(childObservables)) {
            SpDataMigrationManager.removeEmptyCollectData(tuple);
            callback.onResult(true,null);
            return;
        }

        // mergeArray needs an array. merge subscribes to every request at once, so they run in
        // parallel and their responses can arrive in any order.
        Observable[] parallelObservables = new Observable[childObservables.size()];
        childObservables.toArray(parallelObservables);
        Observable.mergeArray(parallelObservables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<Object> result) {
                        // A response that is not successful is ignored here, so its category is
                        // not marked as uploaded. The overall result can still be success if the
                        // stream completes.
                        if (result.isSuccess()) {
                            Object data = result.getData();
                            // Each category's API returns its own result type, so instanceof shows
                            // which upload succeeded and which migration flag to set. Data of any
                            // other type, or null, sets no flag.
                            if (data instanceof TempCollectLawsResult) {
                                LogUtils.showLog("上传法律收藏成功");
                                SpDataMigrationManager.setUploadLawSuccess();
                            }else if (data instanceof TempCollectLawBooksResult) {
                                LogUtils.showLog("上传法律书签收藏成功");
                                SpDataMigrationManager.setUploadLawBookmarkSuccess();
                            }else if (data instanceof TempCollectCasesResult) {
                                LogUtils.showLog("上传案例收藏成功");
                                SpDataMigrationManager.setUploadCaseSuccess();
                            }else if (data instanceof TempCollectCpwssResult) {
                                LogUtils.showLog("上传判决文书收藏成功");
                                SpDataMigrationManager.setUploadCpwsSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // merge stops at the first error and disposes the other requests. Flags
                        // already set by earlier onNext calls stay set, so a later run skips those
                        // categories only if SpDataMigrationManager checks them.
                        callback.onResult(false,e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only after every merged request has finished without an error,
                        // whether or not each response reported success.
                        callback.onResult(true,null);
                    }
                });
    }

    /**
     * Wraps the JSON array as the value of collectionParams, so "[{...}]" becomes
     * {"collectionParams":[{...}]}. The text is joined by plain concatenation, so collectJson must
     * already be valid JSON.
     */
    private static RequestBody getBody(String collectJson) {
        return RequestBody.create("{\"collectionParams\":" + collectJson + "}",
                MediaType.parse("application/json"));
    }

    /**
     * Returns a JSON array with one LawCollectParams for each law that LawBean.getLawJson can
     * serialise. It returns null if the list fails ListUtils.isNotNull or if no law yields JSON.
     */
    @Nullable
    private static String getLawsCollectJson(Gson gson, List<LawBean> lawList) {
        if (ListUtils.isNotNull(lawList)) {
            List<LawCollectParams> temps = new ArrayList<>();
            for (LawBean law : lawList) {
                String lawJson = LawBean.getLawJson(gson, law);
                if (!TextUtils.isEmpty(lawJson)) {
                    // The per-law JSON is embedded as a string, giving JSON inside JSON. For a law
                    // with id 5 the element is {"groupId":0,"lawId":5,"Test":"<escaped law
                    // json>"}.
                    temps.add(new LawCollectParams(0,law.getLawId(), lawJson));
                }
            }
            if (ListUtils.isNotNull(temps)) {
                return gson.toJson(temps);
            }
        }
        return null;
    }

    /**
     * Keeps a bookmark only if its law page is present with a positive id and its item content is
     * non-null. The item content is serialised to a string and sent with the page title as the
     * bookmark name.
     */
    @Nullable
    private static String getLawBookMarksCollectJson(Gson gson, List<LawMarket> marketList) {
        if (ListUtils.isNotNull(marketList)) {
            List<LawBookmarkCollectParams> temps = new ArrayList<>();
            for (LawMarket market : marketList) {
                LawBean lawPage = market.getLawPage();
                if (lawPage != null && lawPage.getLawId() > 0) {
                    if (market.getItemContent() != null) {
                        String itemContent = gson.toJson(market.getItemContent());
                        if (!TextUtils.isEmpty(itemContent)) {
                            temps.add(new LawBookmarkCollectParams(0,lawPage.getLawId(),lawPage.getTitle(),itemContent));
                        }
                    }
                }
            }
            if (ListUtils.isNotNull(temps)) {
                return gson.toJson(temps);
            }
        }
        return null;
    }

    /**
     * Each case goes through CaseBean.createCollectBean before serialisation and is keyed by its
     * uniqid; an entry whose JSON is empty is skipped.
     */
    @Nullable
    private static String getCasesCollectJson(Gson gson, List<CaseBean> caseList) {
        if (ListUtils.isNotNull(caseList)) {
            List<CaseCollectParams> temps = new ArrayList<>();
            for (CaseBean sitemEntity : caseList) {
                Object bean = CaseBean.createCollectBean(sitemEntity);
                String caseJson = gson.toJson(bean);
                if (!TextUtils.isEmpty(caseJson)) {
                    temps.add(new CaseCollectParams(0,sitemEntity.getUniqid(), caseJson));
                }
            }
            if (ListUtils.isNotNull(temps)) {
                return gson.toJson(temps);
            }
        }
        return null;
    }

    /**
     * Follows the case builder, using CpwsBean.createCollectBean and uniqid, but its entries place
     * the embedded JSON under the "data" key.
     */
    @Nullable
    private static String getCpwssCollectJson(Gson gson, List<CpwsBean> cpwsList) {
        if (ListUtils.isNotNull(cpwsList)) {
            List<CpwsCollectParams> temps = new ArrayList<>();
            for (CpwsBean entity : cpwsList) {
                Object bean = CpwsBean.createCollectBean(entity);
                String cpwsJson = gson.toJson(bean);
                if (!TextUtils.isEmpty(cpwsJson)) {
                    temps.add(new CpwsCollectParams(0,entity.getUniqid(), cpwsJson));
                }
            }
            if (ListUtils.isNotNull(temps)) {
                return gson.toJson(temps);
            }
        }
        return null;
    }

    private static class LawCollectParams {
        @SerializedName("groupId")
        int groupId;
        @SerializedName("lawId")
        int lawId;
        @SerializedName("Test")
        String json;

        public LawCollectParams(int groupId, int lawId, String json) {
            this.groupId = groupId;
            this.lawId = lawId;
            this.json = json;
        }
    }

    /**
     * Request element for one bookmark: bookmarksTest carries the serialised item content, and
     * bookmarksName carries the law page title.
     */
    private static class LawBookmarkCollectParams {
        @SerializedName("groupId")
        int groupId;
        @SerializedName("lawId")
        int lawId;
        @SerializedName("bookmarksName")
        String bookmarksName;
        @SerializedName("bookmarksTest")
        String bookmarksJson;

        public LawBookmarkCollectParams(int groupId, int lawId, String bookmarksName, String bookmarksJson) {
            this.groupId = groupId;
            this.lawId = lawId;
            this.bookmarksName = bookmarksName;
            this.bookmarksJson = bookmarksJson;
        }
    }


    /**
     * Request element for one case, with the case's uniqid sent under anliId.
     */
    private static class CaseCollectParams {
        @SerializedName("groupId")
        int groupId;
        @SerializedName("anliId")
        String anliId;
        @SerializedName("Test")
        String json;

        public CaseCollectParams(int groupId, String anliId, String json) {
            this.groupId = groupId;
            this.anliId = anliId;
            this.json = json;
        }
    }

    /**
     * Request element for one cpws entry, keyed by uniqid.
     */
    private static class CpwsCollectParams {
        @SerializedName("groupId")
        int groupId;
        @SerializedName("uniqid")
        String uniqid;
        @SerializedName("data")
        String json;

        public CpwsCollectParams(int groupId, String uniqid, String json) {
            this.groupId = groupId;
            this.uniqid = uniqid;
            this.json = json;
        }
    }


    /**
     * Called on the main thread with the migration outcome. message is null on success; on failure
     * it is either a fixed text or the Throwable's message, which can itself be null.
     */
    public interface ICallback{
        void onResult(boolean success,String message);
    }
}
