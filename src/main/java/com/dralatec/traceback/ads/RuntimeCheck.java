package com.dralatec.traceback.ads;

import java.util.Locale;

/**
 * Provides utilities to check runtime state.
 *
 */
public final class RuntimeCheck {

    /**
     * @return True if the default locale is en-US.
     */
    public static boolean isUsLocale() {
        return Locale.US.equals(Locale.getDefault());
    }
}
