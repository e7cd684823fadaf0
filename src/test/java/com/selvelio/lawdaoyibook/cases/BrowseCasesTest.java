/*
 * Robolectric tests of the case-browsing screens, run against the test server with the VIP user
 * signed in: a category's list of cases, and a case type's causes along with the search that a
 * tapped cause starts. Each test builds its activity from an intent with extras, lets the main
 * looper's clock run, waits for the server's data to show up in the screen's texts, and then
 * asserts on which texts are present and which are absent.
 */
package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.ui.CaseTypeListActivity;
import com.selvelio.lawdaoyibook.ui.all_case.AllCaseActivity;
import com.selvelio.lawdaoyibook.ui.search_all.SearchAllActivityHorizontal2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Browsing the cases: by category, and the case causes of a case type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowseCasesTest {

    @Before
    public void start() {
        // Before each test, sign-in, payment state and the stored config are reset, and then the
        // server data's VIP user signs in.
        CaseTesting.freshStart();
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
    }

    @Test
    public void showsTheCasesOfTheCategoryOpened() {
        // The category is chosen by the caseTypeCode extra alone; the activity reads it when it is
        // built.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AllCaseActivity.class)
                .putExtra("caseTypeCode", "法院精选");
        AllCaseActivity activity = Robolectric.buildActivity(AllCaseActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Two seconds of main-looper time pass first, so the screen's delayed work has run before
        // polling for the server's answer.
        CaseTesting.pause();
        waitUntil("the category's cases", () -> texts(screen).contains("张某诉李某买卖合同纠纷案"));
        AppTesting.show("all-cases", screen);
        assertTrue(texts(screen).contains("某餐饮公司诉某区市场监督管理局行政处罚案"));
        // A second case of the category is shown and a criminal case is not, so the list holds the
        // category's cases rather than every case.
        assertFalse(texts(screen).contains("孙某盗窃案"));
    }

    @Test
    public void showsTheCausesOfACaseTypeAndSearchesTheOneTapped() {
        CaseTypeListActivity activity = Robolectric.buildActivity(CaseTypeListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CaseTypeListActivity.class).putExtra("typeName", "刑事案件"))
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        CaseTesting.pause();
        // The causes arrive from the server after setup, so the test polls until one of them is
        // shown.
        waitUntil("the causes", () -> texts(screen).contains("盗窃罪"));
        AppTesting.show("case-types", screen);
        assertTrue(texts(screen).contains("侵犯财产罪"));
        // A civil cause is absent, so only the causes of the criminal type given in typeName are
        // listed.
        assertFalse(texts(screen).contains("买卖合同纠纷"));

        // Tapping a cause does not search on this screen; it starts SearchAllActivityHorizontal2,
        // whose extras must carry the cause's name, checked through their string form.
        AppTesting.tap(screen, "诈骗罪");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAllActivityHorizontal2.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString(), next.getExtras().toString().contains("诈骗罪"));
    }

    @Test
    public void openedWithoutATypeShowsTheCausesOfTheFirstType() {
        CaseTypeListActivity activity = Robolectric.buildActivity(CaseTypeListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CaseTypeListActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        CaseTesting.pause();
        // With no typeName extra, the screen falls back to its first type, which lists civil
        // causes such as 买卖合同纠纷 and no criminal ones such as 盗窃罪.
        waitUntil("the causes", () -> texts(screen).contains("买卖合同纠纷"));
        assertFalse(texts(screen).contains("盗窃罪"));
    }
}
