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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** The start of the app as a phone starts it: the launcher activity, its splash video, the config, the agreement, the first-run guide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        AppTesting.show("2-agreement", agreement.getWindow().getDecorView());
        // the config that the server computed is stored
        assertEquals(1, (int) AppConfigInfoSp.getAppConfigInfo().getCommonConfigInfo().getPolicyVersion());

        agreement.findViewById(R.id.tv_confirm_btn).performClick();
        Intent next = nextScreenAfterUpdateOffer(activity);
        assertEquals(StartGuidePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AgreementSp.getIsAgreeAgreement());
        assertTrue(App.sApp != null);

        // the guide: its splash opens the pages, which end on the VIP page with the server's prices
        StartGuidePageActivity splash = Robolectric.buildActivity(StartGuidePageActivity.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        GuidePayPointActivity guide = AppTesting.open(splash, GuidePayPointActivity.class);
        ViewPager2 pages = guide.findViewById(com.kb.guide_module.R.id.guidePageVp2);
        assertTrue(AppTesting.texts(guidePage(guide)).contains("海量文书，一库尽收"));
        clickOnPage(guide, com.kb.guide_module.R.id.tvNextBtn);
        waitUntil("the second page", () -> pages.getCurrentItem() == 1);
        assertTrue(AppTesting.texts(guidePage(guide)).contains("多维检索，快速定位"));
        clickOnPage(guide, com.kb.guide_module.R.id.tvNextBtn);
        waitUntil("the VIP page", () -> pages.getCurrentItem() == 2);
        // the server's regular prices less the new user's coupon
        waitUntil("the prices", () -> AppTesting.texts(guidePage(guide)).contains("78"));
        AppTesting.show("4-guide-vip", guide.getWindow().getDecorView());
        clickOnPage(guide, com.kb.guide_module.R.id.ivBackBtn);
        assertTrue(guide.isFinishing());

        // back on the start screen, which gets the guide's result (as a phone hands it when the guide closed): the main screen
        shadowOf(activity).receiveResult(next, shadowOf(splash).getResultCode(), shadowOf(splash).getResultIntent());
        // Robolectric hands a bound service's binder only when told it: the AI tab binds its upload service
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(activity, UploadFileService.class),
                Robolectric.setupService(UploadFileService.class).onBind(null));
        MainActivity main = AppTesting.open(activity, MainActivity.class);
        assertEquals(List.of("首页", "类案检索", "AI助手", "我的"), AppTesting.texts(main.findViewById(R.id.bottomNav)));
    }

    /** The guide's page that shows now. */
    private static View guidePage(FragmentActivity guide) {
        ViewPager2 pages = guide.findViewById(com.kb.guide_module.R.id.guidePageVp2);
        return guide.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem()).requireView();
    }

    private static void clickOnPage(FragmentActivity guide, int id) {
        // a person's taps are more than the app's double-tap guard apart
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        guidePage(guide).findViewById(id).performClick();
    }

    @Test
    public void refusingTheAgreementClosesTheSplash() throws Exception {
        StartActivity activity = launch();
        playSplashVideo(activity);
        waitUntil("the agreement dialog", () -> showingDialog() != null);

        showingDialog().findViewById(R.id.tv_cancel_btn).performClick();
        waitUntil("the splash to close", activity::isFinishing);
        assertFalse(AgreementSp.getIsAgreeAgreement());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreedBeforeSkipsVideoAndDialogAndOpensMain() {
        AgreementSp.setAgreeAgreement();
        StartActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.videoView).getVisibility());
        assertEquals(MainActivity.class.getName(), nextScreenAfterUpdateOffer(activity).getComponent().getClassName());
    }
}
