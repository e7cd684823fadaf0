package com.selvelio.cpws_module.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selvelio.cpws_module.databinding.CpwsContentTitleHeadBinding;

/**
 * Last header of the document detail: the heading of the document text that follows.
 */
public class CpwsHeadContentTitleView extends LinearLayout {

    public CpwsHeadContentTitleView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        CpwsContentTitleHeadBinding binding = CpwsContentTitleHeadBinding.inflate(LayoutInflater.from(context), this);
        binding.tvBaseInfo.setText("正文");
    }
}
