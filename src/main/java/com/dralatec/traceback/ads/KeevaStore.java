/*
 * Wraps a Keeva store for plain-key reads and writes. Each operation has a synchronous form and an
 * Async form that is posted to one shared background HandlerThread. Async reads run GetKeyTask,
 * GetMapTask or TtlCheckTask on that worker, which pass the result back to the main thread through
 * the matching Return task and callback. A timestamped write stores the value plus a second entry,
 * under the key joined with a decryptString suffix, that holds the write time in milliseconds.
 * isExpired compares that time against a ttl.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class KeevaStore {
    private Keeva keeva;
    /**
     * Static, so every KeevaStore instance shares one worker thread, and all posted tasks run one
     * at a time in the order they were posted.
     */
    private static Handler workerHandler;

    public KeevaStore(Context context, String name, String password) {
        // The OR can only turn debug logging on, never off: it stays set if it was already
        // enabled, and test mode enables it.
        KeevaConfig.logDebug |= TracebackManager.getInstance().isTestMode();
        keeva = new Keeva(context, name, password);
    }

    /**
     * Creates and starts the worker on first use. Synchronized so two concurrent first callers
     * cannot start two threads.
     */
    public static synchronized Handler getHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(decryptString("").intern());
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }

    /**
     * Because the worker runs tasks in post order, a read posted after this write sees the written
     * value.
     */
    public final void putNonEncryptedAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                KeevaStore.this.putNonEncrypted(key, value);
            }
        });
    }

    public final void putNonEncrypted(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
    }

    public final void removeNonEncryptedAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                KeevaStore.this.removeNonEncrypted(key);
            }
        });
    }

    public final void removeNonEncrypted(String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    public final int countNonEncrypted(String key) {
        return keeva.countForNonEncryptedQuery(key);
    }

    public final void getNonEncryptedAsync(final String key, final Callback callback) {
        getHandler().post(new GetKeyTask(this, key, callback));
    }

    public final String getNonEncrypted(String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void putWithTimestampAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                KeevaStore.this.putWithTimestamp(key, value);
            }
        });
    }

    public final void putWithTimestamp(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
        String timeKey = key + decryptString("").intern();
        // The time comes from Prefs.currentTimeMillis, the same clock isExpired reads, so both
        // sides compare like values.
        String nowString = Long.toString(Prefs.currentTimeMillis());
        keeva.putForNonEncryptedKey(timeKey, nowString);
    }

    public final void isExpiredAsync(final String key, final long ttl, final BooleanCallback callback) {
        getHandler().post(new TtlCheckTask(this, key, ttl, callback));
    }

    /**
     * Example: written at time 1000 with ttl 500, a check at 1400 gives 400 < 500 and returns
     * false, while at 1500 the difference equals ttl and it returns true. A missing timestamp also
     * counts as expired.
     */
    public final boolean isExpired(String key, long ttl) {
        String timeKey = key + decryptString("").intern();
        String timeString = keeva.getForNonEncryptedKey(timeKey);
        if (timeString != null) {
            // Long.parseLong throws NumberFormatException if the stored time text is not a number.
            long then = Long.parseLong(timeString);
            long now = Prefs.currentTimeMillis();
            if (now - then < ttl) {
                return false;
            }
        }
        return true; // no timestamp present or ttl elapsed
    }

    public final void queryNonEncryptedAsync(final String key, final MapCallback callback) {
        getHandler().post(new GetMapTask(this, key, callback));
    }

    public final HashMap<String, String> queryNonEncrypted(String key) {
        return keeva.getForNonEncryptedQuery(key);
    }

    /**
     * Same as queryNonEncrypted, but passes limit through to Keeva's query.
     */
    public final HashMap<String, String> queryNonEncryptedLimit(String key, int limit) {
        return keeva.getForNonEncryptedQuery(key, limit);
    }

    /**
     * When used through the Async methods, these callbacks are invoked on the main thread.
     */
    public interface Callback {
        void onResult(String result);
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface MapCallback {
        void onResult(HashMap<String, String> result);
    }

    public interface CompletionListener extends BaseListener {
        void onComplete();
    }

    /**
     * Four fixed chars that decryptString passes to CharCipher.decrypt in the order C, B, D, A.
     */
    private static char keyA = 42723, keyB = 34015, keyC = 34111, keyD = 57543;

    // Decodes an obfuscated literal in two-char blocks; the first decoded char holds the length.
    private static String decryptString(String str) {
        int tempIndex = 0;
        char[] arr = (char[]) (str != null ? str.toCharArray() : str),
               newArr = new char[arr.length],
               tempChar = new char[2];
        for (; tempIndex < arr.length; tempIndex += 2) {
            tempChar[0] = arr[tempIndex];
            tempChar[1] = arr[1 + tempIndex];
            CharCipher.decrypt(tempChar, keyC, keyB, keyD, keyA);
            newArr[tempIndex] = (char) tempChar[0];
            newArr[tempIndex + 1] = (char) tempChar[1];
        }
        return new String(newArr, 1, newArr[0]).toString();
    }
}
