/*
 * A ConstraintLayout that inflates its own layout into itself and shows a button text taken from
 * the vlv_msg XML attribute, or a built-in default when none is given. It also lets callers decide
 * whether an overlay view consumes touches. Every constructor ends in init, so binding is ready as
 * soon as construction returns.
 */
package com.kb.vip_center.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kb.vip_center.R;
import com.kb.vip_center.databinding.CustomVipLockViewLayoutBinding;

/**
 * 为非VIP，显示的
 */
public class CustomVipLockView extends ConstraintLayout {

    /**
     * Public so callers can reach the child views directly. It is assigned once in init and is
     * non-null after any constructor returns.
     */
    public CustomVipLockViewLayoutBinding binding;

    public CustomVipLockView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CustomVipLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomVipLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomVipLockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true, the layout's children are added to this view and inflate returns
        // this view as the root, so bind finds the children here.
        binding = CustomVipLockViewLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_vip_lock_view_layout, this, true));

        String msg = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomVipLockView);
            msg = typedArray.getString(R.styleable.CustomVipLockView_vlv_msg);
            // The TypedArray is released right after reading and must not be touched afterwards.
            typedArray.recycle();
        }
        // Covers both a view built in code (no attrs) and XML that omits vlv_msg.
        if (msg == null) {
            msg = "开通VIP成功解锁内容";
        }
        binding.tvVipLockBtn.setText(msg);
    }

    //true 拦截触摸事件 ； false 不拦截触摸事件
    public void setInterceptionTouchEvent(boolean interceptionTouchEvent) {
        // A listener that returns true consumes every touch on the overlay; false lets the
        // overlay's normal touch handling run. Each call replaces the previous listener.
        binding.viewTouchEventInterception.setOnTouchListener((v, event) -> interceptionTouchEvent);
    }
}
