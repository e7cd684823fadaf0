package com.selvelio.lawdaoyibook;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.dalbelia.basemodule.request.BaseObserver;
import com.kb.commonlibrary.api.BaseDataApiUtils;
import com.kb.commonlibrary.entity.app_config.AppConfigInfoResult;
import com.selvelio.aiassistant.service.UploadFileService;
import com.selvelio.lawdaoyibook.ui.StartActivity;
import com.selvelio.lawdaoyibook.ui.main.MainActivity;
import com.selvelio.lawdaoyibook.utils.agreement.AgreementSp;
import com.yz.lawreadlibrary.manager.SpeakBookService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import lawserver.LawServer;

/** What the tests share: the server stand-in that the app is pointed at, waiting for the app's work, and reading a screen. */
public final class AppTesting {
    private static LawServer server;

    private AppTesting() {
    }

    /** Starts the server stand-in once, on a free port, and points the app's one server setting at it. */
    public static synchronized String startServer() {
        if (System.getProperty("law.server.url") == null) {
            try {
                server = new LawServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("law.server.url", server.url());
        }
        return System.getProperty("law.server.url");
    }

    /** A started owner for requests made outside a screen. */
    public static LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** Asks the server for the app's config, as the start does, and waits until the app stored it. */
    public static void storeServerConfig() {
        AtomicReference<AppConfigInfoResult> config = new AtomicReference<>();
        BaseDataApiUtils.queryConfigInfo(owner(), new BaseObserver<AppConfigInfoResult>() {
            @Override
            public void onSuccess(AppConfigInfoResult data) {
                config.set(data);
            }
        });
        waitUntil("the config", () -> config.get() != null);
    }

    /** The body of a GET of the URL, as text. */
    public static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError("GET " + url, e);
        }
    }

    /** Turns a switch of the server's config (as its back office does) and stores the config as the start does. */
    public static void configSwitch(String name, boolean on) {
        get(startServer() + "law_page/stand-in/configSwitch?name=" + name + "&on=" + on);
        storeServerConfig();
    }

    /**
     * Starts the app as a phone does for a user who agreed before: the launcher activity, the server's config,
     * the update offer put off, and the main screen that the start opens.
     */
    public static MainActivity startApp() {
        startServer();
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric hands a bound service's binder only when told it: the AI tab binds its upload service.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadFileService.class),
                Robolectric.setupService(UploadFileService.class).onBind(null));
        AgreementSp.setAgreeAgreement();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil("the update offer", () -> showingDialog() != null && showingDialog().findViewById(com.kb.commonlibrary.R.id.tvLeftBtn) != null);
        showingDialog().findViewById(com.kb.commonlibrary.R.id.tvLeftBtn).performClick();
        waitUntil("the main screen", () -> Shadows.shadowOf(start).peekNextStartedActivity() != null);
        return open(start, MainActivity.class);
    }

    /** Android's speech engine as Robolectric hosts it: Chinese available, and the reader's speech service bound. */
    public static void hostSpeechService() {
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.CHINA);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SpeakBookService.class),
                Robolectric.buildService(SpeakBookService.class).create().get().onBind(new Intent(app, SpeakBookService.class)));
    }

    /** Opens the screen that the activity started last, as the system would, and takes it off the list. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The main screen's page of the given type. */
    public static <T> T page(FragmentActivity activity, Class<T> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the main screen's bottom tab that reads the title. */
    public static void tapTab(MainActivity activity, String title) {
        tap(activity.findViewById(R.id.bottomNav), title);
    }

    /** Taps what shows the text (or, for an image, says it; for an empty field, its hint), as {@link #tap(View)} taps it. */
    public static void tap(View screen, String text) {
        View shown = shownView(screen, text, true);
        if (shown == null) {
            shown = shownView(screen, text, false);
        }
        if (shown == null) {
            throw new AssertionError("nothing shows " + text + ": the screen shows " + texts(screen));
        }
        tap(shown);
    }

    /**
     * Taps the view as a finger does: after the time that the app's double-tap guards wait for (a second at the most),
     * one frame drawn (so that what scrolls or slides, a list, a drawer, a tab strip, stands where the screen shows it),
     * then a touch at its middle, sent to its window. Fails if the view is not shown or its middle lies off its window
     * or outside what its parents show of it.
     */
    public static void tap(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = view.getRootView();
        drawFrame(window);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Rect shown = new Rect();
        boolean visible = view.isShown() && view.getGlobalVisibleRect(shown);
        if (!visible || !shown.contains((int) x, (int) y)) {
            throw new AssertionError(view + " " + texts(view) + " is not on the screen: its middle " + x + "," + y
                    + (visible ? " lies outside its shown part " + shown : " lies where none of it shows")
                    + ", in the window of " + window.getWidth() + "x" + window.getHeight());
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, action == MotionEvent.ACTION_DOWN ? now : now + 50, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Draws the window once, as the display does each frame: scrolls and drawers move on in their drawing, and Robolectric draws no frame itself. */
    public static boolean drawFrame(View window) {
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        return true;
    }

    /** The shown view whose text (an image's description, an empty field's hint) is the text, or null. */
    public static View find(View screen, String text) {
        return shownView(screen, text, true);
    }

    private static View shownView(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim()
                : view.getContentDescription() != null ? view.getContentDescription().toString() : "";
        if (view instanceof TextView && shown.isEmpty() && ((TextView) view).getHint() != null) {
            shown = ((TextView) view).getHint().toString();
        }
        if (exact ? shown.equals(text) : shown.contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shownView(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (the app's requests answer on it from other threads) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits as waitUntil does; on a time-out draws the screen to target/screens/failed-WHAT.png and tells what it shows. */
    public static void await(String what, View screen, BooleanSupplier condition) {
        try {
            waitUntil(what, condition);
        } catch (AssertionError e) {
            show("failed-" + what.replace(' ', '-'), screen);
            throw new AssertionError(what + ": the screen shows " + texts(screen), e);
        }
    }

    /** The dialog (or popup) shown last, if it is still showing. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The popup window shown last, showing or not, or null. */
    public static android.widget.PopupWindow latestPopupWindow() {
        return Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
    }

    /** The content of the popup window (a panel, sheet or picker) shown last, which must still be showing. */
    public static View latestPopup() {
        android.widget.PopupWindow popup = latestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup window is showing");
        }
        ShadowLooper.idleMainLooper();
        return popup.getContentView();
    }

    /** The texts that a person sees on the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints what the screen shows and draws it to target/screens/NAME.png. */
    public static void show(String name, View root) {
        System.out.println("== " + name + " ==");
        for (String text : texts(root)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
