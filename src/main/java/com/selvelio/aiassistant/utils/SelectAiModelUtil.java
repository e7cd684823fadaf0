package com.selvelio.aiassistant.utils;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ListUtils;
import com.kb.commonlibrary.entity.HttpResultContainer;
import com.kb.commonlibrary.utils.ErrorUtil;
import com.lxj.xpopup.XPopup;
import com.selvelio.aiassistant.entity.AiModelBean;
import com.selvelio.aiassistant.socket.AiAssistantApiUtils;
import com.selvelio.aiassistant.ui.dialog.SelectAiModelDialog;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.List;

/**
 * Holds the AI model list and the current selection for one activity, and reports both through
 * Callback. Call setCallback before init or showDialog. init loads the list or reports the cached
 * one. showDialog loads it first if needed, then lets the user pick a model. onRelease drops the
 * activity, dialog and callback but keeps the list and selection.
 */
public class SelectAiModelUtil implements ICommonReleaseData {

    private FragmentActivity activity;
    private SelectAiModelDialog aiModelDialog;
    private Callback callback;
    private AiModelBean curAiModel;// AI模型
    private List<AiModelBean> aiModelList;// AI模型列表

    public SelectAiModelUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRelease() {
        // After release, a request still in flight will find callback null and report nothing; any
        // later call that needs the activity would have none.
        this.activity = null;
        this.aiModelDialog = null;
        this.callback = null;
    }

    public void init() {
        // An empty or missing list triggers a fetch without the dialog; the result then arrives
        // through the callback asynchronously.
        if (ListUtils.isNull(aiModelList)) {
            queryData(false);
        } else {
            if (curAiModel == null) {
                // Defaults the selection to the first model when none was set.
                curAiModel = aiModelList.get(0);
            }
            if (callback != null) {
                callback.onResult(aiModelList, curAiModel);
            }
        }
    }

    public void setCurAiModel(AiModelBean curAiModel) {
        this.curAiModel = curAiModel;
    }

    public void setAiModelList(List<AiModelBean> aiModelList) {
        this.aiModelList = aiModelList;
    }

    public AiModelBean getCurAiModel() {
        return curAiModel;
    }

    public List<AiModelBean> getAiModelList() {
        return aiModelList;
    }

    private void queryData(boolean dialog) {
        // On success this replaces the list and resets the selection to its first element,
        // overriding any model set earlier through setCurAiModel.
        AiAssistantApiUtils.getAiModelList(activity, new BaseObserver<HttpResultContainer<AiModelBean, Object>>() {
            @Override
            public void onSuccess(HttpResultContainer<AiModelBean, Object> container) {
                super.onSuccess(container);
                // Only when HttpResultContainer.isNotList(container) returns true is anything
                // stored or reported; otherwise the call ends silently.
                if (HttpResultContainer.isNotList(container)) {
                    SelectAiModelUtil.this.aiModelList = container.getList();
                    SelectAiModelUtil.this.curAiModel = container.getList().get(0);
                    if (SelectAiModelUtil.this.callback != null) {
                        SelectAiModelUtil.this.callback.onResult(SelectAiModelUtil.this.aiModelList,
                                SelectAiModelUtil.this.curAiModel);
                    }
                    // The flag is true only when showDialog had to fetch first, so the dialog
                    // opens once the data is available.
                    if (dialog) {
                        showSelectAiModelDialog();
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                super.onFailure(code, e);
                // Failure only shows a toast; neither the callback nor the dialog is triggered.
                ToastUtil.showToast(ErrorUtil.getErrorMsg(SelectAiModelUtil.this.activity, e));
            }
        });
    }

    public void showDialog() {
        if (ListUtils.isNotNull(aiModelList)) {
            showSelectAiModelDialog();
        } else {
            queryData(true);
        }
    }

    private void showSelectAiModelDialog() {
        // The dialog is built once and reused, and later calls only refresh its selection and data
        // before showing it again.
        if (aiModelDialog == null) {
            aiModelDialog = new SelectAiModelDialog(activity);
            aiModelDialog.setClickCallback(dialog -> {
                // The selection is stored at once, but the callback fires only after the dialog
                // has finished dismissing.
                curAiModel = dialog.getSelectItem();
                dialog.dismissWith(() -> {
                    if (callback != null) {
                        callback.onResult(aiModelList, curAiModel);
                    }
                });
            });
            new XPopup.Builder(activity)
                    .enableDrag(false)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(aiModelDialog);
        }

        aiModelDialog.setSelectItem(curAiModel);
        aiModelDialog.setDataList(aiModelList);
        aiModelDialog.show();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(List<AiModelBean> aiModelList, AiModelBean aiModel);
    }

}
