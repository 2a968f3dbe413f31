package com.dralatec.traceback.ads;

/**
 * Keys of the SDK's reports. Their values are among the hidden strings and are not set here.
 * Smallest form for the script engine's build (issue 11): the names its files use.
 */
public final class ReportKeys {
    public static String KEY_CREATIVE_TYPE;
    public static String KEY_IDS;
    public static String KEY_URL;
    public static String KEY_URLS;
    public static String KEY_NAME;
    public static String KEY_NAMES;
    public static String KEY_DOMAINS;
    public static String KEY_BUNDLES;
    public static String KEY_PLATFORMS;
    public static String KEY_CATEGORIES;
    public static String META_KEY;
    public static String DESCRIPTION;
    public static String TIMESTAMP;
    public static String EXCLUDED_KEY;
    public static String REPEAT_VISIT;
    public static String ATTACHED;
    public static String TITLE_KEY;
    public static String MESSAGE_KEY;
    public static String TIMESTAMP_KEY;

    private ReportKeys() {
    }
}
