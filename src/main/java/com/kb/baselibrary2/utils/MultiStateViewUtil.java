/* Missing from the first commit; written from its callers: switches a MultiStateView between its
 * states, filling a missing state with the library's default layout (multiply_*_layout), and sets
 * up the error view with its message and retry button. */
package com.kb.baselibrary2.utils;

import android.view.LayoutInflater;
import android.view.View;

import com.kb.baselibrary2.R;
import com.kb.baselibrary2.databinding.MultiplyEmptyLayoutBinding;
import com.kb.baselibrary2.databinding.MultiplyErrorLayoutBinding;
import com.kb.baselibrary2.databinding.MultiplyLoadingLayoutBinding;
import com.kennyc.view.MultiStateView;

public class MultiStateViewUtil {

    /** Shown by setNetErrorViewAndClick; the same wording as ErrorUtil's network message. */
    private static final String NET_ERROR_MSG = "无网络，请检查网络";

    private MultiStateViewUtil() {
    }

    /** Shows state, inflating the default layout first when the view has none for it. */
    public static void setState(MultiStateView stateView, MultiStateView.ViewState state) {
        if (stateView == null || state == null) {
            return;
        }
        ensureView(stateView, state);
        if (stateView.getViewState() != state) {
            stateView.setViewState(state);
        }
    }

    /** Shows the error state with the default message; the retry button calls listener. */
    public static void setErrorViewAndClick(MultiStateView stateView, View.OnClickListener listener) {
        if (stateView == null) {
            return;
        }
        showError(stateView, stateView.getContext().getString(R.string.multiply_error_layout_default_hint_content),
                listener);
    }

    /** Like setErrorViewAndClick, with a message telling the user the network is down. */
    public static void setNetErrorViewAndClick(MultiStateView stateView, View.OnClickListener listener) {
        if (stateView == null) {
            return;
        }
        showError(stateView, NET_ERROR_MSG, listener);
    }

    private static void showError(MultiStateView stateView, String msg, View.OnClickListener listener) {
        setState(stateView, MultiStateView.ViewState.ERROR);
        MultiplyErrorLayoutBinding binding =
                MultiplyErrorLayoutBinding.bind(stateView.getView(MultiStateView.ViewState.ERROR));
        binding.ivErrorIcon.setImageResource(R.mipmap.common_error_img);
        binding.tvErrorMsg.setText(msg);
        binding.ivErrorBackBtn.setVisibility(View.GONE);
        binding.tvErrorBtn.setText(R.string.multiply_error_layout_btn_retry);
        binding.tvErrorBtn.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        binding.tvErrorBtn.setOnClickListener(listener);
    }

    private static void ensureView(MultiStateView stateView, MultiStateView.ViewState state) {
        if (state == MultiStateView.ViewState.CONTENT || stateView.getView(state) != null) {
            return;
        }
        int layout;
        if (state == MultiStateView.ViewState.LOADING) {
            layout = R.layout.multiply_loading_layout;
        } else if (state == MultiStateView.ViewState.ERROR) {
            layout = R.layout.multiply_error_layout;
        } else {
            layout = R.layout.multiply_empty_layout;
        }
        View view = LayoutInflater.from(stateView.getContext()).inflate(layout, stateView, false);
        // A fresh view sits inside a page, so it shows no back button, and no action button until
        // a caller gives it a listener.
        if (state == MultiStateView.ViewState.ERROR) {
            MultiplyErrorLayoutBinding binding = MultiplyErrorLayoutBinding.bind(view);
            binding.ivErrorBackBtn.setVisibility(View.GONE);
            binding.tvErrorBtn.setVisibility(View.GONE);
        } else if (state == MultiStateView.ViewState.EMPTY) {
            MultiplyEmptyLayoutBinding binding = MultiplyEmptyLayoutBinding.bind(view);
            binding.ivEmptyBackBtn.setVisibility(View.GONE);
            binding.tvEmptyBtn.setVisibility(View.GONE);
        } else {
            MultiplyLoadingLayoutBinding.bind(view).ivLoadingBackBtn.setVisibility(View.GONE);
        }
        stateView.setViewForState(view, state);
    }
}
