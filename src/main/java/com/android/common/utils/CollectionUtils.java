/*
 * Hands the emptiness check to ListUtils and adds nothing of its own.
 */
package com.android.common.utils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return ListUtils.isEmpty(collection);
    }
}
