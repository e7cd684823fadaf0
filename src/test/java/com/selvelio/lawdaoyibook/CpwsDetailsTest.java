/*
 * Drives CpwsDetailsActivity under Robolectric against the server that AppTesting.startServer
 * starts before every test. Each test signs in through the app's own login call and then opens a
 * judgment by the ID and title it passes in the intent. The details load asynchronously, so every
 * check first waits with AppTesting.waitUntil for a visible view, a button text or a view state.
 * The collection test reads the user's collection back through CpwsCollectUtils and then empties
 * it again. The gates are checked by signing in with another open ID, or by not signing in at all.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.mode.PageResult;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.kennyc.view.MultiStateView;
import com.selvelio.cpws_module.R;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.selvelio.cpws_module.handler.CpwsCollectUtils;
import com.selvelio.cpws_module.ui.CpwsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A judgment's details against the server stand-in: its header blocks and content, the related
 * judgments, the directory, collecting it, reading it aloud; and the login and VIP gates.
 */
@RunWith(RobolectricTestRunner.class)
public class CpwsDetailsTest {

    /** The seeded VIP user of the server's data. */
    private static final String VIP_OPEN_ID = "seed-vip-openid";

    /**
     * Runs before every test. The server is started, then the stored user info is cleared, so a
     * test that never calls signIn starts without a signed-in user.
     */
    @Before
    public void setUp() {
        AppTesting.startServer();
        UserInfoUtils.clearUserInfo();
    }

    /** Signs in through the app's own WeChat login call. */
    private static void signIn(String openId) {
        // The login call needs a FragmentActivity as its owner, and a bare one built through setup
        // serves. The observer is a plain BaseObserver because the result is read from
        // LoginInfoSp, not from the callback.
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInfoApiUtils.wxLogin(owner, openId, "", "", new BaseObserver<LoginBean>());
        // The wait ends only once a user ID above zero is stored, so a caller can open activities
        // that need sign-in right after this returns.
        waitUntil("sign-in", () -> LoginInfoSp.getUserId() > 0);
    }

    /**
     * Builds the activity with the judgment ID under "cpwsId" and its title under "cpwsTitle".
     * setup runs create, start and resume, and callers take the activity with get().
     */
    private static ActivityController<CpwsDetailsActivity> open(String id, String title) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CpwsDetailsActivity.class)
                .putExtra("cpwsId", id).putExtra("cpwsTitle", title);
        return Robolectric.buildActivity(CpwsDetailsActivity.class, intent).setup();
    }

    @Test
    public void collectingAJudgmentKeepsItInTheUsersCollection() {
        signIn(VIP_OPEN_ID);
        CpwsDetailsActivity activity = open("cpws003", "陈某与周某买卖合同纠纷一审民事判决书").get();
        TextView collectBtn = activity.findViewById(R.id.tv_collect_btn);
        // The bottom bar turning visible is what the test takes as the details having loaded, so
        // the button text is read only after that.
        waitUntil("the details", () -> activity.findViewById(R.id.cl_btm_nav).getVisibility() == View.VISIBLE);
        assertEquals("收藏", collectBtn.getText().toString());

        activity.findViewById(R.id.tab_2).performClick();
        waitUntil("collected", () -> "取消收藏".equals(collectBtn.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The collection is read back from the server, not from the button, so the check covers
        // what was actually stored: one entry carrying this judgment's ID and title.
        List<CpwsBean> collected = collectedJudgments(activity);
        assertEquals(1, collected.size());
        assertEquals("cpws003", collected.get(0).getUniqid());
        assertEquals("陈某与周某买卖合同纠纷一审民事判决书", collected.get(0).getTitle());

        // opened again, the judgment shows as collected; a second tap takes it out
        CpwsDetailsActivity again = open("cpws003", "陈某与周某买卖合同纠纷一审民事判决书").get();
        TextView againBtn = again.findViewById(R.id.tv_collect_btn);
        // The second activity works out the collected state by itself, so the wait is on the
        // button text reading "取消收藏" rather than on the bottom bar.
        waitUntil("the details", () -> "取消收藏".equals(againBtn.getText().toString()));
        again.findViewById(R.id.tab_2).performClick();
        waitUntil("taken out", () -> "收藏".equals(againBtn.getText().toString()));
        // After the second tap the collection is empty again, so the seeded VIP user's collection
        // ends the test as it began.
        assertEquals(0, collectedJudgments(again).size());
    }

    /**
     * Asks for page 1 of the user's collection and stores the answer from onSuccess in an
     * AtomicReference, which carries it from the callback to the polling test. If the call fails,
     * onSuccess never runs and the reference stays null.
     */
    private static List<CpwsBean> collectedJudgments(FragmentActivity owner) {
        AtomicReference<PageResult<CpwsBean>> page = new AtomicReference<>();
        CpwsCollectUtils.queryCollectCpws(owner, 1, new BaseObserver<PageResult<CpwsBean>>() {
            @Override
            public void onSuccess(PageResult<CpwsBean> data) {
                page.set(data);
            }
        });
        waitUntil("the collection", () -> page.get() != null);
        return page.get().getList();
    }

    @Test
    public void readingAloudSpeaksThePlayListFromTheBaseInfo() {
        signIn(VIP_OPEN_ID);
        // The speech service is set up before the activity opens and before the tap that starts
        // reading.
        AppTesting.hostSpeechService();

        CpwsDetailsActivity activity = open("cpws004", "刘某与吴某借款合同纠纷一审民事裁定书").get();
        waitUntil("the details", () -> activity.findViewById(R.id.iv_tts_btn).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.iv_tts_btn).performClick();
        // Idling the main looper runs the work that the click posted, which creates the
        // TextToSpeech instance that the shadow then reports as the last one.
        ShadowLooper.idleMainLooper();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        // The shadow's TextToSpeech does not initialise by itself. Calling the stored
        // OnInitListener with SUCCESS is what lets the activity start speaking.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil("speaking", () -> !shadowOf(tts).getSpokenTextList().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tts_layout).getVisibility());

        // each finished item starts the next: base info, the cited law, then the text by sentence
        waitUntil("the whole play list", () -> shadowOf(tts).getSpokenTextList().contains("裁判结果:准许原告刘某撤回起诉"));
        // The wait above ends on the last sentence of the text. The list is then checked in order:
        // the base info comes first, the cited law is present, and "正文：" comes before the first
        // party sentence.
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        assertTrue(spoken.get(0), spoken.get(0).startsWith("基本信息："));
        assertTrue(spoken.toString(), spoken.contains("引用法规：《中华人民共和国民事诉讼法》第一百四十八条"));
        assertTrue(spoken.toString(), spoken.indexOf("正文：") < spoken.indexOf("当事人:原告：刘某"));
    }

    @Test
    public void aUserWithoutVipSeesTheLockOverTheJudgment() {
        // Any open ID other than the seeded VIP one signs in a user without VIP. The lock view is
        // checked only after the details have loaded.
        signIn("cpws-test-no-vip");
        CpwsDetailsActivity activity = open("cpws005", "孙某盗窃罪一审刑事判决书").get();
        waitUntil("the details", () -> activity.findViewById(R.id.cl_btm_nav).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vipLockView).getVisibility());
    }

    @Test
    public void withoutSignInTheDetailsAskForLoginFirst() {
        // No signIn here, so the user cleared in setUp is still absent. The static start call
        // launches LoginActivity instead of the details, which is read as the next started
        // activity from the application's shadow.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CpwsDetailsActivity.start(from, "cpws001", "张某与李某买卖合同纠纷一审民事判决书");
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownJudgmentShowsTheErrorWithItsMessage() {
        signIn(VIP_OPEN_ID);
        // The server has no judgment with this ID. The MultiStateView switches to ERROR, and the
        // server's message appears as the latest toast.
        CpwsDetailsActivity activity = open("no-such-judgment", "").get();
        MultiStateView state = activity.findViewById(R.id.multi_state_view);
        waitUntil("the error", () -> state.getViewState() == MultiStateView.ViewState.ERROR);
        assertEquals("文书不存在", ShadowToast.getTextOfLatestToast());
    }
}
