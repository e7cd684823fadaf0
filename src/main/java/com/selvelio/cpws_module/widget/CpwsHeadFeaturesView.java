package com.selvelio.cpws_module.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.selvelio.cpws_module.databinding.CpwsFeaturesHeadBinding;
import com.selvelio.cpws_module.entity.CpwsBean;
import com.dalbelia.basemodule.BaseConstants;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.List;

/**
 * First header of the document detail: the document title, a line of document type, case
 * numbers, case type, procedure and court, and the case features as tags.
 */
public class CpwsHeadFeaturesView extends LinearLayout {

    private final CpwsFeaturesHeadBinding binding;

    public CpwsHeadFeaturesView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        binding = CpwsFeaturesHeadBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * The title shows the current search keyword in red; the info line is hidden when the
     * document has none of its fields.
     */
    public void setTitleAndOtherInfo(CpwsBean data) {
        binding.tvTitle2.setText(LazyUtils.matcherSearchText(Color.parseColor("#E42210"), data.getTitle(),
                BaseConstants.searchKeyword));
        CharSequence otherInfo = getOtherInfo(data);
        binding.tvOtherInfo.setText(otherInfo);
        binding.tvOtherInfo.setVisibility(TextUtils.isEmpty(otherInfo) ? GONE : VISIBLE);
    }

    /**
     * One tag per non-blank feature; with none the tag area is hidden.
     */
    public void addFeatureTags(List<String> features) {
        FlexboxLayout flexbox = binding.flexboxFeatures;
        flexbox.removeAllViews();
        if (features != null) {
            for (String feature : features) {
                if (!TextUtils.isEmpty(feature) && !TextUtils.isEmpty(feature.trim())) {
                    flexbox.addView(createTag(feature.trim()));
                }
            }
        }
        flexbox.setVisibility(flexbox.getChildCount() > 0 ? VISIBLE : GONE);
    }

    private TextView createTag(String text) {
        int mainColor = ContextCompat.getColor(getContext(), com.dalbelia.basemodule.R.color.main_color);
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tag.setTextColor(mainColor);
        tag.setPadding(dp(8), dp(3), dp(8), dp(3));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(3));
        background.setStroke(Math.max(1, dp(0.5f)), mainColor);
        tag.setBackground(background);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, dp(8), dp(8));
        tag.setLayoutParams(params);
        return tag;
    }

    /**
     * Document type (in the main colour), case number, earlier case number, case type, procedure
     * and court, separated by tabs; null when all are blank.
     */
    private CharSequence getOtherInfo(CpwsBean data) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isNotBlank(data.getDoctype())) {
            builder.append(data.getDoctype());
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                            com.dalbelia.basemodule.R.color.main_color)), 0, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String[] others = {data.getCaseid(), data.getPrecaseid(), data.getCasetype(), data.getProcedure(),
                data.getCourt()};
        for (String other : others) {
            if (isNotBlank(other)) {
                if (builder.length() > 0) {
                    builder.append("\t");
                }
                builder.append(other);
            }
        }
        return builder.length() > 0 ? builder : null;
    }

    private static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty() && !"null".equals(value.trim());
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
