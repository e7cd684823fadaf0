/*
 * Checks the dialogs that server config switches turn on, each reached by starting the app as a
 * user would, and that their buy buttons order the expected price id. switchOn records every
 * switch it sets so that the @After hook turns each one off again. dialogShowing finds a dialog by
 * its text among all those shown, and pays waits for the cancelled-payment toast, reads the
 * server's last order and clears the toast. The top-up tests open their popups through queryOn and
 * askOn, which fill in and send the query screen and the AI tab.
 */
package com.kb.vip_center;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kb.vip_center.ui.dialog.DishonestVipDialog;
import com.selvelio.aiassistant.ui.fragment.AiEntryFragment;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.StartedApp;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestEntranceActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The dialogs that the server's switches turn on, each met from the app's start: the home screen's VIP offer, the
 * customer-service hint, the rating request, and, for a member whose risk checks and AI quota are spent, the one-time
 * hint and the top-ups (the plain ones, then the pay-point ones).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VipDialogsTest {

    /**
     * Names of the switches this test turned on; JUnit makes a new instance for each test, so the
     * list starts empty every time.
     */
    private final List<String> switchedOn = new ArrayList<>();

    @Before
    public void start() {
        VipTesting.freshStart();
    }

    @After
    public void switchesOff() {
        // Only switches that switchOn set are reset; the others keep their defaults.
        for (String name : switchedOn) {
            AppTesting.configSwitch(name, false);
        }
    }

    private void switchOn(String name) {
        // Recorded before it is set, so a failure inside configSwitch still leaves the name listed
        // for the reset.
        switchedOn.add(name);
        AppTesting.configSwitch(name, true);
    }

    /** The showing dialog that shows the text (the app's notice may come over it), once it shows. */
    private static View dialogShowing(String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitUntil(text, () -> {
            // Checks every dialog shown so far and skips hidden ones; when several match, the one
            // later in the list is kept.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                    found.set(d.getWindow().getDecorView());
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    private static void pays(int vipPriceId) {
        // With payments unpaid, each purchase ends in this toast, and by then the order exists on
        // the server to be read.
        waitUntil("the pay answer", () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(vipPriceId, VipTesting.lastOrder().get("vipPriceId").getAsInt());
        // Cleared so that the next pays call waits for a new toast instead of matching this one.
        ShadowToast.reset();
    }

    @Test
    public void theHomeOfferOrdersItsPrice() {
        switchOn("homeVipDialogSwitch");
        VipTesting.signIn();
        StartedApp.mainScreen();
        View offer = dialogShowing("会员限时特惠");
        AppTesting.show("home-buy-vip", offer);
        assertTrue(texts(offer).toString(), texts(offer).containsAll(List.of("12个月", "¥", "元", "立即开通")));
        AppTesting.tap(offer, "立即开通");
        // The home offer orders price id 4.
        pays(4);
    }

    @Test
    public void theCustomerServiceHintShowsTheWeChatIdAndCloses() {
        switchOn("customerServicePopupSwitch");
        StartedApp.mainScreen();
        View hint = dialogShowing("复制微信号");
        AppTesting.show("kefu-hint", hint);
        assertTrue(texts(hint).toString(), texts(hint).containsAll(List.of("专属客服", "lawquery-kefu")));
        AppTesting.tap(hint, "关闭");
        // isShown turns false once the dialog's window is gone, so the close button really
        // dismissed it.
        assertFalse(hint.isShown());
    }

    @Test
    public void backFromACaseTheRatingRequestAsks() {
        switchOn("commentPopSwitch");
        VipTesting.signIn("seed-vip-openid");
        MainActivity main = StartedApp.mainScreen();
        View featured = AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.rv_case);
        waitUntil("the featured cases", () -> texts(featured).contains("王某诉赵某民间借贷纠纷案"));
        View row = AppTesting.find(featured, "王某诉赵某民间借贷纠纷案");
        // Scrolls the featured list so the row is on screen before it is tapped.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        AppTesting.tap(row);
        CaseDetailsActivity details = AppTesting.open(main, CaseDetailsActivity.class);
        waitUntil("the case", () -> texts(details.getWindow().getDecorView()).contains("王某诉赵某民间借贷纠纷案"));
        AppTesting.tap(details.findViewById(R.id.iv_back_btn));
        // Main is paused and resumed after the case screen is left; the rating request must show
        // at that point.
        VipTesting.comeBackTo(main);
        View rating = dialogShowing("去评价");
        AppTesting.show("rating", rating);
        assertTrue(texts(rating).toString(), texts(rating).containsAll(List.of("觉得好用吗？", "吐槽")));
        AppTesting.tap(rating, "关闭");
        assertFalse(rating.isShown());
    }

    @Test
    public void aMemberWithNothingLeftGetsTheHintOnceThenTheTopUpsOrderThePackageChosen() {
        VipTesting.signIn("seed-spent-vip-openid");
        MainActivity main = StartedApp.mainScreen();
        View hint = dialogShowing("温馨提示");
        AppTesting.show("use-dishonest-hint", hint);
        AppTesting.tap(hint, "确定");

        // The law-type list is tapped by its text, which opens the dishonest-person entry screen.
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "查失信人");
        DishonestEntranceActivity entrance = AppTesting.open(main, DishonestEntranceActivity.class);
        View topUp = queryOn(entrance, "风险检测次数充值");
        AppTesting.show("top-up-checks", topUp);
        tapPackage(topUp, "5次");
        AppTesting.tap(topUp, "立即支付");
        // The 5次 package orders price id 7.
        pays(7);
        AppTesting.tap(topUp, "关闭");
        switchOn("newVipPaySystemSwitch");
        // With the pay-point switch on, the same query shows the pay-point top-up with its own
        // title, and its 1次 package orders price id 6.
        topUp = queryOn(entrance, "查询次数补充");
        AppTesting.show("top-up-checks-pay-point", topUp);
        tapPackage(topUp, "查询次数：1次");
        AppTesting.tap(topUp, "立即支付");
        pays(6);
        AppTesting.tap(topUp, "关闭");

        // the AI tab: the AI quota packages, plain, then pay-point
        AppTesting.tapTab(main, "AI助手");
        View ai = askOn(main);
        // A separate variable that never changes, for the lambda, since ai is assigned again
        // below.
        View plain = ai;
        waitUntil("the packages", () -> texts(plain).contains("100额度"));
        AppTesting.show("top-up-ai", ai);
        assertTrue(texts(ai).toString(), texts(ai).containsAll(List.of("AI查询额度充值", "100额度", "9.9", "29.9")));
        AppTesting.tap(ai, "关闭");
        // The AI top-up has its own switch, separate from the one for the risk-check top-up.
        switchOn("payPointAdjustSwitch");
        ai = askOn(main);
        AppTesting.show("top-up-ai-pay-point", ai);
        tapPackage(ai, "查询次数：100额度");
        AppTesting.tap(ai, "立即支付");
        // The pay-point 100额度 package orders price id 8.
        pays(8);
    }

    @Test
    public void theRiskCheckTopUpShownAgainOrdersThePackageChosen() {
        VipTesting.signIn("seed-spent-vip-openid");
        MainActivity main = StartedApp.mainScreen();
        AppTesting.tap(dialogShowing("温馨提示"), "确定");
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "查失信人");
        View topUp = queryOn(AppTesting.open(main, DishonestEntranceActivity.class), "风险检测次数充值");
        tapPackage(topUp, "5次");
        AppTesting.tap(topUp, "关闭");
        // the same top-up, shown again
        View popup = topUp.findViewById(com.kb.vip_center.R.id.tv_title);
        // Climbs from a view inside the popup up to the DishonestVipDialog that holds it, so that
        // the same instance can be shown again.
        while (!(popup instanceof DishonestVipDialog)) {
            popup = (View) popup.getParent();
        }
        ((DishonestVipDialog) popup).show();
        AppTesting.tap(topUp, "1次");
        AppTesting.tap(topUp, "立即支付");
        // After being shown again, the popup orders the 1次 just tapped (id 6) rather than the 5次
        // chosen before.
        pays(6);
    }

    /** Fills in a name and ID number, ticks the terms and taps the query: the top-up of the title shows. */
    private static View queryOn(DishonestEntranceActivity entrance, String title) {
        ((EditText) entrance.findViewById(R.id.etName)).setText("周明远");
        ((EditText) entrance.findViewById(R.id.etIdentity)).setText("330106198805123419");
        // The terms box is tapped only when it is unticked, since a second tap on a later query
        // would untick it.
        if (!((android.widget.CheckBox) entrance.findViewById(R.id.cb)).isChecked()) {
            AppTesting.tap(entrance.findViewById(R.id.cb));
        }
        AppTesting.tap(entrance.findViewById(R.id.tvQueryBtn));
        return dialogShowing(title);
    }

    /** Taps a package once the packages, asked of the server when the top-up opens, show in it. */
    private static void tapPackage(View topUp, String text) {
        waitUntil("the packages", () -> texts(topUp).contains(text));
        AppTesting.tap(topUp, text);
    }

    /** Asks the AI tab a question: the AI quota's top-up shows. */
    private static View askOn(MainActivity main) {
        View entry = AppTesting.page(main, AiEntryFragment.class).requireView();
        // The question is sent only after the model name label has filled in.
        waitUntil("the AI model", () -> ((TextView) entry.findViewById(com.selvelio.aiassistant.R.id.tvAiName)).getText().length() > 0);
        ((EditText) entry.findViewById(com.selvelio.aiassistant.R.id.etInput)).setText("朋友借钱不还怎么办");
        AppTesting.tap(entry.findViewById(com.selvelio.aiassistant.R.id.ivSendBtn));
        return dialogShowing("AI查询额度充值");
    }
}
