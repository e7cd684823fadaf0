package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.CaseDetailsActivity;
import com.selvelio.lawdaoyibook.ui.search_case.SearchCasesActivity;
import com.yz.lawreadlibrary.manager.SpeakBookService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

/** A case's details, opened from the search results: the order it is read aloud in, and the lock for a user who is not a VIP. (Opening, collecting and reading from the app's start: CaseWalkTest.) */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaseDetailsTest {

    private CaseDetailsActivity activity;

    @Before
    public void start() {
        CaseTesting.freshStart();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Searches the keyword and opens the first case found, as a user taps it. */
    private void openFirstCaseOf(String keyword) {
        Intent search = new Intent(ApplicationProvider.getApplicationContext(), SearchCasesActivity.class)
                .putExtra("searchKeyword", keyword).putExtra(SearchCasesActivity.KEY_searchContentType, 3);
        SearchCasesActivity results = Robolectric.buildActivity(SearchCasesActivity.class, search).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_case);
        waitUntil("the results", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        activity = Robolectric.buildActivity(CaseDetailsActivity.class, details).setup().get();
    }

    @Test
    public void readsTheCaseAloudAndStops() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        openFirstCaseOf("诈骗");
        waitUntil("the content", () -> texts(screen()).contains("案例正文"));
        // the phone's speech service: a bound SpeakBookService and a Chinese voice
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        SpeakBookService service = Robolectric.setupService(SpeakBookService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, SpeakBookService.class), service.onBind(new Intent()));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();

        activity.findViewById(R.id.iv_tts_btn).performClick();
        CaseTesting.pause();
        // the speech engine is ready
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil("reading", () -> shadowOf(tts).getLastSpokenText() != null);
        // read in the screen's order: the base information first, the text last
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        assertEquals("审理法院:最高人民法院。", spoken.get(0));
        assertEquals("裁定如下：驳回上诉，维持原判。", spoken.get(spoken.size() - 1));
        assertTrue(activity.findViewById(R.id.tts_layout).isShown());

        CaseTesting.pause();
        activity.findViewById(R.id.iv_gb_tts).performClick();
        assertFalse(activity.findViewById(R.id.tts_layout).isShown());
        assertTrue(activity.findViewById(R.id.iv_tts_btn).isShown());
        // once stopped, tapping a line of the case reads nothing
        shadowOf(tts).clearLastSpokenText();
        AppTesting.tap(screen(), "案由:");
        CaseTesting.pause();
        assertEquals(null, shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aUserWhoIsNotAVipSeesTheLockInsteadOfTheContent() {
        CaseTesting.signIn(null);
        Intent details = new Intent(ApplicationProvider.getApplicationContext(), CaseDetailsActivity.class)
                .putExtra("caseId", "case-0004").putExtra("titleName", "孙某盗窃案");
        activity = Robolectric.buildActivity(CaseDetailsActivity.class, details).setup().get();
        waitUntil("the lock", () -> activity.findViewById(R.id.vipLockView).isShown());
        AppTesting.show("case-details-locked", screen());
        assertFalse(texts(screen()).contains("案例正文"));
        assertFalse(activity.findViewById(R.id.fl_collect_btn).isClickable());
    }

    @Test
    public void theLockThatTheServerAsksForStaysWhenTheUserComesBack() {
        // the app stored its config while payments were off; the back office turned them on since,
        // and the server answers by it once a start has asked for the config
        AppTesting.configSwitch("paySwitch", false);
        AppTesting.get(AppTesting.startServer() + "law_page/stand-in/configSwitch?name=paySwitch&on=true");
        CaseTesting.post("law_page/api/ConfigInfo/getConfigInfo", "{}");
        CaseTesting.signIn(null);
        Intent details = new Intent(ApplicationProvider.getApplicationContext(), CaseDetailsActivity.class)
                .putExtra("caseId", "case-0004").putExtra("titleName", "孙某盗窃案");
        ActivityController<CaseDetailsActivity> controller = Robolectric.buildActivity(CaseDetailsActivity.class, details).setup();
        activity = controller.get();
        waitUntil("the lock", () -> activity.findViewById(R.id.vipLockView).isShown());

        // the user switches to another app and back
        controller.pause().stop().restart().start().resume();
        assertTrue(activity.findViewById(R.id.vipLockView).isShown());
    }
}
