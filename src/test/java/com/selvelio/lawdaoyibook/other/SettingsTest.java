package com.selvelio.lawdaoyibook.other;

import static com.selvelio.lawdaoyibook.AppTesting.showingDialog;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.commonlibrary.utils.AppFilePathUtils;
import com.kb.currentlibrary.AgreementWebActivity;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.other.AboutActivity;
import com.selvelio.lawdaoyibook.ui.other.PrivacySetActivity;
import com.selvelio.lawdaoyibook.ui.other.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Settings, about, the agreement pages and the app update, reached from the app's start (tab 我的), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsTest {

    @Before
    public void start() {
        // No one is signed in here; tests that need a user sign in themselves.
        OtherTesting.freshStart();
    }

    /** Opens the page that the activity started last, as the system would, and checks what it loads. */
    private static WebView openAgreement(Activity from, String title, String url) {
        // This takes the activity started last, so it must follow the click that started the page.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AgreementWebActivity.class.getName(), next.getComponent().getClassName());
        AgreementWebActivity page = Robolectric.buildActivity(AgreementWebActivity.class, next).setup().get();
        assertEquals(title, ((TextView) page.findViewById(com.kb.baselibrary2.R.id.tv_bar_title)).getText().toString());
        WebView web = page.findViewById(com.kb.baselibrary2.R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(url, url.startsWith(AppTesting.startServer()));
        assertTrue(AppTesting.get(url).contains("<h1>" + title));
        return web;
    }

    /** The settings that the user centre's gear opens, from the app's start. */
    private static SettingsActivity openSettings() {
        MainActivity main = AppTesting.startApp();
        // userCentre settles first, so the gear click is not taken as a double click.
        OtherTesting.userCentre(main).findViewById(R.id.ivSetBtn).performClick();
        return AppTesting.open(main, SettingsActivity.class);
    }

    @Test
    public void settingsShowTheVersionAndOpenTheServersPages() {
        // Signing in first is what makes the logout button visible below.
        OtherTesting.signIn();
        SettingsActivity settings = openSettings();
        AppTesting.show("settings", settings.getWindow().getDecorView());
        assertEquals("当前版本：v1.0", ((TextView) settings.findViewById(R.id.tv_cur_version_name)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_logout_btn).getVisibility());

        AppTesting.tap(settings.getWindow().getDecorView(), "权限设置");
        PrivacySetActivity privacy = AppTesting.open(settings, PrivacySetActivity.class);
        AppTesting.show("privacy-settings", privacy.getWindow().getDecorView());
        // The list must match exactly, in order, so an extra or missing text on the page fails.
        assertEquals(List.of("权限设置", "允许" + privacy.getString(R.string.app_name) + "访问录音权限", "去设置"),
                texts(privacy.getWindow().getDecorView()));
        AppTesting.tap(privacy.findViewById(R.id.iv_back_btn));
        assertTrue(privacy.isFinishing());

        settings.findViewById(R.id.tv_geren_btn).performClick();
        // The expected URL is the personal information list entry of the stored config.
        openAgreement(settings, "个人信息收集清单", AppConfigInfoSp.getUserInfoManifest());

        // logging out asks first
        AppTesting.tap(settings.getWindow().getDecorView(), "退出登录");
        // The logout confirmation is a PopupWindow, not a dialog, so it is found through the
        // application's shadow.
        PopupWindow ask = shadowOf(settings.getApplication()).getLatestPopupWindow();
        AppTesting.show("logout", ask.getContentView().getRootView());
        assertTrue(texts(ask.getContentView()).containsAll(List.of("确定要退出登录吗？", "取消", "退出登录")));
        AppTesting.tap(ask.getContentView(), "退出登录");
        assertFalse(ask.isShowing());
        // Confirming clears the stored login info and hides the logout button.
        assertNull(LoginInfoSp.getLoginInfo());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout_btn).getVisibility());
    }

    @Test
    public void signedOutUserSeesNoAccountButtons() {
        // Built directly without signing in, so both account buttons must stay hidden.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout_btn).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logoff_btn).getVisibility());
    }

    @Test
    public void aboutShowsTheAppAndOpensTheAgreement() {
        MainActivity main = AppTesting.startApp();
        // 关于我们 is a row in the user centre's rvData list, tapped by its text.
        AppTesting.tap(OtherTesting.userCentre(main).findViewById(R.id.rvData), "关于我们");
        AboutActivity about = AppTesting.open(main, AboutActivity.class);
        AppTesting.show("about", about.getWindow().getDecorView());
        // The about page writes the version as v.1.0, unlike the settings page's 当前版本：v1.0.
        assertEquals("v.1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());

        assertTrue(texts(about.getWindow().getDecorView()).containsAll(List.of("关于我们", "《用户协议》", "《隐私政策》")));
        AppTesting.tap(about.getWindow().getDecorView(), "《用户协议》");
        openAgreement(about, "用户协议", AppConfigInfoSp.getYhxy());
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloaded() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.tv_update_app_btn).performClick();
        // the main screen's notice may show below it
        waitUntil("the update offer", () -> showingDialog() != null && showingDialog().findViewById(com.kb.commonlibrary.R.id.tvRightBtn) != null);
        View offer = showingDialog().getWindow().getDecorView();
        AppTesting.show("update-offer", offer);
        assertTrue(texts(offer).toString(), texts(offer).get(0).startsWith("发现新版本 1.1"));

        // The right button starts the download; the installer is started only after it completes,
        // so the test waits.
        offer.findViewById(com.kb.commonlibrary.R.id.tvRightBtn).performClick();
        waitUntil("the installer", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved in the update directory under the offered version's name.
        File apk = new File(AppFilePathUtils.getUpdateApkDir(settings), "1.1.apk");
        String offered = AppTesting.get(AppConfigInfoSp.getAppUpdateInfo().getDownloadPath());
        assertEquals(offered, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void sameVersionIsNotOffered() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PackageInfo installed = shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName());
        // Raises the installed package's version code before the check, so the server's offer no
        // longer counts as newer, as the toast asserted below shows.
        installed.setLongVersionCode(2);
        settings.findViewById(R.id.tv_update_app_btn).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(showingDialog());
    }

    @Test
    public void leavingWhileTheAppIsCopiedForSharingTakesItsLoadingAway() {
        // The controller is kept so the test can drive pause and stop itself.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // the copy of the app's package is still running when the user leaves
        RxJavaPlugins.setIoSchedulerHandler(io -> new TestScheduler());
        try {
            AppTesting.tap(settings.get().getWindow().getDecorView(), "分享应用");
            // The loading dialog is up while the copy is held on the scheduler.
            assertTrue(showingDialog() != null);
            settings.pause().stop();
            // Pausing and stopping the screen must dismiss the loading dialog even though the copy
            // never finished.
            assertNull(showingDialog());
        } finally {
            // Restores the default IO scheduler so later tests run their IO work normally.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
