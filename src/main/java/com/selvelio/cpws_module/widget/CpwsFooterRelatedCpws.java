/*
 * Builds a titled, vertical block from an inflated layout and appends one row per related document
 * into that layout's container. Each row's click passes its own data object to the callback held
 * when the tap happens.
 */
package com.selvelio.cpws_module.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selvelio.cpws_module.databinding.CpwsFooterCpwsBinding;
import com.selvelio.cpws_module.databinding.ItemCpwsRelevantBinding;
import com.selvelio.cpws_module.entity.RelatedCpwsResult;

import java.util.List;

/**
 * Footer of the document detail: a titled group of related documents ("关联判决文书",
 * "同案由同法官判决文书"); tapping one hands it to the callback.
 */
public class CpwsFooterRelatedCpws extends LinearLayout {

    private final CpwsFooterCpwsBinding binding;
    /**
     * May stay null or be set after rows exist, because each click reads the field at tap time
     * rather than capturing it.
     */
    private ICallback callback;

    public CpwsFooterRelatedCpws(Context context, String title) {
        super(context);
        setOrientation(VERTICAL);
        binding = CpwsFooterCpwsBinding.inflate(LayoutInflater.from(context), this);
        binding.tvCpwsFooterTitle.setText(title);
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    /**
     * Adds one row per document, after any rows already added.
     */
    public void addRelatedCpwsItem(List<RelatedCpwsResult.Data> dataList) {
        // A null list adds nothing, and an empty one adds nothing either.
        if (dataList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (RelatedCpwsResult.Data data : dataList) {
            // The row attaches straight to flexboxCpws. Nothing is removed first, so a second call
            // with the same list shows each document twice.
            ItemCpwsRelevantBinding itemBinding = ItemCpwsRelevantBinding.inflate(inflater, binding.flexboxCpws, true);
            itemBinding.tvTitle.setText(data.getTitle());
            itemBinding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(data);
                }
            });
        }
    }

    public interface ICallback {
        void onItemClick(RelatedCpwsResult.Data data);
    }
}
