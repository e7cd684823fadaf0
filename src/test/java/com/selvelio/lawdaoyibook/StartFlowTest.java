package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.showingDialog;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalbelia.basemodule.utils.SharedPrefUtil;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.guide_module.ui.activity.GuidePayPointActivity;
import com.kb.guide_module.ui.activity.StartGuidePageActivity;
import com.selvelio.aiassistant.service.UploadFileService;
import com.selvelio.lawdaoyibook.ui.StartActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementSp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/**
 * The start of the app as a phone starts it, on a phone's screen: the launcher activity, its splash video, the config, the
 * agreement, the first-run guide, and the main screen's popup of the updated privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartFlowTest {

    @Before
    public void pointAtServer() {
        AppTesting.startServer();
        // a first start knows no user (the app keeps the signed-in user in a static field, which outlives a test)
        UserInfoUtils.clearUserInfo();
    }

    private StartActivity launch() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        return controller.get();
    }

    /** The splash video plays to its end (Robolectric draws no surface: the test hands the view one). */
    private void playSplashVideo(StartActivity activity) throws Exception {
        TextureView video = activity.findViewById(R.id.videoView);
        for (String name : new String[]{"start_video_bg_other", "start_video_bg_huawei", "start_video_bg_oppo",
                "start_video_bg_vivo", "start_video_bg_xiaomi"}) {
            int id = activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
            Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + id);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(1), 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The server's data offers a newer version: the user puts the update off, and the start goes on. */
    private Intent nextScreenAfterUpdateOffer(StartActivity activity) {
        waitUntil("the update offer", () -> showingDialog() != null && showingDialog().findViewById(com.kb.commonlibrary.R.id.tvLeftBtn) != null);
        AppTesting.show("3-update", showingDialog().getWindow().getDecorView());
        showingDialog().findViewById(com.kb.commonlibrary.R.id.tvLeftBtn).performClick();
        waitUntil("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsAgreementThenTheGuideThatLeadsToTheMainScreen() throws Exception {
        StartActivity activity = launch();
        AppTesting.show("1-splash", activity.getWindow().getDecorView());
        playSplashVideo(activity);

        waitUntil("the agreement dialog", () -> showingDialog() != null);
        Dialog agreement = showingDialog();
        View agreementScreen = agreement.getWindow().getDecorView();
        AppTesting.show("2-agreement", agreementScreen);
        // the config that the server computed is stored
        assertEquals(1, (int) AppConfigInfoSp.getAppConfigInfo().getCommonConfigInfo().getPolicyVersion());
        // its title over its text, and the text over the buttons
        assertTrue(bottomOf(agreement.findViewById(R.id.tv_title)) <= topOf(agreement.findViewById(R.id.tv_content)));
        assertTrue(bottomOf(agreement.findViewById(R.id.temp_sv)) <= topOf(agreement.findViewById(R.id.tv_confirm_btn)));

        AppTesting.tap(agreementScreen, "同意");
        Intent next = nextScreenAfterUpdateOffer(activity);
        assertEquals(StartGuidePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AgreementSp.getIsAgreeAgreement());
        assertTrue(App.sApp != null);

        // the guide: its splash opens the pages, which end on the VIP page with the server's prices
        StartGuidePageActivity splash = Robolectric.buildActivity(StartGuidePageActivity.class, next).setup().get();
        AppTesting.show("4-guide-splash", splash.getWindow().getDecorView());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        GuidePayPointActivity guide = AppTesting.open(splash, GuidePayPointActivity.class);
        ViewPager2 pages = guide.findViewById(com.kb.guide_module.R.id.guidePageVp2);
        assertTrue(AppTesting.texts(guidePage(guide)).contains("海量文书，一库尽收"));
        AppTesting.show("4-guide-page1", guide.getWindow().getDecorView());
        AppTesting.tap(guidePage(guide), "下一步");
        waitUntil("the second page", () -> pages.getCurrentItem() == 1);
        assertTrue(AppTesting.texts(guidePage(guide)).contains("多维检索，快速定位"));
        AppTesting.tap(guidePage(guide), "下一步");
        waitUntil("the VIP page", () -> pages.getCurrentItem() == 2);
        // the server's regular prices less the new user's coupon
        waitUntil("the prices", () -> AppTesting.texts(guidePage(guide)).contains("78"));
        AppTesting.show("5-guide-vip", guide.getWindow().getDecorView());
        // the pay button on the screen, under the prices
        View pay = guidePage(guide).findViewById(com.kb.guide_module.R.id.tvPayBtn);
        assertEquals("立即开通", ((android.widget.TextView) pay).getText().toString());
        assertTrue(bottomOf(pay) <= guide.getWindow().getDecorView().getHeight());
        AppTesting.tap(guidePage(guide), "关闭");
        assertTrue(guide.isFinishing());

        // back on the start screen, which gets the guide's result (as a phone hands it when the guide closed): the main screen
        shadowOf(activity).receiveResult(next, shadowOf(splash).getResultCode(), shadowOf(splash).getResultIntent());
        // Robolectric hands a bound service's binder only when told it: the AI tab binds its upload service
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(activity, UploadFileService.class),
                Robolectric.setupService(UploadFileService.class).onBind(null));
        MainActivity main = AppTesting.open(activity, MainActivity.class);
        assertEquals(List.of("首页", "类案检索", "AI助手", "我的"), AppTesting.texts(main.findViewById(R.id.bottomNav)));

        // the start saved no policy version, so the main screen asks about the server's updated privacy policy
        View privacy = privacyUpdate();
        AppTesting.show("6-privacy-update", privacy.getRootView());
        assertTrue(AppTesting.texts(privacy).containsAll(List.of("隐私政策更新", "我们更新了用户协议与隐私政策，请您仔细阅读。")));
        AppTesting.tap(privacy, "同意");
        assertEquals("请先阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());
        AppTesting.tap(privacy, "我已阅读并同意");
        AppTesting.tap(privacy, "同意");
        assertFalse(AppTesting.latestPopupWindow().isShowing());
        assertEquals(1, SharedPrefUtil.getInt("policyVersion", 0));
        assertFalse(main.isFinishing());
    }

    /** The popup that asks about the server's updated privacy policy, once it shows. */
    private static View privacyUpdate() {
        waitUntil("the privacy update", () -> AppTesting.latestPopupWindow() != null && AppTesting.latestPopupWindow().isShowing()
                && AppTesting.texts(AppTesting.latestPopupWindow().getContentView()).contains("我们更新了用户协议与隐私政策，请您仔细阅读。"));
        return AppTesting.latestPopupWindow().getContentView();
    }

    private static int topOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottomOf(View view) {
        return topOf(view) + view.getHeight();
    }

    /** The guide's page that shows now. */
    private static View guidePage(FragmentActivity guide) {
        ViewPager2 pages = guide.findViewById(com.kb.guide_module.R.id.guidePageVp2);
        return guide.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem()).requireView();
    }

    @Test
    public void refusingTheAgreementClosesTheSplash() throws Exception {
        StartActivity activity = launch();
        playSplashVideo(activity);
        waitUntil("the agreement dialog", () -> showingDialog() != null);

        AppTesting.tap(showingDialog().getWindow().getDecorView(), "不同意");
        waitUntil("the splash to close", activity::isFinishing);
        assertFalse(AgreementSp.getIsAgreeAgreement());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreedBeforeSkipsVideoAndDialogAndOpensMainWhereClosingThePrivacyUpdateLeaves() {
        AgreementSp.setAgreeAgreement();
        StartActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.videoView).getVisibility());
        Intent next = nextScreenAfterUpdateOffer(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the user who does not take the updated policy closes it: the agreement is withdrawn and the app closes
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(activity, UploadFileService.class),
                Robolectric.setupService(UploadFileService.class).onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppTesting.tap(privacyUpdate(), "关闭");
        assertFalse(AppTesting.latestPopupWindow().isShowing());
        assertFalse(AgreementSp.getIsAgreeAgreement());
        assertTrue(main.isFinishing());
    }
}
