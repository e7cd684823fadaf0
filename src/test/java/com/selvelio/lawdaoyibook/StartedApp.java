/*
 * Brings the app up to its main screen as a user first meets it: it starts the app, waits for the
 * popup announcing the updated agreement and privacy policy, ticks the agreement box, taps agree,
 * and fails if the popup is still open afterwards.
 */
package com.selvelio.lawdaoyibook;

import static com.selvelio.lawdaoyibook.AppTesting.texts;
import static com.selvelio.lawdaoyibook.AppTesting.waitUntil;

import android.app.Application;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.selvelio.lawdaoyibook.ui.main.MainActivity;

import org.robolectric.Shadows;

/** The app's start as a user meets it: the main screen, once its popup of the server's updated privacy policy is agreed to. */
public final class StartedApp {
    private StartedApp() {
    }

    public static MainActivity mainScreen() {
        MainActivity main = AppTesting.startApp();
        Application app = ApplicationProvider.getApplicationContext();
        // Polls until the latest popup is showing and its texts, joined into one string, contain
        // the update notice.
        waitUntil("the privacy update", () -> {
            PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing()
                    && String.join("", texts(popup.getContentView())).contains("我们更新了用户协议与隐私政策");
        });
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        // The agreement box is ticked first and agree tapped second; a popup still showing after
        // both means agreeing failed.
        AppTesting.tap(popup.getContentView(), "我已阅读并同意");
        AppTesting.tap(popup.getContentView(), "同意");
        if (popup.isShowing()) {
            throw new AssertionError("the privacy update stayed open");
        }
        return main;
    }
}
