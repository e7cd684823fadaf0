/*
 * A TextView that animates trailing dots after a base text. A main-looper Handler re-posts itself
 * every mDotInterval ms, and on each tick it rebuilds the text as the base plus mDotCount dots.
 * The setText override keeps the base text from picking up the dots, and stopping or detaching
 * removes every pending message.
 */
package com.selvelio.aiassistant.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;

/**
 * 带实时刷新效果的点点点 TextView
 * 效果：
 * · 生成中
 * · 生成中.
 * · 生成中..
 * · 生成中...
 */
public class DotLoadingTextView extends AppCompatTextView {
    private int mDotInterval = 300; // 默认300ms一个点
    private int mDotCount = 0;
    private int mMaxDotCount = 3;
    private CharSequence mOriginalText;
    private boolean isRunning = false;
    /**
     * The handler holds only a weak reference to the view, so a queued delayed message does not
     * keep a detached view alive.
     */
    private final LoadingHandler mHandler = new LoadingHandler(this);

    public DotLoadingTextView(Context context) {
        super(context);
        init();
    }

    public DotLoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DotLoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Captures whatever text the view holds when construction finishes as the base for the
        // dots.
        mOriginalText = getText(); // 初始化原始文本
    }

    /**
     * 启动点点点动画
     */
    public void startDotAnimation() {
        // Ignores repeat starts so a second call cannot queue a parallel chain of ticks that would
        // double the speed.
        if (!isRunning) {
            isRunning = true;
            mDotCount = 0;
            mHandler.removeCallbacksAndMessages(null); // 清除可能存在的旧消息
            // The first tick runs at once and moves mDotCount from 0 to 1, so one dot appears
            // immediately.
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 停止点点点动画
     */
    public void stopDotAnimation() {
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置点动画间隔（毫秒）
     */
    public void setDotInterval(int ms) {
        // Takes effect from the next scheduled tick, because each tick reads the interval when it
        // re-posts.
        mDotInterval = ms;
    }

    /**
     * 设置点的最大数量
     */
    public void setMaxDotCount(int count) {
        // Zero or negative counts are ignored; the modulo in the handler needs mMaxDotCount + 1 to
        // be at least 2 to cycle.
        if (count > 0) {
            mMaxDotCount = count;
        }
    }

    /**
     * 安全地设置原始文本（避免与动画冲突）
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // The handler's own setText calls arrive here while running; skipping them keeps the
        // dotted text from becoming the new base. Text set from outside during the animation is
        // shown only until the next tick overwrites it.
        if (!isRunning) { // 只在非动画状态更新原始文本
            mOriginalText = text;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing isRunning as well lets a later startDotAnimation begin a fresh chain.
        isRunning = false;
        mHandler.removeCallbacksAndMessages(null); // 防止内存泄漏
    }

    /**
     * 设置原始文本
     */
    public void setOriginalText(CharSequence text) {
        // Use this to change the base while the animation is running, since setText does not
        // update it then.
        mOriginalText = text;
    }

    private static class LoadingHandler extends Handler {
        private final WeakReference<DotLoadingTextView> ref;
        private final StringBuilder sb = new StringBuilder();

        public LoadingHandler(DotLoadingTextView view) {
            super(Looper.getMainLooper()); // 指定主线程Looper
            ref = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            DotLoadingTextView view = ref.get();
            // Drops the tick once the view is collected or stopped, which also ends the re-posting
            // chain.
            if (view == null || !view.isRunning) return;

            // 计算新的点数量（0到max之间循环）
            view.mDotCount = (view.mDotCount + 1) % (view.mMaxDotCount + 1);

            // 构建带点的文本
            sb.setLength(0); // 清空缓存
            sb.append(view.mOriginalText);
            for (int i = 0; i < view.mDotCount; i++) {
                sb.append('.');
            }
            // Goes through the overridden setText, which leaves mOriginalText untouched because
            // isRunning is true.
            view.setText(sb.toString());

            // 继续发送下一个消息
            sendEmptyMessageDelayed(0, view.mDotInterval);
        }
    }
}
