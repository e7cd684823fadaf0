/*
 * Connects a file-picker popup, a horizontal list of chosen files and a bound UploadFileService.
 * When SelectAddFileUtils reports a picked URI, the file is shown in the list and passed to the
 * service for upload. Files picked before the service connects wait in pendingTasks and are sent
 * when it connects. Adding or deleting a file calls dataChangeCallback. Tapping a failed item
 * offers a retry that puts it back in the queue. The constructor starts and binds the service, and
 * onRelease unbinds it and drops every reference.
 */
package com.selvelio.aiassistant.utils.upload_file;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.activity.result.ActivityResultCaller;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kb.baselibrary2.interfaces.ICommonReleaseData;
import com.kb.baselibrary2.utils.ViewUtils;
import com.kb.baselibrary2.utils.decoration.HorizontalItemDecoration;
import com.kb.commonlibrary.dialog.CommonHintDialog2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.selvelio.aiassistant.R;
import com.selvelio.aiassistant.entity.LocalFileBean;
import com.selvelio.aiassistant.service.UploadFileService;
import com.selvelio.aiassistant.ui.adapter.AiUploadFileAdapter;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出对话框添加文件，同时用于显示上传了的文件，配合UploadFileService实现上传
 */
public class SelectUploadFileUtil implements ICommonReleaseData {

  /**
   * Used to build dialogs and the item decoration, and to start, bind and unbind the service;
   * onRelease sets it to null, so no method may be called after release.
   */
  private FragmentActivity activity;
  private LifecycleOwner owner;
  private SelectAddFileUtils addFileUtils;

  private RecyclerView rvUploadFile;
  private AiUploadFileAdapter fileAdapter;

  // 为了实现上传要进行与UploadFileService的通信所需
  private ServiceConnection serviceConnection;
  /**
   * Null until onServiceConnected runs and again after onRelease; each upload path checks it,
   * except the retry dialog.
   */
  private UploadFileService uploadFileService;
  private UploadListener uploadListener;
  /**
   * Files picked while the service is not yet connected; they are sent in pick order and then
   * cleared in onServiceConnected.
   */
  private final List<LocalFileBean> pendingTasks = new ArrayList<>();

  // 注意结束使用需要调用onRelease释放
  public SelectUploadFileUtil(
      FragmentActivity activity,
      LifecycleOwner owner,
      ActivityResultCaller activityResultCaller,
      RecyclerView rvUploadFile,
      int adapterType) {
    // The UI parts are set up first. uploadFileService stays null until onServiceConnected runs,
    // so uploads selected earlier are held and queued once it connects.
    this.activity = activity;
    this.owner = owner;
    this.rvUploadFile = rvUploadFile;

    // The adapter comes first, because the picker's callback adds to fileAdapter and binding the
    // service can start queued uploads.
    initUploadFileAdapter(adapterType);
    initAddFileUtils(activityResultCaller);
    setupServiceConnection();
  }

  private void initUploadFileAdapter(int adapterType) {
    fileAdapter = new AiUploadFileAdapter(adapterType);
    fileAdapter
        .addOnItemChildClickListener(R.id.ivDeleteBtn, (adapter, view, position) -> {
          // Removes the row from the list only; no call goes to the service for that file. The
          // list is hidden when the last item is removed.
          LocalFileBean bean = adapter.getItem(position);
          if (bean == null) {
            return;
          }
          adapter.remove(bean);
          if (adapter.getItems().isEmpty()) {
            ViewUtils.setVisible(rvUploadFile, false);
          }
          if (dataChangeCallback != null) {
            dataChangeCallback.onQuantityChange();
          }
        });
    fileAdapter.setOnItemClickListener(((adapter, view, position) -> {
      LocalFileBean localFileBean = adapter.getItem(position);
      if (localFileBean != null) {
        // A state of -1 marks a failed upload; taps on items in any other state do nothing.
        if (localFileBean.getState() == -1) {
          showReuploadHintDialog(localFileBean);
        }
      }
    }));

    rvUploadFile.addItemDecoration(
        new HorizontalItemDecoration(activity, 10, 0));
    rvUploadFile.setLayoutManager(
        new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    rvUploadFile.setAdapter(fileAdapter);
    ViewUtils.clearRecyclerViewItemAnim(rvUploadFile);
  }

  private void initAddFileUtils(ActivityResultCaller activityResultCaller) {
    addFileUtils = new SelectAddFileUtils(activity, owner);
    addFileUtils.init(activityResultCaller);
    addFileUtils.setSelectCallback(fileUri -> {
      LogUtils.showLog("选择文件：" + fileUri);
      // The list becomes visible on each pick, because clearData and deleting the last item can
      // hide it.
      ViewUtils.setVisible(rvUploadFile, true);
      LocalFileBean localFileBean = new LocalFileBean(fileUri);
      // An URI that is already listed is not added a second time, but the new bean is still queued
      // below and the callback still runs.
      if (!fileAdapter.isExist(fileUri)) {
        fileAdapter.add(localFileBean);
      }
      if (uploadFileService != null) {
        uploadFileService.addTask(localFileBean);
      } else {
        pendingTasks.add(localFileBean);
      }
      if (dataChangeCallback != null) {
        dataChangeCallback.onQuantityChange();
      }
    });
  }

  private void setupServiceConnection() {
    serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast only works when the binder comes from UploadFileService in this process.
        UploadFileService.UploadFileBinder uploadFileBinder =
            (UploadFileService.UploadFileBinder) service;
        uploadFileService = uploadFileBinder.getService();
        // The listener is passed only at connection time, so setUploadListener has to be called
        // before the service connects.
        uploadFileService.setUploadListener(uploadListener);
        for (LocalFileBean pending : pendingTasks) {
          uploadFileService.addTask(pending);
        }
        pendingTasks.clear();
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {

      }
    };
    // Starting the service as well as binding it keeps it running after unbindService, because a
    // started service stays until it is stopped.
    Intent intent = new Intent(activity, UploadFileService.class);
    activity.startService(intent);
    activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  public void refreshItemUploadResult(LocalFileBean localFileBean) {
    fileAdapter.refreshItemUploadResult(localFileBean);
  }

  private void showReuploadHintDialog(LocalFileBean localFileBean) {
    CommonHintDialog2 exitDialog = new CommonHintDialog2(activity);
    exitDialog.setContent("上传失败，是否重新上传？");
    exitDialog.setRightCallback(dialog -> {
      dialog.dismiss();
      // State 0 takes the item out of the failed state; set() redraws its row before the file goes
      // back in the queue.
      localFileBean.setState(0);
      fileAdapter.set(fileAdapter.itemIndexOfFirst(localFileBean), localFileBean);
      uploadFileService.addTask(localFileBean);
    });
    new XPopup.Builder(activity)
        .isDestroyOnDismiss(true)
        .navigationBarColor(XPopup.getShadowBgColor())
        .asCustom(exitDialog)
        .show();
  }

  public void showDialog(View anchor) {
    addFileUtils.showDialog(activity, anchor);
  }

  public void setUploadListener(UploadListener uploadListener) {
    this.uploadListener = uploadListener;
  }

  /**
   * 已选文件数量变化（添加或删除文件）时回调
   */
  private Callback dataChangeCallback;

  public interface Callback {

    void onQuantityChange();
  }

  public void setDataChangeCallback(Callback callback) {
    this.dataChangeCallback = callback;
  }

  public void setDialogPosition(PopupPosition position) {
    addFileUtils.setDialogPosition(position);
  }

  public List<LocalFileBean> getSelectedFileList() {
    // Returns the adapter's current items, including files that are still uploading or that
    // failed.
    return fileAdapter.getItems();
  }

  public void clearData() {
    // Empties the list and hides it, but does not call dataChangeCallback and does not change
    // pendingTasks or the service's tasks.
    fileAdapter.submitList(null);
    ViewUtils.setVisible(rvUploadFile, false);
  }

  @Override
  public void onRelease() {
    ICommonReleaseData.release(addFileUtils);
    addFileUtils = null;
    rvUploadFile = null;
    // Unbinding always happens; listener removal happens only if the service has connected.
    if (serviceConnection != null) {
      activity.unbindService(serviceConnection);
      serviceConnection = null;
    }
    if (uploadFileService != null) {
      uploadFileService.removeUploadListener(uploadListener);
      uploadFileService = null;
    }
    activity = null;
    owner = null;
    dataChangeCallback = null;
  }

}
