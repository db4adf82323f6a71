/*
 * Null-safe emptiness check: both a null collection and one with no elements count as empty.
 */
package com.peltarex.wwwv1.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtil {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
