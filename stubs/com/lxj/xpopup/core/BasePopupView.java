/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which the registry does not serve.
 * The popup is a FrameLayout that fills a transparent full-screen android.app.Dialog over the
 * activity. It holds a content frame, into which the layout of getImplLayoutId() is inflated, and
 * paints the dim shadow around it. show() and dismiss() run the hooks that subclasses override
 * (onCreate once, then beforeShow, onShow, doAfterShow; beforeDismiss, onDismiss; onDestroy) and
 * honour the PopupInfo options that XPopup.Builder set. It is also a LifecycleOwner: CREATED after
 * the first show, RESUMED while shown, back to CREATED on dismiss and DESTROYED by destroy(), which
 * also runs when the host activity is destroyed.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final long ANIMATION_DURATION = 200;

    /** The options of this popup; XPopup.Builder.asCustom replaces the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };
    private Dialog dialog;
    private ContentFrame contentFrame;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean touchStartedOutside;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** A width above 0 replaces the width of the layout. */
    protected int getPopupWidth() {
        return 0;
    }

    /** A height above 0 replaces the height of the layout. */
    protected int getPopupHeight() {
        return 0;
    }

    /** A width above 0 limits the content; 0 or less means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** A height above 0 limits the content; 0 or less means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content frame sits in the popup; centered unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Creates the view shown in the content frame: by default the inflated getImplLayoutId(). */
    protected View createImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    ContentFrame createContentFrame() {
        return new ContentFrame(getContext());
    }

    /** Called on every show after the content exists and before the window appears. */
    protected void initPopupContent() {
    }

    /** Called once, at the first show (again at the next show after destroy()). */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** The content frame that holds the impl view. */
    protected FrameLayout getPopupContentView() {
        return contentFrame;
    }

    /** The view inflated from getImplLayoutId(). */
    protected View getPopupImplView() {
        return implView;
    }

    /** The activity that the popup's context belongs to, or null. */
    protected Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The bounds of popupInfo.atView in the coordinates of this popup, or null without atView. */
    protected Rect getAtViewRect() {
        View atView = popupInfo.atView;
        if (atView == null) {
            return null;
        }
        int[] atLocation = new int[2];
        int[] ownLocation = new int[2];
        atView.getLocationOnScreen(atLocation);
        getLocationOnScreen(ownLocation);
        int left = atLocation[0] - ownLocation[0];
        int top = atLocation[1] - ownLocation[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    /** Paints the dim layer; transparent when popupInfo.hasShadowBg is off. */
    protected void applyShadowBg(int color) {
        setBackgroundColor(color);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        boolean first = !created;
        if (first) {
            buildContent();
        }
        initPopupContent();
        if (dialog == null) {
            dialog = createDialog();
        }
        applyWindowOptions(dialog.getWindow());
        applyShadowBg(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        dialog.show();
        showing = true;
        if (first) {
            created = true;
            observeHost();
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        beforeShow();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        startShowAnimation();
        onShow();
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        contentFrame.animate().cancel();
        contentFrame.setAlpha(1f);
        contentFrame.setScaleX(1f);
        contentFrame.setScaleY(1f);
        dialog.dismiss();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) {
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Dismisses the popup and runs the runnable once it is gone. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    /** Dismisses the popup if shown, runs onDestroy and drops its content and window. */
    public void destroy() {
        if (showing) {
            dismiss();
        }
        if (!created) {
            return;
        }
        created = false;
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycle = new LifecycleRegistry(this);
        removeAllViews();
        contentFrame = null;
        implView = null;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartedOutside = !isInContent(event);
        } else if (action == MotionEvent.ACTION_UP && touchStartedOutside && !isInContent(event)
                && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private boolean isInContent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= contentFrame.getLeft() && x < contentFrame.getRight()
                && y >= contentFrame.getTop() && y < contentFrame.getBottom();
    }

    private void buildContent() {
        contentFrame = createContentFrame();
        contentFrame.maxWidth = getMaxWidth();
        contentFrame.maxHeight = getMaxHeight();
        implView = createImplView(contentFrame);
        ViewGroup.LayoutParams params = implView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
        contentFrame.addView(implView, params);
        addView(contentFrame, getContentLayoutParams());
    }

    @SuppressWarnings("deprecation")
    private Dialog createDialog() {
        Dialog popupDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (popupInfo.dismissOnBackPressed) {
                    BasePopupView.this.dismiss();
                }
            }
        };
        popupDialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return popupDialog;
    }

    private void applyWindowOptions(Window window) {
        if (popupInfo.navigationBarColor != 0) {
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(popupInfo.isLightStatusBar);
        controller.setAppearanceLightNavigationBars(popupInfo.isLightNavigationBar);
    }

    private void observeHost() {
        Activity activity = getActivity();
        if (activity instanceof LifecycleOwner) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
    }

    private void startShowAnimation() {
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            contentFrame.setAlpha(0f);
            contentFrame.setScaleX(0.85f);
            contentFrame.setScaleY(0.85f);
            contentFrame.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
        }
    }

    /** The frame around the impl view; it keeps the content within the maximum size. */
    static class ContentFrame extends FrameLayout {
        int maxWidth;
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int measureSpec, int max) {
            if (max <= 0) {
                return measureSpec;
            }
            int mode = MeasureSpec.getMode(measureSpec);
            int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(measureSpec), max);
            return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
