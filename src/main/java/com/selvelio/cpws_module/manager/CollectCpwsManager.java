/*
 * Stores and reads favourite documents in the Room table behind WsDao, with each row holding one
 * CpwsBean serialised to JSON by Gson. Each public operation returns an Observable built with
 * Observable.create, so the DAO call runs only when someone subscribes; it then emits one value
 * and completes, or ends in onError if Room throws. Lookup and listing parse every stored row back
 * into a CpwsBean. onRelease closes the database and nulls the field, so no operation may be
 * subscribed after it.
 */
package com.selvelio.cpws_module.manager;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.room.entity.WsBean;
import com.selvelio.cpws_module.room.helper.AppDatabase;
import com.selvelio.cpws_module.room.helper.RoomHelper;
import com.dalbelia.basemodule.interfaces.ICommonReleaseData;
import com.dalbelia.basemodule.utils.ListUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CollectCpwsManager implements ICommonReleaseData {

    /**
     * Set in the constructor and cleared by onRelease; every Observable below reads it when
     * subscribed, not when created.
     */
    private AppDatabase appDatabase;

    public CollectCpwsManager(Application application) {
        appDatabase = RoomHelper.newInstance().db(application);
    }

    @Override
    public void onRelease() {
        // A second call does nothing, because the field is already null; a database that is
        // already closed is not closed again.
        if (appDatabase != null) {
            if (appDatabase.isOpen()) {
                appDatabase.close();
            }
            appDatabase = null;
        }
    }


    /**
     * 查询文书是否收藏
     *
     * @param cpwsId 文书id
     * @return 文书对象
     */
    public Observable<WsBean> queryCpws(String cpwsId) {
        // Reads the whole table on each subscription. The first row whose stored JSON parses to a
        // document with exactly this uniqid is emitted; rows that fail to parse are skipped.
        return Observable.create(emitter -> {
            // A null or empty id skips the table scan and falls through to the blank WsBean below.
            if (!TextUtils.isEmpty(cpwsId)) {
                List<WsBean> wsBeans = appDatabase.wsDao().query();
                if (wsBeans != null) {
                    Gson gson = new Gson();
                    for (WsBean bean : wsBeans) {
                        // A row with empty data is treated like unparseable data, so it can never
                        // match.
                        CpwsBean cpwsBean = TextUtils.isEmpty(bean.data) ? null : getData(gson, bean.data);
                        if (cpwsBean != null && cpwsId.equals(cpwsBean.getUniqid())) {
                            emitter.onNext(bean);
                            emitter.onComplete();
                            return;
                        }
                    }
                }
            }
            //找不到，返回空对象
            emitter.onNext(new WsBean());
            // Every path emits exactly one item; a blank WsBean stands for "not collected".
            emitter.onComplete();
        });
    }


    /**
     * 收藏
     *
     * @param cpwsBean 文书对象
     * @return 收藏而成功后的文书对象
     */
    public Observable<WsBean> addCpwsCollect(CpwsBean cpwsBean) {
        return Observable.create(emitter -> {
            String wsBeanStr = null;
            if (cpwsBean != null) {
                // The full bean is serialised, and getData reads it back as the same class.
                wsBeanStr = new Gson().toJson(cpwsBean);
                if (!TextUtils.isEmpty(wsBeanStr)) {
                    //不为空，说明数据需要收藏，去收藏
                    WsBean wsBean = new WsBean();
                    wsBean.setData(wsBeanStr);
                    // The insert uses OnConflictStrategy.ABORT, so a key clash throws and the
                    // subscriber gets onError instead of a bean. insert returns nothing and does
                    // not write the new row id back, so the emitted bean's id stays as it was
                    // constructed.
                    appDatabase.wsDao().insert(wsBean);
                    emitter.onNext(wsBean);
                    emitter.onComplete();
                    return;
                }
            }
            //数据为空，返回空对象
            emitter.onNext(new WsBean());
            emitter.onComplete();
        });
    }

    /**
     * 取消收藏
     *
     * @param wsBean 文书对象
     * @return 是否取消成功
     */
    public Observable<Boolean> delCpwsCollect(WsBean wsBean) {
        return Observable.create(emitter -> {
            if (wsBean != null) {
                // The DAO deletes by the bean's id only, and true is emitted whether or not a row
                // was actually removed.
                appDatabase.wsDao().delete(wsBean);
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            emitter.onNext(false);
            emitter.onComplete();
        });
    }

    /***
     * 取消收藏
     * @param wsBeanId 文书id
     * @return 是否取消成功
     */
    public Observable<Boolean> delCpwsCollect(int wsBeanId) {
        return Observable.create(emitter -> {
            // Ids of zero or below, such as 0 or -1, emit false without touching the database.
            if (wsBeanId > 0) {
                appDatabase.wsDao().delete(wsBeanId);
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            emitter.onNext(false);
            emitter.onComplete();
        });
    }


    /**
     * 获取收藏列表
     *
     * @return 收藏的数据
     */
    public Observable<List<CpwsBean>> getCollectCpwsList() {
        return Observable.create(emitter -> {
            List<CpwsBean> list = new ArrayList<>();
            CpwsBean cpwsBean;
            // An empty table yields an empty list, never null; rows whose data is empty or
            // unparseable are left out.
            List<WsBean> tempList = appDatabase.wsDao().query();
            if (ListUtils.isNotNull(tempList)) {
                Gson gson = new Gson();
                for (WsBean wsBean : tempList) {
                    if (!TextUtils.isEmpty(wsBean.data)) {
                        cpwsBean = getData(gson, wsBean.data);
                        if (cpwsBean != null) {
                            //临时存储数据在数据库中的id
                            cpwsBean.setTempWsBeanId(wsBean.getId());
                            // This id is the value that delCpwsCollect(int) expects, so a listed
                            // item can later be removed without its WsBean.
                            list.add(cpwsBean);
                        }
                    }
                }
            }
            emitter.onNext(list);
            emitter.onComplete();
        });
    }

    /**
     * Returns null instead of throwing when Gson cannot parse the data, so one malformed row
     * cannot fail a whole lookup or list.
     */
    private static CpwsBean getData(Gson gson, String data) {
        try {
            return gson.fromJson(data, CpwsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
