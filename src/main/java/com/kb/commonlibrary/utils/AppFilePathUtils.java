/*
 * Builds and creates the app's storage directories. The named cache folders go through
 * getCacheDir, which uses the external app cache when external storage is mounted and the internal
 * cache otherwise, and creates the subfolder on demand. getExternalDir does the same for the files
 * area, and getExternalStorageDirectory builds an app-named folder under a shared public
 * directory. Each returns null when the base directory is unavailable or mkdirs fails, so callers
 * must check the result. isPrivateFile tests a path against the four app-owned roots.
 */
package com.kb.commonlibrary.utils;

import android.content.Context;
import android.os.Environment;

import com.kb.baselibrary2.utils.AppUtils;
import com.kb.baselibrary2.utils.KbFileUtils;

import java.io.File;

public class AppFilePathUtils {

    /**
     * AI缓存路径
     * @see Android/data/包名/cache/AiCache
     */
    public static File getAiCacheDir(Context context){
        return getCacheDir(context, "AiCache");
    }


    /**
     * 临时图片路径
     * @see Android/data/包名/cache/TempPicture
     */
    public static File getTempPictureDir(Context context){
        return getCacheDir(context, "TempPicture");
    }


    /**
     * 名称为shareApk的目录，用于放APP分享时复制的apk
     * @see Android/data/包名/cache/shareApk
     */
    public static File getShareApkDir(Context context){
        return getCacheDir(context, "shareApk");
    }


    /**
     * 名称为updateApk的目录
     * @see Android/data/包名/cache/updateApk
     */
    public static File getUpdateApkDir(Context context){
        return getCacheDir(context, "updateApk");
    }


    /**
     * 获取到参数 location 指定的外部公共目录下以APP名称命名的目录，再添加子目录
     * 最后返回的目录是：公共目录/APP名称/dictory，子目录创建失败时返回 公共目录/APP名称
     */
    public static File getExternalStorageDirectory(Context context, String location, String dictory){
        // The folder under the public directory is named from the app label returned by AppUtils,
        // so a different label gives a different folder.
        File publicDirectory = Environment.getExternalStoragePublicDirectory(location);
        String appName = AppUtils.getAppName(context);
        File appNameFile = new File(publicDirectory, appName);
        if (!KbFileUtils.isDir(appNameFile)) {
            if (!appNameFile.mkdirs()) {
                // A failure to create the app folder returns null, whereas a failed subfolder
                // below falls back to returning the app folder.
                return null;
            }
        }
        // A null dictory skips the subfolder and returns the app folder itself.
        if(dictory!=null){
            File modelDic = new File(appNameFile, dictory);
            if (modelDic.exists() && modelDic.isDirectory()) {
                return modelDic;
            } else {
                if (modelDic.mkdirs()) {
                    return modelDic;
                }
            }
        }
        return appNameFile;
    }

    /**
     * 根据参数的目录名获取到外部公共空间的files目录
     * 先获取到 Android/data/包名/files/，再指定目录，最后返回的目录是：Android/data/包名/files/参数1
     * @see Android/data/包名/files/
     */
    public static File getExternalDir(Context context,String path){
        File dir;
        String state = Environment.getExternalStorageState();
        // Only the MEDIA_MOUNTED state selects external storage; read-only or removed media fall
        // through to internal files.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            dir = context.getExternalFilesDir(null);
        } else {
            //内部存储
            dir = context.getFilesDir();
        }
        // getExternalFilesDir can still return null while storage is mounted, and this guard also
        // covers that case.
        if(dir==null) {
            return null;
        }
        File file=null;
        if(path!=null){
            file=new File(dir,path);
        }else{
            file=dir;
        }
        // exists() does not check for a directory, so an existing plain file with this name is
        // returned as it is.
        if(file.exists()){
            return file;
        }else{
            if(file.mkdirs()){
                return file;
            }
        }
        return null;
    }

    /**
     * 根据参数的目录名，获取到 Android/data/包名/cache/参数
     * @see Android/data/包名/cache/
     */
    public static File getCacheDir(Context context,String path){
        File dir;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            dir = context.getExternalCacheDir();
        } else {
            //内部存储
            dir = context.getCacheDir();
        }
        if(dir==null) {
            return null;
        }
        // Follows the same steps as getExternalDir but is rooted at the cache directory; a null
        // path returns the cache root itself.
        File file=null;
        if(path!=null){
            file=new File(dir,path);
        }else{
            file=dir;
        }
        if(file.exists()){
            return file;
        }else{
            if(file.mkdirs()){
                return file;
            }
        }
        return null;
    }

    /**
     * 判断 filePath 这个文件是否存放在 APP内部的目录下，如果是 private 返回 true
     */
    public static boolean isPrivateFile(Context context, String filePath) {

        // Each root is compared as a string prefix of filePath, in the order external cache,
        // internal cache, external files, internal files, and the first match returns true.
        // filePath must be non-null.
        File dir = context.getExternalCacheDir();
        if(dir!=null){
            if(filePath.startsWith(dir.getAbsolutePath())){
                return true;
            }
        }

        dir = context.getCacheDir();
        if(dir!=null){
            if(filePath.startsWith(dir.getAbsolutePath())){
                return true;
            }
        }

        dir = context.getExternalFilesDir(null);
        if(dir!=null){
            if(filePath.startsWith(dir.getAbsolutePath())){
                return true;
            }
        }

        dir = context.getFilesDir();
        if(dir!=null){
            if(filePath.startsWith(dir.getAbsolutePath())){
                return true;
            }
        }

        return false;
    }
}
