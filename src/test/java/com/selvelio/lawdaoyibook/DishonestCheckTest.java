/*
 * Drives the dishonest-person check through the app's own screens under Robolectric, against the
 * server that AppTesting starts. Before each test, openEntrance starts that server, stores a
 * signed-out user, opens the main screen and taps the home grid to reach the entrance; the query
 * helper writes through that entrance's binding. Tests then follow each started intent either with
 * next, which waits and opens the screen, or with nextStarted, which waits and hands back the
 * intent to build by hand. They assert on texts, toasts, popups and the stored user's query count.
 * Paid paths call signIn before query, because the entrance sends a signed-out user to the login
 * screen.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.dishonest_module.databinding.ActivityDishonestHistoryBinding;
import com.kb.dishonest_module.ui.activity.DishonestHistoryActivity;
import com.kb.dishonest_module.ui.activity.DgFxDetailsActivity;
import com.kb.dishonest_module.ui.activity.DishonestVipTipsActivity;
import com.kb.dishonest_module.ui.activity.PayPointDishonestVipTipsActivity;
import com.kb.dishonest_module.ui.activity.TargetPersonDetailsActivity;
import com.kb.dishonest_module.ui.activity.TargetPersonRiskActivity;
import com.kb.dishonest_module.ui.activity.ReportActivity;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.kb.vip_center.utils.LoginBeanUtil;
import com.kennyc.view.MultiStateView;
import com.selvelio.lawdaoyibook.databinding.ActivityBehaviorRiskBinding;
import com.selvelio.lawdaoyibook.databinding.ActivityDishonestEntranceBinding;
import com.selvelio.lawdaoyibook.ui.dishonest.BehaviorRiskActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestEntranceActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestQueryResultActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestQueryResultSampleActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.RiskDetailsActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.RiskSurroundingActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

/**
 * The dishonest-person check, opened from the app's start by the home page's grid: the entrance with
 * name and ID number, the first visit's sample query, the VIP check in front of the paid report, the
 * identity verification, the report, the query history and a saved report, against the server
 * stand-in, on a phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DishonestCheckTest {
    /** Invented people of the server's data (data/dishonest.json). */
    private static final String NAME = "周明远";
    /**
     * ID is the number the server pairs with NAME, so query(NAME, ID, ...) passes identity
     * verification; COMPANY is the company the report's risk screens list for that person.
     */
    private static final String ID = "330106198805123419";
    private static final String COMPANY = "杭州澄溪商贸有限公司";
    /**
     * OTHER_ID passes the entrance's format check but is not paired with NAME, so the server's
     * verification refuses it.
     */
    private static final String OTHER_ID = "440305199209305624";
    /** The user of the server's data who bought query counts. */
    private static final String PAID_OPEN_ID = "seed-vip-openid";

    /**
     * Set afresh by openEntrance before every test; main is kept so that a test can open a second
     * entrance or reach the home grid and the search box again.
     */
    private MainActivity main;
    private DishonestEntranceActivity entrance;
    /**
     * Bound once to the entrance from setup, so query always fills that entrance even when a test
     * has opened another one.
     */
    private ActivityDishonestEntranceBinding binding;

    @Before
    public void openEntrance() {
        // Started first, since opening the main screen and the entrance already sends requests.
        AppTesting.startServer();
        // An empty LoginBean leaves the stored user signed out, which
        // signedOutUserIsSentToSignInFirst relies on.
        LoginInfoSp.putLoginInfo(new LoginBean());
        // the intro to the sample report was seen before
        SharedPrefUtil.saveBoolean("YangBengFlag", true);
        // the app's start, then the home page's grid entry 查失信人
        main = StartedApp.mainScreen();
        entrance = openEntrance(main);
        binding = ActivityDishonestEntranceBinding.bind(contentOf(entrance));
        // The pay switch from the config response and the counter's suffix show that the config
        // and count requests made on opening have answered, so no test taps the entrance while
        // they are still running.
        waitUntil("the config", AppConfigInfoSp::isPaySwitch);
        waitUntil("the query count", () -> binding.tvNumber.getText().toString().endsWith("人已查询司法涉诉风险报告"));
    }

    @Test
    public void signedOutUserIsSentToSignInFirst() {
        // Even with a matching pair, a signed-out user is sent to LoginActivity before any
        // verification or count is touched.
        query(NAME, ID, "");
        assertEquals(LoginActivity.class.getName(), nextStarted(entrance).getComponent().getClassName());
    }

    @Test
    public void theFirstVisitOffersTheSampleQueryThatOpensTheSampleReport() {
        // The flag is cleared after setup, so only the entrance opened next shows the intro popup;
        // the one from setup has already started without it.
        SharedPrefUtil.saveBoolean("YangBengFlag", false);
        DishonestEntranceActivity first = openEntrance(main);
        // A width above zero means the popup's content has been laid out, so the screenshot and
        // the text lookup see it complete.
        waitUntil("the intro", () -> AppTesting.latestPopupWindow() != null && AppTesting.latestPopupWindow().isShowing()
                && AppTesting.latestPopupWindow().getContentView().getWidth() > 0);
        View intro = AppTesting.latestPopupWindow().getContentView();
        AppTesting.show("dishonest-intro", intro.getRootView());
        assertTrue(texts(intro).toString(), texts(intro).contains("先看看示例报告？"));

        AppTesting.tap(intro, "查看示例报告");
        // the sample name, ID number and company are typed in, then the sample report opens, and the demo ends
        Activity sample = next(first, DishonestQueryResultSampleActivity.class);
        // Five seconds of main-looper time let the sample screen finish its timed steps and show
        // the completion popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View done = AppTesting.latestPopup();
        AppTesting.show("dishonest-demo-completed", done.getRootView());
        AppTesting.tap(done, "去查询");
        assertTrue(sample.isFinishing());
    }

    @Test
    public void unpaidUserWithMatchingPairIsShownTheLockedReport() {
        // A random open id makes a new user with no bought counts on each run, so paid and unpaid
        // tests never share a user.
        signIn("unpaid-" + UUID.randomUUID());
        query(NAME, ID, "");
        Intent tips = nextStarted(entrance);
        assertEquals(DishonestVipTipsActivity.class.getName(), tips.getComponent().getClassName());
        // Verifying a matching pair used no count: the new user still has zero.
        assertEquals(0, LoginInfoSp.getLoginInfo().getVipCount());
        // nextStarted only takes the intent off the queue; Robolectric builds the tips screen from
        // it so its views can be read and tapped.
        Activity tipsActivity = Robolectric.buildActivity(DishonestVipTipsActivity.class, tips).setup().get();
        List<String> shown = texts(tipsActivity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(NAME) && shown.contains(ID) && shown.contains("失信被执行人"));

        AppTesting.show("dishonest-vip-tips", contentOf(tipsActivity));
        AppTesting.tap(contentOf(tipsActivity), "开通会员 查看完整报告");
        assertEquals(VipCenterActivity.class.getName(), nextStarted(tipsActivity).getComponent().getClassName());

        // with the server's pay-point prices, its twin
        AppTesting.configSwitch("payPointAdjustSwitch", true);
        query(NAME, ID, "");
        // With the switch on, the same matching query from the same entrance opens the pay-point
        // variant of the tips screen, which is waited on until it shows the person.
        Activity twin = next(entrance, PayPointDishonestVipTipsActivity.class);
        waitShown("the person", () -> texts(contentOf(twin)).contains(NAME));
        AppTesting.show("dishonest-pay-point-vip-tips", contentOf(twin));
        AppTesting.configSwitch("payPointAdjustSwitch", false);
        AppTesting.tap(contentOf(twin), "开通会员 查看完整报告");
        assertEquals(VipCenterActivity.class.getName(), nextStarted(twin).getComponent().getClassName());
    }

    @Test
    public void singleQueryTappedBeforeThePricesCameLeavesTheTipsOpen() {
        signIn("unpaid-" + UUID.randomUUID());
        AppTesting.configSwitch("payPointAdjustSwitch", true);
        try {
            query(NAME, ID, "");
            // the price request is still running when the user ticks the terms and taps single query
            RxJavaPlugins.setIoSchedulerHandler(io -> new TestScheduler());
            // The handler was installed after the query but before the twin is built, so the
            // verification has already answered, while every request taken through Schedulers.io()
            // from then on, the twin's price request among them, waits on a TestScheduler that is
            // never advanced.
            Activity twin = next(entrance, PayPointDishonestVipTipsActivity.class);
            // The terms box is ticked first, as a user would, before single query is tapped with
            // no prices loaded.
            AppTesting.tap(twin.findViewById(com.kb.dishonest_module.R.id.checkbox));
            AppTesting.tap(contentOf(twin), "单次查询");
            // With no prices, the tap must not close the twin.
            assertFalse(twin.isFinishing());
        } finally {
            // Reset in finally, so a failed assertion does not leave later tests with requests
            // that never run or with the pay-point switch on.
            RxJavaPlugins.setIoSchedulerHandler(null);
            AppTesting.configSwitch("payPointAdjustSwitch", false);
        }
    }

    @Test
    public void paidReportStaysLockedForUnpaidUser() {
        signIn("unpaid-" + UUID.randomUUID());
        // The paid report is started directly, skipping the entrance and its verification, so the
        // report screen's own count check is what refuses the user.
        DishonestQueryResultActivity.start(entrance, NAME, ID, COMPANY, null, null);
        Activity report = Robolectric.buildActivity(DishonestQueryResultActivity.class, nextStarted(entrance)).setup().get();

        waitUntil("the refusal", () -> "查询次数不足，请开通会员".equals(ShadowToast.getTextOfLatestToast()));
        List<String> shown = texts(report.getWindow().getDecorView());
        // No record of the person, identified by its case number, may appear anywhere on screen.
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.contains("浙0106执1187号")));
        // The refused open used no count.
        assertEquals(0, LoginInfoSp.getLoginInfo().getVipCount());
    }

    @Test
    public void sampleReportIsOpenToEveryone() {
        AppTesting.show("dishonest-entrance", contentOf(entrance));
        // Setup left the user signed out, so this shows that the sample report needs neither
        // sign-in nor counts.
        AppTesting.tap(contentOf(entrance), "查看示例报告");
        Intent sample = nextStarted(entrance);
        Activity activity = Robolectric.buildActivity(DishonestQueryResultSampleActivity.class, sample).setup().get();
        waitShown("the sample records", () -> texts(activity.getWindow().getDecorView()).contains("执行法院：某市第一中级人民法院"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("失信情形：违反限制消费令") && shown.contains("贾**"));
        AppTesting.show("dishonest-sample-report", contentOf(activity));
        AppTesting.tap(contentOf(activity), "风险信息");
        AppTesting.show("dishonest-sample-risks", contentOf(activity));
    }

    @Test
    public void emptyFieldsAndAMalformedIdAreCaughtBeforeAnyQuery() {
        signIn("unpaid-" + UUID.randomUUID());
        // The checks run field by field and stop at the first failure: an empty name, then a
        // single space as the ID, then an ID that differs from ID only in its last character, each
        // with its own toast.
        query("", ID, "");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        query(NAME, " ", "");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        query(NAME, "330106198805123418", "");
        assertEquals("身份证号不合法", ShadowToast.getTextOfLatestToast());
        // None of the three started a screen, so these checks happen before any request or
        // navigation.
        assertNull(shadowOf(entrance).getNextStartedActivity());
    }

    @Test
    public void nonMatchingPairIsRefusedUntilTheLastChanceTakesOneQuery() {
        signIn(PAID_OPEN_ID);
        // The count is read after sign-in, so the deduction checked below is relative to what the
        // server reports for the seeded user, e.g. 10 before gives 9 after.
        int count = LoginInfoSp.getLoginInfo().getVipCount();
        query(NAME, OTHER_ID, "");
        waitUntil("the refusal", () -> AppTesting.latestPopupWindow() != null && AppTesting.latestPopupWindow().isShowing()
                && AppTesting.latestPopupWindow().getContentView().getWidth() > 0);
        AppTesting.show("dishonest-validation-failed", AppTesting.latestPopupWindow().getContentView().getRootView());
        String first = popupText();
        assertTrue(first, first.contains("当前身份效验失败，请仔细核对信息后重新查询，剩余2次重新输入机会"));

        String last = first;
        // Retries the same wrong pair until the popup says no more input is allowed, at most
        // twice: with two chances left, the first retry shows one left and the second shows the
        // final refusal, so three wrong queries in all cost one count. The early stop keeps the
        // loop from sending an extra query if the refusals end sooner.
        for (int i = 0; i < 2 && !last.contains("无法再次重新输入"); i++) {
            query(NAME, OTHER_ID, "");
            last = popupText();
        }
        assertTrue(last, last.contains("当前身份效验失败，无法再次重新输入。将扣除1次查询次数"));
        assertTrue(last, last.contains("（剩余" + (count - 1) + "次查询次数）"));
        // The deduction is stored in the local login too, not only stated in the popup.
        assertEquals(count - 1, LoginInfoSp.getLoginInfo().getVipCount());
        // The final refusal opens no report.
        assertNull(shadowOf(entrance).getNextStartedActivity());
    }

    @Test
    public void matchingPairReachesTheReportThenTheHistoryListsAndDeletesIt() {
        signIn(PAID_OPEN_ID);
        int count = LoginInfoSp.getLoginInfo().getVipCount();
        query(NAME, ID, COMPANY);
        // With a paid count, a matching pair first shows a reminder that confirming deducts one
        // count; nothing is deducted or started until 确定 is tapped.
        waitUntil("the deduction reminder", () -> AppTesting.latestPopupWindow() != null && AppTesting.latestPopupWindow().isShowing()
                && AppTesting.latestPopupWindow().getContentView().getWidth() > 0);
        View reminder = AppTesting.latestPopupWindow().getContentView();
        AppTesting.show("dishonest-deduction", reminder.getRootView());
        assertTrue(texts(reminder).toString(), String.join("", texts(reminder)).contains("确定后将扣除1次查询次数"));
        AppTesting.tap(reminder, "确定");

        // Building the report from the started intent loads the records for NAME and ID.
        Activity report = Robolectric.buildActivity(DishonestQueryResultActivity.class, nextStarted(entrance)).setup().get();
        waitShown("the records", () -> texts(report.getWindow().getDecorView()).contains("执行法院：杭州市西湖区人民法院"));
        assertTrue(texts(report.getWindow().getDecorView()).contains("身份证号：" + ID));
        // Exactly one count was used on the whole path from reminder to report.
        assertEquals(count - 1, LoginInfoSp.getLoginInfo().getVipCount());
        AppTesting.show("dishonest-report", contentOf(report));
        AppTesting.tap(contentOf(report), "风险信息");
        AppTesting.show("dishonest-report-risks", contentOf(report));

        // The report's see-all link opens the person's risk list, whose COMPANY row opens that
        // risk's records.
        AppTesting.tap(contentOf(report), "查看全部 >");
        Activity risks = next(report, TargetPersonRiskActivity.class);
        waitShown("the person's risks", () -> texts(contentOf(risks)).contains(COMPANY));
        AppTesting.show("dishonest-person-risks", contentOf(risks));
        AppTesting.tap(contentOf(risks), COMPANY);
        Activity details = next(risks, TargetPersonDetailsActivity.class);
        // More than six texts on screen is taken as the records having arrived after the fixed
        // labels.
        waitShown("the risk's records", () -> texts(contentOf(details)).size() > 6);
        AppTesting.show("dishonest-person-risk-details", contentOf(details));

        // Tapping the report's title layout opens the surrounding-risk screen, whose COMPANY row
        // opens its risk details.
        AppTesting.tap(report.findViewById(R.id.title_layout));
        Activity surroundings = next(report, RiskSurroundingActivity.class);
        waitShown("the surroundings", () -> texts(contentOf(surroundings)).contains(COMPANY));
        AppTesting.show("dishonest-risk-surroundings", contentOf(surroundings));
        AppTesting.tap(contentOf(surroundings), COMPANY);
        Activity riskDetails = next(surroundings, RiskDetailsActivity.class);
        waitShown("the risk details", () -> texts(contentOf(riskDetails)).size() > 6);
        AppTesting.show("dishonest-risk-details", contentOf(riskDetails));

        // The history is opened from the entrance of setup, which is still alive behind the
        // report.
        DishonestHistoryActivity history = openHistory();
        ActivityDishonestHistoryBinding list = ActivityDishonestHistoryBinding.bind(contentOf(history));
        waitShown("the history", () -> list.rvData.getChildCount() > 0);
        // The row count is taken before deleting, so the end can check that exactly one row went.
        int rows = list.rvData.getAdapter().getItemCount();
        AppTesting.show("dishonest-history", contentOf(history));
        assertTrue(texts(list.rvData).contains(NAME));
        // Outside edit mode there is no cancel word on screen.
        assertFalse(texts(contentOf(history)).contains("取消"));

        // a saved report: the person at the top, then the records
        list.rvData.getChildAt(0).performClick();
        // The controller is kept for recreate below; nextStarted consumes the history's intent.
        ActivityController<ReportActivity> savedScreen = Robolectric.buildActivity(ReportActivity.class, nextStarted(history)).setup();
        Activity saved = savedScreen.get();
        waitShown("the saved records", () -> texts(contentOf(saved)).contains("执行法院：杭州市西湖区人民法院"));
        AppTesting.show("dishonest-saved-report", contentOf(saved));
        TextView name = saved.findViewById(com.kb.dishonest_module.R.id.dishonestInfoView).findViewById(com.kb.dishonest_module.R.id.tvName);
        TextView identity = saved.findViewById(com.kb.dishonest_module.R.id.dishonestInfoView).findViewById(com.kb.dishonest_module.R.id.tvIdentity);
        assertEquals(NAME, name.getText().toString());
        assertEquals(ID, identity.getText().toString());
        // Layout check: the name ends at or above where the ID begins, so the two lines do not
        // overlap.
        assertTrue("the name over the ID number", name.getBottom() <= identity.getTop());
        AppTesting.tap(contentOf(saved), "周边风险");
        waitShown("the company's risks", () -> texts(contentOf(saved)).contains("限制高消费"));
        AppTesting.show("dishonest-saved-risks", contentOf(saved));
        AppTesting.tap(contentOf(saved), "查看更多");
        Activity more = next(saved, DgFxDetailsActivity.class);
        waitShown("the kind's entries", () -> texts(contentOf(more)).contains(COMPANY));
        AppTesting.show("dishonest-dgfx-details", contentOf(more));
        // the phone turned: the saved report is built again and still shows the person
        assertTrue(texts(contentOf(savedScreen.recreate().get())).contains(NAME));

        // 清除 switches the history into edit mode; 全选 tapped twice selects every row and then
        // clears the selection, so 删除 finds nothing chosen and shows the choose-content toast.
        AppTesting.tap(contentOf(history), "清除");
        AppTesting.tap(contentOf(history), "全选");
        AppTesting.tap(contentOf(history), "全选");
        AppTesting.tap(contentOf(history), "删除");
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());

        // In edit mode a row click selects that row instead of opening its saved report.
        list.rvData.getChildAt(0).performClick();
        AppTesting.tap(contentOf(history), "删除");
        waitUntil("the confirmation", () -> AppTesting.latestPopupWindow().isShowing() && AppTesting.latestPopupWindow().getContentView().getWidth() > 0);
        AppTesting.show("dishonest-delete-confirmation", AppTesting.latestPopupWindow().getContentView().getRootView());
        assertTrue(texts(AppTesting.latestPopupWindow().getContentView()).contains("您确定要删除已选中的内容吗？"));
        AppTesting.tap(AppTesting.latestPopupWindow().getContentView(), "确定");
        // rows - 1 means only the selected row was removed, e.g. 3 rows before leave 2.
        waitUntil("the history without the deleted query", () -> list.rvData.getAdapter().getItemCount() == rows - 1);
    }

    @Test
    public void aNewUsersHistorySaysItHoldsNothing() {
        signIn("unpaid-" + UUID.randomUUID());
        DishonestHistoryActivity history = openHistory();
        ActivityDishonestHistoryBinding list = ActivityDishonestHistoryBinding.bind(contentOf(history));
        // A new user's history shows the MultiStateView's empty state instead of the list.
        waitShown("the empty history", () -> list.msv.getViewState() == MultiStateView.ViewState.EMPTY);
        AppTesting.show("dishonest-history-empty", contentOf(history));
        // its message in place of the list, and nothing to clear
        assertFalse(texts(list.msv).isEmpty());
        assertFalse(texts(contentOf(history)).contains("清除"));
    }

    @Test
    public void theRiskCheckFromTheHomeGridNamesItsFields() {
        // The 查风险 grid entry opens the behavior-risk screen, which has its own query count and
        // fields.
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "查风险");
        BehaviorRiskActivity risk = AppTesting.open(main, BehaviorRiskActivity.class);
        ActivityBehaviorRiskBinding screen = ActivityBehaviorRiskBinding.bind(contentOf(risk));
        waitShown("the query count", () -> screen.tvNumber.getText().length() > 0);
        AppTesting.show("risk-entrance", contentOf(risk));
        assertEquals("请输入18位身份证号", screen.etIdentity.getHint().toString());
        // The check box and its agreement text share one parent, so they sit in one row.
        assertEquals("the check box beside its words", screen.cb.getParent(), screen.tvAgreement.getParent());
        // With every field empty, the first failing check is the name's.
        AppTesting.tap(contentOf(risk), "查询");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNameSearchedForIsCheckedWithTheIdNumberTheUserGives() {
        // a pair that doesn't match takes one of the user's chances, and one that matches gives them back
        signIn(PAID_OPEN_ID);
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.tv_search_btn));
        SearchActivity search = AppTesting.open(main, SearchActivity.class);
        searchFor(search.findViewById(R.id.et_search));
        SearchAllActivityHorizontal2 results = AppTesting.open(search, SearchAllActivityHorizontal2.class);
        // OTHER_ID first, then ID: after the name is searched, each round answers the question
        // dialog with one number, expects the verification-failed or the confirm dialog, cancels
        // it and searches again from the results screen so that the question dialog comes back.
        for (String id : new String[]{OTHER_ID, ID}) {
            View ask = dialogShowing("是否查询此人的失信记录？");
            ((EditText) AppTesting.find(ask, "请输入身份证号")).setText(id);
            AppTesting.tap(ask, "查询");
            View answer = dialogShowing(id.equals(ID) ? "确认查询信息" : "身份校验失败");
            AppTesting.show(id.equals(ID) ? "search-dishonest-confirm" : "search-dishonest-verify-failed", answer);
            AppTesting.tap(answer, "取消");
            searchFor(results.findViewById(R.id.etSearch));
        }
    }

    /** Types the name into the search box and presses the keyboard's search key. */
    private static void searchFor(EditText box) {
        box.setText(NAME);
        // onEditorAction runs the box's editor-action listener with the search action, as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The dialog shown last, once it shows the text. */
    private static View dialogShowing(String text) {
        // showingDialog is read anew on every poll, so a dialog that replaces the previous one is
        // found once it shows the text.
        waitShown(text, () -> AppTesting.showingDialog() != null && AppTesting.find(AppTesting.showingDialog().getWindow().getDecorView(), text) != null);
        return AppTesting.showingDialog().getWindow().getDecorView();
    }

    /** The home page's grid entry 查失信人, from the main screen. */
    private static DishonestEntranceActivity openEntrance(MainActivity main) {
        AppTesting.tap(AppTesting.page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "查失信人");
        return AppTesting.open(main, DishonestEntranceActivity.class);
    }

    /** The entrance's history button. */
    private DishonestHistoryActivity openHistory() {
        // A second of main-looper time passes first, as in query, so the click is not dropped as a
        // repeat of an earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.ivLsjl.performClick();
        return Robolectric.buildActivity(DishonestHistoryActivity.class, nextStarted(entrance)).setup().get();
    }

    /** The root view of the screen's layout. */
    private static View contentOf(Activity activity) {
        // The first child of android.R.id.content is the root of the layout the activity set,
        // which the bindings and text lookups work on.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits as waitUntil does, letting the clock run so that the screen lays out what came in. */
    private static void waitShown(String what, java.util.function.BooleanSupplier condition) {
        // The condition is checked after each 50 ms advance of the paused main looper, so posted
        // layout and adapter work runs between checks.
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Fills the entrance, agrees to the terms and taps the query button. */
    private void query(String name, String id, String company) {
        binding.etName.setText(name);
        binding.etIdentity.setText(id);
        binding.etCompany.setText(company);
        // The terms box must be ticked for the query button to act.
        binding.cb.setChecked(true);
        // repeated taps within half a second are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.tvQueryBtn.performClick();
        // idle runs what the click posted, so toasts, popups and started intents exist by the time
        // query returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as the user of the WeChat sign-in code, as the login screen does. */
    private void signIn(String openId) {
        // The empty strings and the do-nothing BaseObserver leave the outcome to the stored login,
        // which the wait reads.
        UserInfoApiUtils.wxLogin(entrance, openId, "", "", new BaseObserver<>());
        waitUntil("the sign-in", LoginBeanUtil::isWxLogin);
    }

    /** Waits for the screen that the activity opens next, and opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking leaves the intent queued so that AppTesting.open can take it.
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return AppTesting.open(from, type);
    }

    private Intent nextStarted(Activity from) {
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so a second call waits for a newer start.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The texts of the popup that shows last, once it shows. */
    private static String popupText() {
        // Waits for a showing popup; its texts are joined with newlines.
        waitUntil("a popup", () -> AppTesting.latestPopupWindow() != null && AppTesting.latestPopupWindow().isShowing());
        View content = AppTesting.latestPopupWindow().getContentView();
        String text = String.join("\n", texts(content));
        // Dismissed so that the next call waits for a popup that shows again, rather than reading
        // this one twice.
        AppTesting.latestPopupWindow().dismiss();
        return text;
    }
}
