/*
 * Runs Runnables on the main thread's looper or on a single background HandlerThread, all through
 * static calls. The main Handler is made when the class loads. The background Handler is made on
 * first use and then reused. A private char decoder, using keys set in the static initializer,
 * builds the background thread's name.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * The dispatcher provides an easy and simple way to manage async operations using
 * static calls and predefined handlers.
 */
public final class Dispatcher {

    private static int decodeMask;
    private static char decodeChar;
    private static long decodeLong;

    static {
        // Static initializers run in textual order, so the keys are set before the handler fields
        // below and before any decode call.
        initDecodeKeys();
    }

    private static Handler backgroundHandler = null;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    // Rebuilds an encoded string by running the key through CharCipher and XOR-ing it with the data.
    private static String decode(char seed, String key, String data, String state, int shift) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        // The clones are changed in place by the seed XOR, the shift and the mixer, so the arrays
        // built from the arguments stay untouched.
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        // At each index the mixer first updates the key and state copies in place; then key slot
        // (index + 3) % 4 is XOR-ed with the data char and the three static keys. For example,
        // index 0 reads slot 3 and index 1 reads slot 0.
        for (int index = 0; index < length; index++) {
            CharBlockMixer.mixBlock(keyCopy, stateCopy, index);
            result[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ decodeLong ^ decodeMask ^ decodeChar);
        }
        return new String(result);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Off the main thread the runnable is queued. On it, the runnable runs inline, so it
        // finishes before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * This is always queued, even when called from the main thread.
     */
    public static void runSafeDelayedOnMainThread(SafeRunnable runnable, long ms) {
        mainHandler.postDelayed(runnable, ms);
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    public static void runDelayedOnBackgroundThread(Runnable runnable, long ms) {
        getBackgroundHandler().postDelayed(runnable, ms);
    }

    /**
     * Synchronized so that callers racing on first use create only one HandlerThread. start() must
     * come before getLooper(), which blocks until the thread's looper exists.
     */
    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread t = new HandlerThread(decode('\0', "",
                    "", "\0\0\0\0", 0).intern());
            t.start();
            backgroundHandler = new Handler(t.getLooper());
        }
        return backgroundHandler;
    }

    static void initDecodeKeys() {
        decodeMask = -740424293;
        decodeChar = '\0';
        decodeLong = 0L;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
