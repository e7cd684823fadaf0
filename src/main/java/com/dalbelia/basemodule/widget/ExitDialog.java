package com.dalbelia.basemodule.widget;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.dalbelia.basemodule.databinding.BaseDialogExitBinding;
import com.dalbelia.basemodule.dialog.BaseDialog;

/**
 * A dialog that asks before leaving the app: a message, a cancel button that closes the dialog and
 * an exit button that closes the dialog and all of the app's screens. Callers may change the texts
 * and replace the button actions.
 */
public class ExitDialog extends BaseDialog {
    private final BaseDialogExitBinding binding;

    public ExitDialog(Activity activity) {
        super(activity);
        binding = BaseDialogExitBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setGravity(Gravity.CENTER);
        binding.tvBtnCancel.setOnClickListener(v -> dismiss());
        binding.tvBtnExit.setOnClickListener(v -> {
            dismiss();
            activity.finishAffinity();
        });
    }

    public TextView getTvMessage() {
        return binding.tvMessage;
    }

    public TextView getTvBtnCancel() {
        return binding.tvBtnCancel;
    }

    public TextView getTvBtnExit() {
        return binding.tvBtnExit;
    }
}
