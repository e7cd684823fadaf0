/*
 * Caches free risk data per list position and fetches it over the network the first time a
 * position is asked for. getOrQueryFreeRiskData returns null when it starts a request and the
 * cached list, possibly an empty placeholder, on later calls, so callers wait for the callback
 * after a null. The request runs on RxJava's single scheduler, delivers on the main thread and is
 * disposed when the owner reaches ON_DESTROY. A success with data replaces the placeholder and
 * reports the list with its position; a failure removes the entry so the next call queries again.
 * onRelease empties and nulls the map, so getOrQueryFreeRiskData must not run after it.
 */
package com.selvelio.lawdaoyibook.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.KbStrUtils;
import com.kb.dishonest_module.entity.FreeRiskDataBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.selvelio.lawdaoyibook.api.DishonestDataApi;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryFreeRiskDataHandler implements ICommonReleaseData {

    /**
     * Keys hold position and both ids, but lookups here go by position alone through
     * getKeyByPosition.
     */
    private Map<MapKey, List<FreeRiskDataBean>> freeRiskDatMap = new HashMap<>();
    /**
     * The owner is read when each query is built, to bind that request's lifetime to the owner's
     * lifecycle.
     */
    private final WeakReference<LifecycleOwner> reference;
    private ICallback callback;

    public QueryFreeRiskDataHandler(LifecycleOwner owner) {
        reference = new WeakReference<>(owner);
    }

    @Override
    public void onRelease() {
        callback = null;
        reference.clear();
        freeRiskDatMap.clear();
        freeRiskDatMap = null;
    }

    public List<FreeRiskDataBean> getOrQueryFreeRiskData(int position, String cId, String hId) {
        // Matching by position only means a later call with the same position and other ids gets
        // the result stored for the first ids.
        final MapKey key = getKeyByPosition(position);
        if (key == null) {
            final MapKey newKey = MapKey.newInstance(position, cId, hId);
            // The placeholder goes in before the request, so repeat calls for this position get an
            // empty list instead of starting a second query while one is pending.
            freeRiskDatMap.put(newKey, new ArrayList<>());

            queryFreeRiskData(newKey);
            return null;
        } else {
            return freeRiskDatMap.get(key);
        }
    }

    private MapKey getKeyByPosition(int position) {
        // Linear scan over all keys; with the constant hashCode, map gets and puts are linear too,
        // so cost grows with the number of cached positions.
        for (MapKey item : freeRiskDatMap.keySet()) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    private void queryFreeRiskData(final MapKey key) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", key.cId);
        params.put("hid", key.hId);

        HttpRetrofit.getInstance().getApi(DishonestDataApi.class)
                .queryFreeRiskData(params)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(reference.get(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new BaseObserver<PageResult<FreeRiskDataBean>>() {

                    @Override
                    public void onSuccess(PageResult<FreeRiskDataBean> entity) {
                        // With no callback set the result is dropped and the empty placeholder
                        // stays, so this position is not queried again.
                        if (callback != null) {
                            // Only a non-empty list replaces the placeholder; an empty result
                            // keeps the empty placeholder while the callback still gets the empty
                            // list, meaning no data was found. The null check covers onRelease
                            // running before the response.
                            if (entity != null && freeRiskDatMap != null && !entity.getList().isEmpty()) {
                                freeRiskDatMap.put(key, entity.getList());
                            }
                            if (entity != null)
                                callback.onQueryFreeDataResult(entity.getList(), key.position);
                        }
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        if (freeRiskDatMap != null) {
                            // Dropping the key lets the next getOrQueryFreeRiskData call for this
                            // position start a fresh query.
                            freeRiskDatMap.remove(key);
                        }
                    }
                });
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        /**
         * 被执行人免费风险
         * @param list 免费方案数据，为空则未查询到数据
         * @param position 对应的被执行人数据下标
         */
        void onQueryFreeDataResult(List<FreeRiskDataBean> list, int position);
    }

    /**
     * Map key pairing a list position with the two ids sent in the request; equals compares all
     * three, with the ids going through KbStrUtils.isEqual.
     */
    private static class MapKey {
        private final int position;
        private final String cId, hId;

        private MapKey(int position, String cId, String hId) {
            this.position = position;
            this.cId = cId;
            this.hId = hId;
        }

        static MapKey newInstance(int position, String cId, String hId) {
            return new MapKey(position, cId, hId);
        }

        @Override
        public boolean equals(Object obj) {
            boolean b = obj instanceof MapKey;
            if (b) {
                MapKey key = (MapKey) obj;
                return key.position == this.position
                        && KbStrUtils.isEqual(key.cId, this.cId)
                        && KbStrUtils.isEqual(key.hId, this.hId);
            }
            return false;
        }

        // constant hash: all keys share one bucket, lookups rely on equals
        @Override
        public int hashCode() {
            return 0;
        }
    }

}
