/*
 * Receives three notifications: a start message, the finished FileEntity, or an error message.
 */
package com.yz.lawreadlibrary.callback;

import com.yz.lawreadlibrary.bean.FileEntity;

public interface LoadTxtCallBack {
    void onStarted(String msg);
    void onComplete(FileEntity fileEntity);
    void onError(String msg);
}
