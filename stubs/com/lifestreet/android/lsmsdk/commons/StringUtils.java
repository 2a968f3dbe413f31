// Stand-in for the Lifestreet SDK's StringUtils: string tests.
package com.lifestreet.android.lsmsdk.commons;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean containsIgnoreCase(String text, String part) {
        if (text == null || part == null) {
            return false;
        }
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }
}
