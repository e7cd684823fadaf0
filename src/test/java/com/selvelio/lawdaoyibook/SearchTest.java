package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.clickRow;
import static com.selvelio.lawdaoyibook.AppTesting.open;
import static com.selvelio.lawdaoyibook.AppTesting.page;
import static com.selvelio.lawdaoyibook.AppTesting.startApp;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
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
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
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
        // the next page is asked for; the four are all there are
        SmartRefreshLayout more = ((View) judgments.getParent()).findViewById(R.id.refresh_layout);
        loadMore(more);
        await("the last page", results, () -> more.getState() == RefreshState.None);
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

    @Test
    public void theLawLibrarysSearchFindsLawsAndCasesOfAKeywordAndNothingOfAnUnknownOne() {
        MainActivity main = startSignedIn();
        clickRow(page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "法律库");
        AllLawTypeActivity types = open(main, AllLawTypeActivity.class);
        RecyclerView typeGrid = types.findViewById(R.id.rv_law_type);
        waitUntil("the law types", () -> typeGrid.getChildCount() == 3);
        clickRow(typeGrid, "民法商法");
        AllLawActivity laws = open(types, AllLawActivity.class);
        laws.findViewById(R.id.tv_search_btn).performClick();
        SearchActivity search = open(laws, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("租赁");
        RecyclerView related = search.findViewById(R.id.rv_law_cpws_content);
        await("the related laws", search, () -> texts(related).contains("示例市房屋租赁指引"));
        type(search, R.id.et_search, "租赁");
        SearchLawActivity results = open(search, SearchLawActivity.class);
        View root = results.findViewById(android.R.id.content);
        await("the results", results, () -> texts(root).contains("地方政府规章(1)") && texts(root).contains("案例(1)"));
        AppTesting.show("search-law", results.getWindow().getDecorView());
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("1.\t示例市房屋租赁指引", "有效", "1.周某诉吴某房屋租赁合同纠纷案")));
        assertEquals(View.GONE, results.findViewById(R.id.fl_empty_root).getVisibility());
        // a found law opens in the reader
        clickRow(results.findViewById(R.id.fragment_dfzfgz).findViewById(R.id.rv_search_result), "1.\t示例市房屋租赁指引");
        waitUntil("the reader", () -> shadowOf(results).peekNextStartedActivity() != null);
        Intent reader = shadowOf(results).getNextStartedActivity();
        assertEquals(LawRead2Activity.class.getName(), reader.getComponent().getClassName());

        type(results, R.id.et_search, "无此关键词");
        await("the empty result", results, () -> results.findViewById(R.id.fl_empty_root).getVisibility() == View.VISIBLE);
        assertEquals(List.of("没有找到相关结果"), texts(results.findViewById(R.id.fl_empty_root)));
        assertTrue(texts(root).toString(), !texts(root).toString().contains("租赁"));
    }
}
