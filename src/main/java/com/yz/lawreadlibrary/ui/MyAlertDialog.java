/*
 * A bottom-anchored action sheet for one ItemContent, offering share, copy all, copy several, copy
 * this item and mark, plus a cancel button that just dismisses. The Builder inflates the layout
 * and wires every button in its constructor. Each action hands the dialog to the
 * OnItemClickCallback so the caller can dismiss it. The callback field is read only at tap time,
 * so setCallBack must run before any action is tapped; createDialog then returns the ready dialog.
 */
package com.yz.lawreadlibrary.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yz.lawreadlibrary.R;
import com.yz.lawreadlibrary.bean.ItemContent;

public class MyAlertDialog extends Dialog {


    /**
     * The constructor is private, so dialogs are made only through Builder.
     */
    private MyAlertDialog(Context context) {
        super(context, R.style.AlphaDialog1);
    }

    public static class Builder {
        private MyAlertDialog mDialog;
        private View mLayout;
        private TextView txt_share;
        private ImageView txt_cancel;
        private TextView txt_copy_all;
        private TextView txt_copys;
        private TextView txt_copy;
        private TextView txt_market;
        private ItemContent itemContent;
        private OnItemClickCallback callback;

        public Builder(Context context, ItemContent itemContent) {
            mDialog = new MyAlertDialog(context);
            this.itemContent = itemContent;
            mLayout = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.my_alert_dialog, null, false);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the content's
            // height.
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(-1, -2));
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            txt_cancel = mLayout.findViewById(R.id.txt_cancel);
            txt_share = mLayout.findViewById(R.id.txt_share);
            txt_copy_all = mLayout.findViewById(R.id.txt_copy_all);
            txt_copys = mLayout.findViewById(R.id.txt_copys);
            txt_copy = mLayout.findViewById(R.id.txt_copy);
            txt_market = mLayout.findViewById(R.id.txt_market);
            txt_cancel.setOnClickListener(v -> mDialog.dismiss());
            // Share passes only the item's text, while copy and mark pass the whole ItemContent.
            // The copy-all and copy-several actions pass just the dialog, leaving the choice of
            // text to the callback.
            txt_share.setOnClickListener(view -> callback.shareWX(mDialog, itemContent.getItemContent()));
            txt_copy_all.setOnClickListener(v -> callback.copyAll(mDialog));
            txt_copys.setOnClickListener(v -> callback.copyItems(mDialog));
            txt_copy.setOnClickListener(v -> callback.copyItem(mDialog, itemContent));
            txt_market.setOnClickListener(v -> callback.addMarket(mDialog, itemContent));
        }

        public Builder setCallBack(OnItemClickCallback callback) {
            this.callback = callback;
            return this;
        }

        public MyAlertDialog createDialog() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            // The back key cancels the dialog, but a touch outside does not.
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }
    }

    public interface OnItemClickCallback {
        void shareWX(MyAlertDialog myAlertDialog, String itemContent);

        void addMarket(MyAlertDialog myAlertDialog, ItemContent itemContent);

        void copyAll(MyAlertDialog myAlertDialog);

        void copyItems(MyAlertDialog myAlertDialog);

        void copyItem(MyAlertDialog myAlertDialog, ItemContent itemContent);
    }
}
