package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.dralatec.keeva.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Small helpers of the SDK: clocks, URLs, versions, background tasks and the remote configs'
 * decryption (the files also call it UrlJsonUtils).
 */
public final class Prefs {

    private Prefs() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Compares dotted version strings part by part, numerically where both parts are numbers.
     *
     * @return less than, equal to or greater than zero as {@code first} is lower, equal or higher.
     */
    public static int compareVersions(String first, String second) {
        // The dot is escaped because split takes a regex. Missing parts count as "0", so "1.2"
        // equals "1.2.0". A null argument throws NullPointerException.
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result;
            try {
                // Numeric when both parts parse, so "1.10" > "1.9". Otherwise the parts are
                // compared as strings: "0-beta" against "0" makes "1.0-beta" > "1.0".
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

    /**
     * @return The host of the URL, or null.
     */
    public static String getHost(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    /**
     * @return The value of the first of the named query parameters that the URL has, or null.
     */
    public static String getFirstParameter(String url, List<String> names) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Android's getQueryParameter throws on opaque URIs such as "mailto:", so those return
        // null here first.
        if (uri.isOpaque()) {
            return null;
        }
        // Names are tried in list order. A parameter present with an empty value still counts as
        // found.
        for (String name : names) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * @return The SDK's own preferences.
     */
    public static SharedPreferences getPreferences(Context context) {
        // The file is named after this class's full name, so moving or renaming Prefs switches to
        // a new, empty file.
        return context.getSharedPreferences(Prefs.class.getName(), Context.MODE_PRIVATE);
    }

    @SafeVarargs
    public static <P> void executeAsyncTask(AsyncTask<P, ?, ?> task, P... params) {
        // Uses the shared thread pool rather than the serial default, so tasks may run at the same
        // time.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Opens a remote config sent encrypted: AES-GCM under a key made from the password and the
     * group, with the nonce as its IV; the data and the nonce are Base64.
     *
     * @return The plain text, or null when it does not open.
     */
    public static String decrypt(String data, String password, String nonce, String group) {
        try {
            // Key = first 16 bytes of SHA-256(password + group), so AES-128. Changing the
            // concatenation order makes existing configs unreadable.
            byte[] key = MessageDigest.getInstance("SHA-256").digest((password + group).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag must trail the ciphertext in data. A wrong key or altered data fails
            // doFinal.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new GCMParameterSpec(128, Base64.decode(nonce)));
            return new String(cipher.doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Every failure, such as bad Base64 or a tag mismatch, is logged and turned into null.
            TracebackLogger.exception(Prefs.class.getSimpleName(), e.getMessage(), e);
            return null;
        }
    }
}
