/* Missing from the first commit; written from its callers: null-safe checks and first/last access
 * for lists. */
package com.kb.baselibrary2.utils;

import java.util.Collection;
import java.util.List;

public class ListUtils {

    private ListUtils() {
    }

    /** True for a null or empty collection. */
    public static boolean isNull(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotNull(Collection<?> list) {
        return !isNull(list);
    }

    /** The first element, or null for a null or empty list. */
    public static <T> T getFirst(List<T> list) {
        return isNull(list) ? null : list.get(0);
    }

    /** The last element, or null for a null or empty list. */
    public static <T> T getLast(List<T> list) {
        return isNull(list) ? null : list.get(list.size() - 1);
    }
}
