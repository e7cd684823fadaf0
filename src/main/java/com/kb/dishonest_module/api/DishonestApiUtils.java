/*
 * Wraps each DishonestApi endpoint in a static helper that builds the request body map from its
 * arguments and sends the call on the io scheduler. Each subscribing helper delivers the
 * HttpResult to a BaseObserver on the Android main thread. All helpers share one lazily created
 * DishonestApi, held in a static field and reached through getInstance. nameIdentityNumberVerify
 * and queryDishonest also copy the vipCount of a successful response into the stored login info
 * before the result reaches anyone else. queryDishonest alone returns its Observable unsubscribed,
 * and only queryDishonestTips and getDishonestInfoRiskInfo tie their subscription to a
 * LifecycleOwner.
 */
package com.kb.dishonest_module.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.dishonest_module.entity.Dishonest;
import com.kb.dishonest_module.entity.DishonestTipsBean;
import com.kb.dishonest_module.entity.HistoryBean;
import com.kb.dishonest_module.entity.HistoryDishonesty;
import com.kb.dishonest_module.entity.HistoryDishonestyBean;
import com.kb.dishonest_module.entity.HumanRiskInfo;
import com.kb.dishonest_module.entity.InfoRiskInfoResult;
import com.kb.dishonest_module.entity.PersonCountBean;
import com.kb.dishonest_module.entity.jycs;
import com.kb.dishonest_module.entity.lskgreNew;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dalbelia.basemodule.mode.HttpResult;
import com.dalbelia.basemodule.mode.InformationBean;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.request.HttpRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DishonestApiUtils {

    /**
     * Null until the first getInstance call, then reused by every helper, since nothing in this
     * class resets it.
     */
    private static DishonestApi api;

    /**
     * 实例化获取api
     */
    public static DishonestApi getInstance() {
        // HttpRetrofit is asked for the service only on first use, and later calls return the
        // cached instance.
        if (api == null) {
            api = HttpRetrofit.getInstance().getApi(DishonestApi.class);
        }
        return api;
    }

    /**
     * 获取失信提醒
     */
    public static void queryDishonestTips(LifecycleOwner lifecycleOwner, BaseObserver<DishonestTipsBean> baseObserver) {
        // Sends no body. AutoDispose disposes the subscription when the owner reaches ON_DESTROY,
        // so the observer gets no events after that.
        getInstance().getDishonestTips()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(baseObserver);
    }

    /**
     * 获取个人基本数据
     */
    public static void getIdentityNumberBasicData(String identityNumber, BaseObserver<InformationBean> baseObserver) {
        // The body has one key, identityNumber, and a null argument is still put because HashMap
        // accepts null values.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("identityNumber", identityNumber);
        // No lifecycle owner is passed, so this subscription lasts until the response or an error
        // ends it.
        getInstance().getIdentityNumberBasicData(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }



    public static void getDishonestInfoRiskInfoSample(BaseObserver<lskgreNew> baseObserver) {
        // Sends an empty body, because the helper has no arguments to put in it.
        HashMap<String,Object>parmas=new HashMap<>();
        // subscribeOn placed after observeOn still makes the request subscribe on io, while
        // observeOn moves delivery to the main thread.
        getInstance().getDishonestInfoRiskInfoSample(parmas).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(baseObserver);
    }

    /**
     * 实名验证
     */
    public static void nameIdentityNumberVerify(String userName, String identityNumber, BaseObserver<jycs> baseObserver) {
        // The body has keys name and identityNumber.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("name", userName);
        parmas.put("identityNumber", identityNumber);
        getInstance().nameIdentityNumberVerify(parmas)
                .doOnNext(nameIdentityVerifyResultHttpResult -> {
                    // Only a non-null, successful result that carries data updates the login info,
                    // and failed or empty responses pass to the observer untouched.
                    if (nameIdentityVerifyResultHttpResult != null && nameIdentityVerifyResultHttpResult.isSuccess() && nameIdentityVerifyResultHttpResult.getData() != null) {
                        jycs nameIdentityVerifyResult = nameIdentityVerifyResultHttpResult.getData();
                        // Read, change, write back: the count is set on the LoginBean from
                        // getLoginInfo and reaches stored login info only through putLoginInfo.
                        // For example, a vipCount of 3 for a logged-in user leaves
                        // dishonestVipCount at 3, while a logged-out user's info is not touched.
                        LoginBean loginBean = UserInfoUtils.getLoginInfo();
                        if (UserInfoUtils.isLogin(loginBean)) {
                            loginBean.setDishonestVipCount(nameIdentityVerifyResult.getVipCount());
                            UserInfoUtils.putLoginInfo(loginBean);
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);


    }

    /**
     * 查询失信人
     */
    public static Observable<HttpResult<lskgreNew>> queryDishonest(String userName, String identityNumber,String companyName) {
        // Uses the same keys as getDishonestInfoRiskInfo, but the response is decoded as
        // lskgreNew.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("name", userName);
        parmas.put("companyName", companyName);
        parmas.put("identityNumber", identityNumber);
       // Returns the Observable without schedulers or a subscription, so the caller chooses
       // threads and lifetime and nothing is sent until it subscribes. The vipCount update runs on
       // every subscription that gets a successful result.
       return  getInstance().queryDishonest(parmas)
                .doOnNext(infoRiskInfoResultHttpResult -> {
                    if (infoRiskInfoResultHttpResult != null && infoRiskInfoResultHttpResult.isSuccess() && infoRiskInfoResultHttpResult.getData() != null) {
                        lskgreNew infoRiskInfoResult = infoRiskInfoResultHttpResult.getData();
                        LoginBean loginBean = UserInfoUtils.getLoginInfo();
                        if (UserInfoUtils.isLogin(loginBean)) {
                            loginBean.setDishonestVipCount(infoRiskInfoResult.getVipCount());
                            UserInfoUtils.putLoginInfo(loginBean);
                        }

                    }
                })
                ;

    }



    /**
     * 获取周边风险信息
     */
    public static void getHumanRiskSurroundingInfo(String uniqueId, BaseObserver<HttpResultContainer<HumanRiskInfo,Object>> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        // The body has one key, uniqueId.
        parmas.put("uniqueId", uniqueId);


        getInstance().getHumanRiskSurroundingInfo(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 获取周边风险信息详情
     */
    public static void getHumanRiskSurroundingInfoDetailed(String id, int type, BaseObserver<Dishonest> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("id", id);
        // type is autoboxed to an Integer in the map, next to the id string.
        parmas.put("type", type);

        getInstance().getHumanRiskSurroundingInfoDetailed(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 获取周边风险信息二级列表
     */
    public static void getHumanRiskSurroundingInfoTypeList(String title, String uniqueId, BaseObserver<HumanRiskInfo> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        // The body has keys title and uniqueId.
        parmas.put("title", title);
        parmas.put("uniqueId", uniqueId);


        getInstance().getHumanRiskSurroundingInfoTypeList(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    /**
     * 获取周边风险信息二级列表
     */
    public static void getHumanRiskSurroundingInfoTypeList2(String title, String uniqueId, BaseObserver<InfoRiskInfoResult.RiskDTO.HumanRiskInfoTypeListDTO> baseObserver) {
        // Uses the same path and body as getHumanRiskSurroundingInfoTypeList; only the decoded
        // class differs.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("title", title);
        parmas.put("uniqueId", uniqueId);

        getInstance().getHumanRiskSurroundingInfoTypeList2(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 历史记录
     */
    public static void historicalRecordByUserIdandorid(BaseObserver<HttpResultContainer<HistoryBean,Object>> baseObserver) {
        // Sends an empty body, because the helper takes no arguments to put in it.
        HashMap<String, Object> parmas = new HashMap<>();

        getInstance().historicalRecordByUserIdandorid(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 删除历史记录
     */
    public static void deleteHistoricalRecordByIdIOS(String id, BaseObserver<Object> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        // Deletes a single record, identified under the key id.
        parmas.put("id", id);
        getInstance().deleteHistoricalRecordByIdIOS(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 获取历史记录详情
     */
    public static void getDetails(String id, BaseObserver<HistoryDishonesty> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        // Uses the same path and body as getDetailss; the two differ only in the result class.
        parmas.put("id", id);
        getInstance().getDetails(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 获取历史记录详情
     */
    public static void getDetailss(String id, BaseObserver<HistoryDishonestyBean> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("id", id);
        getInstance().getDetailss(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 删除历史记录
     */
    public static void deleteHistoricalRecordByUserIdAndorid( BaseObserver<Object> baseObserver) {
        // Sends an empty body to the deleteAll path.
        HashMap<String, Object> parmas = new HashMap<>();

        getInstance().deleteHistoricalRecordByUserIdAndorid(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 删除历史记录
     */
    public static void getBatchDelete(String delete, BaseObserver<Object> baseObserver) {
        Map<String, Object> parmas = new HashMap<>();
        // The ids travel as one String under idList, passed through exactly as the caller built
        // it.
        parmas.put("idList", delete);

        getInstance().getBatchDelete(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * 查询失信人
     */
    public static void getDishonestInfoRiskInfo(LifecycleOwner lifecycleOwner, String userName, String identityNumber,String companyName,BaseObserver<InfoRiskInfoResult> baseObserver) {
        // All three keys are put even when their value is null.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("name", userName);
        parmas.put("identityNumber", identityNumber);
        parmas.put("companyName",companyName);
        // Like queryDishonestTips, this is disposed at the owner's ON_DESTROY. Unlike
        // queryDishonest, which decodes the same path, it leaves the login's vipCount alone.
        getInstance().getDishonestInfoRiskInfo(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(baseObserver);
    }

    /**
     * 查询失信人列表数量
     */
    public static void getQueryDishonestPersonCount(BaseObserver<PersonCountBean> baseObserver) {
        // Sends an empty body, and the count comes back as a PersonCountBean.
        HashMap<String, Object> parmas = new HashMap<>();

        getInstance().getQueryDishonestPersonCount(parmas)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }




}
