package com.dralatec.traceback.ads;

/**
 * Keys of the JSON the SDK's connectors send. Their values are among the hidden strings and are
 * not set here.
 */
public final class JsonKeys {
    /**
     * Static and not final, so both are null until some other code assigns them.
     */
    public static String NEW_KEY;
    public static String OLD_KEY;

    private JsonKeys() {
    }
}
