/*
 * Drives the Singular attribution lookup and holds its progress. initialize posts an InitRunnable
 * to the main looper. requestAttribution reads a boolean field of Singular found by reflection
 * and, when it is true, asks Singular for attribution data through an AttributionHandler. That
 * handler calls postReport, whose ReportRunnable sends the report and calls markAttributed. The
 * fields attributed, fieldRead and retryCount are shared with RetryRunnable, which uses them to
 * decide whether to request again.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttribution implements com.dralatec.traceback.ads.Initializer {
    // Counters that drive the opaque branch checks in this class.
    static int seedA;
    static int seedB = 1;
    private static char keyC = '\ucce8';
    private static char keyD = '\uad2b';
    private static char keyB = '\u4394';
    private static char keyA = '\u1a34';
    /**
     * Set only by markAttributed, after the report has been sent.
     */
    boolean attributed = false;
    /**
     * Becomes true only after the Singular field has been read successfully, whether or not its
     * value was true.
     */
    boolean fieldRead = false;
    /**
     * Attempts made by RetryRunnable, compared against its limit of 20.
     */
    int retryCount = 0;
    FinderHolder lookup = new FinderHolder();

    // Decodes an encoded string two characters at a time; the first decoded character holds the length.
    static String decodeString(java.lang.String str) {
        Object obj = str;
        seedA = (seedB + 77) % 128;
        if (seedA % 2 != 0) {
            int trap = 91 / 0;
        }
        if (str != null) {
            seedB = (seedA + 13) % 128;
            obj = str.toCharArray();
            if (seedB % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
        }
        char[] charArray = (char[]) obj;
        char[] decoded = new char[charArray.length];
        char[] pair = new char[2];
        for (int i = 0; i < charArray.length; i += 2) {
            seedB = (seedA + 101) % 128;
            pair[0] = charArray[i];
            pair[1] = charArray[i + 1];
            CharCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // The first decoded character is the length of the result, and the text starts right after
        // it.
        return new String(decoded, 1, decoded[0]);
    }

    void postReport(Map params, ReportSender callback) {
        // Creates the report runnable with this instance as owner, so markAttributed is called on
        // it once the report is sent.
        Dispatcher.runOnMainThread(new ReportRunnable(this, callback, params));
        seedB = (seedA + 65) % 128;
    }

    void markAttributed() {
        seedB = (seedA + 21) % 128;
        attributed = true;
        seedB = (seedA + 83) % 128;
    }

    boolean isAttributed() {
        seedA = (seedB + 53) % 128;
        boolean value = attributed;
        if (seedA % 2 != 0) {
            ((SingularAttribution) null).superHashCode();
        }
        return value;
    }

    int getRetryCount() {
        seedB = (seedA + 23) % 128;
        int value = retryCount;
        if (seedB % 2 == 0) {
            ((SingularAttribution) null).superHashCode();
        }
        seedB = (seedA + 83) % 128;
        if (seedB % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return value;
    }

    boolean isFieldRead() {
        seedA = (seedB + 55) % 128;
        boolean value = fieldRead;
        seedB = (seedA + 3) % 128;
        if (seedB % 2 == 0) {
            int trap = 37 / 0;
        }
        return value;
    }

    int incrementRetryCount() {
        seedA = (seedB + 39) % 128;
        int previous = retryCount;
        if (seedA % 2 == 0) {
            retryCount = previous + 1;
        } else {
            retryCount = previous;
        }
        return previous;
    }

    // Reads Singular's flag through reflection and asks Singular for attribution data when it is set.
    void requestAttribution(ReportSender callback) {
        seedA = (seedB + 95) % 128;
        try {
            // The finder locates a boolean field declared in Singular's class. setAccessible lets
            // it be read even when it is not public.
            Field field = lookup.getFinder().findField(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            // For a static field, the argument to get is ignored. This call therefore returns the
            // value only when the located field is static.
            boolean enabled = ((Boolean) field.get(field.getName())).booleanValue();
            // This is set before the value is checked. As a result, RetryRunnable keeps requesting
            // while the flag reads false and no report has been made.
            fieldRead = true;
            if (enabled) {
                Singular.getAttributionData(new AttributionHandler(this, callback));
            }
        } catch (Throwable th) {
            ErrorLogger.logWithStack(decodeString("").intern(), decodeString("").intern(), decodeString("").intern(), th);
            return;
        }
        seedB = (seedA + 9) % 128;
        if (seedB % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    @Override
    public final void initialize(Context appContext, ReportSender callback) {
        // Only posts the first request to the main looper. The reflection and the Singular call
        // happen later, inside InitRunnable.
        new Handler(Looper.getMainLooper()).post(new InitRunnable(this, callback));
        seedB = (seedA + 111) % 128;
        if (seedB % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
