/*
 * Orders keys by casting both to String and ranking them with Prefs.compareVersions, so keys sort
 * by version.
 */
package com.dralatec.traceback.ads;

import java.util.Comparator;

/**
 * Sorts keys by version.
 */
final class KeyComparator implements Comparator {
    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object lhs, Object rhs) {
        return Prefs.compareVersions((String)lhs, (String)rhs);
    }
}
