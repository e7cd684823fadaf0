/*
 * Stand-in for BasePopup's BasePopupWindow (razerdp.basepopup), which the registry does not serve.
 * It wraps a full-screen android.widget.PopupWindow over the activity: a dimmed background layer
 * with the content view of setContentView(int) on it, centered unless the layout's
 * layout_gravity says otherwise. onViewCreated runs right after the content is inflated. A touch
 * on the background dismisses it (unless setOutSideDismiss(false)), so does the back key (unless
 * setBackPressEnable(false)). onDestroy runs when the host activity is destroyed.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePopupWindow {
    private static final int DEFAULT_BACKGROUND_COLOR = 0x80000000;

    private final Context context;
    private final Activity activity;
    private final FrameLayout rootView;
    private final ContentWindow window;
    private View contentView;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.activity = findActivity(context);
        BasePopupSDK.setApplication((Application) context.getApplicationContext());
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        rootView.setOnTouchListener(this::onBackgroundTouch);
        window = new ContentWindow(rootView);
        window.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        dismiss();
                        onDestroy();
                    }
                }
            });
        }
    }

    /** Inflates the layout as the content of the popup, then calls onViewCreated with it. */
    public void setContentView(int layoutResId) {
        rootView.removeAllViews();
        contentView = LayoutInflater.from(context).inflate(layoutResId, rootView, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER;
        }
        rootView.addView(contentView, params);
        onViewCreated(contentView);
    }

    public void onViewCreated(View contentView) {
    }

    public void onDestroy() {
    }

    public Context getContext() {
        return context;
    }

    /** The color of the layer behind the content. */
    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /** Shows the popup over the whole window of the activity. */
    public void showPopupWindow() {
        if (!window.isShowing()) {
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.close();
        }
    }

    private boolean onBackgroundTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && outSideDismiss && !isInContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isInContent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return contentView != null && x >= contentView.getLeft() && x < contentView.getRight()
                && y >= contentView.getTop() && y < contentView.getBottom();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * The PopupWindow itself calls dismiss() only for the back key (it fills the screen, so there
     * is no outside); the popup's own dismissals go through close().
     */
    private final class ContentWindow extends PopupWindow {
        ContentWindow(View view) {
            super(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        @Override
        public void dismiss() {
            if (backPressEnable) {
                close();
            }
        }

        void close() {
            super.dismiss();
        }
    }
}
