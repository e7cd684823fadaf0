/*
 * Stores a list of T as one Gson JSON array under a single key in MMKV files: one shared default
 * file, plus one file per user, with both file names supplied by subclasses. Reads parse the array
 * one element at a time. A per-user read returns the default entries followed by that user's
 * entries. Writing a null or empty list clears the target file instead of storing an empty array.
 */
package com.dalbelia.basemodule.sp;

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

    public List<T> getDefaultData(Class<T> clazz) {
        MMKV mmkv = MMKV.mmkvWithID(getDefaultMmkvFileName());
        String listJson = mmkv.decodeString(KEY);
        // Returns a fresh mutable list, which getDataByUserId then appends the user's entries to.
        return new ArrayList<>(getList(clazz, listJson));
    }

    public List<T> getDataByUserId(long userId, Class<T> clazz) {
        List<T> defaultList = getDefaultData(clazz);
        // Ids of zero or below mean no user, so only default data comes back. For example, with
        // default [a, b] and user 5 storing [c], the result is [a, b, c].
        if (userId > 0) {
            String userMmkvFile = getUserMmkvFileName(userId);
            if (MMKV.isFileValid(userMmkvFile)) {
                MMKV mmkv = MMKV.mmkvWithID(userMmkvFile);
                List<T> userList = getList(clazz, mmkv.decodeString(KEY));
                defaultList.addAll(userList);
            }
        }
        return defaultList;
    }

    public boolean putDefaultData(List<T> listData) {
        if (listData == null || listData.isEmpty()) {
            clearAllDefaultData();
            return true;
        }
        String json = new Gson().toJson(listData);
        MMKV defaultMmkv = MMKV.mmkvWithID(getDefaultMmkvFileName());
        return defaultMmkv.encode(KEY, json);
    }

    public boolean putDataByUserId(long userId, List<T> listData) {
        if (listData == null || listData.isEmpty()) {
            // A userId of zero or less targets the default file, so this branch can wipe the
            // shared default data.
            MMKV.mmkvWithID(userId > 0 ? getUserMmkvFileName(userId) : getDefaultMmkvFileName()).clearAll();
            return true;
        }
        String json = new Gson().toJson(listData);
        MMKV userMmkv = MMKV.mmkvWithID(userId > 0 ? getUserMmkvFileName(userId) : getDefaultMmkvFileName());
        return userMmkv.encode(KEY, json);
    }

    protected abstract String getUserMmkvFileName(long userId);

    protected abstract String getDefaultMmkvFileName();

    public void clearAllData(long userId) {
        if (userId > 0) {
            MMKV.mmkvWithID(getUserMmkvFileName(userId)).clearAll();
        }
        clearAllDefaultData();
    }

    public void clearAllDefaultData() {
        MMKV.mmkvWithID(getDefaultMmkvFileName()).clearAll();
    }

    /**
     * Returns an empty list for null or empty JSON. Elements that deserialize to null are skipped.
     * If parsing throws, for example because the JSON is not an array, the exception is logged and
     * any elements added before the failure are still returned.
     */
    private static <T> List<T> getList(Class<T> clazz, String listJson) {
        List<T> dataList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(listJson)) {
                Gson gson = new Gson();
                JsonArray data = JsonParser.parseString(listJson).getAsJsonArray();
                T t;
                for (JsonElement jsonElement : data) {
                    t = gson.fromJson(jsonElement, clazz);
                    if (t != null) {
                        dataList.add(t);
                    }
                }
            }
        } catch (Exception e) {
            Log.i("getList异常信息>>>", "" + e.toString());
            e.printStackTrace();
        }
        return dataList;
    }

}
