/*
 * Bottom sheet listing AI models so the user can pick one. Callers pass in the list and the
 * current choice with setDataList and setSelectItem before showing it; doAfterShow then pushes
 * both to the adapter. Tapping a row stores it as the selection, refreshes the adapter and
 * notifies clickCallback, which can read the choice through getSelectItem. The dialog does not
 * close itself on selection; its own dismiss call is only on the close button.
 */
package com.selvelio.aiassistant.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration2;
import com.kb.baselibrary2.utils.decoration.VerticalItemDecoration;
import com.kb.commonlibrary.dialog.BottomPopupView2;
import com.kb.commonlibrary.interfaces.IDialogClickCallback;
import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.databinding.DialogSelectAiModelBinding;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.ui.adapter.AiModelSelectAdapter;

import java.util.List;

public class SelectAiModelDialog extends BottomPopupView2 {

    /**
     * Read only in doAfterShow, so a list set while the dialog is showing appears only on the next
     * show.
     */
    private List<AiModelBean> dataList;

    /**
     * Starts as whatever setSelectItem provided and is replaced on each row tap.
     */
    private AiModelBean selectItem;

    private AiModelSelectAdapter selectAdapter;

    private IDialogClickCallback<SelectAiModelDialog> clickCallback;

    public SelectAiModelDialog(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_ai_model;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogSelectAiModelBinding binding = DialogSelectAiModelBinding.bind(getPopupImplView());
        addBottomNavHeight(binding.bottomSpace);
        loadAdapter(binding);
        binding.ivCloseBtn.setOnClickListener(v -> dismiss());
    }

    private void loadAdapter(DialogSelectAiModelBinding binding) {
        selectAdapter = new AiModelSelectAdapter();
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            AiModelBean item = adapter.getItem(position);
            // Null items are ignored, so a tap never clears the current selection.
            if (item == null) return;
            selectItem = item;
            // The adapter is updated before the callback runs, so the list already shows the new
            // choice when the callback reads getSelectItem.
            selectAdapter.refreshItem(item);
            if (clickCallback != null) {
                clickCallback.onClick(this);
            }
        });
        binding.rvData.addItemDecoration(new VerticalItemDecoration(getContext(), 15, 0, 30));
        binding.rvData.addItemDecoration(new HorizontalItemDecoration2(getContext(), 16f));
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(selectAdapter);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The selection is passed in before the list is submitted, so rows can show the chosen
        // model when they bind.
        selectAdapter.setSelectItem(selectItem);
        selectAdapter.submitList(dataList);
    }

    public void setDataList(List<AiModelBean> dataList) {
        this.dataList = dataList;
    }

    public void setSelectItem(AiModelBean selectItem) {
        this.selectItem = selectItem;
    }

    public AiModelBean getSelectItem() {
        return selectItem;
    }

    public void setClickCallback(IDialogClickCallback<SelectAiModelDialog> clickCallback) {
        this.clickCallback = clickCallback;
    }
}
