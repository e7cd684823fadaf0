/*
 * Stores a list of T for each user and one shared default list as JSON arrays in MMKV files, each
 * under the single key "key", with subclasses naming the files. Reads rebuild the items one by one
 * with Gson, and writes serialize the whole list; an empty or null list clears the data instead of
 * writing it. getDataList can put the default list ahead of a user's list.
 */
package com.kb.commonlibrary.sp;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUserDataSp<T> {

    private static final String KEY = "key";

    /**
     * 默认mmkv文件名
     */
    protected abstract String getDefaultMmkvFileName();

    /**
     * 用户mmkv文件名
     */
    protected abstract String getUserMmkvFileName(long userId);

    /**
     * 获取默认数据列表
     *
     * @param clazz 类对象
     */
    public List<T> getDefaultDataList(Class<T> clazz) {
        String fileName = getDefaultMmkvFileName();
        // decodeString gives null when nothing is stored, and getList turns that into an empty
        // list.
        String json = MMKV.mmkvWithID(fileName).decodeString(KEY);
        return new ArrayList<>(getList(clazz, json));
    }

    /**
     * 获取数据列表
     *
     * @param userId     用户id
     * @param clazz      类对象
     * @param containDef 是否包含默认数据
     */
    public List<T> getDataList(long userId,
                               Class<T> clazz, boolean containDef) {
        // Defaults come first, so two default items and three user items give five items in that
        // order.
        List<T> dataList = containDef ? getDefaultDataList(clazz) : new ArrayList<>();
        // Non-positive ids skip the user file, and a user file is read only if it exists as a
        // valid MMKV file, leaving just the defaults or an empty list.
        if (userId > 0) {
            String fileName = getUserMmkvFileName(userId);
            if (MMKV.isFileValid(fileName)) {
                String json = MMKV.mmkvWithID(fileName).decodeString(KEY);
                dataList.addAll(getList(clazz, json));
            }
        }
        return dataList;
    }

    /**
     * 添加默认数据列表
     *
     * @param dataList 数据列表
     */
    public boolean putDefaultDataList(List<T> dataList) {
        if (dataList != null
                && !dataList.isEmpty()) {
            String json = new Gson().toJson(dataList);
            String fileName = getDefaultMmkvFileName();
            // Returns MMKV's encode result, while the clearing branch always reports true.
            return MMKV.mmkvWithID(fileName)
                    .encode(KEY, json);
        } else {
            clearAllDefaultData();
            return true;
        }
    }

    /**
     * 添加数据列表
     *
     * @param userId   用户id
     * @param dataList 数据列表
     */
    public boolean putDataList(long userId, List<T> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            String json = new Gson().toJson(dataList);
            String fileName = getUserMmkvFileName(userId);
            return MMKV.mmkvWithID(fileName)
                    .encode(KEY, json);
        } else {
            // This also wipes the shared default list, because clearAllData ends with
            // clearAllDefaultData.
            clearAllData(userId);
            return true;
        }
    }


    /**
     * 清理该用户的所有数据
     *
     * @param userId 用户id
     */
    public void clearAllData(long userId) {
        if (userId > 0) {
            String fileName = getUserMmkvFileName(userId);
            if (MMKV.isFileValid(fileName)) {
                MMKV.mmkvWithID(fileName).clearAll();
            }
        }
        // Runs for every userId, including zero or negative ones, so the default list is erased as
        // well.
        clearAllDefaultData();
    }

    /**
     * 清理默认数据
     */
    public void clearAllDefaultData() {
        String fileName = getDefaultMmkvFileName();
        MMKV.mmkvWithID(fileName).clearAll();
    }

    private static <T> List<T> getList(Class<T> clazz, String json) {
        List<T> list = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // A root that is not an array throws here and is caught below, which yields an
                // empty list.
                JsonArray asJsonArray = JsonParser.parseString(json).getAsJsonArray();
                for (JsonElement jsonElement : asJsonArray) {
                    T entity = gson.fromJson(jsonElement, clazz);
                    // JSON null elements decode to null and are skipped, so [a, null, b] yields
                    // two items.
                    if (entity != null) {
                        list.add(entity);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the items parsed before it are still returned.
            Log.i("getList异常信息>>>", e.toString() + "");
            e.printStackTrace();
        }
        return list;
    }
}
