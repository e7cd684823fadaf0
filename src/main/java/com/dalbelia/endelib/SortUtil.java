/*
 * Turns a JSONObject into a sorted string for signing. Keys are sorted, empty-string values and
 * the sign and key fields are dropped, and entries are joined as key=value with &. Nested objects
 * are rendered the same way inside braces. Arrays become bracketed, comma-separated lists in their
 * original order. The two sortJson overloads call each other recursively to walk the whole tree.
 */
package com.dalbelia.endelib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SortUtil {
    /**
     * Prints a nested sample and its sorted form for manual checking.
     */
    public static void main(String[] args) {
        String s = "{\"total\":2176,\"hasNextPage\":true,\"a\":{\"code\":\"M800000/0\",\"c\":1,\"title\":\"良性肿瘤\",\"zxc\":1},\"list\":[{\"childrenState\":0,\"code\":\"M800000/0\",\"collectState\":false,\"id\":4353,\"source\":0,\"title\":\"良性肿瘤\",\"version\":1}]}";
        System.out.println(s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            System.out.println(sortJson(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Array order is kept. Each element follows a comma and is rendered recursively; objects
     * inside an array come out as key=value text without surrounding braces.
     */
    private static String sortJson(JSONArray jsonObject) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (int i = 0; i < jsonObject.length(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            Object object = jsonObject.get(i);
            if (object instanceof JSONObject) {
                stringBuilder.append(sortJson((JSONObject) object));
            } else if (object instanceof JSONArray) {
                stringBuilder.append(sortJson((JSONArray) object));
            } else {
                stringBuilder.append(object);
            }
        }
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * 按 key 排序后拼接为 "key1=值&key2=值..."，
     * 跳过值为空字符串的项以及 sign、key 字段
     */
    public static String sortJson(JSONObject jsonObject) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Iterator<String> iterator = jsonObject.keys();
            List<String> keys = new ArrayList<>();
            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }
            String[] keyList = keys.toArray(new String[0]);
            // Keys sort by natural String order, which compares UTF-16 code units, so "B" comes
            // before "a".
            Arrays.sort(keyList);
            for (int i = 0; i < keyList.length; i++) {
                String key = keyList[i];
                Object object = jsonObject.get(key);
                // Only values equal to the empty string are skipped; JSONObject.NULL and every
                // other value are kept and appended through toString.
                if ("".equals(object)) {
                    continue;
                }
                if ("sign".equals(key) || "key".equals(key)) {
                    continue;
                }
                // The separator is written only after some entry exists, so skipped keys leave no
                // leading or doubled &.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append("&");
                }
                if (object instanceof JSONObject) {
                    // Example: {"z":{"b":2,"a":1},"sign":"s","c":""} becomes z={a=1&b=2}.
                    stringBuilder.append(key).append("=").append("{").append(sortJson((JSONObject) object)).append("}");
                } else if (object instanceof JSONArray) {
                    stringBuilder.append(key).append("=").append(sortJson((JSONArray) object));
                } else {
                    stringBuilder.append(key).append("=").append(object);
                }
            }
        } catch (Exception e) {
            // Any exception ends the walk, and the text built up to that point is returned, which
            // may be partial.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
