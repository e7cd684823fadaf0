/*
 * Centered popup with a title, a body text and one confirm button that closes it. The title and
 * content are read only in onCreate, so they must be set before the popup is shown. showDialog
 * fills both in: the body text comes from AppConfigInfoSp.
 */
package com.kb.vip_center.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.vip_center.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class VipTypeExplainDialog extends CenterPopupView {
    private String title;

    private String content;

    public VipTypeExplainDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_type_explain;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up by id in the inflated layout.
        TextView tvDialogTitle = findViewById(R.id.tvDialogTitle);
        TextView tvDialogContent = findViewById(R.id.tvDialogContent);
        findViewById(R.id.tvConfirmBtn).setOnClickListener(view -> {
            dismiss();
        });
        tvDialogTitle.setText(title);
        tvDialogContent.setText(content);
    }

    /**
     * Only takes effect if called before the popup is created.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds the popup and shows it. isDestroyOnDismiss(true) makes XPopup destroy it on close, so
     * each call creates a new instance.
     */
    public static void showDialog(Context context){
        VipTypeExplainDialog dialog = new VipTypeExplainDialog(context);
        dialog.setTitle("会员种类说明");
        dialog.setContent(AppConfigInfoSp.getVipTypeInstructions());
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .navigationBarColor(XPopup.getShadowBgColor())
                .asCustom(dialog)
                .show();
    }
}
