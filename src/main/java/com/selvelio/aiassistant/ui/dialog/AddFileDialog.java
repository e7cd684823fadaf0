/*
 * Bubble popup attached to a view that offers camera, file and picture actions. onCreate styles
 * the bubble and sends clicks from all three buttons through one listener, which forwards them to
 * the Callback passed to setCallback. onDestroy clears the callback, after which a tap only
 * dismisses the popup.
 */
package com.selvelio.aiassistant.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.kb.baselibrary2.widget_listener.OnMultiClickListener;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.databinding.DialogAiAddFileBinding;

public class AddFileDialog extends BubbleAttachPopupView {

    private Callback callback;

    public AddFileDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback so the destroyed popup no longer holds a reference to its receiver.
        this.callback = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_add_file;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setBubbleBgColor(Color.WHITE);
        // Shadow and arrow sizes are given in dp and converted to pixels for the current screen
        // density.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 7.5f));
        setBubbleShadowColor(Color.parseColor("#26000000"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 15));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 11));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

        DialogAiAddFileBinding binding = DialogAiAddFileBinding.bind(getPopupImplView());
        // One listener serves all three buttons, which it tells apart by comparing the clicked
        // view with the binding's views.
        OnMultiClickListener clickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no callback a tap closes the popup; with a callback set, the popup stays
                // open and closing it is left to the callback.
                if (callback == null) {
                    dismiss();
                } else if (v == binding.tvCameraBtn) {
                    callback.onCamera();
                } else if (v == binding.tvSelectFileBtn) {
                    callback.onSelectFile();
                } else if (v == binding.tvSelectPictureBtn) {
                    callback.onSelectPicture();
                }
            }
        };
        binding.tvCameraBtn.setOnClickListener(clickListener);
        binding.tvSelectFileBtn.setOnClickListener(clickListener);
        binding.tvSelectPictureBtn.setOnClickListener(clickListener);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCamera();

        void onSelectFile();

        void onSelectPicture();
    }
}
