/*
 * Privacy screen for the microphone permission. Both the label and the status button open the
 * system permission page for RECORD_AUDIO. onResume re-reads the grant so the status text (已开启
 * when granted, 去设置 otherwise) is current after the user returns from that page.
 */
package com.selvelio.lawdaoyibook.ui.other;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.ActivitySetPrivacyBinding;
import com.dalbelia.basemodule.BaseViewBindingActivity;

/**
 * 隐私设置
 */
public class PrivacySetActivity extends BaseViewBindingActivity<ActivitySetPrivacyBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.ivBackBtn.setOnClickListener(view -> finish());
        // The label includes the app name from resources.
        binding.tvLvyin.setText("允许" + getString(R.string.app_name) + "访问录音权限");
        binding.tvLvyin.setOnClickListener(view -> XXPermissions.startPermissionActivity(this, new String[]{Permission.RECORD_AUDIO}));
        binding.tvAllow2.setOnClickListener(view ->  XXPermissions.startPermissionActivity(this, new String[]{Permission.RECORD_AUDIO}));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, because the grant can change while the system page is open.
        boolean granted = XXPermissions.isGrantedPermissions(this, Permission.RECORD_AUDIO);
        binding.tvAllow2.setText(granted ? "已开启" : "去设置");
    }
}
