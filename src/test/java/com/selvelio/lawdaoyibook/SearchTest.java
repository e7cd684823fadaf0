package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.open;
import static com.selvelio.lawdaoyibook.AppTesting.page;
import static com.selvelio.lawdaoyibook.AppTesting.startApp;
import static com.selvelio.lawdaoyibook.AppTesting.tap;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.google.android.material.tabs.TabLayout;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawActivity;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawTypeActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.selvelio.lawdaoyibook.ui.search_law.MoreSearchLawActivity;
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
import com.weigan.loopview.LoopView;
import com.yz.lawreadlibrary.LawRead2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import java.util.UUID;

/** Searching from the app's start, as a newly signed-in (unpaid) user, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class SearchTest {

    /** The app started, and a new user signed in through the app's WeChat login call. */
    private static MainActivity startSignedIn() {
        MainActivity main = startApp();
        String openId = UUID.randomUUID().toString();
        UserInfoApiUtils.wxLogin(main, openId, "", "", new BaseObserver<LoginBean>());
        waitUntil("the sign-in", () -> LoginInfoSp.getLoginInfo() != null && openId.equals(LoginInfoSp.getLoginInfo().getOpenId()));
        return main;
    }

    /** Waits for what the screen should show; tells what it shows when it does not. */
    private static void await(String what, Activity screen, java.util.function.BooleanSupplier condition) {
        AppTesting.await(what, screen.getWindow().getDecorView(), condition);
    }

    /** Pulls the list up to its footer, which asks for the next page (its animation runs on the looper's clock). */
    private static void loadMore(SmartRefreshLayout list) {
        assertTrue(list.autoLoadMore());
        waitUntil("the footer to finish", () -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return list.getState() == RefreshState.None;
        });
    }

    /** Types the keyword into the screen's search box and presses the keyboard's search key. */
    private static void type(Activity screen, int box, String keyword) {
        EditText et = screen.findViewById(box);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theHomeSearchBoxFindsJudgmentsAndCasesOfAKeywordPageByPageAndNothingOfAnUnknownOne() {
        MainActivity main = startSignedIn();
        page(main, HomeFragment.class).requireView().findViewById(R.id.tv_search_btn).performClick();
        SearchActivity search = open(main, SearchActivity.class);
        // the server's hot case keywords
        await("the hot keywords", search, () -> search.findViewById(R.id.rv_hot_search_list) != null
                && texts(search.findViewById(R.id.rv_hot_search_list)).toString().contains("民间借贷纠纷"));
        // typing offers related causes and judgment titles
        ((EditText) search.findViewById(R.id.et_search)).setText("纠纷");
        RecyclerView related = search.findViewById(R.id.rv_law_cpws_content);
        await("the related words", search, () -> texts(related).contains("买卖合同纠纷"));
        assertTrue(texts(related).toString(), texts(related).contains("张某与李某买卖合同纠纷一审民事判决书"));
        type(search, R.id.et_search, "纠纷");
        // kept in the search history
        await("the history", search, () -> texts(search.findViewById(R.id.rv_search_history)).contains("纠纷"));
        SearchAllActivityHorizontal2 results = open(search, SearchAllActivityHorizontal2.class);
        View tabs = results.findViewById(R.id.tab_layout);
        // the judgments' tab counts them at once; the cases' tab counts when it is opened
        await("the judgments", results, () -> texts(tabs).equals(List.of("判决文书：4", "权威案例"))
                && results.findViewById(R.id.rv_search_cpws_result) != null
                && ((RecyclerView) results.findViewById(R.id.rv_search_cpws_result)).getChildCount() == 4);
        RecyclerView judgments = results.findViewById(R.id.rv_search_cpws_result);
        AppTesting.show("search-all-judgments", results.getWindow().getDecorView());
        assertTrue(texts(judgments).contains("张某与李某买卖合同纠纷一审民事判决书"));
        assertTrue(texts(judgments).contains("刘某与吴某借款合同纠纷一审民事裁定书"));
        // the four are all there are, so no next page is offered
        SmartRefreshLayout more = ((View) judgments.getParent()).findViewById(R.id.refresh_layout);
        assertFalse(more.autoLoadMore());
        assertEquals(4, judgments.getAdapter().getItemCount());

        ((TabLayout) tabs).getTabAt(1).select();
        await("the cases", results, () -> results.findViewById(R.id.rv_search_case_result) != null
                && ((RecyclerView) results.findViewById(R.id.rv_search_case_result)).getChildCount() == 4 && texts(tabs).contains("权威案例：4"));
        RecyclerView cases = results.findViewById(R.id.rv_search_case_result);
        assertTrue(texts(cases).toString(), texts(cases).toString().contains("周某诉吴某房屋租赁合同纠纷案"));

        type(results, R.id.etSearch, "无此关键词");
        // the judgments' tab alone, counting none, and no case tab
        await("the empty result", results, () -> texts(tabs).equals(List.of("判决文书：0")));
        assertEquals(0, judgments.getAdapter().getItemCount());

        // eleven judgments: a page of ten, and the second page brings the last one
        type(results, R.id.etSearch, "危险驾驶");
        await("the first page", results, () -> texts(tabs).contains("判决文书：11") && judgments.getAdapter().getItemCount() == 10);
        loadMore(more);
        await("the second page", results, () -> judgments.getAdapter().getItemCount() == 11);
        assertTrue(texts(judgments).toString(), texts(judgments).toString().contains("危险驾驶罪一审刑事判决书"));
    }

    /** The law library's search page, opened from the app's start: 法律库, a type, 搜索. */
    private static SearchActivity lawSearchPage() {
        MainActivity main = startSignedIn();
        tap(page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "法律库");
        AllLawTypeActivity types = open(main, AllLawTypeActivity.class);
        RecyclerView typeGrid = types.findViewById(R.id.rv_law_type);
        waitUntil("the law types", () -> typeGrid.getChildCount() == 3);
        tap(typeGrid, "民法商法");
        AllLawActivity laws = open(types, AllLawActivity.class);
        AppTesting.tap(laws.getWindow().getDecorView(), "搜索");
        return open(laws, SearchActivity.class);
    }

    /** Waits, as a user does, until the law search has done searching (its loading dialog gone) and shows the laws. */
    private static void awaitLaws(String what, SearchLawActivity results, List<String> laws) {
        await(what, results, () -> AppTesting.showingDialog() == null && lawsShown(results).equals(laws));
    }

    /** The numbered titles of the laws that the law search's screen shows, category after category. */
    private static List<String> lawsShown(SearchLawActivity results) {
        List<String> laws = new java.util.ArrayList<>();
        for (String text : texts(results.findViewById(android.R.id.content))) {
            if (text.matches("\\d+\\.\t.*")) {
                laws.add(text);
            }
        }
        return laws;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLawLibrarysSearchFindsLawsAndCasesOfAKeywordAndNothingOfAnUnknownOne() {
        SearchActivity search = lawSearchPage();
        ((EditText) search.findViewById(R.id.et_search)).setText("租赁");
        RecyclerView related = search.findViewById(R.id.rv_law_cpws_content);
        await("the related laws", search, () -> texts(related).contains("示例市房屋租赁指引"));
        // a list with a row for each word, laid out by the screen
        assertEquals(related.getAdapter().getItemCount(), related.getChildCount());
        assertTrue(related.getHeight() > related.getChildAt(related.getChildCount() - 1).getBottom());
        AppTesting.show("search-related-words", search.getWindow().getDecorView());
        type(search, R.id.et_search, "租赁");
        SearchLawActivity results = open(search, SearchLawActivity.class);
        View root = results.findViewById(android.R.id.content);
        await("the results", results, () -> texts(root).contains("地方政府规章(1)") && texts(root).contains("案例(1)"));
        AppTesting.show("search-law", results.getWindow().getDecorView());
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("1.\t示例市房屋租赁指引", "有效", "1.周某诉吴某房屋租赁合同纠纷案")));
        assertEquals(View.GONE, results.findViewById(R.id.fl_empty_root).getVisibility());
        // a found law opens in the reader
        tap(results.findViewById(R.id.fragment_dfzfgz).findViewById(R.id.rv_search_result), "1.\t示例市房屋租赁指引");
        waitUntil("the reader", () -> shadowOf(results).peekNextStartedActivity() != null);
        Intent reader = shadowOf(results).getNextStartedActivity();
        assertEquals(LawRead2Activity.class.getName(), reader.getComponent().getClassName());

        type(results, R.id.et_search, "无此关键词");
        await("the empty result", results, () -> results.findViewById(R.id.fl_empty_root).getVisibility() == View.VISIBLE);
        assertEquals(List.of("没有找到相关结果"), texts(results.findViewById(R.id.fl_empty_root)));
        assertTrue(texts(root).toString(), !texts(root).toString().contains("租赁"));

        // back on the search page, the search type: the titles (as it starts), or the full texts
        View page = search.getWindow().getDecorView();
        AppTesting.show("search-page", page);
        AppTesting.tap(page, "标题");
        View typeList = AppTesting.showingDialog().getWindow().getDecorView();
        AppTesting.show("search-type", typeList);
        assertEquals(List.of("标题", "全文内容"), texts(typeList));
        AppTesting.tap(typeList, "全文内容");
        assertTrue(texts(page).contains("全文内容"));
        // words of the park rules' text, not of any title
        type(search, R.id.et_search, "花草树木");
        SearchLawActivity inTexts = open(search, SearchLawActivity.class);
        awaitLaws("the law of the text", inTexts, List.of("1.\t示例市公园管理办法"));
        // the retrieval mode filter: in the names alone, nothing
        View screen = inTexts.getWindow().getDecorView();
        AppTesting.tap(screen, "检索方式");
        AppTesting.tap(inTexts.findViewById(R.id.jsfs_pop), "查名称");
        awaitLaws("nothing in the names", inTexts, List.of());
        assertEquals(View.VISIBLE, inTexts.findViewById(R.id.fl_empty_root).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachLawSearchFilterNarrowsTheLawsToWhatItsValueSays() {
        SearchActivity search = lawSearchPage();
        type(search, R.id.et_search, "示例市");
        SearchLawActivity results = open(search, SearchLawActivity.class);
        View screen = results.getWindow().getDecorView();
        List<String> all = List.of("1.\t示例市邻里互助条例", "1.\t示例市房屋租赁指引", "2.\t示例市公园管理办法", "3.\t示例市养犬管理暂行办法");
        awaitLaws("all laws", results, all);
        // four local government rules: three shown, the rest under 查看更多法规
        AppTesting.tap(screen, "查看更多法规");
        MoreSearchLawActivity more = open(results, MoreSearchLawActivity.class);
        RecyclerView moreLaws = more.findViewById(R.id.rv_law);
        await("more laws", more, () -> moreLaws.getChildCount() == 4);
        AppTesting.show("search-law-more", more.getWindow().getDecorView());
        assertTrue(texts(more.getWindow().getDecorView()).contains("与示例市相关的地方政府规章(4)"));
        assertTrue(texts(moreLaws).contains("4.\t示例市志愿服务办法"));

        AppTesting.tap(screen, "时效性");
        AppTesting.show("search-law-filter", screen);
        AppTesting.tap(results.findViewById(R.id.sxx_pop), "已废止");
        awaitLaws("the repealed law", results, List.of("1.\t示例市养犬管理暂行办法"));
        AppTesting.tap(screen, "时效性");
        AppTesting.tap(results.findViewById(R.id.sxx_pop), "全部");
        awaitLaws("all laws again", results, all);

        // published up to a day in 2020
        AppTesting.tap(screen, "发布日期");
        View published = results.findViewById(R.id.gbsj_pop);
        AppTesting.tap(published, "结束日期");
        String day = pickYear(2020);
        assertTrue(texts(published) + " " + day, texts(published).contains(day));
        AppTesting.tap(published, "确定");
        awaitLaws("the laws published by " + day, results, List.of("1.\t示例市公园管理办法", "2.\t示例市养犬管理暂行办法"));
        // and in force from a day in 2015
        AppTesting.tap(screen, "施行日期");
        View inForce = results.findViewById(R.id.sxsj_pop);
        AppTesting.tap(inForce, "开始日期");
        pickYear(2015);
        AppTesting.tap(inForce, "确定");
        awaitLaws("the laws in force since 2015", results, List.of("1.\t示例市公园管理办法"));
    }

    /**
     * In the date picker that just opened (on today), taps the year rows above the middle one, as a
     * finger does, until the year is in the middle, then 完成; answers the day picked.
     */
    private static String pickYear(int year) {
        View picker = AppTesting.latestPopup();
        AppTesting.show("date-picker", picker);
        LoopView years = picker.findViewById(R.id.loopViewYear);
        java.util.Calendar today = java.util.Calendar.getInstance();
        int rowHeight = years.getHeight() / 7;
        for (int at = today.get(java.util.Calendar.YEAR); at != year; ) {
            int step = Math.max(-3, Math.min(3, year - at));
            float y = (3 + step + 0.5f) * rowHeight;
            long now = android.os.SystemClock.uptimeMillis();
            years.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, years.getWidth() / 2f, y, 0));
            years.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, years.getWidth() / 2f, y, 0));
            // the wheel turns for some frames and comes to rest on the row tapped; Robolectric draws
            // no frames of its own, so the test draws them
            android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(picker.getWidth(), picker.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 40; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
                picker.draw(frame);
            }
            at += step;
        }
        AppTesting.tap(picker, "完成");
        return String.format(java.util.Locale.ROOT, "%d-%02d-%02d", year, today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNameSearchedOffersTheDishonestCheckAndIgnoringItSearchesTheJudgments() {
        MainActivity main = startSignedIn();
        page(main, HomeFragment.class).requireView().findViewById(R.id.tv_search_btn).performClick();
        SearchActivity search = open(main, SearchActivity.class);
        type(search, R.id.et_search, "张三");
        SearchAllActivityHorizontal2 results = open(search, SearchAllActivityHorizontal2.class);
        await("the name check", results, () -> AppTesting.showingDialog() != null
                && AppTesting.showingDialog().findViewById(com.kb.dishonest_module.R.id.et_identity) != null);
        View dialog = AppTesting.showingDialog().getWindow().getDecorView();
        AppTesting.show("name-check", dialog);
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(List.of("是否查询此人的失信记录？", "忽略", "查询")));
        assertEquals("请输入身份证号", ((EditText) dialog.findViewById(com.kb.dishonest_module.R.id.et_identity)).getHint().toString());
        AppTesting.tap(dialog, "忽略");
        View tabs = results.findViewById(R.id.tab_layout);
        await("the judgments", results, () -> AppTesting.showingDialog() == null && texts(tabs).toString().contains("判决文书"));
        AppTesting.show("search-all-top-bar", results.getWindow().getDecorView());
    }
}
