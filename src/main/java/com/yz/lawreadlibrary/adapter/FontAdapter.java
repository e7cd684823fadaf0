package com.yz.lawreadlibrary.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yz.lawreadlibrary.R;
import com.yz.lawreadlibrary.databinding.ItemFontDataBinding;

/**
 * Lists font names and shows the check icon only on the row whose layout position equals the index
 * passed to setSelectPos.
 */
public class FontAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private FontAdapter.OnItemClickListener mOnItemClickListener;
    private int selectPos = -1;
    ItemFontDataBinding binding;

    public FontAdapter() {
        super(R.layout.item_font_data);
    }

    public interface OnItemClickListener {
        void onItemClick(String content, int pos);
    }

    public void setOnItemClickListener(FontAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index. Rows already on screen keep their icon until they are bound again, so
     * the caller must refresh the list to show the change.
     */
    public void setSelectPos(int pos) {
        selectPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        binding = ItemFontDataBinding.bind(helper.itemView);
        binding.tvFont.setText(item);

        // The default of -1 matches no row, so nothing is checked until setSelectPos is called.
        if (helper.getLayoutPosition() == selectPos) {
            binding.ivGou.setVisibility(View.VISIBLE);

        } else {
            binding.ivGou.setVisibility(View.GONE);
        }
        // The position is read at tap time, not bind time. A listener must be set before any row
        // is tapped.
        binding.contentView.setOnClickListener(v -> mOnItemClickListener.onItemClick(item, helper.getLayoutPosition()));
    }
}
