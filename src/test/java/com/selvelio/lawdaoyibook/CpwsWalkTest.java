/*
 * Walks the judgment flow from MainActivity as a user would. It searches from the home page, opens
 * the results screen's judgment tab, narrows through the senior filter screen and its cause popup,
 * widens again through the condition chips, and ends on the details page's content, directory,
 * collect button and reading aloud. Each step opens the next activity through AppTesting.open,
 * then waits with await on the screen until the expected texts appear, with AppTesting.show called
 * at the main steps. The test starts by signing in the seeded VIP user and ends by taking the
 * judgment out of that user's collection again.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.await;
import static com.selvelio.lawdaoyibook.AppTesting.open;
import static com.selvelio.lawdaoyibook.AppTesting.page;
import static com.selvelio.lawdaoyibook.AppTesting.tap;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvelio.cpws_module.ui.CpwsDetailsActivity;
import com.selvelio.lawdaoyibook.cases.CaseTesting;
import com.selvelio.lawdaoyibook.ui.SeniorActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.HomeFragment;
import com.selvelio.lawdaoyibook.ui.search.SearchActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

/** Court judgments from the app's start: found by keyword, narrowed and widened, opened, collected, read aloud. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class CpwsWalkTest {

    /**
     * A fresh start comes first and the sign-in after it, so every walk begins with the seeded VIP
     * user signed in.
     */
    @Before
    public void start() {
        CaseTesting.freshStart();
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
    }

    /** The judgment titles that the list shows, in order. */
    private static List<String> titles(View list) {
        // A null list gives an empty result. Only texts ending in "书" are kept, which every
        // judgment title here does (判决书, 裁定书), so counts and labels drop out.
        List<String> all = list == null ? new java.util.ArrayList<>() : texts(list);
        all.removeIf(t -> !t.endsWith("书"));
        return all;
    }

    @Test
    public void judgmentsAreFoundNarrowedWidenedOpenedCollectedAndReadAloud() {
        MainActivity main = AppTesting.startApp();
        page(main, HomeFragment.class).requireView().findViewById(R.id.tv_search_btn).performClick();
        SearchActivity search = open(main, SearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("合同");
        // The editor action with IME_ACTION_SEARCH starts the search as the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchAllActivityHorizontal2 results = open(search, SearchAllActivityHorizontal2.class);
        View screen = results.getWindow().getDecorView();
        TabLayout tabs = results.findViewById(R.id.tab_layout);
        // Four of the server's judgments match "合同", and the tab label reads "判决文书：4".
        await("the judgments", screen, () -> titles(results.findViewById(R.id.rv_search_cpws_result)).size() == 4);
        RecyclerView list = results.findViewById(R.id.rv_search_cpws_result);
        AppTesting.show("walk-cpws-results", screen);
        assertTrue(texts(tabs).toString(), texts(tabs).contains("判决文书：4"));

        // the filter button opens the conditions; a cause chosen there narrows the search
        View cpwsTab = list;
        // Climbs the parents of the list until it reaches a view that holds the filter button.
        // That view is the judgment tab, and its chips are read from it later.
        while (cpwsTab.findViewById(R.id.tv_filter_btn) == null) {
            cpwsTab = (View) cpwsTab.getParent();
        }
        cpwsTab.findViewById(R.id.tv_filter_btn).performClick();
        // The intent is peeked before SeniorActivity is opened, so that the same request can be
        // answered with the result further down.
        Intent asked = shadowOf(results).peekNextStartedActivity();
        SeniorActivity senior = open(results, SeniorActivity.class);
        senior.findViewById(R.id.iv_an_you).performClick();
        // The cause picker opens as a popup window, read here as the application's latest one.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await("the causes", popup, () -> AppTesting.find(popup, "买卖合同纠纷") != null);
        AppTesting.tap(popup, "买卖合同纠纷");
        AppTesting.tap(popup, "完成");
        senior.findViewById(R.id.txt_search).performClick();
        assertTrue(senior.isFinishing());
        // The senior screen finishes with a result intent, which is handed to the results screen
        // with RESULT_OK against the peeked request. That runs the narrowed search, leaving 3
        // judgments.
        shadowOf(results).receiveResult(asked, Activity.RESULT_OK, shadowOf(senior).getResultIntent());
        await("the narrowed judgments", screen, () -> titles(list).size() == 3);
        View chips = cpwsTab.findViewById(R.id.flexbox_selected_condition);
        AppTesting.show("walk-cpws-narrowed", screen);
        assertTrue(texts(chips).toString(), texts(chips).contains("案由:买卖合同纠纷"));

        // removing the condition widens the search again
        CaseTesting.pause();
        // Tapping the chip removes the cause condition, and all 4 judgments come back.
        AppTesting.tap(chips, "案由:买卖合同纠纷");
        await("the widened judgments", screen, () -> titles(list).size() == 4);
        assertTrue(texts(chips).toString(), !texts(chips).contains("案由:买卖合同纠纷"));

        // a judgment opens with its blocks and its directory
        CaseTesting.pause();
        // Tapping a title in the list opens CpwsDetailsActivity for that judgment.
        tap(list, "张某与李某买卖合同纠纷一审民事判决书");
        CpwsDetailsActivity details = open(results, CpwsDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        RecyclerView content = details.findViewById(com.selvelio.cpws_module.R.id.rv_cpws_content);
        // The related-judgments heading is awaited before the case number and the cited article
        // are read from the same content list.
        await("the related judgments", page, () -> texts(content).contains("同案由同法官判决文书"));
        AppTesting.show("walk-cpws-details", page);
        List<String> shown = texts(content);
        assertTrue(shown.toString(), shown.contains("(2021)北江0102民初1024号"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("《中华人民共和国民法典》第五百七十七条")));
        // tab_3 shows the directory. Tapping its first entry hides catalog_layout again.
        details.findViewById(com.selvelio.cpws_module.R.id.tab_3).performClick();
        RecyclerView directory = details.findViewById(com.selvelio.cpws_module.R.id.rv_cpws_directory);
        CaseTesting.pause();
        AppTesting.show("walk-cpws-directory", page);
        assertTrue(texts(directory).toString(), texts(directory).containsAll(List.of("本院认为", "裁判结果")));
        directory.getChildAt(0).performClick();
        assertEquals(View.GONE, details.findViewById(com.selvelio.cpws_module.R.id.catalog_layout).getVisibility());

        // collected
        TextView collect = details.findViewById(com.selvelio.cpws_module.R.id.tv_collect_btn);
        // tab_2 toggles the collection, and the button text turns to "取消收藏" once the judgment is
        // stored.
        details.findViewById(com.selvelio.cpws_module.R.id.tab_2).performClick();
        await("collected", page, () -> "取消收藏".equals(collect.getText().toString()));

        // read aloud
        AppTesting.hostSpeechService();
        // As in the details test, the speech service is set up before the tap, and the shadow's
        // listener is then called with SUCCESS so that speech starts with the base info.
        details.findViewById(com.selvelio.cpws_module.R.id.iv_tts_btn).performClick();
        CaseTesting.pause();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        await("speaking", page, () -> !shadowOf(tts).getSpokenTextList().isEmpty());
        assertTrue(shadowOf(tts).getSpokenTextList().get(0).startsWith("基本信息："));
        assertEquals(View.VISIBLE, details.findViewById(com.selvelio.cpws_module.R.id.tts_layout).getVisibility());

        // and taken out of the collection again (the seed user's collection is shared by the tests)
        CaseTesting.pause();
        // A second tap takes the judgment out again, leaving the shared collection of the seed
        // user as it was.
        details.findViewById(com.selvelio.cpws_module.R.id.tab_2).performClick();
        await("uncollected", page, () -> "收藏".equals(collect.getText().toString()));
    }
}
