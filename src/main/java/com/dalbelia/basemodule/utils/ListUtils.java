package com.dalbelia.basemodule.utils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe helpers for lists and collections.
 */
public class ListUtils {

    /**
     * True when the collection is null or empty.
     */
    public static boolean isNull(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when the collection has at least one element.
     */
    public static boolean isNotNull(Collection<?> collection) {
        return !isNull(collection);
    }

    /**
     * The first element, or null for a null or empty list.
     */
    public static <T> T getFirst(List<T> list) {
        return isNull(list) ? null : list.get(0);
    }

    /**
     * The last element, or null for a null or empty list.
     */
    public static <T> T getLast(List<T> list) {
        return isNull(list) ? null : list.get(list.size() - 1);
    }

    /**
     * True when the list holds the object (by equals).
     */
    public static boolean isContain(List<?> list, Object object) {
        return list != null && list.contains(object);
    }

    /**
     * True when index is a valid position of the list.
     */
    public static boolean isContainByIndex(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    /**
     * The position of the first element that is an instance of the class, or -1.
     */
    public static int getDataIndex(List<?> list, Class<?> clazz) {
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (clazz.isInstance(list.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
