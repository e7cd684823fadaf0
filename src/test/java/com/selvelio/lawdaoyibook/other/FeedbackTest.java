/*
 * Covers feedback, complaints and the help problems in Robolectric, each test from a fresh state
 * set by @Before. Screens are reached from the user centre of a started app or built directly.
 * Submissions are checked by comparing OtherTesting.kept(kind) sizes taken before and after, and
 * the last kept JSON shows the fields that were sent. A successful submit ends with the screen
 * finishing, while a refused one leaves the count unchanged and shows a toast.
 */
package com.selvelio.lawdaoyibook.other;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelia.basemodule.mode.LoginBean;
import com.google.gson.JsonObject;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.other.ComplainActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackProblemActivity;
import com.selvelio.lawdaoyibook.ui.other.FeedbackProblemDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Feedback, complaints and the help problems, reached from the app's start (tab 我的), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h3000dp")
public class FeedbackTest {

    @Before
    public void start() {
        OtherTesting.freshStart();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The help screen that the user centre's 用户反馈 row opens, from the app's start. */
    private static FeedbackProblemActivity openHelp() {
        MainActivity main = AppTesting.startApp();
        AppTesting.tap(OtherTesting.userCentre(main).findViewById(R.id.rvData), "用户反馈");
        return AppTesting.open(main, FeedbackProblemActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedbackFromTheHelpScreenReachesTheServerWithItsTypeAndAnEmptyOneIsRefused() {
        // The count is taken before any submit so the refused empty submit can be shown to keep
        // nothing.
        int before = OtherTesting.kept("feedback").size();
        FeedbackProblemActivity help = openHelp();
        OtherTesting.settle();
        AppTesting.show("feedback-help", help.getWindow().getDecorView());
        AppTesting.tap(help.getWindow().getDecorView(), "意见反馈");
        FeedbackActivity feedback = AppTesting.open(help, FeedbackActivity.class);
        View screen = feedback.getWindow().getDecorView();
        AppTesting.show("feedback", screen);
        AppTesting.tap(screen, "提交");
        // With both fields empty, the contact prompt is shown first and nothing is sent.
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(before, OtherTesting.kept("feedback").size());

        // the third type, 会员问题, as the user picks it
        AppTesting.tap(screen, "会员问题");
        type(screen, R.id.etCall, "13800000000");
        type(screen, R.id.etMessage, "开通会员后权益没有生效，请帮忙处理。");
        OtherTesting.settle();
        AppTesting.tap(screen, "提交");
        waitUntil("the feedback to be sent", feedback::isFinishing);
        assertEquals("非常感谢您的支持，我们会尽快处理。", ShadowToast.getTextOfLatestToast());
        JsonObject sent = OtherTesting.lastKept("feedback");
        assertEquals("开通会员后权益没有生效，请帮忙处理。", sent.get("content").getAsString());
        assertEquals("13800000000", sent.get("contactInfo").getAsString());
        // Picking 会员问题 sends type 3.
        assertEquals("3", sent.get("type").getAsString());
    }

    @Test
    public void tooShortFeedbackIsCaught() {
        int before = OtherTesting.kept("feedback").size();
        // Built on its own, without the app start or a sign-in.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View screen = feedback.getWindow().getDecorView();
        type(screen, R.id.etCall, "13800000000");
        // 太慢了 is three characters, below the ten the message asks for, so the screen stays open
        // and nothing is kept.
        type(screen, R.id.etMessage, "太慢了");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请至少输入10个字符描述您要反馈的问题或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertEquals(before, OtherTesting.kept("feedback").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void complaintFromTheUserCentreReachesTheServerAndAnEmptyOneIsRefused() {
        // The returned user is kept so the complaint's userId can be checked against it.
        LoginBean user = OtherTesting.signIn();
        MainActivity main = AppTesting.startApp();
        OtherTesting.userCentre(main).findViewById(R.id.funComplaintBtn).performClick();
        ComplainActivity complain = AppTesting.open(main, ComplainActivity.class);
        int before = OtherTesting.kept("complaint").size();
        View screen = complain.getWindow().getDecorView();
        OtherTesting.settle();
        AppTesting.show("complaint", screen);
        // Three spaces count as empty. The refusal leaves the submit button clickable.
        type(screen, R.id.etContent, "   ");
        screen.findViewById(R.id.tvSubmitBtn).performClick();
        assertEquals("投诉内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.tvSubmitBtn).isClickable());
        assertEquals(before, OtherTesting.kept("complaint").size());

        type(screen, R.id.etContent, "开通会员后未生效");
        OtherTesting.settle();
        screen.findViewById(R.id.tvSubmitBtn).performClick();
        waitUntil("the complaint to be sent", complain::isFinishing);
        JsonObject sent = OtherTesting.lastKept("complaint");
        assertEquals("开通会员后未生效", sent.get("content").getAsString());
        // The complaint carries the app's package name along with the user id.
        assertEquals(complain.getPackageName(), sent.get("packageName").getAsString());
        assertEquals(user.getUserId(), sent.get("userId").getAsLong());
    }

    @Test
    public void signedOutComplaintAsksForSignInFirst() {
        int before = OtherTesting.kept("complaint").size();
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        View screen = complain.getWindow().getDecorView();
        type(screen, R.id.etContent, "开通会员后未生效");
        screen.findViewById(R.id.tvSubmitBtn).performClick();

        // Signed out, the submit starts LoginActivity instead of sending, and the kept count stays
        // the same.
        Intent next = shadowOf(complain).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before, OtherTesting.kept("complaint").size());
    }

    @Test
    public void problemListOpensAnAnswer() {
        FeedbackProblemActivity help = openHelp();
        RecyclerView list = help.findViewById(R.id.rvData);
        // The problems load asynchronously, so the adapter is polled until it exists and has
        // items.
        waitUntil("the problems", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // seven problems: the first five show until the list is expanded
        assertEquals(5, list.getAdapter().getItemCount());
        help.findViewById(R.id.tvExpandCollapseBtn).performClick();
        // Expanding shows all seven.
        assertEquals(7, list.getAdapter().getItemCount());
        OtherTesting.settle();
        AppTesting.show("feedback-problems", help.getWindow().getDecorView());

        View row = null;
        // Searches the laid-out rows for the question; if several matched, the last one would be
        // kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("如何注销账号？")) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(texts(list).toString(), row);
        row.performClick();
        FeedbackProblemDetailActivity answer = AppTesting.open(help, FeedbackProblemDetailActivity.class);
        AppTesting.show("feedback-answer", answer.getWindow().getDecorView());
        String url = shadowOf((WebView) answer.findViewById(R.id.webView)).getLastLoadedUrl();
        // The answer page is loaded from the base address that startServer returns, and fetching
        // that URL gives the answer text.
        assertTrue(url, url.startsWith(AppTesting.startServer()));
        assertTrue(AppTesting.get(url).contains("阅读注销须知后确认即可"));
    }
}
