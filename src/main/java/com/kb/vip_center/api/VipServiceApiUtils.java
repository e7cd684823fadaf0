/*
 * Static helpers for the VIP price, order, order-state, coupon and free-count endpoints, all sent
 * through one lazily created VipServiceApi2 proxy. Each helper puts its parameters in a small map
 * used as the JSON body and subscribes on the io scheduler. It delivers to the caller's
 * BaseObserver on the main thread, wrapped with the lifecycle owner and ON_DESTROY. Wx and Zfb
 * each have a create-order call keyed by a price id and a state query keyed by an order id.
 * deductFreeNum is the only helper that also changes stored login data.
 */
package com.kb.vip_center.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.vip_center.entity.CouponResult;
import com.kb.vip_center.entity.DeductFreeCountBean;
import com.kb.vip_center.entity.OrderStateResult;
import com.kb.vip_center.entity.VipPriceBean;
import com.kb.vip_center.entity.WxPayVipResultBean;
import com.kb.vip_center.entity.ZfbPayVipResultBean;
import com.kb.vip_center.utils.AutoDisposeCompat;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;
import com.dalbelia.basemodule.sp.LoginInfoSp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VipServiceApiUtils {

    /**
     * Proxy shared by every helper; it stays null until getInstance first runs.
     */
    private static VipServiceApi2 api;

    /**
     * Creates the proxy through HttpRetrofit on first use; later calls return the stored proxy
     * instead of calling getApi again.
     */
    public static VipServiceApi2 getInstance() {
        if (api == null) {
            api = HttpRetrofit.getInstance().getApi(VipServiceApi2.class);
        }
        return api;
    }

    public static void queryCoupon(LifecycleOwner lifecycleOwner,
                                   final BaseObserver<CouponResult> observer) {
        // getCoupon takes no body, so no map is built here.
        getInstance().getCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    public static void queryPriceList(LifecycleOwner lifecycleOwner,
                                      boolean isCoupon,
                                      String vipType,
                                      final BaseObserver<HttpResultContainer<VipPriceBean, Object>> observer) {

        Map<String, Object> map = new HashMap<>(2);
        // The flag is sent as the number 1 or 0, not as a boolean. For example, isCoupon=true with
        // vipType "a" gives the body {couponState=1, vipType="a"}.
        map.put("couponState", isCoupon ? 1 : 0);
        map.put("vipType", vipType);

        getInstance().queryVipPrices(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));
    }


    /**
     * goodsId is sent under the key vipPriceId, so callers pass the id of a price entry.
     * createZfbOrder below builds the same body for a different endpoint.
     */
    public static void createWxOrder(LifecycleOwner lifecycleOwner,
                                     int goodsId,
                                     BaseObserver<WxPayVipResultBean> observer) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("vipPriceId", goodsId);
        getInstance().createWxOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    public static void createZfbOrder(LifecycleOwner lifecycleOwner,
                                      int goodsId,
                                      BaseObserver<ZfbPayVipResultBean> observer) {

        Map<String, Object> map = new HashMap<>(1);
        map.put("vipPriceId", goodsId);
        getInstance().createZfbOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    /**
     * Queries the Wx order-state path. queryZfpPayVipInfo sends the same orderId body shape to the
     * Zfb path instead.
     */
    public static void queryWxPayVipInfo(LifecycleOwner lifecycleOwner,
                                         String orderId,
                                         BaseObserver<OrderStateResult> observer) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("orderId", orderId);
        getInstance().queryWxOrderState(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    public static void queryZfpPayVipInfo(LifecycleOwner lifecycleOwner,
                                          String orderId,
                                          BaseObserver<OrderStateResult> observer) {

        Map<String, Object> map = new HashMap<>(1);
        map.put("orderId", orderId);
        getInstance().queryZfbOrderState(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));

    }

    /**
     * Sends type to the deduct endpoint and copies the three free counts in the reply into the
     * locally stored login data before the observer gets the result.
     */
    public static void deductFreeNum(LifecycleOwner lifecycleOwner,
                                     int type,
                                     BaseObserver<DeductFreeCountBean> observer) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("type", type);
        getInstance().deductFreeNum(map)
                .doOnNext(result -> {
                    // Nothing is stored when the response or its data is null; the observer still
                    // receives the result either way.
                    if (result != null && result.getData() != null) {
                        DeductFreeCountBean countBean = result.getData();
                        // Reads the stored bean, overwrites only the law, case and writ free-count
                        // fields, then writes the whole bean back, so other stored fields keep
                        // their values.
                        LoginBean dataBean = LoginInfoSp.getNotLogInfo();
                        dataBean.setLawDetailsFreeNum(countBean.getLawDetailsFreeNum());
                        dataBean.setCaseDetailsFreeNum(countBean.getCaseDetailsFreeNum());
                        dataBean.setWritDetailsFreeNum(countBean.getWritDetailsFreeNum());
                        LoginInfoSp.putLoginInfo(dataBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AutoDisposeCompat.disposeOn(lifecycleOwner, Lifecycle.Event.ON_DESTROY, observer));
    }
}
