package com.dralatec.traceback.ads;

/**
 * Keys of the SDK's event JSON. Their values are among the hidden strings and are not set here.
 * Smallest form for the script engine's build (issue 11): the names its files use.
 */
public final class JsonKeys {
    public static String NEW_KEY;
    public static String OLD_KEY;

    private JsonKeys() {
    }
}
