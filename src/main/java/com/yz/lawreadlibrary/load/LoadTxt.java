/*
 * Picks the text source for a law document, hands it to FileReadManager.readFile and reports
 * through LoadTxtCallBack. loadTxt fires onStarted, then prefers the asset name over the cache
 * path, and calls onError when both are empty. Nothing here starts a thread, so onComplete or
 * onError fires before loadTxt returns.
 */
package com.yz.lawreadlibrary.load;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.yz.lawreadlibrary.bean.FileEntity;
import com.yz.lawreadlibrary.callback.LoadTxtCallBack;

/**
 * 读取，并解析为集合
 */
public class LoadTxt {
    public static void loadTxt(final Context context, final String finalChooseAssetsFileName,
                               final String cacheFilePath, final String lawsRegulationsName,
                               final LoadTxtCallBack loadTxtCallBack) {
        if (loadTxtCallBack != null) {
            loadTxtCallBack.onStarted("加载中...");
        }
        // TextUtils.isEmpty treats null and "" alike, so a null asset name falls through to the
        // cache path.
        if (!TextUtils.isEmpty(finalChooseAssetsFileName)) {
            loadAssetsTxt(context, finalChooseAssetsFileName, lawsRegulationsName,
                    loadTxtCallBack);

        } else if (!TextUtils.isEmpty(cacheFilePath)) {
            loadCacheTxt(context, cacheFilePath, lawsRegulationsName, loadTxtCallBack);
        } else {
            if (loadTxtCallBack != null) {
                loadTxtCallBack.onError("文件路径为空,请检查！ " + cacheFilePath);
            }
        }
    }

    /**
     * 加载内置assets的txt
     *
     * @param file 文件名/路径
     */
    private static void loadAssetsTxt(Context context,final String file,
                                      final String lawsRegulationsName,
                                      final LoadTxtCallBack loadTxtCallBack) {
        try {
            // readFile catches its own read errors, so a wrong asset name reaches onComplete with
            // an empty item list rather than this catch.
            FileEntity fileEntity = FileReadManager.readFile(context,file,lawsRegulationsName,true);
            if (loadTxtCallBack != null) {
                loadTxtCallBack.onComplete(fileEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //assets加载出错
            Log.e("TAG", "assets路径错误：" + file);
            if (loadTxtCallBack != null) {
                loadTxtCallBack.onError("打开文件路径错误,请检查！");
            }
        }
    }

    /**
     * 从缓存中读取某个文件
     *
     * @param cacheFilePath 缓存路径
     */
    private static void loadCacheTxt(Context context,final String cacheFilePath,
                                     final String lawsRegulationsName,
                                     final LoadTxtCallBack loadTxtCallBack) {
        try {
            // Same as the asset path, but opened as a file; a missing file likewise arrives
            // through onComplete.
            FileEntity fileEntity = FileReadManager.readFile(context,cacheFilePath,lawsRegulationsName,false);
            if (loadTxtCallBack != null) {
                loadTxtCallBack.onComplete(fileEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //加载出错
            Log.e("TAG", "assets路径错误：" + cacheFilePath + "____e:" + e.getMessage());
            if (loadTxtCallBack != null) {
                loadTxtCallBack.onError("打开文件路径错误,请检查！");
            }
        }
    }
}
