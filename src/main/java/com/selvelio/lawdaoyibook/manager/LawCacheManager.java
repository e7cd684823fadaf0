/*
 * Caches a law's text on disk under the app cache directory, and keeps a second file with the rest
 * of the law's data as JSON. cacheLaw writes both files. getCacheLaw and getCacheLawOtherInfo find
 * them again by id and title, and getTxt reads either one back as UTF-8. Both file names are built
 * from the law id plus a short hash of the title, so the same id and title give the same pair of
 * file names.
 */
package com.selvelio.lawdaoyibook.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.lawreadlibrary.bean.LawBean;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 法规的缓存管理类
 */
public class LawCacheManager {

    /**
     * Name of the subfolder of Context.getCacheDir() that holds every file cached here.
     */
    private static final String LAW_DIR = "LawCacheDir";

    /**
     * 把一个法规内容缓存到文件
     */
    public static File cacheLaw(Context context, LawBean lawBean) {
        // Returns null without writing anything when there is no bean or no content, or when the
        // folder can't be made; otherwise it returns the content file.
        if (lawBean == null) {
            return null;
        }
        if (TextUtils.isEmpty(lawBean.getContent())) {
            return null;
        }
        File dir = new File(context.getCacheDir(), LAW_DIR);
        // mkdir makes only this one level below the cache dir.
        if (!dir.exists() || !dir.isDirectory()) {
            if (!dir.mkdir()) {
                return null;
            }
        }

        String lawFileName = getLawFileName(lawBean.getLawId(), lawBean.getTitle());
        String lawOtherInfoFileName = getLawOtherInfoFileName(lawBean.getLawId(), lawBean.getTitle());
        File lawFile = new File(dir, lawFileName);
        File otherInfoFile = new File(dir, lawOtherInfoFileName);
        // An existing content file is returned as it is and is not overwritten with the new
        // content; only a missing other-info file is written again.
        if (lawFile.exists() && lawFile.isFile()) { //已经有缓存了
            if (!otherInfoFile.exists() || otherInfoFile.isDirectory()) { //其他信息没了
                saveFile(otherInfoFile, LawBean.getLawJson(new Gson(), lawBean));
            }
            return lawFile;
        }
        // The result of writing the other-info file is not checked, so the content file is
        // returned even if that write fails.
        if (saveFile(lawFile, lawBean.getContent())) {
            if (!otherInfoFile.exists() || otherInfoFile.isDirectory()) { //其他信息没了
                saveFile(otherInfoFile, LawBean.getLawJson(new Gson(), lawBean));
            }
            return lawFile;
        }
        return null;
    }

    /**
     * 获取法规内容是否有缓存，有就返回文件的路径
     */
    public static File getCacheLaw(Context context, long lawId, String lawTitle) {
        // Only the content file is checked here; the other-info file may still be absent.
        File dir = new File(context.getCacheDir(), LAW_DIR);
        String lawFileName = getLawFileName(lawId, lawTitle);
        File lawFile = new File(dir, lawFileName);
        if (lawFile.exists() && lawFile.isFile()) {
            return lawFile;
        }
        return null;
    }

    /**
     * 获取存储在本地的：法规信息（除了文本内容其他的信息）
     */
    public static String getCacheLawOtherInfo(Context context, long lawId, String title) {
        File dir = new File(context.getCacheDir(), LAW_DIR);
        String lawOtherInfoFileName = getLawOtherInfoFileName(lawId, title);
        File otherInfoFile = new File(dir, lawOtherInfoFileName);
        if (otherInfoFile.exists() && otherInfoFile.isFile()) { //已经有缓存了
            return getTxt(otherInfoFile);
        }
        return null;
    }

    /**
     * 读文件
     */
    public static String getTxt(File file) {
        // Lines are appended with no separator, so line breaks are lost. On an IOException the
        // text read so far is returned, or an empty string if the file could not be opened.
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            FileInputStream inputStream = new FileInputStream(file);
            InputStreamReader streamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            reader = new BufferedReader(streamReader);
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 新建文件保存文本
     */
    private static boolean saveFile(File file, String text) {
        FileOutputStream outputStream = null;
        BufferedWriter bw = null;
        try {
            outputStream = new FileOutputStream(file);
            bw = new BufferedWriter(new OutputStreamWriter(outputStream));
            bw.write(text);
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A non-null stream means the file was created, so the partly written file is deleted
            // before failure is reported.
            if (outputStream != null) {
                file.delete();
            }
            return false;
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 法规文本文件的名称
     */
    private static String getLawFileName(long lawId, String title) {
        // Example: id 12 with a null title gives "12_unknown.txt".
        return lawId + "_" + generateShortTitle(title) + ".txt";
    }

    /**
     * 其他信息文件的名称
     */
    private static String getLawOtherInfoFileName(long lawId, String title) {
        // Uses the same stem as the content file with "_otherInfo" added, so the two files stay
        // paired.
        return lawId + "_" + generateShortTitle(title) + "_otherInfo.txt";
    }

    /**
     * Shortens the title to the first 8 hex characters of its MD5 digest; the 16-byte digest gives
     * 32 hex characters, of which 8 are kept. Null or empty titles become "unknown". If MD5 is
     * unavailable, the absolute value of title.hashCode() is used instead.
     */
    private static String generateShortTitle(String title) {
        try {
            if (title == null || title.isEmpty()) {
                return "unknown";
            }

            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hashBytes = digest.digest(title.getBytes(StandardCharsets.UTF_8));

            StringBuilder hexString = new StringBuilder();
            for (byte b : hashBytes) {
                hexString.append(String.format("%02x", b));
            }
            return hexString.substring(0, 8);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return String.valueOf(Math.abs(title.hashCode()));
        }
    }

}
