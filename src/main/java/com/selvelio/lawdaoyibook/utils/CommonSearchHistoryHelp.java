/*
 * Keeps per-type search history lists, newest first, in an in-memory cache backed by MMKV storage
 * as JSON. A type's list is read from storage once, on first use, and after that the cached list
 * is changed in place and rewritten to storage on each change. A null type is mapped to the key
 * "all" by most methods, and each type's length is capped by setMaxLen, with MAX_COUNT as the
 * default.
 */
package com.selvelio.lawdaoyibook.utils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索历史记录
 */
public class CommonSearchHistoryHelp {

    /**
     * MMKV instance id shared by every history type; each type is one string entry inside it.
     */
    private static final String MMKV_NAME = "SearchHistory";

    private static final int MAX_COUNT = 15;

    /**
     * Lazily filled by getSpData; later writes go to both this cache and MMKV so the two stay in
     * step.
     */
    private static final Map<String, List<String>> DATA_MAP = new HashMap<>();

    /**
     * A missing or non-positive cap is replaced with MAX_COUNT the first time it is read.
     */
    private static final Map<String, Integer> MAX_LEN_MAP = new HashMap<>();

    /**
     * 添加一条历史记录
     */
    public static boolean putHistory(String type, String content) {
        List<String> list = getSpData(getKey(type));
        Gson gson = new Gson();
        final int size = list.size();
        // A repeat already at the front returns false and writes nothing; a repeat further back is
        // moved to the front with the length unchanged, e.g. [a, b, c] plus "b" gives [b, a, c].
        for (int i = 0; i < size; i++) {//防止重复
            final String s = list.get(i);
            if (s != null && s.equals(content)) {
                if (i != 0) {
                    list.remove(s);
                    list.add(0, content);
                    String putJson = gson.toJson(list);
                    MMKV.mmkvWithID(MMKV_NAME).putString(getKey(type), putJson);
                    return true;
                }
                return false;
            }
        }
        // At the cap the oldest, last, entry is dropped before adding, so a full list of 15 stays
        // at 15; only one entry is dropped per call even if the cap was lowered further.
        if (list.size() >= getMaxLen(getKey(type))) {
            list.remove(list.size() - 1);
        }
        list.add(0, content);
        String putJson = gson.toJson(list);
        MMKV.mmkvWithID(MMKV_NAME).putString(getKey(type), putJson);
        return true;
    }

    /**
     * 搜索历史 sp 实时同步
     */
    private static List<String> getSpData(String type) {
        List<String> list = DATA_MAP.get(type);
        // The empty list is cached before storage is read, so a stored entry that fails to parse
        // still leaves an empty cached list and storage is not read again for this key.
        if (list == null) {
            list = new ArrayList<>();
            DATA_MAP.put(type, list);
            String spJson = MMKV.mmkvWithID(MMKV_NAME).getString(type, null);
            if (spJson != null) {//存储中读取
                Gson gson = new Gson();
                List<String> tempList = fromJsonList(gson, spJson, String.class);
                list.addAll(tempList);
            }
        }
        return list;
    }

    public static void modifySearchHistory(String type, List<String> data) {
        // The type is used as given, without the null-to-"all" mapping, and the caller's list
        // itself becomes the cached list.
        DATA_MAP.put(type, data);

        Gson gson = new Gson();
        String putJson = gson.toJson(data);
        MMKV.mmkvWithID(MMKV_NAME).putString(type, putJson);
    }

    /**
     * 获取搜索记录
     */
    public static List<String> getSearchHistory(String type) {
        List<String> list = getSpData(getKey(type));
        // Returns a copy so callers can change the result without touching the cache.
        return new ArrayList<>(list);
    }

    public static void clearSearchHistory(String type) {
        // A cached list is cleared only if one was loaded; the stored entry is removed either way.
        final List<String> list = DATA_MAP.get(getKey(type));
        if (list != null) {
            list.clear();
        }
        MMKV.mmkvWithID(MMKV_NAME).remove(getKey(type));
    }

    private static String getKey(String type) {
        return type == null ? "all" : type;
    }

    public static void setMaxLen(String key, int maxLen) {
        MAX_LEN_MAP.put(getKey(key), maxLen);
    }

    private static int getMaxLen(String key) {
        Integer maxLen = MAX_LEN_MAP.get(key);
        if (maxLen == null || maxLen <= 0) {
            // Stores the default so later lookups for this key find it directly.
            MAX_LEN_MAP.put(key, MAX_COUNT);
            return MAX_COUNT;
        }
        return maxLen;
    }

    //转集合
    public static <B> List<B> fromJsonList(Gson gson, String json, Class<B> cls) {
        // Builds List<cls> at runtime, since a class literal cannot carry a type argument; Gson
        // reads the raw type and the argument from it.
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(List.class, new Class[]{cls});
        List<B> list = null;
        try {
            list = gson.fromJson(json, parameterizedType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed parse, or a JSON null, ends as an empty list, so callers never get null.
        if (list == null)
            return new ArrayList<>();
        return list;
    }

    /**
     * 获取 Type
     */
    private static class ParameterizedTypeImpl implements ParameterizedType {
        private final Type[] args;
        private final Class raw;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

}
