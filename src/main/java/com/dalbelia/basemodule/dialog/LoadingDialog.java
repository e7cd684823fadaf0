/*
 * Loading dialog built on BaseDialog with one inflated layout whose message text is set before
 * each show. The one-argument constructor uses the Loading style and no animation, while the other
 * uses the default theme with the given animation. showLoadView sets the text then shows,
 * hideLoadView dismisses, and show() keeps it cancellable by back but not by outside touch.
 */
package com.dalbelia.basemodule.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalbelia.basemodule.R;

public class LoadingDialog extends BaseDialog {
    private TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context, R.style.Loading);
        init(context);
    }

    public LoadingDialog(Context context, InOutAnimation inOutAnimation) {
        super(context, inOutAnimation);
        init(context);
    }

    public void showLoadView() {
        showLoadView("加载中...");
    }

    public void showLoadView(String msg) {
        tvMessage.setText(msg);
        show();
    }

    public void hideLoadView() {
        dismiss();
    }

    /**
     * Called from both constructors, so tvMessage is set before any showLoadView call.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_loading, null, false);
        tvMessage = view.findViewById(R.id.tvMessage);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
