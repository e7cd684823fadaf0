package com.dalbelia.basemodule.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON through one shared Gson.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The object read from the JSON, or null when the text is null, empty or not valid for the
     * class.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            LogUtils.e("GsonUtils", "fromJson " + clazz.getName() + " failed: " + e.getMessage());
            return null;
        }
    }
}
