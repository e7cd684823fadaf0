/*
 * Drives the app's main screen under Robolectric at a 360 by 640 dp phone size, with each test
 * getting its MainActivity from startApp or StartedApp.mainScreen and checking what the tabs, home
 * grid, search box, user centre and start-up notice show. setUp starts the server and clears the
 * stored login before every test, so each test begins logged out; two tests then sign in through
 * UserInfoApi.wxLogin before the screen starts. Screens that a tap opens are read one at a time
 * off Robolectric's record of started intents, so each tap is checked before the next. Loaded
 * content is checked only after waitUntil has been given a condition on the texts that the views
 * show.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.page;
import static com.selvelio.lawdaoyibook.AppTesting.startApp;
import static com.selvelio.lawdaoyibook.AppTesting.tap;
import static com.selvelio.lawdaoyibook.AppTesting.tapTab;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbelia.basemodule.request.HttpRetrofit;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.currentlibrary.AgreementWebActivity;
import com.kb.vip_center.api.UserInfoApi;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kb.vip_center.ui.activity.VipCenterActivity;
import com.selvelio.aiassistant.ui.fragment.AiEntryFragment;
import com.selvelio.lawdaoyibook.ui.SeniorActivity;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawActivity;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawTypeActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.BehaviorRiskActivity;
import com.selvelio.lawdaoyibook.ui.dishonest.DishonestEntranceActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.CaseTypeListFragment;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeCaseFragment;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;
import com.kb.dishonest_module.ui.activity.DishonestHistoryActivity;
import com.selvelio.lawdaoyibook.ui.collect.CollectLawAndCaseActivity;
import com.selvelio.lawdaoyibook.ui.collect.LawBookmarkActivity;
import com.selvelio.lawdaoyibook.ui.other.AboutActivity;
import com.selvelio.lawdaoyibook.ui.other.ComplainActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackProblemActivity;
import com.selvelio.lawdaoyibook.ui.other.SettingsActivity;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The main screen on a phone's screen, opened by the app's start: its tabs, the home page, the user centre and the notice, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest {

    /**
     * Runs before every test, so a login stored by one test does not carry into the next; tests
     * that need a user put one after this.
     */
    @Before
    public void setUp() {
        AppTesting.startServer();
        // Leaves the app logged out, which is what makes the login entries open LoginActivity in
        // userCentreOpensLoginWhenLoggedOutAndItsScreens.
        UserInfoUtils.clearUserInfo();
    }

    /**
     * Page indexes follow the bottom tabs' order: 0 is 首页, 1 is 类案检索, 2 is AI助手 and 3 is 我的, as
     * the tab and getCurrentItem assertions below check.
     */
    private static ViewPager2 pager(MainActivity activity) {
        return activity.findViewById(R.id.vpMain);
    }

    /** The started screen's class name, taking it off the list. */
    private static String nextScreen(MainActivity activity) {
        // getNextStartedActivity takes the intent off the shadow's list, so two calls after one
        // tap fail the second time and an unchecked earlier start cannot answer for a later tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A tap that starts no activity fails here with a readable message instead of a
        // NullPointerException on getComponent.
        assertNotNull("no screen was opened", next);
        return next.getComponent().getClassName();
    }

    /**
     * Covers each tab in order: home data, the case types tab, the user centre and the AI entry
     * page.
     */
    @Test
    public void mainScreenShowsEachTabWithTheServersData() {
        MainActivity activity = startApp();
        // the tabs that the config's switches give (AI on, lawyer off)
        assertEquals(List.of("首页", "类案检索", "AI助手", "我的"), texts(activity.findViewById(R.id.bottomNav)));
        // page looks up the tab's fragment by class, so the view is read from the fragment
        // actually attached to MainActivity.
        HomeFragment home = page(activity, HomeFragment.class);
        View hot = home.requireView().findViewById(R.id.txt_hot);
        // The hot list is read only after this condition holds; the containsAll check below would
        // also pass on an empty list, so this wait is what makes it meaningful.
        waitUntil("the hot searches", () -> !texts(hot).isEmpty());
        AppTesting.show("main-home", activity.getWindow().getDecorView());
        // the hot case titles of the server's data, not its law titles
        assertTrue(texts(hot).toString(), List.of("买卖合同纠纷", "民间借贷纠纷", "离婚纠纷", "交通事故责任").containsAll(texts(hot)));
        assertTrue(texts(home.requireView()).containsAll(List.of("查失信人", "民事案件", "高级检索", "法律库", "司法解释")));
        // the featured cases of the first case tab (精选案例, category 1): the server's cases of that category only
        View featured = featuredCases(home, 1);
        waitUntil("the featured cases", () -> texts(featured).contains("王某诉赵某民间借贷纠纷案"));
        assertTrue(texts(featured).contains("周某诉吴某房屋租赁合同纠纷案"));
        // Excluding a case that exists in other data shows that the list is filtered by category,
        // not just loaded.
        assertFalse(texts(featured).contains("张某诉李某买卖合同纠纷案"));

        tapTab(activity, "类案检索");
        // The fragment's view is taken after tapTab, once the case types page has been selected.
        View types = page(activity, CaseTypeListFragment.class).requireView();
        waitUntil("the case types", () -> texts(types.findViewById(R.id.rv_law_type)).contains("合同纠纷"));
        AppTesting.show("main-case-types", activity.getWindow().getDecorView());
        // The indicator holds the three top-level case types, the first list their groups and the
        // second list the causes under the selected group.
        assertEquals(List.of("民事案件", "刑事案件", "行政案件"), texts(types.findViewById(R.id.indicator_law_type)));
        assertEquals(List.of("合同纠纷", "侵权责任纠纷", "婚姻家庭纠纷"), texts(types.findViewById(R.id.rv_law_type)));
        assertEquals(List.of("买卖合同纠纷", "民间借贷纠纷", "房屋租赁合同纠纷"), texts(types.findViewById(R.id.rv_law_detailed_type)));

        tapTab(activity, "我的");
        // Checks that tapTab moved the pager and not only the bottom bar.
        assertEquals(3, pager(activity).getCurrentItem());
        AppTesting.show("main-user-centre", activity.getWindow().getDecorView());
        assertTrue(texts(page(activity, UserCenterFragment.class).requireView())
                .containsAll(List.of("登录/注册", "设置", "VIP会员", "立即开通", "收藏", "书签", "投诉", "失信记录", "用户反馈")));
        // AI助手 is tapped after 我的, so the pager moves back from index 3 to 2.
        tapTab(activity, "AI助手");
        assertEquals(2, pager(activity).getCurrentItem());
        AiEntryFragment ai = page(activity, AiEntryFragment.class);
        // isResumed shows that the AI page is the current page and not just created offscreen.
        assertTrue(ai.isResumed());
        // the question types of the server
        waitUntil("the AI question types", () -> texts(ai.requireView()).containsAll(List.of("法律咨询", "案情分析")));
    }

    /** The list of the home page's featured cases of the category. */
    private static View featuredCases(HomeFragment home, int category) {
        // Searches the home fragment's child fragments because each featured category is its own
        // HomeCaseFragment.
        for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            // The instanceof check runs first, so requireArguments is only called on
            // HomeCaseFragment instances; the first one whose TYPE_KEY equals the category wins.
            if (f instanceof HomeCaseFragment && f.requireArguments().getInt(HomeCaseFragment.TYPE_KEY) == category) {
                return f.requireView().findViewById(R.id.rv_case);
            }
        }
        // Thrown as an AssertionError so a missing category shows up as a test failure.
        throw new AssertionError("no featured cases of category " + category);
    }

    /**
     * Each grid entry, a case type entry and the search box under each of three search types.
     */
    @Test
    public void eachEntryOfTheHomePageOpensItsScreen() {
        MainActivity activity = startApp();
        View home = page(activity, HomeFragment.class).requireView();
        RecyclerView grid = home.findViewById(R.id.rv_law_type);
        // Map.of has no fixed iteration order, which is fine here because each tap's result is
        // checked before the next tap.
        Map<String, Class<?>> screens = Map.of(
                "查失信人", DishonestEntranceActivity.class,
                "查风险", BehaviorRiskActivity.class,
                "高级检索", SeniorActivity.class,
                "法律库", AllLawTypeActivity.class,
                "司法解释", AllLawActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            tap(grid, e.getKey());
            // The entry's label is the failure message, so a mismatch names the entry that opened
            // the wrong screen.
            assertEquals(e.getKey(), e.getValue().getName(), nextScreen(activity));
        }
        // a case type switches to the case types tab (no lawyer tab here)
        tap(grid, "刑事案件");
        // 刑事案件 switches the pager to index 1, the case types tab, instead of starting an activity.
        waitUntil("the case types tab", () -> pager(activity).getCurrentItem() == 1);
        assertTrue(page(activity, CaseTypeListFragment.class).isResumed());

        // the search box opens the search of the chosen search type
        pager(activity).setCurrentItem(0, false);
        // With the indicator's default first search type, the search box opens SearchActivity.
        home.findViewById(R.id.tv_search_btn).performClick();
        assertEquals(SearchActivity.class.getName(), nextScreen(activity));
        // The indicator's title views are clicked directly to change the search type the search
        // box uses.
        CommonNavigator types = (CommonNavigator) ((MagicIndicator) home.findViewById(R.id.indicator)).getNavigator();
        types.getTitleContainer().getChildAt(1).performClick();
        home.findViewById(R.id.tv_search_btn).performClick();
        // The second search type sends the search box to DishonestEntranceActivity.
        assertEquals(DishonestEntranceActivity.class.getName(), nextScreen(activity));
        types.getTitleContainer().getChildAt(2).performClick();
        home.findViewById(R.id.tv_search_btn).performClick();
        // The third search type starts no screen; it moves the pager to the AI tab at index 2
        // instead.
        assertEquals(2, pager(activity).getCurrentItem());
    }

    /**
     * Logged out, the user centre's entries open their screens, and both the login entry and 收藏
     * open LoginActivity.
     */
    @Test
    public void userCentreOpensLoginWhenLoggedOutAndItsScreens() {
        MainActivity activity = StartedApp.mainScreen();
        tapTab(activity, "我的");
        View centre = page(activity, UserCenterFragment.class).requireView();
        AppTesting.tap(centre, "登录/注册");
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));

        RecyclerView functions = centre.findViewById(R.id.rvData);
        tap(functions, "用户反馈");
        assertEquals(FeedbackProblemActivity.class.getName(), nextScreen(activity));
        tap(functions, "关于我们");
        assertEquals(AboutActivity.class.getName(), nextScreen(activity));
        tap(functions, "隐私政策");
        // Read without nextScreen because the intent's extras are checked as well as its class.
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), agreement.getComponent().getClassName());
        // the privacy page that the server's config names
        assertTrue(AppConfigInfoSp.getYszc().endsWith("/law_page/pages/yszc.html"));
        // The URL is looked for among all the extras' values, so the test does not depend on the
        // key it is stored under.
        assertTrue(agreement.getExtras().keySet().stream().anyMatch(k -> AppConfigInfoSp.getYszc().equals(agreement.getExtras().get(k))));
        AppTesting.tap(centre, "设置");
        assertEquals(SettingsActivity.class.getName(), nextScreen(activity));
        // the collections need a login first
        AppTesting.tap(centre, "收藏");
        // Same LoginActivity as the 登录/注册 tap, because no user is stored; compare the signed-in
        // test below, where 收藏 opens CollectLawAndCaseActivity.
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        AppTesting.tap(centre, "立即开通");
        assertEquals(VipCenterActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void theOtherEntriesOfTheHomeGridAndTheUserCentreOpenTheirScreens() {
        // a signed-in user (not the seed VIP): the collections, bookmarks and dishonest records open at once
        UserInfoUtils.putLoginInfo(HttpRetrofit.getInstance().getApi(UserInfoApi.class)
                .wxLogin(Map.of("openId", "main-screen-" + UUID.randomUUID())).blockingFirst().getData());
        // The login is stored before the screen starts, so the user centre opens in the signed-in
        // state.
        MainActivity activity = StartedApp.mainScreen();
        RecyclerView grid = page(activity, HomeFragment.class).requireView().findViewById(R.id.rv_law_type);
        View types = page(activity, CaseTypeListFragment.class).requireView();
        // each case type opens the case types tab on that type, with the server's groups of its causes
        Map<String, String> firstGroups = Map.of("行政案件", "行政行为", "民事案件", "合同纠纷");
        // List.of keeps this order, so 执行案件 is tapped last, right after 民事案件, whose first group
        // 合同纠纷 is what the check below expects to remain.
        for (String type : List.of("行政案件", "民事案件", "执行案件")) {
            // Returns to the home tab first because the grid's taps switch the pager away from it.
            tapTab(activity, "首页");
            tap(grid, type);
            waitUntil("the case types tab", () -> pager(activity).getCurrentItem() == 1);
            if (firstGroups.containsKey(type)) {
                waitUntil(type + "'s groups", () -> texts(types.findViewById(R.id.rv_law_type)).contains(firstGroups.get(type)));
            }
        }
        // the server has no 执行案件: the tab stays on the type shown before
        assertEquals("合同纠纷", texts(types.findViewById(R.id.rv_law_type)).get(0));

        tapTab(activity, "我的");
        View centre = page(activity, UserCenterFragment.class).requireView();
        RecyclerView functions = centre.findViewById(R.id.rvData);
        // both service entries call the service phone of the server's config
        for (String service : List.of("在线客服", "电话客服")) {
            tap(functions, service);
            // Each tap starts exactly one intent, which is taken here so the next service entry is
            // checked on its own.
            Intent call = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            // Both entries give the same dial intent and number, so the loop checks them with one
            // pair of assertions.
            assertEquals("tel:400-000-0000", call.getDataString());
        }
        tap(functions, "用户协议");
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), agreement.getComponent().getClassName());
        // As for the privacy entry, the user agreement URL may sit under any extra key.
        assertTrue(agreement.getExtras().keySet().stream().anyMatch(k -> AppConfigInfoSp.getYhxy().equals(agreement.getExtras().get(k))));
        // the server offers a newer version
        tap(functions, "版本更新");
        // The update offer appears as a dialog, not as a started activity, so the test waits for a
        // showing dialog.
        waitUntil("the update offer", () -> AppTesting.showingDialog() != null);
        assertTrue(texts(AppTesting.showingDialog().getWindow().getDecorView()).toString().contains("新增律师咨询"));
        // Dismissed before the entries below are tapped.
        AppTesting.showingDialog().dismiss();

        // With a user stored, each of these opens its screen at once instead of LoginActivity.
        Map<String, Class<?>> entries = Map.of(
                "收藏", CollectLawAndCaseActivity.class,
                "书签", LawBookmarkActivity.class,
                "投诉", ComplainActivity.class,
                "失信记录", DishonestHistoryActivity.class);
        for (Map.Entry<String, Class<?>> e : entries.entrySet()) {
            AppTesting.tap(centre, e.getKey());
            assertEquals(e.getKey(), e.getValue().getName(), nextScreen(activity));
        }
    }

    /**
     * The seed VIP's ID, renew button and member line show once its login is stored.
     */
    @Test
    public void userCentreShowsTheLoggedInVipsStateFromTheServer() {
        // the server's VIP user, signed in as the login screen signs in (other tests may have renamed it)
        UserInfoUtils.putLoginInfo(HttpRetrofit.getInstance().getApi(UserInfoApi.class)
                .wxLogin(Map.of("openId", "seed-vip-openid")).blockingFirst().getData());
        MainActivity activity = startApp();
        tapTab(activity, "我的");
        View centre = page(activity, UserCenterFragment.class).requireView();
        // The texts are read once after the tab is shown; the assertion message prints them in
        // full if one is missing.
        List<String> shown = texts(centre);
        AppTesting.show("main-user-centre-vip", centre);
        assertTrue(shown.toString(), shown.containsAll(List.of("ID:10001", "立即续费", "会员用户，享受尊贵特权")));
        // logged in, the name opens nothing
        centre.findViewById(R.id.tvUserNameBtn).performClick();
        // getNextStartedActivity returning null shows the tap started nothing, unlike the
        // logged-out 登录/注册 tap.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The first start shows the notice; once it is closed, a second start shows none.
     */
    @Test
    public void theServersNoticeShowsUntilItIsRead() {
        MainActivity first = startApp();
        waitUntil("the notice", () -> notice() != null);
        View shown = notice().getWindow().getDecorView();
        AppTesting.show("main-notice", shown);
        AppTesting.tap(shown, "关闭");
        // notice still finds the closed dialog because it searches the shadow's list of dialogs
        // ever shown, so isShowing tells whether 关闭 closed it.
        assertFalse(notice().isShowing());
        first.finish();

        // Clears that list of shown dialogs, so notice after the second start only finds dialogs
        // shown by that start.
        ShadowDialog.reset();
        MainActivity second = startApp();
        // the hot searches are asked at the same start as the notice
        View hot = page(second, HomeFragment.class).requireView().findViewById(R.id.txt_hot);
        // Waiting for the hot searches, which come from the same start as the notice request,
        // shows the start's calls have begun answering.
        waitUntil("the hot searches", () -> !texts(hot).isEmpty());
        // Moves the main looper's clock on by 500 ms, running tasks posted for that time, so a
        // notice shown late would be on the list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // An always-true condition, used as one more pass through waitUntil before reading the
        // dialogs.
        waitUntil("the start's calls", () -> true);
        // No dialog of this start holds the notice text, so the notice read at the first start is
        // not shown again.
        assertEquals(null, notice());
    }

    /** The dialog that shows the server's notice text, if one was shown. */
    private static Dialog notice() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The dialog is found by its text, not by its class; the first shown dialog that
            // contains the notice sentence is returned.
            if (texts(d.getWindow().getDecorView()).contains("欢迎使用法律查询，法规、案例与裁判文书一站查询。")) {
                return d;
            }
        }
        // null when no dialog with the notice text was shown since the last reset.
        return null;
    }
}
