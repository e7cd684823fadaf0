/*
 * Fills the inflated header's container with one text row per cited law. Each row reports its list
 * position to the listener held when it is tapped, so the listener can be set before or after the
 * rows are built.
 */
package com.selvelio.cpws_module.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.selvelio.cpws_module.databinding.CpwsCitingLawHeadBinding;
import com.selvelio.cpws_module.databinding.ItemCitedLawBinding;
import com.selvelio.cpws_module.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Header of the document detail listing the laws the judgment cites, one row each; tapping a
 * row reports its index.
 */
public class CpwsHeadCitingLawView extends LinearLayout {

    private final CpwsCitingLawHeadBinding binding;
    private OnItemClickListener itemClickListener;

    public CpwsHeadCitingLawView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        binding = CpwsCitingLawHeadBinding.inflate(LayoutInflater.from(context), this);
    }

    public void createCitingLawItem(List<String> lawList) {
        // Removes earlier rows so a rebuild does not append to them.
        binding.flexboxLaw.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A null list throws here; an empty list leaves the header with no rows.
        for (int i = 0; i < lawList.size(); i++) {
            ItemCitedLawBinding itemBinding = ItemCitedLawBinding.inflate(inflater, binding.flexboxLaw, true);
            itemBinding.tvCitedLaw.setText(lawList.get(i));
            // Captured per row, so tapping the third law reports 2 no matter when the tap happens.
            final int index = i;
            itemBinding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            });
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
