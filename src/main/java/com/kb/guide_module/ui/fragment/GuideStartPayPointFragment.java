/*
 * Shows a guide page with an image and two texts, passed in through arguments the same way as the
 * plain start page. When the stored new VIP pay system switch is on, a row of three dots is shown,
 * and which dot gets dian_1_icon depends on the first text; otherwise the row is hidden. The next
 * button forwards to the shared callback.
 */
package com.kb.guide_module.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.kb.commonlibrary.sp.AppConfigInfoSp;
import com.kb.guide_module.R;
import com.kb.guide_module.databinding.FragmentGuidePayPointStartBinding;

/**
 *
 * @Describe：引导策略升级界面
 */

public class GuideStartPayPointFragment extends BaseGuideFragment<FragmentGuidePayPointStartBinding> {
    /**
     * The keys only need to be distinct within this fragment's own arguments Bundle.
     */
    private static final String KEY_PARAMS1 = "prams1";
    private static final String KEY_PARAMS2 = "prams2";
    private static final String KEY_PARAMS3 = "prams3";

    private int imgResId;
    private String value;
    private String value2;


    public static GuideStartPayPointFragment newInstance(@DrawableRes int resId, String value, String value2) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PARAMS1, resId);
        bundle.putString(KEY_PARAMS2, value);
        bundle.putString(KEY_PARAMS3, value2);
        GuideStartPayPointFragment fragment = new GuideStartPayPointFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imgResId = getArguments().getInt(KEY_PARAMS1);
            value = getArguments().getString(KEY_PARAMS2);
            value2 = getArguments().getString(KEY_PARAMS3);
        }
    }

    @Override
    public void init(View view) {
        super.init(view);
        binding.ivImg.setImageResource(imgResId);
        binding.tvValue.setText(value);
        binding.tvValue2.setText(value2);
        // The switch is read each time init runs, so the dot row reflects the stored value at the
        // moment the view is set up.
        if (AppConfigInfoSp.isNewVipPaySystemSwitch()){
            binding.dianLayout.setVisibility(View.VISIBLE);
            // The first text identifies the page. A match gives the first dot dian_1_icon; any
            // other text gives it to the second dot. The third dot gets dian_2_icon in both cases.
            if (value.equals("海量文书，一库尽收")){
                binding.ivDian1.setImageResource(R.mipmap.dian_1_icon);
                binding.ivDian2.setImageResource(R.mipmap.dian_2_icon);
                binding.ivDian3.setImageResource(R.mipmap.dian_2_icon);
            }else{
                binding.ivDian1.setImageResource(R.mipmap.dian_2_icon);
                binding.ivDian2.setImageResource(R.mipmap.dian_1_icon);
                binding.ivDian3.setImageResource(R.mipmap.dian_2_icon);
            }
        }else {
            binding.dianLayout.setVisibility(View.GONE);
        }
        binding.tvNextBtn.setOnClickListener(v -> {
            if (callback != null) {
                callback.onNext();
            }
        });
    }
}
