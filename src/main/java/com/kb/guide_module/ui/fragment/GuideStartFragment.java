/*
 * Shows one static guide page. newInstance packs an image resource and a text into the fragment
 * arguments, and onCreate reads them back into fields. init then binds them to the views and
 * forwards the next button to the shared callback.
 */
package com.kb.guide_module.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.kb.baselibrary2.utils.DisplayUtil;
import com.kb.guide_module.databinding.FragmentGuideStartBinding;

public class GuideStartFragment extends BaseGuideFragment<FragmentGuideStartBinding> {
    private static final String KEY_PARAMS1 = "prams1";
    private static final String KEY_PARAMS2 = "prams2";

    private int imgResId;
    private String value;


    /**
     * Values travel in the arguments Bundle rather than a constructor, so a fragment that the
     * system recreates gets the same image and text again.
     */
    public static GuideStartFragment newInstance(@DrawableRes int resId, String value) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PARAMS1, resId);
        bundle.putString(KEY_PARAMS2, value);
        GuideStartFragment fragment = new GuideStartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imgResId = getArguments().getInt(KEY_PARAMS1);
            value = getArguments().getString(KEY_PARAMS2);
        }
    }

    @Override
    public void init(View view) {
        super.init(view);
        binding.ivImg.setImageResource(imgResId);

        binding.tvValue.setText(value);

        // Adds 12dp, converted to pixels for this device, as extra line spacing and keeps the
        // existing multiplier.
        binding.tvValue.setLineSpacing(DisplayUtil.dip2px(requireContext(), 12), binding.tvValue.getLineSpacingMultiplier());

        binding.tvNextBtn.setOnClickListener(v -> {
            // With no callback set, the tap does nothing.
            if (callback != null) {
                callback.onNext();
            }
        });
    }
}
