/*
 * Cycles a list of strings every five seconds and hands each one to ICallback. It also supplies
 * the TextViews and slide animations for a TextSwitcher. setDataList loads the list and reports
 * the first item at once. startFlipping posts a runnable that moves to the next item and posts
 * itself again while isFlipping is true. onRelease removes pending callbacks and nulls the handler
 * and list.
 */
package com.selvelio.lawdaoyibook.handler;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.selvelio.lawdaoyibook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页会员信息 动画封装类
 */
public class UserInfoSwitchTvHandler implements ICommonReleaseData, ViewSwitcher.ViewFactory {
    /**
     * Delay between items, in milliseconds.
     */
    private static final int timeInterval = 5_000;
    private ICallback callback;

    private int index = 0;

    private boolean isFlipping = false;

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so rotation runs
     * on that thread.
     */
    private Handler handler = new Handler();

    private List<String> dataList = new ArrayList<>();

    private final WeakReference<Activity> reference;

    public UserInfoSwitchTvHandler(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    @Override
    public void onRelease() {
        reference.clear();

        handler.removeCallbacksAndMessages(null);
        handler = null;

        dataList.clear();
        dataList = null;

        isFlipping = false;
    }

    public void setTextSwitcher(TextSwitcher textSwitcher) {
        // Animations are loaded through the weakly held activity and slide text vertically in and
        // out.
        textSwitcher.setInAnimation(AnimationUtils.loadAnimation(reference.get(), R.anim.vertical_slide_in_bottom));
        textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(reference.get(), R.anim.vertical_slide_out_bottom));
        textSwitcher.setFactory(this);
    }

    @Override
    public View makeView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Each switcher view is full width, white, 12sp and single-line.
        TextView textView = new TextView(reference.get());
        textView.setLayoutParams(params);
        textView.setTextSize(12);
        textView.setTextColor(Color.WHITE);
        textView.setSingleLine();

        return textView;
    }

    public void startFlipping() {
        // Lists of zero or one item never rotate.
        if (dataList.size() <= 1) return;
        // Removing before posting keeps at most one pending runnable, so repeated calls do not
        // speed up rotation.
        handler.removeCallbacks(runnable);
        isFlipping = true;
        handler.postDelayed(runnable, timeInterval);
    }

    public void stopFlipping() {
        isFlipping = false;
        handler.removeCallbacks(runnable);
    }


    private final Runnable runnable = () -> {
        if (isFlipping) {
            if (ListUtils.isNotNull(dataList)) {
                // Pre-increment then modulo: with 3 items and index 0, the runnable reports items
                // 1 and 2. On the third tick index is 3, so 3 % 3 reports item 0 and index is
                // reset to 0.
                int newIndex = ++index % dataList.size();
                setText(dataList.get(newIndex));

                if (index == dataList.size()) {
                    index = 0;
                }
                // Reschedules the next tick; this stops on its own if the list has shrunk to one
                // item.
                startFlipping();
            }
        }
    };

    //刷新数据
    public void setDataList(List<String> data) {

        // Restarts at item 0, which is reported immediately. Rotation is not started here, so
        // startFlipping must follow, and an empty list stops flipping.
        index = 0;
        dataList.clear();
        dataList.addAll(data);
        String firstData = ListUtils.getFirst(dataList);
        if (firstData != null)
            setText(firstData);
        else
            stopFlipping();
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Only forwards the text to the callback; the TextSwitcher is not updated directly.
     */
    private void setText(String txt) {
        if (callback != null) {
            callback.onSetUserVipInfoContent(txt);
        }
    }

    public interface ICallback {
        // 文本内容发生改变时调用
        void onSetUserVipInfoContent(String txt);
    }

}
