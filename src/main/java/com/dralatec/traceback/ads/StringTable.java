package com.dralatec.traceback.ads;

/**
 * Keys of the SDK's events. Their values are among the hidden strings and are not set here.
 * Smallest form for the script engine's build (issue 11): the names its files use.
 */
public final class StringTable {
    public static String constant23;
    public static String constant24;
    public static String constant25;

    private StringTable() {
    }
}
