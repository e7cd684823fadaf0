/*
 * Drives the guide activities through their ViewPager2 pages by tapping buttons on the visible
 * page's view and waiting until the pager reaches the expected index. The first test checks that
 * the question page blocks Next until an option is chosen, moves to a skippable second group, and
 * then reaches the price page. The second test turns on the new pay system switch, signs in, picks
 * a pay type and checks the order that was sent.
 */
package com.kb.guide_module;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kb.guide_module.ui.activity.GuideActivity;
import com.kb.guide_module.ui.activity.GuidePayPointActivity;
import com.kb.vip_center.VipTesting;
import com.selvelio.lawdaoyibook.AppTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The guide with the server's questions (the first-run guide that the start opens is walked in StartFlowTest): its
 * pages, the questions, and the VIP page with the server's prices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GuideTest {

    @Before
    public void start() {
        // Each test starts from a fresh state.
        VipTesting.freshStart();
    }

    @After
    public void switchOff() {
        // One test turns the switch on, so it is turned off after every test to keep the next one
        // unaffected.
        AppTesting.configSwitch("newVipPaySystemSwitch", false);
    }

    private static ViewPager2 pager(Activity activity) {
        return activity.findViewById(R.id.guidePageVp2);
    }

    /** The view of the page that shows now. */
    private static View page(FragmentActivity activity) {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which for the default ids
        // equals the position, so this finds the fragment of the current page.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("f" + pager(activity).getCurrentItem()).requireView();
    }

    private static void tap(FragmentActivity activity, int id) {
        AppTesting.tap(page(activity).findViewById(id));
    }

    private static void waitForPage(FragmentActivity activity, int index) {
        // Page changes are not immediate after a tap, so the pager's current item is polled until
        // it equals index.
        waitUntil("page " + index, () -> pager(activity).getCurrentItem() == index);
    }

    @Test
    public void theQuestionsOfTheServerNeedAnAnswerUnlessSkippable() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AppTesting.show("guide-start", guide.getWindow().getDecorView());
        tap(guide, R.id.tvNextBtn);
        waitForPage(guide, 1);
        tap(guide, R.id.tvNextBtn);

        waitForPage(guide, 2);
        View questions = page(guide);
        // the answers' entrance animation would start at this drawing, on a clock that Robolectric's drawing never moves on
        questions.<RecyclerView>findViewById(R.id.rvCareer).setLayoutAnimation(null);
        AppTesting.show("guide-question", guide.getWindow().getDecorView());
        assertTrue(texts(questions).contains("您的职业是？"));
        assertTrue(texts(questions).contains("企业法务"));
        // With no option chosen, Next shows a toast and the pager stays on page 2.
        tap(guide, R.id.tvNextBtn);
        assertEquals("请选择内容~", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pager(guide).getCurrentItem());

        RecyclerView options = questions.findViewById(R.id.rvCareer);
        // Picks the second option of the first group, which lets Next go on.
        options.getChildAt(1).performClick();
        tap(guide, R.id.tvNextBtn);
        // the second group, which may be skipped, replaces the first
        waitUntil("the second group", () -> texts(questions).contains("民事"));
        assertTrue(texts(questions).contains("您最关注哪类案件？"));
        // The first group's option is no longer shown, so the second group has replaced it instead
        // of being added below it.
        assertFalse(texts(questions).contains("律师"));
        tap(guide, R.id.skipTv);

        waitForPage(guide, 3);
        // The last page is ready once the server's price shows.
        waitUntil("the prices", () -> texts(page(guide)).contains("78"));
    }

    @Test
    public void thePayPointGuidePaysWithThePayTypeChosen() {
        // Turning this switch on sends the guide's VIP page through the new pay system; the @After
        // method turns it off again.
        AppTesting.configSwitch("newVipPaySystemSwitch", true);
        VipTesting.signIn();
        GuidePayPointActivity guide = Robolectric.buildActivity(GuidePayPointActivity.class).setup().get();
        tap(guide, R.id.tvNextBtn);
        waitForPage(guide, 1);
        tap(guide, R.id.tvNextBtn);
        waitForPage(guide, 2);
        waitUntil("the prices", () -> texts(page(guide)).containsAll(List.of("1个月", "30", "12个月", "78")));
        AppTesting.show("guide-pay-point-vip", guide.getWindow().getDecorView());
        // The pay type is chosen before the open button is tapped, and the order is expected to
        // carry it.
        AppTesting.tap(page(guide), "支付宝支付");
        AppTesting.tap(page(guide), "立即开通");
        waitUntil("the pay answer", () -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // "ZFB" is the pay type the chosen option puts in the order, and 5 is the price id sent
        // with it.
        assertEquals("ZFB", VipTesting.lastOrder().get("payType").getAsString());
        assertEquals(5, VipTesting.lastOrder().get("vipPriceId").getAsInt());
    }
}
