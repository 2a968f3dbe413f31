package com.dralatec.traceback.ads;

/**
 * Small string helpers of the SDK. Smallest form for the script engine's build (issue 11): the
 * members its files call; the others come with the parts that call them.
 */
public final class Prefs {

    private Prefs() {
    }

    /**
     * Compares dotted version strings part by part, numerically where both parts are numbers.
     *
     * @return less than, equal to or greater than zero as {@code first} is lower, equal or higher.
     */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                result = x.compareTo(y);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}
