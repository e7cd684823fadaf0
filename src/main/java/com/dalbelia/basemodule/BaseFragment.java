package com.dalbelia.basemodule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalbelia.basemodule.dialog.LoadingDialog;
import com.dalbelia.basemodule.utils.ToastUtil;
import com.dalbelia.basemodule.widget.OnMultiClickListener;

/**
 * Base of the app's fragments. The view comes from getContentBindingView; once it is created,
 * init(view) runs, where a subclass sets up its views and data. Gives subclasses the host as
 * mContext/mActivity, a loading dialog, toasts and click listeners that drop repeated clicks
 * (routed to onViewMultiClick).
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected AppCompatActivity mActivity;

    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    /**
     * Creates the fragment's view.
     */
    public abstract View getContentBindingView(LayoutInflater inflater, ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getContentBindingView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Sets up the fragment once its view is made.
     */
    public void init(View view) {
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroyView();
    }

    public void showLoadView() {
        showLoadView(null);
    }

    /**
     * Shows the loading dialog with the message (a default one when null or empty); a dialog
     * already shown only changes its message. Ignored while the fragment has no view.
     */
    public void showLoadView(String msg) {
        if (getView() == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        if (msg == null || msg.isEmpty()) {
            loadingDialog.showLoadView();
        } else {
            loadingDialog.showLoadView(msg);
        }
    }

    public void hideLoadView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hideLoadView();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * A click listener that passes clicks to onViewMultiClick, dropping repeats within 500 ms.
     */
    public View.OnClickListener getOnClickListener() {
        return getOnClickListener(OnMultiClickListener.DEFAULT_INTERVAL_MS);
    }

    /**
     * A click listener that passes clicks to onViewMultiClick, dropping repeats within intervalMs.
     */
    public View.OnClickListener getOnClickListener(int intervalMs) {
        return new OnMultiClickListener(intervalMs) {
            @Override
            public void onMultiClick(View v) {
                onViewMultiClick(v);
            }
        };
    }

    protected void onViewMultiClick(View v) {
    }
}
