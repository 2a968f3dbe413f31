package com.dralatec.traceback.ads;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's static logger, over {@link Log}: debug output, warnings, errors and exceptions under
 * a tag. ("always" goes out at info level, which a release build keeps.)
 */
public final class TracebackLogger {

    private TracebackLogger() {
    }

    public static void debug(String tag, String message) {
        // String.valueOf writes a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void debugObject(String tag, String message, JSONObject object) {
        // The object is concatenated, so a null object prints as "null" and needs no
        // String.valueOf.
        Log.d(tag, message + " " + object);
    }

    /**
     * Despite its name, this logs at info level, the same as info().
     */
    public static void debugAlways(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    /**
     * This logs at the same level as warn. The two differ only in name.
     */
    public static void warnAlways(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void errorMessage(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void exception(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /**
     * Logs the error only when {@code enabled} is set.
     */
    public static void errorIf(String tag, String message, Throwable error, boolean enabled) {
        if (enabled) {
            Log.e(tag, String.valueOf(message), error);
        }
    }

    /**
     * Logs the error only when {@code enabled} is set.
     */
    public static void errorOptional(String tag, String message, boolean enabled) {
        if (enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * Logs a value under its name; {@code always} logs it at info level.
     */
    public static void logDebug(String tag, String message, String name, String value, boolean always) {
        // With always set, the line goes out at info level instead of debug. The three parts are
        // joined with no separator, so "Found " + "x" + "1" gives "Found x1".
        if (always) {
            Log.i(tag, message + name + value);
        } else {
            Log.d(tag, message + name + value);
        }
    }

    public static void infoFlagged(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void errorFlagged(String tag, String title, String message) {
        // Title and message are joined directly, so the title must carry its own separator.
        Log.e(tag, title + message);
    }
}
