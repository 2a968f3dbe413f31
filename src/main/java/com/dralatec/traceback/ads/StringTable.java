package com.dralatec.traceback.ads;

/**
 * Keys of the SDK's events. Their values are among the hidden strings and are not set here.
 * Only the names that the files use.
 */
public final class StringTable {
    public static String ADVERTISER_ID;
    public static String ADVERTISER_ID_TYPE;
    public static String AD_NETWORK;
    public static String AD_TYPE;
    public static String AD_UNIT;
    public static String DISPLAY_HANDLED;
    public static String DUPLICATE;
    public static String ELAPSED_TIME;
    public static String FORCE_DISPLAY;
    public static String IGNORE_TOUCH;
    public static String KEY_AD_TYPE;
    public static String KEY_CATEGORY;
    public static String KEY_FORWARDED_FIRST;
    public static String KEY_FORWARDED_SECOND;
    public static String KEY_ID;
    public static String KEY_IMPRESSION_CATEGORY;
    public static String KEY_INITIAL_CATEGORY;
    public static String KEY_META;
    public static String KEY_ORIGINAL_TIME;
    public static String KEY_TYPE;
    public static String PRIMARY_URL;
    public static String SECONDARY_URL;
    public static String STORED;
    public static String TARGET_PACKAGE;
    public static String TARGET_URL;
    public static String TIMESTAMP;
    public static String TRIGGERS_DISPLAY;
    public static String adjustedTimeKey;
    public static String refreshFlagKey;
    public static String refreshIdKey;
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
