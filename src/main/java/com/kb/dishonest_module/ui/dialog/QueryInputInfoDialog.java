/* Missing from the first commit; written from its users: CheckKeywordIsNameHandler2. */
package com.kb.dishonest_module.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.dishonest_module.R;
import com.kb.dishonest_module.databinding.DialogQueryInputInfoBinding;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

/**
 * Offers a dishonesty query for a searched name: the user adds the identity number and, when
 * shown, a company name. The ignore button reports an empty identity (the search goes on as
 * usual); the query button reports a valid identity number. The callback decides when to close.
 */
public class QueryInputInfoDialog extends BottomPopupView2 {

    private DialogQueryInputInfoBinding binding;
    private ICallback callback;
    private boolean showCompany;

    public QueryInputInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_query_input_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogQueryInputInfoBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        binding.btnIgnore.setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(null, getText(binding.etCompany));
            }
        });
        binding.btnQuery.setOnClickListener(v -> query());
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        binding.etCompany.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    }

    private void query() {
        String identity = getText(binding.etIdentity);
        if (identity.isEmpty()) {
            ToastUtil.showToast("请输入身份证号");
            return;
        }
        if (!LazyUtils.checkIdentity(identity)) {
            ToastUtil.showToast("身份证号不合法");
            return;
        }
        if (callback != null) {
            callback.onResult(identity, showCompany ? getText(binding.etCompany) : "");
        }
    }

    private static String getText(EditText editText) {
        return editText.getText() != null ? editText.getText().toString().trim() : "";
    }

    /**
     * Empties both inputs, so the next keyword starts blank.
     */
    public void clearInput() {
        if (binding != null) {
            binding.etIdentity.setText("");
            binding.etCompany.setText("");
        }
    }

    /**
     * Whether the company input is offered; applied when the dialog is shown.
     */
    public void setShowCompany(boolean showCompany) {
        this.showCompany = showCompany;
        if (binding != null) {
            binding.etCompany.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        }
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        callback = null;
    }

    public interface ICallback {
        /**
         * identity is null or empty when the user chose to ignore the query.
         */
        void onResult(String identity, String company);
    }
}
