/*
 * Fetches remote configuration text for a Configuration2, caches it and hands it to a
 * MessageListener. load returns the cached text for the config's normalized URL at once, and
 * either starts startFetch or queues it until ConfigStore is ready. startFetch asks the cache
 * whether the stored entry is expired against ConfigStore's TTL. Only when that check reports true
 * and ConfigStore is enabled does an AsyncTask download the URL, decrypt the JSON payload if it is
 * marked encrypted, store it and post it to the listener on the main thread. While the uploader's
 * queue reports no connection, a one-shot completion listener reruns startFetch later.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.KeevaStore.CompletionListener;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdConfig {
    /**
     * Prefix of every request URL, read only through the synchronized getBaseUrl.
     */
    private String baseUrl;
    /**
     * Cache keyed by normalized URL; entries are written with a timestamp so isExpiredAsync can
     * judge their age against the TTL.
     */
    KeevaStore cacheStore;
    /**
     * Its queue supplies the connectivity check and the completion listeners used for every retry.
     */
    Uploader network;
    /**
     * Fetches deferred by load while ConfigStore is not ready; the foreground listener set up in
     * the constructor drains and clears it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    static int stateA = 1, stateB = 0;

    /**
     * The four keys handed to CharCipher.decrypt by decode; they are set by initKeys.
     */
    private static char firstKey, secondKey, thirdKey, fourthKey;

    static {
        // Must run before the decode call below, because decode reads the four keys.
        initKeys();
        // Passed to Prefs.decrypt together with the nonce and group read from an encrypted
        // response.
        salt = decode("")
                .intern();

        int state = stateA + 15;
        stateB = state % 128;
        if ((state % 2 == 0 ? 24 : 15) != 24) {
            Object nothing = null;

            try {
                nothing.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    static void initKeys() {
        thirdKey = '\u8c31';
        secondKey = '\ue9a9';
        fourthKey = '\u3b55';
        firstKey = '\u270a';
    }

    final void startFetch(Configuration2 config, MessageListener listener) {
        // Despite its name this is the config's URL part, appended to the base URL and a decoded
        // separator to form the request URL.
        final String cacheKey = config.buildUrl();
        final String key = this.getBaseUrl() + decode("")
                .intern() + cacheKey;
        // Serves both as the expiry-check key and as the storage key, passed to the task as
        // args[2].
        final String normalizedUrl = config.buildNormalizedUrl();
        this.cacheStore.isExpiredAsync(normalizedUrl, ConfigStore.getInstance().getCacheTtl(), passed -> {
            if (ConfigStore.getInstance().isEnabled() && passed) {
                // The trailing arguments map in order to args[0] through args[3]: request URL,
                // config, storage key, listener.
                Prefs.executeAsyncTask(new AsyncTask<Object, Object, Object>() {
                    private static int stateIndex = 1, opIndex = 0;

                    private static char[] table = {};

                    private static long key = -8008531077909382865L;

                    // Builds size chars; in the branch taken when state is even, each char is
                    // table[offset + index] XORed with index times key and with mod, narrowed to
                    // char.
                    private static String decodeChars(char mod, int size, int offset) {
                        int state = opIndex + 125;
                        stateIndex = state % 128;
                        char[] result = new char[size];

                        int index = 0;
                        state = opIndex + 33;
                        stateIndex = state % 128;

                        while ((index < size ? 27 : 85) == 27) {
                            state = stateIndex + 75;
                            opIndex = state % 128;
                            if ((state % 2 != 0 ? 54 : 57) != 54) {
                                result[index] = (char) ((int) (table[offset + index] ^ index * key ^ mod));
                                index++;
                                continue;
                            }

                            result[index] = (char) ((int) ((table[offset >> index] | index + key) & mod));
                            index += 110;
                        }

                        return new String(result);
                    }

                    @Override
                    protected final Object doInBackground(Object... args) {
                        String url;
                        Configuration2 requestConfig;
                        MessageListener requestListener;
                        Exception failure;
                        try {
                            url = (String) args[0];
                            requestConfig = (Configuration2) args[1];
                            String storeKey = (String) args[2];
                            requestListener = (MessageListener) args[3];
                            // When offline before the request, a listener removes itself on
                            // completion and reruns startFetch, so the expiry check is repeated,
                            // not just the download.
                            if (!AdConfig.this.network.getQueue().isConnected()) {
                                AdConfig.this.network.getQueue().addListener(new CompletionListener() {
                                    @Override
                                    public final void onComplete() {
                                        AdConfig.this.network.getQueue().removeListener(this);
                                        AdConfig.this.startFetch(requestConfig, requestListener);
                                    }
                                });
                                return null;
                            }

                            try {
                                EventRecord response = HttpClient.get(url);
                                // Only a non-null response with status 200 counts as success;
                                // everything else falls through to the status checks below.
                                if (response != null && response.getInfo().getType() == HttpURLConnection.HTTP_OK) {
                                    String contentData = HttpClient.responseText(response);
                                    JSONObject jObj = new JSONObject(contentData);
                                    // A non-empty value in this field marks the body as encrypted;
                                    // the decrypted text then replaces the raw body.
                                    String jsonEncrypted = jObj.optString(decodeChars('\0', 3, 131).intern());
                                    boolean wasEncrypted = !TextUtils.isEmpty(jsonEncrypted);
                                    if (wasEncrypted) {
                                        String nonce = jObj.optString(decodeChars('\u12e2', 2, 134).intern());
                                        String encryptedGroup = jObj.optString(decodeChars('\ucc7e', 4, 136).intern());
                                        contentData = Prefs.decrypt(jsonEncrypted, AdConfig.salt, nonce, encryptedGroup);
                                    }

                                    // Text the named charset's encoder cannot encode is logged
                                    // with the URL and dropped, neither cached nor delivered.
                                    if (!Charset.forName(decodeChars('\uc55c', 8, 41).intern()).newEncoder().canEncode(contentData)) {
                                        ErrorLogger.logThrowable(decodeChars('\0', 8, 0).intern(), decodeChars('\0', 22, 49).intern() + url + decodeChars('\0', 23, 71).intern(), null);
                                        return null;
                                    }

                                    // Empty text is silently skipped: nothing is cached and the
                                    // listener is not called.
                                    if (!TextUtils.isEmpty(contentData)) {
                                        // Stored under the normalized URL, the same key load reads
                                        // with getNonEncrypted.
                                        AdConfig.this.cacheStore.putWithTimestamp(storeKey, contentData);
                                        // A final copy is needed for the inner class because
                                        // contentData may have been reassigned by decryption.
                                        final String message = contentData;
                                        // The listener is always called on the main thread, never
                                        // on the AsyncTask's worker.
                                        Dispatcher.postToMainThread(new SafeRunnable() {
                                            @Override
                                            public final void safeRun() {
                                                requestListener.onMessage(message);
                                            }
                                        });
                                    }

                                    int state = opIndex + 73;
                                    stateIndex = state % 128;
                                    return null;
                                }

                                // A failed or missing response while offline is retried on the
                                // next queue completion, like the check before the request.
                                if (!AdConfig.this.network.getQueue().isConnected()) {
                                    AdConfig.this.network.getQueue().addListener(new CompletionListener() {
                                        @Override
                                        public final void onComplete() {
                                            AdConfig.this.network.getQueue().removeListener(this);
                                            AdConfig.this.startFetch(requestConfig, requestListener);
                                        }
                                    });
                                    return null;
                                }

                                // Statuses other than 403 and 404 end the task without logging or
                                // retry; a null response with a connected queue throws here and is
                                // reported by the catch below.
                                if ((response.getInfo().getType() != 403 ? 15 : 50) == 15 && response.getInfo().getType() != 404) {
                                    return null;
                                }

                                // Even a 403 or 404 is acted on only when the URL contains the
                                // decoded marker.
                                if (!url.contains(decodeChars('\u7976', 4, 94).intern())) {
                                    return null;
                                }

                                // Rejected request: deactivate the configuration and load it again
                                int state = opIndex + 17;
                                stateIndex = state % 128;
                                if (state % 2 != 0) {
                                    // Deactivating first means the following load returns the
                                    // cached text and schedules a new fetch for the deactivated
                                    // config.
                                    requestConfig.deactivate();
                                    AdConfig.this.load(requestConfig, requestListener);
                                    return null;
                                }

                                requestConfig.deactivate();
                                AdConfig.this.load(requestConfig, requestListener);
                                int trap = 56 / 0;
                                return null;
                            } catch (Exception e) {
                                // Kept for the step after this block; the outer catch only sees
                                // failures from the argument casts and the first connectivity
                                // check.
                                failure = e;
                            }
                        } catch (Exception e) {
                            ErrorLogger.logThrowable(decodeChars('\0', 8, 0).intern(), decodeChars('\0', 33, 8).intern(), e);
                            return null;
                        }

                        try {
                            // After an exception, a connected queue means the failure is logged
                            // with the URL; an offline queue gets a retry listener instead.
                            if (AdConfig.this.network.getQueue().isConnected()) {
                                ErrorLogger.logThrowable(decodeChars('\0', 8, 0).intern(), decodeChars('\0', 33, 98).intern() + url, failure);
                                return null;
                            }

                            AdConfig.this.network.getQueue().addListener(new CompletionListener() {
                                @Override
                                public final void onComplete() {
                                    AdConfig.this.network.getQueue().removeListener(this);
                                    AdConfig.this.startFetch(requestConfig, requestListener);
                                }
                            });
                        } catch (Exception e) {
                            ErrorLogger.logThrowable(decodeChars('\0', 8, 0).intern(), decodeChars('\0', 33, 8).intern(), e);
                            return null;
                        }

                        int state = stateIndex + 35;
                        opIndex = state % 128;
                        return null;
                    }
                }, key, config, normalizedUrl, listener);

            }
        });
        int state = stateB + 99;
        stateA = state % 128;
    }

    private synchronized String getBaseUrl() {
        int state = stateA + 109;
        stateB = state % 128;
        String url;
        if ((state % 2 != 0 ? 16 : 30) != 16) {
            url = this.baseUrl;
        } else {
            url = this.baseUrl;
            Object nothing = null;

            try {
                nothing.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return url;
    }

    public AdConfig(Context context, Uploader uploader, String baseUrl) {
        // The cache store is opened with two decoded names.
        this.cacheStore = new KeevaStore(context, decode("")
                .intern(), decode("")
                .intern());
        this.network = uploader;
        this.baseUrl = baseUrl;
        // Captures the AdConfig, since inside the anonymous listener this refers to the listener.
        AdConfig owner = this;
        ConfigStore.getInstance().addForegroundListener(new ForegroundListener() {
            @Override
            public final void onForeground() {
                List executable;
                synchronized (this) {
                    // Copying and clearing before running lets a task that calls load again and
                    // queues a new entry do so without changing the list being iterated.
                    executable = new ArrayList<>(owner.pendingTasks);
                    owner.pendingTasks.clear();
                }

                Iterator iterator = executable.iterator();

                while (iterator.hasNext()) {
                    Runnable task = (Runnable) iterator.next();
                    task.run();
                }

            }
        });
    }

    // Decodes two chars at a time; the first decoded char holds the length of the result.
    private static String decode(String encoded) {
        Object source = encoded;
        int state = stateA + 115;
        stateB = state % 128;
        if (state % 2 != 0) {
            int present;

            try {
                int length = ((Object[]) null).length;
                present = encoded != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }

            if (present == 1) {
                source = encoded.toCharArray();
            }
        } else if ((encoded != null ? 1 : 0) != 0) {
            source = encoded.toCharArray();
        }

        char[] charKeys = (char[]) source;
        // Input length must be even, because each step also reads charKeys[i + 1].
        char[] decoded = new char[charKeys.length];
        char[] chars = new char[2];

        for (int i = 0; i < charKeys.length; i += 2) {
            int loopState = stateB + 81;
            stateA = loopState % 128;
            chars[0] = charKeys[i];
            chars[1] = charKeys[i + 1];
            CharCipher.decrypt(chars, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i] = chars[0];
            decoded[i + 1] = chars[1];
        }

        // The text starts at index 1 and its length comes from decoded[0]; for six input chars
        // with decoded[0] equal to 4, chars 1 to 4 are returned and the last one is ignored.
        int length = decoded[0];
        return new String(decoded, 1, length);
    }

    /**
     * Returns null and fetches nothing when either the prefix or the path is empty.
     */
    public final String load(Configuration2 config, MessageListener listener) {
        if (!TextUtils.isEmpty(config.getPrefix()) && !TextUtils.isEmpty(config.getPath())) {
            String normalizedUrl = config.buildNormalizedUrl();
            boolean isActive = false;
            synchronized (this) {
                // A ready ConfigStore means fetch now; otherwise the fetch waits in pendingTasks
                // for the next foreground callback.
                if (ConfigStore.getInstance().isReady()) {
                    isActive = true;
                } else {
                    isActive = false;
                    // The deferred task calls startFetch directly, so the cached value has already
                    // been returned by this earlier call.
                    this.pendingTasks.add(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            AdConfig.this.startFetch(config, listener);
                        }
                    });
                }
            }

            if (isActive) {
                this.startFetch(config, listener);
            }

            // The returned text may be stale or absent; fresh text arrives later only through the
            // listener.
            return this.cacheStore.getNonEncrypted(normalizedUrl);
        } else {
            return null;
        }
    }

    /**
     * Assigned once in the static initializer from a decoded string.
     */
    static String salt;
}
