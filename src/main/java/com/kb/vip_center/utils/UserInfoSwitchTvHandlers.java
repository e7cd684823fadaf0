/*
 * Rotates a list of strings every five seconds for a TextSwitcher. setTextSwitcher installs slide
 * animations and makes this class the view factory, and setDataList resets the rotation to the
 * first entry. startFlipping posts a runnable that advances the index, hands out the next string
 * and posts itself again while flipping stays on. Each string is delivered only through ICallback;
 * this class never sets the switcher's text itself. onRelease cancels pending posts and drops the
 * list and handler.
 */
package com.kb.vip_center.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.vip_center.R;
import com.dalbelia.basemodule.utils.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息内容切换TextView
 */
public class UserInfoSwitchTvHandlers implements ICommonReleaseData, ViewSwitcher.ViewFactory {
    private final WeakReference<Activity> reference;
    /**
     * Milliseconds between two flips.
     */
    private static final int timeInterval = 5000;
    /**
     * Position of the entry last delivered. The runnable wraps it to 0 once it reaches the list
     * size.
     */
    private int index = 0;
    private boolean isFlipping = false;
    private Handler handler = new Handler();
    private List<String> dataList = new ArrayList<>();
    private ICallback callback;

    public UserInfoSwitchTvHandlers(Activity activity) {
        reference = new WeakReference<>(activity);
    }

    @Override
    public void onRelease() {
        reference.clear();
        // Removes every pending runnable and message, so no flip fires after release. The fields
        // nulled below end this object's use.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        dataList.clear();
        dataList = null;
        isFlipping = false;
    }

    /**
     * TextSwitcher配置
     * 必须在setFactory之前调用setInAnimation和setOutAnimation。
     * <p>
     * set content show animation and content disappear animation when flipping
     * must be called before setFactory
     */
    public void setTextSwitcher(TextSwitcher textSwitcher) {
        // Animations are loaded with the activity held at call time, so this must run while that
        // activity is alive.
        textSwitcher.setInAnimation(AnimationUtils.loadAnimation(reference.get(), R.anim.vertical_slide_in_bottom));
        textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(reference.get(), R.anim.vertical_slide_out_bottom));
        textSwitcher.setFactory(this);
    }

    /**
     * 设置TextSwitcher动画的视图
     */
    @Override
    public View makeView() {
        // Every view the switcher asks for is a single-line, 13sp, grey TextView spanning the full
        // width.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(reference.get());
        textView.setLayoutParams(lp);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setSingleLine();
        return textView;
    }

    /**
     * 开始滚动列表
     */
    public void startFlipping() {
        // With zero or one entry there is nothing to rotate, so nothing is posted. Removing first
        // keeps at most one pending runnable even when this is called repeatedly.
        if (dataList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, timeInterval);
        }
    }

    /**
     * 结束滚动列表
     */
    public void stopFlipping() {
        isFlipping = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * 设置推荐内容列表
     */
    public void setDataList(List<String> lst) {
        // Resetting index makes the first entry shown line up with index 0. If flipping is on, the
        // pending post continues with the new list.
        index = 0;
        dataList.clear();
        dataList.addAll(lst);
        String first = ListUtils.getFirst(dataList);
        if (first != null) {
            setText(first);
        } else {
            // Without a first entry there is nothing to show, so rotation stops.
            stopFlipping();
        }
    }

    //**********************************************用户VIP信息 --- 内容******************************************************
    private final Runnable runnable = () -> {
        // The flag lets stopFlipping end the cycle even when this run was already under way.
        if (isFlipping) {
            if (ListUtils.isNotNull(dataList)) {
                // With 3 entries, index goes 1, 2, 3, showing entries 1, 2 and then 3 % 3 = 0. At
                // 3 it resets to 0, so the next flip shows entry 1 again.
                index++;
                setText(dataList.get(index % dataList.size()));
                if (index == dataList.size()) {
                    index = 0;
                }
                // Posting again through startFlipping re-checks the size, so a list cut down to
                // one entry stops the cycle.
                startFlipping();
            }
        }
    };

    /**
     * 设置内容
     *
     * @param content 内容
     */
    private void setText(String content) {
        if (callback != null) {
            callback.onSetUserVipInfoContent(content);
        }
    }

    //***************************************回调********************************************
    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * 回调
     */
    public interface ICallback {
        /**
         * 设置用户VIP信息内容
         *
         * @param content 内容
         */
        void onSetUserVipInfoContent(String content);

    }
}
