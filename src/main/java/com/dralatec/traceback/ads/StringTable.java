package com.dralatec.traceback.ads;

/**
 * Keys of the SDK's events. Their values are among the hidden strings and are not set here.
 * Smallest form for the script engine's build (issue 11): the names its files use.
 */
public final class StringTable {
    public static String constant23;
    public static String constant24;
    public static String constant25;
    public static String startEvent;
    public static String extraEvent;
    public static String endEvent;
    public static String touchEvent;
    public static String scrollEvent;
    public static String scrollExtraEvent;
    public static String clickEvent;

    private StringTable() {
    }
}
