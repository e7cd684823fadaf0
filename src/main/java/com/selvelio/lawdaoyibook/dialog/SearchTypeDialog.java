/*
 * Drops down a partial-shadow popup that lists string options in a four-column grid, with one item
 * highlighted as selected. Callers pass the options and the initial selection through setDataList,
 * and the callback through setCallback, before the popup is created. onCreate builds a
 * SingleSelectAdapter over the same dataList, applies the default selection and forwards every
 * tap. onDestroy drops the list and the callback.
 */
package com.selvelio.lawdaoyibook.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.kb.baselibrary2.utils.decoration.GridSpaceItemDecoration;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.su.baselibrary.adapter.SingleSelectAdapter;
import com.selvelio.lawdaoyibook.R;
import com.selvelio.lawdaoyibook.databinding.DialogSearchTypeListBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchTypeDialog extends PartShadowPopupView {

    /**
     * The adapter is built over this same list instance, so setDataList fills it in place instead
     * of replacing it.
     */
    private List<String> dataList = new ArrayList<>();
    private SingleSelectAdapter<String, BaseViewHolder> dataAdapter;
    private ICallback iCallback;

    private String defaultSelectItem;

    public interface ICallback {
        void onResult(SearchTypeDialog dialog, String item);
    }

    public SearchTypeDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dataList = null;
        this.iCallback = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search_type_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogSearchTypeListBinding binding = DialogSearchTypeListBinding.bind(getPopupImplView());

        this.dataAdapter = getAdapter();
        // Tapping the already-selected item skips the refresh but is still reported, so the
        // callback fires on every tap.
        this.dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            String sel = this.dataAdapter.getItem(position);
            if (!this.dataAdapter.isSelectItem(sel)) {
                this.dataAdapter.refreshItem(sel);
            }
            if (this.iCallback != null) {
                this.iCallback.onResult(this, sel);
            }
        });
        // Set before the adapter is attached, so the first bind already highlights the default.
        this.dataAdapter.setSelectItem(this.defaultSelectItem);

        // Four equal columns, with 10 spacing in both directions from the decoration.
        binding.rvSearchType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvSearchType.addItemDecoration(new GridSpaceItemDecoration(getContext(), 10f, 10f));
        binding.rvSearchType.setAdapter(this.dataAdapter);
    }

    private SingleSelectAdapter<String, BaseViewHolder> getAdapter() {
        return new SingleSelectAdapter<String, BaseViewHolder>(R.layout.rv_item_dialog_search_type, this.dataList) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                ShapeTextView tvSearchTypeName = holder.getView(R.id.tv_search_type_name);
                tvSearchTypeName.setText(item);
                // Selected and unselected items get different text and fill colors, chosen on
                // every bind so that a rebind shows the current selection.
                if (isSelectItem(item)) {
                    tvSearchTypeName.setTextColor(Color.WHITE);
                    tvSearchTypeName.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#BC2A21")).intoBackground();
                } else {
                    tvSearchTypeName.setTextColor(Color.parseColor("#656565"));
                    tvSearchTypeName.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F4F4F4")).intoBackground();
                }
            }
        };
    }

    public void setCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    /**
     * Copies the given items, so later changes to the caller's list do not reach the dialog; the
     * default selection takes effect only in onCreate.
     */
    public void setDataList(List<String> dataList, String defaultSelectItem) {
        this.dataList.clear();
        this.dataList.addAll(dataList);

        this.defaultSelectItem = defaultSelectItem;
    }
}
