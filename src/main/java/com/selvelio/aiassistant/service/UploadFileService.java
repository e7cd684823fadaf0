/*
 * Runs file uploads one at a time for bound clients and passes their progress and completion on to
 * every registered listener. addTask ignores a file that is already current or waiting, then
 * either starts it or queues it in waitTaskList. executeTask marks the file current and hands it
 * to a single-thread executor, where UploadFileUtil.updateFile runs. Once updateFile returns, a
 * post to the main looper starts the next waiting task or clears curTask. cancelTask drops a
 * waiting task or cancels the live upload, and onDestroy clears the queue, the listeners and the
 * current task.
 */
package com.selvelio.aiassistant.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.selvelio.aiassistant.entity.LocalFileBean;
import com.selvelio.aiassistant.entity.UploadFileResultInfo;
import com.selvelio.aiassistant.utils.upload_file.UploadFileUtil;
import com.selvelio.aiassistant.utils.upload_file.UploadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadFileService extends Service {
    private final UploadFileBinder binder;
    private final ExecutorService executorService;
    private final List<LocalFileBean> waitTaskList;
    /**
     * Written by executeTask and by the main-looper hand-off and read by addTask, so it is
     * volatile to keep every thread on the latest value.
     */
    private volatile LocalFileBean curTask;
    private final UploadFileUtil updateFileUtils;
    private final Set<UploadListener> uploadListenerSet;

    public UploadFileService() {
        this.binder = new UploadFileBinder(this);
        this.executorService = Executors.newSingleThreadExecutor();
        // Synchronized because addTask, cancelTask and the main-looper hand-off all change it.
        this.waitTaskList = Collections.synchronizedList(new ArrayList<>());
        this.updateFileUtils = new UploadFileUtil();
        this.uploadListenerSet = Collections.synchronizedSet(new HashSet<>());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        waitTaskList.clear();
        // The running upload is cancelled before shutdown; shutdown only stops new runnables from
        // being accepted and lets any already queued one finish.
        updateFileUtils.cancelUpload();
        executorService.shutdown();
        uploadListenerSet.clear();
        curTask = null;
    }

    /**
     * A bean counts as a duplicate when it is the same object or has the same file path, so adding
     * a second bean for an equal path while the first is current or waiting does nothing.
     */
    public void addTask(LocalFileBean fileBean) {
        if (isEquals(curTask, fileBean)) {
            return;
        }
        for (LocalFileBean item : waitTaskList) {
            if (isEquals(item, fileBean)) {
                return;
            }
        }
        // A task is queued when one is current. Otherwise it goes straight to the executor.
        if (curTask != null) {
            fileBean.setState(0);
            waitTaskList.add(fileBean);
        } else {
            executeTask(fileBean);
        }
    }

    private void executeTask(LocalFileBean fileBean) {
        curTask = fileBean;
        executorService.execute(() -> {
            updateFileUtils.updateFile(fileBean, new UploadListener() {
                @Override
                public void onProgress(LocalFileBean updateFile, int progress) {
                    // Iterating over a copy lets a listener add or remove listeners during the
                    // callback without breaking the loop.
                    for (UploadListener listener : new ArrayList<>(uploadListenerSet)) {
                        listener.onProgress(updateFile, progress);
                    }
                }

                @Override
                public void onComplete(LocalFileBean updateFile, UploadFileResultInfo resultInfo, Exception e) {
                    for (UploadListener listener : new ArrayList<>(uploadListenerSet)) {
                        listener.onComplete(updateFile, resultInfo, e);
                    }
                }
            });
            // Runs only after updateFile has returned on the executor thread. The next task is
            // taken from the end of the list, so with A running and then B and C added, C runs
            // before B.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!waitTaskList.isEmpty()) {
                    executeTask(waitTaskList.remove(waitTaskList.size() - 1));
                } else {
                    curTask = null;
                }
            });
        });
    }

    /**
     * A waiting copy is removed without notifying anyone. Otherwise the call cancels the upload
     * only when it matches the bean UploadFileUtil reports as its own; any other bean is ignored.
     */
    public void cancelTask(LocalFileBean fileBean) {
        for (LocalFileBean item : waitTaskList) {
            if (isEquals(item, fileBean)) {
                waitTaskList.remove(item);
                return;
            }
        }
        if (isEquals(updateFileUtils.getFileBean(), fileBean)) {
            updateFileUtils.cancelUpload();
        }
    }

    /**
     * Listeners live in a set, so registering the same one twice keeps a single entry; the service
     * holds it until removeUploadListener is called.
     */
    public void setUploadListener(UploadListener uploadListener) {
        uploadListenerSet.add(uploadListener);
    }

    public void removeUploadListener(UploadListener uploadListener) {
        uploadListenerSet.remove(uploadListener);
    }

    /**
     * Either side null gives false, so an empty curTask never matches. Two different beans whose
     * paths are both null still count as equal through Objects.equals.
     */
    private boolean isEquals(LocalFileBean localFileInfo, LocalFileBean localFileInfo2) {
        return localFileInfo != null && localFileInfo2 != null &&
                (localFileInfo == localFileInfo2 ||
                        Objects.equals(localFileInfo.getFilePath(), localFileInfo2.getFilePath()));
    }

    /**
     * Returned from onBind so a client in the same process can reach the service instance through
     * getService.
     */
    public static class UploadFileBinder extends Binder {

        private UploadFileService service;

        public UploadFileBinder(UploadFileService service) {
            this.service = service;
        }

        public UploadFileService getService() {
            return service;
        }
    }
}
