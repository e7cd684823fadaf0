/* Missing from the first commit; written from its users: FindLawyerFragment, LegalAdviceFragment. */
package com.kb.lawyer_module.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback2;
import com.kb.lawyer_module.R;
import com.kb.lawyer_module.databinding.DialogSelectorListBinding;
import com.kb.lawyer_module.entity.SelectorBean;
import com.kb.lawyer_module.ui.adapter.SelectorListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that lists options under a title, with the current choice checked. A tap marks the
 * option and hands the dialog and the SelectorBean to the click callback, which decides when to
 * close. Title, options and choice are applied each time the dialog is shown, so one dialog serves
 * several selectors.
 */
public class SelectorListDialog extends BottomPopupView2 {

    private DialogSelectorListBinding binding;
    private SelectorListAdapter adapter;
    private String title;
    private SelectorBean selectItem;
    private final List<SelectorBean> dataList = new ArrayList<>();
    private IDialogClickCallback2<SelectorListDialog> clickCallback;

    public SelectorListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_selector_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DialogSelectorListBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        adapter = new SelectorListAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            SelectorBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            selectItem = item;
            adapter.refreshItem(item);
            if (clickCallback != null) {
                clickCallback.onClick(this, item);
            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        refreshViews();
    }

    private void refreshViews() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(title);
        adapter.setSelectItem(selectItem);
        adapter.submitList(new ArrayList<>(dataList));
    }

    public void setTitle(String title) {
        this.title = title;
        refreshViews();
    }

    public void setSelectItem(SelectorBean selectItem) {
        this.selectItem = selectItem;
        refreshViews();
    }

    public void setDataList(List<SelectorBean> dataList) {
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        refreshViews();
    }

    public void setClickCallback(IDialogClickCallback2<SelectorListDialog> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        adapter = null;
        clickCallback = null;
    }
}
