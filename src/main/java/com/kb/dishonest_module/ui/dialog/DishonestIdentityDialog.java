/* Missing from the first commit; written from its users: DishonestRecordGroupFragment. */
package com.kb.dishonest_module.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.DialogDishonestIdentityBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

/**
 * Asks for the identity number of the person whose dishonesty records are looked up. The query
 * button hands a valid number to the callback, which decides when to close the dialog; the close
 * button only closes it.
 */
public class DishonestIdentityDialog extends CenterPopupView {

    private DialogDishonestIdentityBinding binding;
    private ICallback callback;

    public DishonestIdentityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dishonest_identity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogDishonestIdentityBinding.bind(getPopupImplView());
        binding.tvCloseBtn.setOnClickListener(v -> dismiss());
        binding.tvQueryBtn.setOnClickListener(v -> query());
    }

    private void query() {
        String identityId = binding.etIdentity.getText() != null ? binding.etIdentity.getText().toString().trim() : "";
        if (identityId.isEmpty()) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (!LazyUtils.checkIdentity(identityId)) {
            ToastUtil.showToast("身份证号不合法");
            return;
        }
        if (callback != null) {
            callback.onQuery(this, identityId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public interface ICallback {
        /**
         * A valid identity number was entered and the query button pressed.
         */
        void onQuery(DishonestIdentityDialog dialog, String identityId);
    }
}
