/*
 * Drives the app end to end under Robolectric against a local server. It checks sign-in from the
 * user-centre tab, the refresh of the stored user from the server, and deleting the account from
 * the settings screen. Each test reads results both from the texts on screen and from LoginInfoSp
 * and UserInfoUtils, and it asks the server again through UserInfoApiUtils to see what the server
 * now holds. Every test starts with nobody stored as signed in, and any RxJava scheduler handlers
 * a test installs are removed after it.
 */
package com.kb.vip_center;

import static com.selvelio.lawdaoyibook.AppTesting.showingDialog;
import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.sp.LoginInfoSp;
import com.kb.commonlibrary.utils.UserInfoUtils;
import com.kb.vip_center.api.UserInfoApiUtils;
import com.kb.vip_center.ui.activity.LoginActivity;
import com.selvelio.lawdaoyibook.AppTesting;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.ui.main.fragment.UserCenterFragment;
import com.selvelio.lawdaoyibook.ui.other.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Login from the user centre through the sign-in stand-in and the server, the user's info, and deleting the account from the settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LoginTest {

    /**
     * Runs before every test: clears the stored login, marks payments as unpaid and stores the
     * server's config again, so no test inherits another test's signed-in user.
     */
    @Before
    public void start() {
        VipTesting.freshStart();
    }

    @After
    public void resetRx() {
        // Only the deletion test installs scheduler handlers, but resetting after every test keeps
        // its TestScheduler from freezing the computation scheduler of later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void loginFromTheUserCentreShowsTheUserThere() {
        MainActivity main = AppTesting.startApp();
        AppTesting.tapTab(main, "我的");
        View centre = AppTesting.page(main, UserCenterFragment.class).requireView();
        // With nobody signed in, the centre shows the sign-in prompt, and the user-name label is
        // the button that opens the login screen.
        assertTrue(texts(centre).contains("登录/注册"));
        centre.findViewById(com.selvelio.lawdaoyibook.R.id.tvUserNameBtn).performClick();
        LoginActivity login = AppTesting.open(main, LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        AppTesting.show("login", screen);
        VipTesting.assertNoTextOverlaps(screen);

        AppTesting.tap(screen, "微信一键登录");
        // the agreement must be accepted first: nothing is sent
        assertEquals(login.getString(R.string.wxlogin_act_hint_read_agreement), ShadowToast.getTextOfLatestToast());
        // Still needing login shows that the tap without the agreement stored no user.
        assertTrue(UserInfoUtils.isNeedLogin());

        // The box is set directly rather than tapped, so it ends up ticked whatever its state was
        // before.
        login.<android.widget.CheckBox>findViewById(R.id.checkboxView).setChecked(true);
        AppTesting.tap(screen, "微信一键登录");
        // The wait ends when the login screen finishes itself, which happens after the server's
        // answer; the checks below then read the stored user.
        waitUntil("the login", login::isFinishing);
        assertEquals(login.getString(R.string.wxlogin_act_hint_loginSuccess), ShadowToast.getTextOfLatestToast());
        LoginBean user = LoginInfoSp.getLoginInfo();
        // The server made a new user for this code: a WeChat login that is not a member.
        assertTrue(UserInfoUtils.isWxLogin(user));
        assertFalse(UserInfoUtils.isVip(user, null));

        // back on the main screen: the user that the server returned, not a VIP
        VipTesting.comeBackTo(main);
        AppTesting.show("user-centre-logged-in", centre);
        // The ID label is built from the alias, not the userId, so the expected text is taken from
        // the stored user.
        assertTrue(texts(centre).toString(), texts(centre).containsAll(List.of("微信用户", "ID:" + user.getAlias(), "立即开通")));
        assertFalse(texts(centre).contains("登录/注册"));
    }

    @Test
    public void theUsersInfoIsRefreshedFromTheServerByTheStoredId() {
        LoginBean user = VipTesting.signIn();
        // userOnServer sends the stored user's id, which signIn has just saved.
        LoginBean refreshed = VipTesting.userOnServer();
        assertEquals(user.getUserId(), refreshed.getUserId());
        assertEquals(user.getOpenId(), refreshed.getOpenId());
        // The stored user holds 3 free law-detail uses, the count a new user starts with.
        assertEquals(3, LoginInfoSp.getLoginInfo().getLawDetailsFreeNum());
    }

    @Test
    public void deletingTheAccountFromTheSettingsLogsOutAndRemovesItOnTheServer() {
        LoginBean user = VipTesting.signIn();
        MainActivity main = AppTesting.startApp();
        AppTesting.tapTab(main, "我的");
        View centre = AppTesting.page(main, UserCenterFragment.class).requireView();
        // The centre shows this user's alias, so the stored login from signIn has reached the
        // screen before the settings open.
        assertTrue(texts(centre).contains("ID:" + user.getAlias()));
        centre.findViewById(com.selvelio.lawdaoyibook.R.id.ivSetBtn).performClick();
        SettingsActivity settings = AppTesting.open(main, SettingsActivity.class);

        TestScheduler clock = new TestScheduler();
        // The count-down ticks on the computation scheduler, so a TestScheduler there lets the
        // test move time by hand instead of waiting ten real seconds.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // the count-down subscribes on the io scheduler: run that at once, so that it starts before the clock moves
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        settings.findViewById(com.selvelio.lawdaoyibook.R.id.tv_logoff_btn).performClick();
        waitUntil("the delete dialog", () -> showingDialog() != null);
        View dialog = showingDialog().getWindow().getDecorView();
        View confirm = dialog.findViewById(R.id.tvConfirmBtn);
        // The first label appears only once the count-down's subscription has run, so the wait is
        // on 10s and not just on the dialog being shown.
        waitUntil("the count-down's start", () -> texts(dialog).contains("10s"));
        AppTesting.show("delete-account", dialog);
        assertTrue(texts(dialog).toString(), texts(dialog).containsAll(List.of("注销账号", "《注销须知》", "取消")));

        // the confirm button is locked for the first ten seconds
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // After three seconds the label reads 7s; the click below must then leave the dialog up
        // and the user still signed in.
        waitUntil("the count-down", () -> texts(dialog).contains("7s"));
        confirm.performClick();
        assertNotNull(showingDialog());
        assertTrue(UserInfoUtils.isWxLogin(LoginInfoSp.getLoginInfo()));

        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        // The TestScheduler ends the count-down, and the main looper is idled for the same seven
        // seconds so that delayed work on it also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // When unlocked, the button's text is exactly the bare label, with no seconds count.
        waitUntil("the unlocked button", () -> texts(dialog).contains("注销"));
        confirm.performClick();
        View logout = settings.findViewById(com.selvelio.lawdaoyibook.R.id.tv_logout_btn);
        // The logout button hides once the account is gone; that marks the end of the delete call,
        // and the stored login is then checked to be empty.
        waitUntil("the deletion", () -> logout.getVisibility() != View.VISIBLE);
        assertNull(LoginInfoSp.getLoginInfo());
        assertTrue(UserInfoUtils.isNeedLogin());

        // back on the main screen, nobody is signed in
        settings.finish();
        VipTesting.comeBackTo(main);
        assertTrue(texts(centre).contains("登录/注册"));

        // the server no longer knows the user: signing in again with the same code makes a new one
        AtomicReference<LoginBean> again = new AtomicReference<>();
        // The observer only keeps the answer and stores nothing, so the local login stays empty
        // while the new userId is compared with the old one.
        UserInfoApiUtils.wxLogin(AppTesting.owner(), user.getOpenId(), "", "", new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                again.set(data);
            }
        });
        waitUntil("signing in again", () -> again.get() != null);
        assertNotEquals(user.getUserId(), again.get().getUserId());
    }
}
