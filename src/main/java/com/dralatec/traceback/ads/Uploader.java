/*
 * Runs data fetches off the main thread and reports each result to a listener on the main thread.
 * send rejects an empty key, wraps an HTTP post in a DataSource and hands it with the listener to
 * schedule. schedule starts an AsyncTask through Prefs.executeAsyncTask. In the background, a
 * missing connection parks the pair on the NetworkReceiver until it completes; otherwise fetch
 * runs and the record, a null result or an exception reaches the listener through
 * Dispatcher.runOnMainThread. shutdown unregisters the receiver and sets stopped, after which
 * schedule logs an error and starts no task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.KeevaStore.CompletionListener;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

public final class Uploader {
    private static int[] keys;
    /**
     * seed and cursor are rewritten by most methods as sums taken modulo 128. The parity of those
     * sums picks between branches in decode, schedule and shutdown; only getQueue writes seed.
     */
    static int seed;
    static String logTag;
    /**
     * Built from the application context in the constructor. It is used for the connectivity check
     * and for retry listeners, and it is unregistered by shutdown.
     */
    NetworkReceiver queue;

    /**
     * Set by shutdown and read by schedule. Nothing shown sets it back to false, so an Uploader
     * stays stopped once shut down.
     */
    private boolean stopped = false;
    static int cursor;

    static void initKeys() {
        keys = new int[]{};
    }

    static {
        cursor = 1;
        // Must run before the decode call below, because decode clones keys and would fail on a
        // null array.
        initKeys();
        logTag = decode(new int[]{}, 14).intern();
        int next = seed + 49;
        cursor = next % 128;
    }

    public Uploader(Context context) {
        context.getApplicationContext();
        // The receiver gets the application context rather than the one passed in.
        queue = new NetworkReceiver(context.getApplicationContext());
    }

    // Decodes an encrypted string block by block with a copy of the key table.
    private static String decode(int[] is, int i) {
        char[] cs;
        char[] cs2;
        int[] is2;
        int next = seed + 47;
        cursor = next % 128;
        if (next % 2 != 0) {
            cs = new char[4];
            cs2 = new char[is.length << 1];
            // processBlock gets a clone, so any change it makes to its key argument never reaches
            // the static keys array.
            is2 = (int[]) keys.clone();
        } else {
            cs = new char[3];
            cs2 = new char[is.length * 0];
            is2 = (int[]) keys.clone();
        }
        int i5 = seed + 21;
        cursor = i5 % 128;
        int i6 = 0;
        // Each pair of ints gives four chars: the high and low 16 bits of each int. After
        // processBlock transforms them in place, they go to index 2*i6 onward; for example, i6 = 2
        // writes cs2[4] to cs2[7].
        while (i6 < is.length) {
            cs[0] = (char) (is[i6] >> 16);
            cs[1] = (char) is[i6];
            i5 = i6 + 1;
            cs[2] = (char) (is[i5] >> 16);
            cs[3] = (char) is[i5];
            BlockCipher2.processBlock(cs, is2, false);
            i5 = i6 << 1;
            cs2[i5] = cs[0];
            cs2[i5 + 1] = cs[1];
            cs2[i5 + 2] = cs[2];
            cs2[i5 + 3] = cs[3];
            i6 += 2;
        }
        // i sets how many decoded chars form the result; the rest of the buffer is dropped.
        String str = new String(cs2, 0, i);
        next = seed + 95;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            return str;
        }
        return str;
    }

    @TargetApi(3)
    public final void send(final String key, final JSONObject object, final EventListener listener) {
        int next = seed + 59;
        cursor = next % 128;
        // TextUtils.isEmpty is true for both null and "", so either kind of key only logs a
        // verbose message and schedules nothing.
        if (!TextUtils.isEmpty(key)) {
            // Wrapping the post in fetch defers the HTTP call until the background task runs, so
            // the network work stays off the caller's thread.
            schedule(listener, new DataSource() {
                @Override
                public final EventRecord fetch() {
                    return HttpClient.post(object, key);
                }
            });
            return;
        }
        next = seed + 95;
        cursor = next % 128;
        TracebackLogger.verbose(logTag, decode(new int[]{}, 77).intern());
    }

    private void schedule(EventListener listener, DataSource dataSource) {
        int next = seed + 31;
        cursor = next % 128;
        boolean isStopped;
        if (next % 2 == 0) {
            isStopped = stopped;
            int length = ((Object[]) null).length;
        } else {
            isStopped = stopped;
        }
        // Checked on every call, including the retry from a connectivity listener, so a pending
        // retry after shutdown is also dropped.
        if (isStopped) {
            TracebackLogger.errorMessage(logTag, decode(new int[]{}, 63).intern());
            next = seed + 47;
            cursor = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            return;
        }
        Prefs.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
            @Override
            protected final Object doInBackground(Object... params) {
                int next = rotation + 19;
                index = next % 128;
                final EventListener callback;
                final DataSource source;
                if (next % 2 != 0) {
                    callback = (EventListener) params[1];
                    source = (DataSource) params[1];
                } else {
                    // params[0] is the listener and params[1] the data source, matching the
                    // argument order passed to executeAsyncTask below.
                    callback = (EventListener) params[0];
                    source = (DataSource) params[1];
                }
                if (!queue.isConnected()) {
                    // Retry once the network is back.
                    queue.addListener(new CompletionListener() {
                        @Override
                        public final void onComplete() {
                            // The listener removes itself first, so it fires once per wait.
                            // schedule then re-checks stopped and connectivity; if the device is
                            // still offline, a fresh listener is added.
                            queue.removeListener(this);
                            schedule(callback, source);
                        }
                    });
                    return null;
                }
                try {
                    // fetch runs on the background thread, and any exception it throws goes to the
                    // catch block below rather than to the caller.
                    final EventRecord record = source.fetch();
                    // A non-null record is logged with its response text and passed to onReady on
                    // the main thread; this path returns early.
                    if (record != null) {
                        final String body = HttpClient.responseText(record);
                        TracebackLogger.debug(logTag, unpack(1316158415, 104417290, (short) -103, (byte) 40, -10).intern() + body);
                        Dispatcher.runOnMainThread(new SafeRunnable() {
                            @Override
                            public final void safeRun() throws Exception {
                                callback.onReady(record);
                            }
                        });
                        return null;
                    }
                    // Reached only when fetch returned null, so this runnable reports an error
                    // instead of a record.
                    Dispatcher.runOnMainThread(new SafeRunnable() {
                        private static int delta = 31;
                        private static int seed;
                        private static int cursor = 1;

                        @Override
                        public final void safeRun() throws Exception {
                            int next = seed + 61;
                            cursor = next % 128;
                            boolean present;
                            if (next % 2 == 0) {
                                EventRecord current = record;
                                ((Object) null).hashCode();
                                present = current != null;
                            } else {
                                present = record != null;
                            }
                            int code;
                            if (present) {
                                next = seed + 33;
                                cursor = next % 128;
                                code = record.getInfo().getType();
                            } else {
                                // record is null on this path, since non-null records return
                                // above, so the number appended to the message is -1.
                                code = -1;
                            }
                            callback.onError(record, decode("", true, 69, 6, 121).intern() + code);
                        }

                        // Each char is shifted by keyOffset minus delta, then rotated left by
                        // shift places, then reversed when useHashKey is true. For example, with
                        // length 4 and shift 1, [a,b,c,d] rotates to [b,c,d,a] and reverses to
                        // [a,d,c,b].
                        private static String decode(String jsonString, boolean useHashKey, int rawDataLength, int shift, int keyOffset) {
                            char[] rawDataCharArray = (jsonString != null) ? jsonString.toCharArray() : null;
                            char[] decryptedData = new char[rawDataLength];

                            for (int i = 0; i < rawDataLength; i++) {
                                decryptedData[i] = (char) (rawDataCharArray[i] + keyOffset);
                                decryptedData[i] -= delta;
                            }

                            if (shift > 0) {
                                char[] b = new char[rawDataLength];
                                System.arraycopy(decryptedData, 0, b, 0, rawDataLength);
                                // The first shift chars move to the end; the next line moves the
                                // remaining chars to the front.
                                System.arraycopy(b, 0, decryptedData, rawDataLength - shift, shift);
                                System.arraycopy(b, shift, decryptedData, 0, rawDataLength - shift);
                                int next = seed + 71;
                                cursor = next % 128;
                            }

                            char[] xorPayload;
                            if (useHashKey) {
                                xorPayload = new char[rawDataLength];
                                int next = seed + 3;
                                cursor = next % 128;
                                int i = 0;
                                while (i < rawDataLength) {
                                    xorPayload[i] = decryptedData[rawDataLength - i - 1];
                                    i++;
                                }
                            } else {
                                xorPayload = decryptedData;
                            }

                            return new String(xorPayload);
                        }
                    });
                } catch (final Exception e) {
                    Dispatcher.runOnMainThread(new SafeRunnable() {
                        @Override
                        public final void safeRun() throws Exception {
                            callback.onError(null, unpack(1316158460, 104417304, (short) 31, (byte) -12, -26).intern()
                                    + e.getLocalizedMessage());
                        }
                    });
                    return null;
                }
                next = rotation + 103;
                index = next % 128;
                return null;
            }

            private static int rotation = 1;
            private static int index;
            private static int offset = 56;
            private static byte[] byteKeys;
            private static short[] shortKeys;
            private static int seedA = -1316158415;
            private static int seedB = -104417219;
            static {
                byteKeys = new byte[]{};
            }

            private static String unpack(int baseIndex, int baseChar, short shortKey, byte byteKey,
                                         int stringOffset) {
                StringBuilder out = new StringBuilder();
                // The length is stringOffset plus offset (56). For the call with -10 this gives 46
                // chars; a sum of exactly -1 switches to the table-stored length.
                int len = stringOffset + offset;
                // A length of -1 means the length is read from the key table.
                boolean fromTable = len == -1;
                if (fromTable) {
                    if (byteKeys != null) {
                        int next = index + 113;
                        rotation = next % 128;
                        len = (byte) (byteKeys[seedA + baseIndex] + offset);
                    } else {
                        len = (short) (shortKeys[seedA + baseIndex] + offset);
                    }
                }
                if (len > 0) {
                    // The table is walked backwards from this position. In the -10 call, baseIndex
                    // plus seedA is 0, so position starts at 44 and steps down to 0, one entry for
                    // each char after the first.
                    int position = baseIndex + len - 2 + seedA + (fromTable ? 1 : 0);
                    char c = (char) (baseChar + seedB);
                    out.append(c);
                    for (int i = 1; i < len; i++) {
                        int next = rotation + 35;
                        index = next % 128;
                        boolean useBytes;
                        if (next % 2 != 0) {
                            byte[] bytes = byteKeys;
                            ((Object) null).hashCode();
                            useBytes = bytes != null;
                        } else {
                            useBytes = byteKeys != null;
                        }
                        if (useBytes) {
                            next = index + 55;
                            rotation = next % 128;
                            // Each char is the previous char plus (table entry + shortKey) XOR
                            // byteKey, so every output char depends on all the chars before it.
                            c += (byte) (byteKeys[position] + shortKey) ^ byteKey;
                            next = index + 5;
                            rotation = next % 128;
                        } else {
                            c += (short) (shortKeys[position] + shortKey) ^ byteKey;
                        }
                        position--;
                        out.append(c);
                        next = rotation + 51;
                        index = next % 128;
                    }
                }
                return out.toString();
            }
        }, listener, dataSource);
        next = seed + 113;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public final NetworkReceiver getQueue() {
        int next = cursor + 37;
        seed = next % 128;
        NetworkReceiver net = queue;
        next = seed + 9;
        cursor = next % 128;
        return net;
    }

    public final void shutdown() {
        int next = seed + 69;
        cursor = next % 128;
        // The receiver is unregistered before stopped is set; any later schedule call is then
        // rejected by the stopped check.
        queue.unregister();
        stopped = true;
        next = seed + 7;
        cursor = next % 128;
        if (next % 2 == 0) {
            int u = 11 / 0;
        }
    }

    /**
     * A single deferred fetch that runs on the background thread. Returning null is reported
     * through onError with code -1, and a thrown exception is reported through onError with its
     * message.
     */
    interface DataSource {
        EventRecord fetch();
    }
}
