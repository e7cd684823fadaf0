/*
 * Bottom-aligned dialog that lists the permissions in permissionTips, one inflated row per tip
 * showing its name and description, in list order. The rows are built once in the constructor into
 * the llPermissionTip container of the dialog layout, which then becomes the content view.
 */
package com.dalbelia.basemodule.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalbelia.basemodule.R;
import com.dalbelia.basemodule.utils.PermissionUtils;

import java.util.List;

public class PermissionTipDialog extends BaseDialog {

    public PermissionTipDialog(Context context, List<PermissionUtils.PermissionTip> permissionTips) {
        super(context);
        initView(context, permissionTips);
    }

    private void initView(Context context, List<PermissionUtils.PermissionTip> permissionTips) {
        setGravity(Gravity.BOTTOM);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_permission_tip, null, false);
        LinearLayoutCompat llPermissionTip = view.findViewById(R.id.llPermissionTip);
        // Clears any children the layout declares so only the rows added below remain; an empty
        // list leaves the container empty.
        llPermissionTip.removeAllViews();
        for (PermissionUtils.PermissionTip permissionTip : permissionTips) {
            llPermissionTip.addView(createPermissionItem(context, permissionTip));
        }
        setContentView(view);
    }

    private View createPermissionItem(Context context, PermissionUtils.PermissionTip permissionTip) {
        // Inflated without a parent, so the row root's layout_ attributes are ignored and addView
        // gives it the container's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_permission_tip_item, null, false);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvDes = view.findViewById(R.id.tvDes);
        tvName.setText(permissionTip.getName());
        tvDes.setText(permissionTip.getDes());
        return view;
    }

    public interface PermissionListener {
        void requestPermission(boolean isGranted);
    }

}
