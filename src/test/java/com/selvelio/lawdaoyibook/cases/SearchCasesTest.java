/*
 * Searches cases in SearchCasesActivity, opened directly by an intent that carries the keyword and
 * content type 3. Each test starts fresh through the @Before method and signs in as a VIP user,
 * except the last, which stays signed out. Results are awaited on the count text 为您找到N篇, then
 * compared through titles(). Those cover a keyword, a new keyword typed into the box, date
 * sorting, an advanced-search cause and a filter condition whose count comes from
 * CaseTesting.countOf.
 */
package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.search_case.SearchCasesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Searching the cases: by keyword, by the advanced conditions, and filtering with the counts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SearchCasesTest {

    /**
     * Set by open, which every test calls first; screen() and titles() read through it.
     */
    private SearchCasesActivity activity;

    @Before
    public void start() {
        CaseTesting.freshStart();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Opens the search screen as the hot words open it: with a keyword (or none), searching titles and text. */
    private void open(String keyword) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchCasesActivity.class)
                .putExtra("searchKeyword", keyword).putExtra(SearchCasesActivity.KEY_searchContentType, 3);
        // setup drives the activity through create, start and resume, so its views are laid out
        // and its search begins.
        activity = Robolectric.buildActivity(SearchCasesActivity.class, intent).setup().get();
    }

    /** The titles of the result rows, in order. */
    private List<String> titles() {
        List<String> all = texts(activity.findViewById(R.id.rv_case));
        // Keeps only texts ending in 案, so a row's stage/court/number/date line, which ends in a
        // digit, is dropped and one title per row remains.
        all.removeIf(t -> !t.endsWith("案"));
        return all;
    }

    @Test
    public void findsTheCasesOfAKeyword() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        open("买卖合同");
        waitUntil("the results", () -> texts(screen()).contains("为您找到2篇"));
        AppTesting.show("search-cases", screen());
        assertEquals(List.of("张某诉李某买卖合同纠纷案", "某贸易公司诉某物流公司买卖合同纠纷案"), titles());
        // each row reads one case: its title first, then what belongs to it
        ViewGroup list = activity.findViewById(R.id.rv_case);
        // For each laid-out row, its first text must be the title at the same index. Index 0 must
        // be 张某诉李某买卖合同纠纷案, for example.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i));
            assertEquals(row.toString(), titles().get(i), row.get(0));
        }
    }

    @Test
    public void aResultShowsItsJudgmentDateAndANewKeywordTypedInTheBoxFindsItsOwnCases() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        open("买卖合同");
        waitUntil("the results", () -> texts(screen()).contains("为您找到2篇"));
        List<String> row = texts(((ViewGroup) activity.findViewById(R.id.rv_case)).getChildAt(0));
        // The detail line joins stage, court, case number and judgment date with slashes.
        assertTrue(row.toString(), row.contains("一审/北江市南湖区人民法院/（2021）北江0102民初1234号/2021-06-18"));

        EditText box = activity.findViewById(R.id.et_search);
        box.setText("危险驾驶");
        // onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search key after
        // typing 危险驾驶.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the results of the new keyword", () -> texts(screen()).contains("为您找到1篇"));
        assertEquals(List.of("钱某危险驾驶案"), titles());
    }

    @Test
    public void sortingByDateShowsTheNewestFirst() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        open("纠纷");
        waitUntil("the results", () -> texts(screen()).contains("为您找到4篇"));
        assertEquals("张某诉李某买卖合同纠纷案", titles().get(0));

        CaseTesting.pause();
        // Before this click the relevance order puts 张某 first. The wait ends only once the newer
        // 某贸易公司 case leads, and 张某 then drops to second.
        activity.findViewById(R.id.rb_date_sort).performClick();
        waitUntil("the results by date", () -> titles().size() >= 2 && titles().get(0).equals("某贸易公司诉某物流公司买卖合同纠纷案"));
        assertEquals("张某诉李某买卖合同纠纷案", titles().get(1));
    }

    @Test
    public void findsTheCasesOfAConditionChosenInTheAdvancedSearch() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        // No keyword: the results come only from the condition chosen in the advanced panel.
        open(null);
        activity.findViewById(R.id.tv_advanced_search_btn).performClick();
        activity.findViewById(R.id.iv_an_you).performClick();
        // The 案由 popup is the latest one after the iv_an_you click. Its list fills asynchronously,
        // hence the wait for 盗窃罪.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the causes offered are the server's
        waitUntil("the causes", () -> AppTesting.find(popup.getContentView(), "盗窃罪") != null);
        AppTesting.show("advanced-search-causes", popup.getContentView());
        AppTesting.tap(popup.getContentView(), "盗窃罪");
        AppTesting.tap(popup.getContentView(), "完成");

        activity.findViewById(R.id.tv_search_btn).performClick();
        waitUntil("the results", () -> texts(screen()).contains("为您找到1篇"));
        assertEquals(List.of("孙某盗窃案"), titles());
        // After searching, the advanced panel is no longer shown.
        assertFalse(activity.findViewById(R.id.fcv_advanced_search_root).isShown());
    }

    @Test
    public void filteringByAConditionShowsAsManyCasesAsItsCount() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        open("案");
        waitUntil("the results", () -> texts(screen()).contains("为您找到8篇"));

        activity.findViewById(R.id.tv_filter_search_btn).performClick();
        CaseTesting.pause();
        // the panel's list (Robolectric leaves the sliding drawer itself hidden)
        View filters = activity.findViewById(com.selvelio.case_search_filter_module.R.id.rv_case_filter_data);
        waitUntil("the conditions", () -> AppTesting.find(filters, "审理程序") != null);
        AppTesting.tap(filters, "审理程序");
        CaseTesting.pause();
        AppTesting.show("search-cases-filters", filters);
        // The count is taken before tapping 二审 so the awaited text can be built from it. The
        // assertion below then pins it at 2.
        int count = CaseTesting.countOf("案", "slcx", "二审");
        AppTesting.tap(filters, "二审");

        waitUntil("the filtered results", () -> texts(screen()).contains("为您找到" + count + "篇"));
        assertEquals(2, count);
        assertEquals(List.of("某贸易公司诉某物流公司买卖合同纠纷案", "冯某诈骗案"), titles());
    }

    @Test
    public void someoneNotSignedInIsAskedToSignInAndNothingIsSearched() {
        // Not signed in: the search answers with a toast only.
        open("买卖合同");
        waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(titles().isEmpty());
        // No screen is started, such as a login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
