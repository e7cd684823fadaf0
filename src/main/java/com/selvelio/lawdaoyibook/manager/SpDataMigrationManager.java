/*
 * Reads collections kept by an older version, in the "share_date" SharedPreferences and the Room
 * ws table, so the caller can upload them. getLocalCollectDate returns whatever has not yet been
 * uploaded for laws, law bookmarks, cases and judgments. Once one kind is uploaded, its
 * setUpload…Success method records a flag in MMKV and deletes the old data. The flag makes the
 * next read return null for that kind, and removeEmptyCollectData clears keys whose stored list is
 * empty.
 */
package com.selvelio.lawdaoyibook.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.yz.lawreadlibrary.bean.LawBean;
import com.yz.lawreadlibrary.bean.LawMarket;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.room.entity.WsBean;
import com.selvelio.cpws_module.room.helper.RoomHelper;
import com.selvelio.lawdaoyibook.App;
import com.selvelio.lawdaoyibook.entity.CaseBean;
import com.dalbelia.basemodule.mode.SimpleObserver;
import com.dalbelia.basemodule.mode.tuple.Tuple3;
import com.dalbelia.basemodule.mode.tuple.Tuple4;
import com.dalbelia.basemodule.utils.ListUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
功能: 对旧版本的sp中存放的数据进行迁移
 */
public class SpDataMigrationManager {

    /**
     * Keys of the JSON array strings in the old preferences, one key per kind of collected item.
     */
    public static final String COLLECTION_LAW = "collection_law";
    public static final String COLLECTION_BOOKMARK = "lawMarket";//收藏的法规目录
    public static final String COLLECTION_CASE = "collection_case";


    /**
     * MMKV boolean keys; true means that kind has been uploaded and its old data removed.
     */
    private static final String KEY_isUploadLawSuccess = "isUploadLawSuccess";
    private static final String KEY_isUploadLawBookmarkSuccess = "isUploadLawBookmarkSuccess";
    private static final String KEY_isUploadCaseSuccess = "isUploadCaseSuccess";
    private static final String KEY_isUploadCpwsSuccess = "isUploadCpwsSuccess";


    /**
     * Opened lazily by getOlderData and shared by every method here.
     */
    private static SharedPreferences olderData;//旧版的SharePreference

    public static SharedPreferences getOlderData() {
        if (olderData == null) {
            olderData = App.getApp().getSharedPreferences("share_date", Context.MODE_PRIVATE);
        }
        return olderData;
    }

    /**
     * 获取老版本的本地收藏的数据(法规，法规目录，案例，判决文书)
     */
    public static Observable<Tuple4<List<LawBean>, List<LawMarket>, List<CaseBean>, List<CpwsBean>>> getLocalCollectDate() {
        // The work runs on the subscriber's thread at subscription, because no scheduler is set
        // here. Each list is null when its flag is already true. Otherwise it holds what could be
        // read, or null if reading failed. One tuple is emitted.
        return Observable.create(emitter -> {
            MMKV mmkv = MMKV.defaultMMKV();
            boolean uploadLawSuccess = mmkv.decodeBool(KEY_isUploadLawSuccess, false);
            boolean uploadLawBookmarkSuccess = mmkv.decodeBool(KEY_isUploadLawBookmarkSuccess, false);
            boolean uploadCaseSuccess = mmkv.decodeBool(KEY_isUploadCaseSuccess, false);
            boolean uploadCpwsSuccess = mmkv.decodeBool(KEY_isUploadCpwsSuccess, false);

            SharedPreferences olderData = getOlderData();

            List<LawBean> lawBeans = uploadLawSuccess ? null : getList(olderData, COLLECTION_LAW, LawBean.class);
            List<LawMarket> lawMarkets = uploadLawBookmarkSuccess ? null : getList(olderData, COLLECTION_BOOKMARK, LawMarket.class);
            List<CaseBean> caseBeans = uploadCaseSuccess ? null : getList(olderData, COLLECTION_CASE, CaseBean.class);
            List<CpwsBean> cpwsBeans = uploadCpwsSuccess ? null : getCpwsList();

            emitter.onNext(Tuple4.newInstance(lawBeans, lawMarkets, caseBeans, cpwsBeans));
            emitter.onComplete();
        });
    }

    /**
     * description: 获取旧的收藏的文书
     */
    private static List<CpwsBean> getCpwsList() {
        // Returns null when the Room query throws, and an empty list when it finds nothing. Rows
        // with empty data, or whose JSON fails to parse, are skipped.
        List<CpwsBean> cpwsBeans;
        try {
            List<WsBean> query = RoomHelper
                    .newInstance()
                    .db(App.getApp())
                    .wsDao()
                    .query();
            cpwsBeans = new ArrayList<>();
            if (ListUtils.isNotNull(query)) {
                Gson gson = new Gson();
                for (WsBean wsBean : query) {
                    if (!TextUtils.isEmpty(wsBean.data)) {
                        CpwsBean cpwsBean = getData(gson, wsBean.data);
                        if (cpwsBean != null) {
                            cpwsBeans.add(cpwsBean);
                        }
                    }
                }
            }
        } catch (Exception e) {
            cpwsBeans = null;
            e.printStackTrace();
        }
        return cpwsBeans;
    }

    /**
     * Returns null rather than throwing when the JSON can't be parsed, so one bad row doesn't stop
     * the rest.
     */
    private static CpwsBean getData(Gson gson, String json) {
        CpwsBean data;
        try {
            data = gson.fromJson(json, CpwsBean.class);
        } catch (Exception e) {
            data = null;
            e.printStackTrace();
        }
        return data;
    }

    /**
     * description: 获取list列表
     */
    public static <T> List<T> getList(SharedPreferences sp, String keyList, Class<T> tClass) {
        // Returns null for a missing or empty key and for any parse error, in which case the whole
        // list is dropped. Each array element is parsed into tClass separately.
        List<T> list;
        try {
            String str2 = sp.getString(keyList, null);
            if (TextUtils.isEmpty(str2)) {
                list = null;
            } else {
                Gson gson = new Gson();
                JsonArray array = JsonParser.parseString(str2).getAsJsonArray();
                list = new ArrayList<>();
                for (JsonElement jsonElement : array) {
                    T t = gson.fromJson(jsonElement, tClass);
                    list.add(t);
                }
            }
        } catch (Exception e) {
            list = null;
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Only clears kinds whose list is present and empty; null lists are left alone. Example: empty
     * laws, null bookmarks and one case remove only COLLECTION_LAW, so size is 1 and the edit is
     * applied.
     */
    public static void removeEmptyCollectData(Tuple3<List<LawBean>, List<LawMarket>, List<CaseBean>> data) {
        SharedPreferences olderData = getOlderData();
        SharedPreferences.Editor edit = olderData.edit();
        int size = 0;
        if (data.mX != null) {
            if (data.mX.size() <= 0) {
                edit.remove(COLLECTION_LAW);
                size++;
            }
        }
        if (data.mY != null) {
            if (data.mY.size() <= 0) {
                edit.remove(COLLECTION_BOOKMARK);
                size++;
            }
        }
        if (data.mZ != null) {
            if (data.mZ.size() <= 0) {
                edit.remove(COLLECTION_CASE);
                size++;
            }
        }
        // Nothing is written when no key was removed.
        if (size > 0) {
            edit.apply();
        }
    }

    public static void setUploadLawSuccess() {
        // The flag is set before the old data is removed, so a later read skips this kind even
        // though apply writes the removal asynchronously.
        MMKV.defaultMMKV().encode(KEY_isUploadLawSuccess, true);
        getOlderData().edit().remove(COLLECTION_LAW).apply();
    }

    public static void setUploadLawBookmarkSuccess() {
        MMKV.defaultMMKV().encode(KEY_isUploadLawBookmarkSuccess, true);
        getOlderData().edit().remove(COLLECTION_BOOKMARK).apply();
    }

    public static void setUploadCaseSuccess() {
        MMKV.defaultMMKV().encode(KEY_isUploadCaseSuccess, true);
        getOlderData().edit().remove(COLLECTION_CASE).apply();
    }

    public static void setUploadCpwsSuccess() {
        // Judgments live in Room rather than in the preferences, so they are cleared through
        // deleteAll on the ws DAO, run on an io thread.
        MMKV.defaultMMKV().encode(KEY_isUploadCpwsSuccess, true);
        removeLocalCollectCpwsData();
    }


    private static void removeLocalCollectCpwsData() {
        // The result and any error are only logged; nothing is reported back to the caller.
        Observable.<Boolean>create(emitter -> {
                            RoomHelper.newInstance().db(App.getApp()).wsDao().deleteAll();
                            emitter.onNext(true);
                            emitter.onComplete();
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        super.onNext(isSuccess);
                        LogUtils.showLog("删除本地缓存判决文书数据:" + isSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.showLog("删除本地缓存判决文书数据失败：" + e.toString());
                    }
                });
    }
}
