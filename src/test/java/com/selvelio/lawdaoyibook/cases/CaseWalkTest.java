/*
 * Robolectric walk-throughs that start the app at its main screen and follow case search paths the
 * way a user taps through them: the home grid's advanced search form, the results tabs, the case
 * filter panel, and a case's details with collecting and reading aloud, plus the form's date
 * picker and the case block of the law search. Each step opens the next activity with open, waits
 * with await for the server's data, and checks the texts shown. Helpers pick case or judgment
 * titles out of a list's texts, find the top text of each row by screen position, and locate form
 * fields through their label's row.
 */
package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.await;
import static com.selvelio.lawdaoyibook.AppTesting.open;
import static com.selvelio.lawdaoyibook.AppTesting.page;
import static com.selvelio.lawdaoyibook.AppTesting.tap;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.SeniorActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.all_law.AllLawActivity;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;
import com.selvelio.lawdaoyibook.ui.search_case.SearchCasesActivity;
import com.selvelio.lawdaoyibook.ui.search_law.SearchLawActivity;
import com.yz.lawreadlibrary.manager.SpeakBookService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

/** Cases from the app's start: the home grid's advanced search, the case tab and its filters, a case's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class CaseWalkTest {

    @Before
    public void start() {
        // Every test starts from the reset state with the VIP user signed in, so each search runs
        // as that user.
        CaseTesting.freshStart();
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
    }

    /** The case titles that the list shows, in order. */
    private static List<String> caseTitles(View list) {
        // A list that is not laid out yet (null) gives an empty result, so await can keep polling
        // instead of throwing; only texts ending in 案 count as case titles.
        List<String> all = list == null ? new java.util.ArrayList<>() : texts(list);
        all.removeIf(t -> !t.endsWith("案"));
        // the title begins with its type's icon (an image span)
        all.replaceAll(t -> t.replace("\uFFFC", ""));
        return all;
    }

    /**
     * This test runs on a 360dp by 640dp screen instead of the class's tall one, so the width and
     * row-order checks below see a phone's layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void casesAreFoundByKeywordAndConditions_opened_collectedAndReadAloud() {
        MainActivity main = AppTesting.startApp();
        // The advanced search entry is a cell of the home grid; tap finds it by its text inside
        // that RecyclerView.
        tap(page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "高级检索");
        SeniorActivity senior = open(main, SeniorActivity.class);
        View form = senior.getWindow().getDecorView();
        assertTrue(texts(form).toString(), texts(form).containsAll(List.of("高级检索", "标题", "全文", "案由", "审理法院", "检索")));
        // the field beside its label, wide enough to read what is typed
        EditText title = inRow(form, "标题", EditText.class);
        // The failure message gives both widths, so a cramped field reports something like 120 of
        // 360.
        assertTrue(title.getWidth() + " of " + form.getWidth(), title.getWidth() > form.getWidth() / 2);
        title.setText("纠纷");
        // a cause and a court chosen from the form's lists, which the server gives
        choose(form, "案由", "买卖合同纠纷");
        choose(form, "审理法院", "北江市南湖区人民法院");
        AppTesting.show("walk-senior", form);
        // Title, cause and court are submitted together, and the combined results screen is then
        // taken as the form's next activity.
        AppTesting.tap(form, "检索");

        SearchAllActivityHorizontal2 results = open(senior, SearchAllActivityHorizontal2.class);
        View screen = results.getWindow().getDecorView();
        TabLayout tabs = results.findViewById(R.id.tab_layout);
        // The two tabs exist only once the server has answered: judgments come at index 0 and
        // cases at index 1, which is why index 1 is selected below.
        await("the case tab", screen, () -> tabs.getTabCount() == 2);
        // the judgments of the keyword, the cause and the court, their titles without the server's marks; the cases of the keyword
        assertTrue(texts(tabs).toString(), texts(tabs).contains("判决文书：2"));
        // judgmentTitles gives an empty list while the list view is missing, so this polls until
        // both judgment rows are bound.
        await("the judgments", screen, () -> judgmentTitles(results.findViewById(R.id.rv_search_cpws_result)).size() == 2);
        RecyclerView judgments = results.findViewById(R.id.rv_search_cpws_result);
        AppTesting.show("walk-cpws-tab", screen);
        assertEquals(List.of("张某与李某买卖合同纠纷一审民事判决书", "陈某与周某买卖合同纠纷一审民事判决书"), judgmentTitles(judgments));
        // each row, as the phone's screen lays it out, begins with its own title
        assertEquals(judgmentTitles(judgments), topTexts(judgments));
        tabs.selectTab(tabs.getTabAt(1));
        await("the cases of the keyword", screen, () -> caseTitles(results.findViewById(R.id.rv_search_case_result)).size() > 0);
        RecyclerView list = results.findViewById(R.id.rv_search_case_result);
        AppTesting.show("walk-case-tab", screen);
        // The case tab's count label updates on its own schedule, so it is awaited before the
        // adapter is required to hold exactly those 4 cases.
        await("the count on the tab", screen, () -> texts(tabs).contains("权威案例：4"));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(caseTitles(list), topTexts(list));

        // the filter panel: a condition chosen there narrows the cases to the count that the server gives it
        tapFilter(results);
        // The filter list's id comes from the filter module's own R class.
        View filters = results.findViewById(com.selvelio.case_search_filter_module.R.id.rv_case_filter_data);
        await("the conditions", screen, () -> AppTesting.find(filters, "审理程序") != null);
        // Tapping the condition's name opens its values; the pause lets the panel settle before
        // the screenshot.
        AppTesting.tap(filters, "审理程序");
        CaseTesting.pause();
        AppTesting.show("walk-case-filters", filters);
        // The expected count is read from the server's statistics for the same keyword, the
        // condition key slcx and the value, so it follows the server data; it is then pinned to 1,
        // with the single trade-dispute case expected.
        int count = CaseTesting.countOf("纠纷", "slcx", "二审");
        AppTesting.tap(filters, "二审");
        // The filtered request answers asynchronously, so the test polls until the list shrinks to
        // exactly that count.
        await("the filtered cases", screen, () -> caseTitles(list).size() == count);
        assertEquals(1, count);
        assertEquals(List.of("某贸易公司诉某物流公司买卖合同纠纷案"), caseTitles(list));

        // the case opens with its content
        CaseTesting.pause();
        // The filtered list holds one case, so its first child is that case's row.
        list.getChildAt(0).performClick();
        CaseDetailsActivity details = open(results, CaseDetailsActivity.class);
        View detailsScreen = details.getWindow().getDecorView();
        // The content arrives from the server after the screen starts, so the body heading is
        // awaited.
        await("the content", detailsScreen, () -> texts(detailsScreen).contains("案例正文"));
        AppTesting.show("walk-case-details", detailsScreen);
        assertTrue(texts(detailsScreen).contains("基本信息"));

        // collected and uncollected
        details.findViewById(R.id.fl_collect_btn).performClick();
        await("collected", detailsScreen, () -> texts(detailsScreen).contains("取消收藏"));
        // The pause keeps the second tap from counting as a double tap of the first.
        CaseTesting.pause();
        details.findViewById(R.id.fl_collect_btn).performClick();
        // texts yields whole strings, so this matches only a label that equals 收藏, not the earlier
        // 取消收藏.
        await("uncollected", detailsScreen, () -> texts(detailsScreen).contains("收藏"));

        // read aloud, and stopped
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        SpeakBookService service = Robolectric.setupService(SpeakBookService.class);
        // The binding is registered before the read button is tapped, so the screen's bind request
        // for SpeakBookService receives this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(details, SpeakBookService.class), service.onBind(new Intent()));
        details.findViewById(R.id.iv_tts_btn).performClick();
        CaseTesting.pause();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The latest TextToSpeech instance is the one used for this reading; calling its init
        // listener with SUCCESS marks the engine ready, and only then is spoken text expected.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        await("reading", detailsScreen, () -> shadowOf(tts).getLastSpokenText() != null);
        assertTrue(details.findViewById(R.id.tts_layout).isShown());
        CaseTesting.pause();
        // The close button hides the reading bar and brings back the read button.
        details.findViewById(R.id.iv_gb_tts).performClick();
        assertFalse(details.findViewById(R.id.tts_layout).isShown());
        assertTrue(details.findViewById(R.id.iv_tts_btn).isShown());
    }

    /**
     * The date picker opened from the start-time row and accepted unchanged fills the field with
     * today's date in year-month-day form.
     */
    @Test
    public void theAdvancedSearchsDatePickerOpensOnToday() {
        MainActivity main = AppTesting.startApp();
        tap(page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "高级检索");
        SeniorActivity senior = open(main, SeniorActivity.class);
        senior.findViewById(R.id.ll_start_time).performClick();
        tap(AppTesting.latestPopup(), "完成");
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar counts months from 0, hence the +1; for example, MONTH 0 (January) is written
        // as 01.
        assertEquals(String.format(Locale.ROOT, "%d-%02d-%02d", today.get(java.util.Calendar.YEAR),
                        today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH)),
                ((android.widget.TextView) senior.findViewById(R.id.txt_start_time)).getText().toString());
    }

    /**
     * This reaches the case list another way: the home grid's judicial interpretations, the law
     * list's search button, a keyword searched from the keyboard, and the law results' more-cases
     * button.
     */
    @Test
    public void casesOfAKeywordAreFoundFromTheLawSearchsCaseBlock() {
        MainActivity main = AppTesting.startApp();
        tap(page(main, HomeFragment.class).requireView().findViewById(R.id.rv_law_type), "司法解释");
        AllLawActivity laws = open(main, AllLawActivity.class);
        laws.findViewById(R.id.tv_search_btn).performClick();
        SearchActivity search = open(laws, SearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("纠纷");
        // IME_ACTION_SEARCH acts as the keyboard's search key, which submits the keyword and opens
        // the law results.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchLawActivity found = open(search, SearchLawActivity.class);
        View screen = found.getWindow().getDecorView();
        // The null check lets this poll while the case block is not yet in the layout, and isShown
        // requires it to be visible.
        await("the case block's more button", screen, () -> found.findViewById(R.id.tv_see_more_case_btn) != null
                && found.findViewById(R.id.tv_see_more_case_btn).isShown());
        found.findViewById(R.id.tv_see_more_case_btn).performClick();

        SearchCasesActivity cases = open(found, SearchCasesActivity.class);
        View casesScreen = cases.getWindow().getDecorView();
        // The found-count header and the four titles match the 4 cases that the case tab shows for
        // the same keyword.
        await("the cases of the keyword", casesScreen, () -> texts(casesScreen).contains("为您找到4篇"));
        AppTesting.show("walk-search-cases", casesScreen);
        assertEquals(4, caseTitles(cases.findViewById(R.id.rv_case)).size());
    }

    /** The text that each row of the list shows highest on the screen (the leftmost of a line), row by row. */
    private static List<String> topTexts(RecyclerView list) {
        List<String> tops = new java.util.ArrayList<>();
        // Only rows bound as children are read, so rows scrolled off the list are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView top = null;
            // One location array is reused for every TextView read in the row.
            int[] at = new int[2];
            int topY = Integer.MAX_VALUE;
            int topX = Integer.MAX_VALUE;
            for (android.widget.TextView shown : textViews(list.getChildAt(i), new java.util.ArrayList<>())) {
                shown.getLocationOnScreen(at);
                // The smallest y wins, and on the same line the smaller x wins; for example, texts
                // at (10,50), (200,50) and (10,80) pick (10,50).
                if (at[1] < topY || at[1] == topY && at[0] < topX) {
                    top = shown;
                    topY = at[1];
                    topX = at[0];
                }
            }
            // A row without any visible text gives an empty string, and the icon span's
            // replacement character is stripped as in caseTitles.
            tops.add(top == null ? "" : top.getText().toString().replace("\uFFFC", "").trim());
        }
        return tops;
    }

    private static List<android.widget.TextView> textViews(View view, List<android.widget.TextView> out) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden or
        // gone text never counts as a row's top.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Blank TextViews are left out, so an empty label placed above the title cannot be taken
        // as the top.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().trim().length() > 0) {
            out.add((android.widget.TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                textViews(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The judgment titles that the list shows, in order. */
    private static List<String> judgmentTitles(View list) {
        // Judgment titles are the texts ending in 书; a missing list gives an empty list so that
        // polling can continue.
        List<String> all = list == null ? new java.util.ArrayList<>() : texts(list);
        all.removeIf(t -> !t.endsWith("书"));
        return all;
    }

    /** The view of the type in the row of the form that the label begins. */
    private static <T extends View> T inRow(View form, String label, Class<T> type) {
        // The label's parent is taken as its row, and the first child of the wanted type is
        // returned, so a row with two EditTexts yields the first one.
        android.view.ViewGroup row = (android.view.ViewGroup) AppTesting.find(form, label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (type.isInstance(row.getChildAt(i))) {
                return type.cast(row.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " beside " + label);
    }

    /** Opens the list of the form's field with its button beside the label, and chooses the value. */
    private static void choose(View form, String label, String value) {
        // The ImageView beside the label opens the choices as a popup, and the latest popup is
        // read right after the click.
        inRow(form, label, android.widget.ImageView.class).performClick();
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The values come from the server, so the popup is polled until the wanted one appears.
        await("the values of " + label, list, () -> AppTesting.find(list, value) != null);
        AppTesting.tap(list, value);
        AppTesting.tap(list, "完成");
        // After 完成, the field beside the label must hold exactly the chosen value.
        assertEquals(value, inRow(form, label, EditText.class).getText().toString());
    }

    /** Taps the case tab's filter button. */
    private static void tapFilter(SearchAllActivityHorizontal2 results) {
        RecyclerView list = results.findViewById(R.id.rv_search_case_result);
        View tab = list;
        // The filter button sits outside the list, so the search climbs from the case list through
        // its parents and takes the button nearest to that list.
        while (tab.findViewById(R.id.tv_filter_btn) == null) {
            tab = (View) tab.getParent();
        }
        AppTesting.tap(tab.findViewById(R.id.tv_filter_btn));
        // The pause lets the filter panel open before its conditions are looked up.
        CaseTesting.pause();
    }
}
