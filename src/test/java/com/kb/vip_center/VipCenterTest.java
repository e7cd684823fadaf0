/*
 * Exercises the VIP purchase screens under Robolectric: the regular and pay-point centres with
 * their prices, coupon and leave offers, a checkout that ends with the cancelled-payment toast, a
 * payment the client reports as paid but the server does not confirm, the login gate before
 * buying, and the deduction of a free use. Each order is checked by reading the last order the
 * server recorded, and membership by asking the server for the user again, so every purchase is
 * verified both in the app and on the server. Every test starts fresh, and the pay-point switch
 * that one test turns on is turned off after each test.
 */
package com.kb.vip_center;

import static com.selvelio.lawdaoyibook.AppTesting.showingDialog;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.PayPointVipCenterActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.DeductFreeNumUtil;
import com.polymer.pay.PayApi;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.StartedApp;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The VIP centre: the prices the server sells, purchases, which the pay stand-in leaves unpaid, and the free uses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VipCenterTest {

    /**
     * The VipCenterActivity under test, set by open() or by the test that reaches it from the main
     * screen; screen() reads its window through this field.
     */
    private VipCenterActivity activity;

    @Before
    public void start() {
        VipTesting.freshStart();
    }

    @After
    public void switchOff() {
        // Turned off after every test, even one that never touched it, so the pay-point centre
        // can't carry over into the next test's screens.
        AppTesting.configSwitch("newVipPaySystemSwitch", false);
    }

    private View screen() {
        // Read on each call, since the field is set only once the activity has been built.
        return activity.getWindow().getDecorView();
    }

    private void open() {
        // Built directly rather than reached from the main screen; setup() drives it to resumed,
        // and the wait on 198 means the server's prices have arrived.
        activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        waitUntil("the prices", () -> texts(screen()).contains("198"));
    }

    @Test
    public void theRegularPageShowsTheServersPricesLessTheCoupon() {
        open();
        AppTesting.tap(screen(), "普通会员");
        // the regular page: the server's regular prices, with the new user's coupon taken off (98 - 20)
        waitUntil("the regular prices", () -> texts(screen()).contains("78"));
        // the new user's coupon: offered once, then shown on the page as received
        waitUntil("the coupon", () -> showingDialog() != null);
        View coupon = showingDialog().getWindow().getDecorView();
        AppTesting.show("vip-coupon", coupon);
        // The coupon offered must carry the same 20 that came off the price.
        assertTrue(texts(coupon).toString(), texts(coupon).contains("20"));
        AppTesting.tap(coupon, "立即领取");
        // The received mark is a single text with a line break, so it is matched as one entry.
        waitUntil("the received coupon", () -> texts(screen()).contains("领取\n成功"));
        AppTesting.show("vip-center-regular", screen());
        VipTesting.assertNoTextOverlaps(screen());

        // leaving offers the recommended price while the coupon's time runs
        activity.onBackPressed();
        waitUntil("the offer", () -> showingDialog() != null);
        View offer = showingDialog().getWindow().getDecorView();
        AppTesting.show("vip-leave-offer", offer);
        assertTrue(texts(offer).toString(), texts(offer).containsAll(List.of("1年VIP仅", "78", "20", "立即开通")));
        // The offer holds up the back press: the page stays open while the dialog shows.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theVipCentreOpenedFromTheMainScreenShowsItsPricesAndAPurchaseEndsUnpaid() {
        // Signing in first keeps the pay button from sending the user to the login screen, as
        // purchaseWithoutSignInAsksForLoginFirst shows.
        LoginBean user = VipTesting.signIn();
        MainActivity main = AppTesting.startApp();
        AppTesting.tapTab(main, "我的");
        View centre = AppTesting.page(main, UserCenterFragment.class).requireView();
        centre.findViewById(com.selvelio.lawdaoyibook.R.id.tvPayBtn).performClick();
        activity = AppTesting.open(main, VipCenterActivity.class);
        waitUntil("the prices", () -> texts(screen()).containsAll(List.of("12个月", "198")));
        AppTesting.show("vip-center-from-main", screen());
        VipTesting.assertNoTextOverlaps(screen());
        // the explanation's link lies under the benefits: the page scrolls down to it
        View explain = AppTesting.find(screen(), "会员种类说明");
        // With immediate set to true, the enclosing scroll view jumps without animation, so the
        // tap lands on a view that is laid out on screen.
        explain.requestRectangleOnScreen(new android.graphics.Rect(0, 0, explain.getWidth(), explain.getHeight()), true);
        AppTesting.tap(explain);
        waitUntil("the explanation", () -> showingDialog() != null);
        View explanation = showingDialog().getWindow().getDecorView();
        AppTesting.show("vip-type-explanation", explanation);
        // The dialog's body must be the instructions stored from the server config, read back
        // through AppConfigInfoSp.
        assertTrue(texts(explanation).containsAll(List.of("会员种类说明", AppConfigInfoSp.getVipTypeInstructions())));
        AppTesting.tap(explanation, "确定");
        waitUntil("the explanation closed", () -> showingDialog() == null);

        activity.findViewById(R.id.tvPayBtn).performClick();
        // the billing stand-in's answer, which the pay handler shows
        waitUntil("the pay answer", () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the stored user nor the server's copy becomes a member, and the server still has
        // the same userId, so the cancelled payment changed nothing.
        assertFalse(UserInfoUtils.isVip(LoginInfoSp.getLoginInfo(), null));
        LoginBean now = VipTesting.userOnServer();
        assertEquals(user.getUserId(), now.getUserId());
        assertFalse(UserInfoUtils.isVip(now, null));
        assertTrue(texts(screen()).contains("非会员用户"));

        activity.finish();
        VipTesting.comeBackTo(main);
        // Back on the user centre, the pay button still offers to buy.
        assertEquals("立即开通", ((TextView) centre.findViewById(com.selvelio.lawdaoyibook.R.id.tvPayBtn)).getText().toString());
    }

    @Test
    public void thePayPointCentreOrdersThePriceAndPayTypeChosenAndOffersThePriceOfSixChecksOnLeaving() {
        // Turned on before the app starts, so the user centre's pay button opens
        // PayPointVipCenterActivity instead of VipCenterActivity.
        AppTesting.configSwitch("newVipPaySystemSwitch", true);
        MainActivity main = StartedApp.mainScreen();
        AppTesting.tapTab(main, "我的");
        AppTesting.tap(AppTesting.page(main, UserCenterFragment.class).requireView().findViewById(com.selvelio.lawdaoyibook.R.id.tvPayBtn));
        PayPointVipCenterActivity centre = AppTesting.open(main, PayPointVipCenterActivity.class);
        View screen = centre.getWindow().getDecorView();
        waitUntil("the prices", () -> texts(screen).containsAll(List.of("3个月", "12个月", "永久")));
        AppTesting.show("pay-point-centre", screen);
        VipTesting.assertNoTextOverlaps(screen);
        AppTesting.tap(screen, "登录/注册");
        // With nobody signed in, the centre's login entry opens a popup rather than the login
        // screen; the popup is closed and the user is signed in directly.
        View login = AppTesting.latestPopup();
        AppTesting.show("pay-point-login", login.getRootView());
        assertTrue(texts(login).toString(), texts(login).contains("微信一键登录"));
        AppTesting.tap(login, "关闭");
        VipTesting.signIn();

        // the benefits count the risk checks of the price chosen
        AppTesting.tap(screen, "永久");
        // The wait is on 10次, the benefit count that choosing 永久 shows.
        waitUntil("the benefits of 永久", () -> texts(screen).contains("10次"));
        AppTesting.tap(screen, "支付宝支付");
        AppTesting.tap(centre.findViewById(R.id.tvPayBtn));
        waitUntil("the pay answer", () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The server recorded the choices made on the page: ZFB for 支付宝支付 and price id 3 for 永久.
        assertEquals("ZFB", VipTesting.lastOrder().get("payType").getAsString());
        assertEquals(3, VipTesting.lastOrder().get("vipPriceId").getAsInt());

        // leaving offers the price of 6 risk checks (12个月), paid with the offer's own pay type (微信支付 ticked)
        AppTesting.tap(centre.findViewById(com.kb.commonlibrary.R.id.ivTitleBarBackBtn));
        waitUntil("the offer", () -> showingDialog() != null);
        View offer = showingDialog().getWindow().getDecorView();
        AppTesting.show("pay-point-leave-offer", offer);
        assertTrue(texts(offer).toString(), texts(offer).containsAll(List.of("超级会员限时特惠", "198", "立即开通")));
        // Cleared so the next wait sees the offer's own answer, not the earlier cancellation.
        ShadowToast.reset();
        AppTesting.tap(offer, "立即开通");
        waitUntil("the pay answer", () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The offer orders price id 1 with WX, although 支付宝支付 was chosen on the page.
        assertEquals(1, VipTesting.lastOrder().get("vipPriceId").getAsInt());
        assertEquals("WX", VipTesting.lastOrder().get("payType").getAsString());
        assertFalse(UserInfoUtils.isVip(VipTesting.userOnServer(), null));
    }

    @Test
    public void aPaymentTheClientCallsPaidStillNeedsTheServersWord() {
        VipTesting.signIn();
        // The pay layer now reports success, so the app goes on to ask the server about the order;
        // the server has no paid order and the query fails.
        PayApi.setPaidForTest(true);
        open();
        activity.findViewById(R.id.tvPayBtn).performClick();

        String queryFail = activity.getString(R.string.vip_center_act_hint_pay_result_query_fail);
        waitUntil("the order query", () -> queryFail.equals(ShadowToast.getTextOfLatestToast()));
        // After the failed query, the app shows a retry dialog with the pay-failure title and
        // grants no membership.
        waitUntil("the retry dialog", () -> showingDialog() != null);
        AppTesting.show("vip-pay-result-unknown", showingDialog().getWindow().getDecorView());
        assertTrue(texts(showingDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.vip_center_act_pay_fail_dialog_title)));
        assertFalse(UserInfoUtils.isVip(LoginInfoSp.getLoginInfo(), null));
        assertFalse(UserInfoUtils.isVip(VipTesting.userOnServer(), null));
    }

    @Test
    public void purchaseWithoutSignInAsksForLoginFirst() {
        open();
        activity.findViewById(R.id.tvPayBtn).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded, so the test checks the
        // target without running the login screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeUseIsTakenOnTheServerAndStored() {
        VipTesting.signIn();
        // A bare AppCompatActivity built with setup() is enough to host the util and its dialog.
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        DeductFreeNumUtil util = new DeductFreeNumUtil(host);
        AtomicReference<Boolean> result = new AtomicReference<>();
        // onPayResult is left empty because no purchase happens on this path; only the result of
        // the deduction is kept.
        util.setCallback(new DeductFreeNumUtil.ICallback() {
            @Override
            public void onResult(boolean results, String message) {
                result.set(results);
            }

            @Override
            public void onPayResult(LoginBean loginBean) {
            }
        });
        // checkFreeCount returns true here because a free law use remains, and it then asks the
        // user by dialog before taking it.
        assertTrue(util.checkFreeCount(DeductFreeNumUtil.TYPE_LAW));
        waitUntil("the free-use dialog", () -> showingDialog() != null);
        View dialog = showingDialog().getWindow().getDecorView();
        // The dialog shows the 3 free law uses a new user starts with.
        assertTrue(texts(dialog).toString(), texts(dialog).toString().contains("3"));
        // The left button accepts spending a use, which leads to the deduction and the onResult
        // callback.
        dialog.findViewById(R.id.tvLeftBtn).performClick();

        waitUntil("the deduction", () -> result.get() != null);
        assertTrue(result.get());
        // Only the law count drops, from 3 to 2, both in storage and on the server; the case count
        // stays at 3.
        assertEquals(2, LoginInfoSp.getLoginInfo().getLawDetailsFreeNum());
        assertEquals(3, LoginInfoSp.getLoginInfo().getCaseDetailsFreeNum());
        assertEquals(2, VipTesting.userOnServer().getLawDetailsFreeNum());
    }
}
