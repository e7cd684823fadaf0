/* Missing from the first commit; written from its callers: gives a BaseQuickAdapter (BRVAH 3) the
 * view it shows while it has no items, built from the library's empty layouts. */
package com.kb.currentlibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.MultiplyEmpty2LayoutBinding;
import com.kb.baselibrary2.databinding.MultiplyEmptyLayoutBinding;

public class EmptyLayoutUtils {

    private EmptyLayoutUtils() {
    }

    /** The page-sized empty view with the default icon and message. */
    public static void setEmptyView(Context context, BaseQuickAdapter<?, ?> adapter) {
        setEmptyView(context, adapter, null, R.mipmap.common_empty_img01);
    }

    /** The page-sized empty view with the default icon and the given message. */
    public static void setEmptyView(Context context, BaseQuickAdapter<?, ?> adapter, String msg) {
        setEmptyView(context, adapter, msg, R.mipmap.common_empty_img01);
    }

    /**
     * The page-sized empty view (multiply_empty_layout) with the given message and icon; a null or
     * empty message keeps the default one. It has no back or action button.
     */
    public static void setEmptyView(Context context, BaseQuickAdapter<?, ?> adapter, String msg, int imgResId) {
        if (context == null || adapter == null) {
            return;
        }
        MultiplyEmptyLayoutBinding binding = MultiplyEmptyLayoutBinding.inflate(LayoutInflater.from(context));
        binding.emptyStatusBarView.setVisibility(View.GONE);
        binding.ivEmptyBackBtn.setVisibility(View.GONE);
        binding.tvEmptyBtn.setVisibility(View.GONE);
        binding.ivEmptyIcon.setImageResource(imgResId);
        binding.tvEmptyMsg.setText(TextUtils.isEmpty(msg)
                ? context.getString(R.string.multiply_empty_layout_default_hit) : msg);
        adapter.setEmptyView(fillWidth(binding.getRoot()));
    }

    /**
     * The small empty view (multiply_empty2_layout), for lists that take only part of a page: an
     * icon and the message.
     */
    public static void setEmptyLayout(Context context, BaseQuickAdapter<?, ?> adapter, String msg) {
        if (context == null || adapter == null) {
            return;
        }
        MultiplyEmpty2LayoutBinding binding = MultiplyEmpty2LayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvError.setText(TextUtils.isEmpty(msg)
                ? context.getString(R.string.multiply_empty_layout_default_hit) : msg);
        adapter.setEmptyView(fillWidth(binding.getRoot()));
    }

    /** Inflated without a parent the root has no layout params; the empty view spans the list. */
    private static View fillWidth(View root) {
        if (root.getLayoutParams() == null) {
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }
}
