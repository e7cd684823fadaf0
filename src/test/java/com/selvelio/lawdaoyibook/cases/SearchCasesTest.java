package com.selvelio.lawdaoyibook.cases;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.search_case.SearchCasesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Searching the cases: by keyword, by the advanced conditions, and filtering with the counts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchCasesTest {

    private SearchCasesActivity activity;

    @Before
    public void start() {
        CaseTesting.freshStart();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Opens the search screen as the hot words open it: with a keyword, searching titles and text. */
    private void open(String keyword) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchCasesActivity.class)
                .putExtra("searchKeyword", keyword).putExtra(SearchCasesActivity.KEY_searchContentType, 3);
        activity = Robolectric.buildActivity(SearchCasesActivity.class, intent).setup().get();
    }

    @Test
    public void findsTheCasesOfAKeyword() {
        CaseTesting.signIn(CaseTesting.VIP_OPEN_ID);
        open("买卖合同");
        waitUntil("the results", () -> texts(screen()).contains("为您找到2篇"));
        AppTesting.show("search-cases", screen());
        assertTrue(texts(screen()).toString(), texts(screen()).stream().anyMatch(t -> t.contains("张某诉李某买卖合同纠纷案")));
    }
}
