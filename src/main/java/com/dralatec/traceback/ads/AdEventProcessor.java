/*
 * Builds JSON ad lifecycle events, adds derived fields to them, and forwards them to
 * EventDispatcher. Each public onAd method annotates its event with elapsed time, advertiser id,
 * target package, or request and display counts, then passes it to notifyListeners under an event
 * name produced by decrypt. notifyListeners strips transient keys, logs selected names, and posts
 * processEvent to the supplied Handler. handleEvent decides whether a request or dismissal counts
 * as a new display, and it resets the per-unit maps and startTime that later events read.
 * refreshCache replays stored assets from TraceStore, at most once per TIMEOUT_MS.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventProcessor extends EventDispatcher {

    // Branch counters updated on most calls; their parity selects the code path taken.
    private static int flowState = 1;
    private static int flowMirror = 0;
    /**
     * Minimum gap between two TraceStore reloads in refreshCache, 10 000 ms.
     */
    private static final long TIMEOUT_MS;
    /**
     * Event names that notifyListeners passes to logAdEvent. decrypt is called here with the same
     * arguments that handleEvent, the non-duplicate path of onAdRequested, and onAdDismissed use
     * for their event names, so the list holds exactly those three names.
     */
    private static final List<String> excludedNames;

    static {
        // Must run before any decrypt call, including the one on the next lines, because decrypt
        // reads decodeTable and decryptKey.
        initDecodeTable();
        TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
        excludedNames = Arrays.asList(decrypt('\u940b', 12, 4).intern(), decrypt('\u7b52', 10, 200).intern(), decrypt('\u1a6f', 9, 528).intern());
        flowMirror = (flowState + 55) % 128;
    }

    /**
     * Wall-clock time at which refreshCache last started a TraceStore load; starts at 0, so the
     * first check passes.
     */
    private long lastCheckTime;
    /**
     * Holds stored events: resolveUrl writes to it and checks installed packages against it, and
     * refreshCache replays its contents.
     */
    private TraceStore assetStore;
    /**
     * Thread on which processEvent runs for every event posted by notifyListeners.
     */
    private Handler handler;
    /**
     * Optional callback told about displays in handleEvent and closes in onAdDismissed; null means
     * no callback.
     */
    private AdListener adListener;
    /**
     * The host app's own package; an id lookup that returns this value is treated as no target
     * package.
     */
    private String packageName;
    /**
     * Base for every ELAPSED_TIME value (event timestamp minus startTime). Reset by resetTimer and
     * by handleEvent when it displays a tracked ad type.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Timestamp of the last onAdDismissed. A dismissal within 2000 ms of it does not start a new
     * display.
     */
    private long lastClosedTime = 0L;
    /**
     * Per ad unit, the Prefs.elapsedRealtime value recorded by the last handleEvent. Presence
     * means the unit is currently loaded. onAdDismissed removes the entry.
     */
    private Map<String, Long> loadTimes = new HashMap<>();
    /**
     * Per ad unit, the number of non-duplicate requests since the last display; handleEvent resets
     * it to 0.
     */
    private Map<String, Integer> requestCounts = new HashMap<>();
    /**
     * Per ad unit, the touch start time seen at the last non-duplicate request, used to detect a
     * repeated request from the same touch.
     */
    private Map<String, Long> lastRequestTimes = new HashMap<>();
    /**
     * Per ad unit, the number of times it was shown or tapped. Values above 1 are copied into
     * events by setDisplayCount.
     */
    private Map<String, Integer> displayCounts = new HashMap<>();
    /**
     * Per ad unit, true after a tap. While true, onAdShown does not increment displayCounts.
     * handleEvent sets it back to false.
     */
    private Map<String, Boolean> visibleFlags = new HashMap<>();


    /**
     * The package name, handler and store are captured here. The foreground and background hooks
     * only ask for a cache refresh, which refreshCache throttles.
     */
    public AdEventProcessor(Context context, Handler handler, CrashReporter factory) {
        super(factory);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.assetStore = new TraceStore(context);
        final AdEventProcessor processor = this;
        ActivityTracker.getInstance().addListener(new ActivityCallbacksBase() {
            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                processor.refreshCache();
            }

            @Override
            public final void onAppSentToBackground(Activity activity) {
                processor.refreshCache();
            }
        });
    }


    /**
     * Copies the unit's current display count, or 0 for an unknown unit, into the event under a
     * decoded key. JSON errors are only logged.
     */
    private void setDisplayCount(JSONObject eventData) {
        flowMirror = (flowState + 125) % 128;
        // An event without AD_UNIT uses the empty string, so all such events share one counter.
        String str = eventData.optString(StringTable.AD_UNIT, "");
        try {
            int count = 0;
            String intern = decrypt('\0', 7, 749).intern();
            Integer num = displayCounts.get(str);
            if (num != null) {
                int seed = flowState + 83;
                flowMirror = seed % 128;
                count = num.intValue();
                if (seed % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            eventData.put(intern, count);
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\ud11a', 30, 756).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Fills ADVERTISER_ID and its type only when the event lacks one. It tries three sources in
     * order and stops at the first hit: the first matching parameter from the ad config entries
     * (type PACKAGE_NAME), then the same lookup over all entries, then the URL host (type DOMAIN).
     */
    private void applyAdvertiserId(JSONObject eventData) {
        if (!eventData.has(StringTable.ADVERTISER_ID)) {
            try {
                // PRIMARY_URL is preferred; SECONDARY_URL is read only when the primary is missing
                // or empty.
                String str = eventData.optString(StringTable.PRIMARY_URL);
                if (TextUtils.isEmpty(str)) {
                    int seed = flowState + 91;
                    flowMirror = seed % 128;
                    str = eventData.optString(StringTable.SECONDARY_URL);
                    if (seed % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                String paramValue = Prefs.getFirstParameter(str, ConfigStore.getInstance().getAdConfig().getEntries());
                if (!TextUtils.isEmpty(paramValue)) {
                    int seed = flowState + 73;
                    flowMirror = seed % 128;
                    // A match equal to the host app's own package is rejected, and the method
                    // moves on to the all-entries lookup instead of labelling the app as its own
                    // advertiser.
                    boolean isOwnPackage = packageName.equals(paramValue);
                    if (seed % 2 != 0) {
                        ((AdEventProcessor) null).superHashCode();
                    }
                    if (!isOwnPackage) {
                        eventData.put(StringTable.ADVERTISER_ID, paramValue);
                        eventData.put(StringTable.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                        return;
                    }
                }
                paramValue = Prefs.getFirstParameter(str, ConfigStore.getInstance().getAdConfig().getAllEntries());
                if (!TextUtils.isEmpty(paramValue)) {
                    eventData.put(StringTable.ADVERTISER_ID, paramValue);
                    eventData.put(StringTable.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                    return;
                }
                // Last fallback: for example, a URL with host ads.example.com stores that host
                // with type DOMAIN. If no host is found, the event is left without an advertiser
                // id.
                String host = Prefs.getHost(str);
                if (!TextUtils.isEmpty(host)) {
                    eventData.put(StringTable.ADVERTISER_ID, host);
                    eventData.put(StringTable.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
                }
                return;
            } catch (JSONException e) {
                TracebackLogger.error(decrypt('\u3ce8', 13, 69).intern(), decrypt('\0', 33, 495).intern(), e);
            }
        }
        flowMirror = (flowState + 73) % 128;
    }

    /**
     * Returns false only when the decoded type field equals a decoded value, ignoring case. An
     * empty or missing field returns true, which lets logAdEvent log the event.
     */
    private static boolean isExcluded(JSONObject details) {
        flowState = (flowMirror + 65) % 128;
        String adType = details.optString(decrypt('\0', 3, 828).intern());
        if (!TextUtils.isEmpty(adType) && adType.equalsIgnoreCase(decrypt('\u5114', 1, 831).intern())) {
            flowState = (flowMirror + 125) % 128;
            return false;
        }
        return true;
    }

    /**
     * Removes TRIGGERS_DISPLAY from the event and returns its old value (default false). Callers
     * that need the flag must read it before notifyListeners runs this.
     */
    private static boolean extractFlag(JSONObject data) {
        flowState = (flowMirror + 37) % 128;
        boolean flag = data.optBoolean(StringTable.TRIGGERS_DISPLAY, false);
        data.remove(StringTable.TRIGGERS_DISPLAY);
        return flag;
    }

    /**
     * Adds ELAPSED_TIME as timestamp minus startTime, only when it is absent and the AD_TYPE is
     * tracked. Example: startTime 1000 and TIMESTAMP 4500 give 3500. A missing TIMESTAMP falls
     * back to the current time.
     */
    private void setElapsedTime(JSONObject details) {
        int seed = flowState + 11;
        flowMirror = seed % 128;
        try {
            boolean hasElapsed = details.has(StringTable.ELAPSED_TIME);
            if (seed % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // getInt throws JSONException when AD_TYPE is missing or not numeric; the catch logs
            // it and the event keeps no elapsed time.
            if (!hasElapsed && shouldTrack(Advertising.AdType.fromInt(details.getInt(StringTable.AD_TYPE)))) {
                int next = flowState + 5;
                flowMirror = next % 128;
                if (next % 2 == 0) {
                    details.put(StringTable.ELAPSED_TIME, details.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - startTime);
                } else {
                    details.put(StringTable.ELAPSED_TIME, details.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) * startTime);
                }
            }
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\udeaf', 13, 786).intern() + StringTable.ELAPSED_TIME + decrypt('\0', 10, 799).intern() + e.getLocalizedMessage());
            return;
        }
        int last = flowState + 23;
        flowMirror = last % 128;
        if (last % 2 != 0) {
            int i3 = 6 / 0;
        }
    }

    /**
     * Finds the package an ad points to and either flags it as installed or stores the event in
     * assetStore for later replay.
     */
    private void resolveUrl(JSONObject data) {
        if (data.has(StringTable.TARGET_URL)) {
            flowState = (flowMirror + 93) % 128;
            if (!data.has(StringTable.TARGET_PACKAGE)) {
                try {
                    // Derives TARGET_PACKAGE from TARGET_URL only when the caller did not supply
                    // one. A result equal to the host app's package is not written.
                    String packageName = Prefs.getFirstParameter(data.optString(StringTable.TARGET_URL), ConfigStore.getInstance().getAdConfig().getEntries());
                    if (!this.packageName.equals(packageName)) {
                        data.put(StringTable.TARGET_PACKAGE, packageName);
                        flowMirror = (flowState + 39) % 128;
                    }
                } catch (JSONException e) {
                    TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\0', 35, 413).intern() + e.getLocalizedMessage());
                }
            }
        }
        // Falls back to ADVERTISER_ID when its type is PACKAGE_NAME, as set by applyAdvertiserId.
        // Other id types are not package names and are ignored here.
        String adUrl = data.optString(StringTable.TARGET_PACKAGE);
        if (TextUtils.isEmpty(adUrl)) {
            flowMirror = (flowState + 81) % 128;
            if (data.optInt(StringTable.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
                int seed = flowState + 47;
                flowMirror = seed % 128;
                adUrl = data.optString(StringTable.ADVERTISER_ID);
                if (seed % 2 != 0) {
                    int i4 = 18 / 0;
                }
            }
        }
        if (!TextUtils.isEmpty(adUrl)) {
            // An already installed package is marked on the event under a decoded key and is not
            // stored.
            if (assetStore.getCache().isInstalled(adUrl)) {
                int seed = flowState + 35;
                flowMirror = seed % 128;
                try {
                    if (seed % 2 != 0) {
                        data.put(decrypt('\0', 39, 15472).intern(), false);
                        return;
                    }
                    data.put(decrypt('\0', 9, 448).intern(), true);
                    return;
                } catch (JSONException e) {
                    TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\u6abe', 38, 457).intern() + e.getLocalizedMessage());
                    return;
                }
            }
            // Uninstalled targets are stored keyed by package, with the event timestamp passed for
            // expiry. STORED marks the event; a failure to set it is ignored.
            assetStore.storeWithExpiry(adUrl, data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()), data);
            try {
                data.put(StringTable.STORED, true);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Replays every stored asset through notifyListeners, throttled by TIMEOUT_MS.
     */
    private void refreshCache() {
        int seed = flowState + 119;
        flowMirror = seed % 128;
        boolean condition;
        if (seed % 2 == 0) {
            condition = System.currentTimeMillis() - lastCheckTime > TIMEOUT_MS;
        } else {
            condition = (System.currentTimeMillis() | lastCheckTime) > TIMEOUT_MS;
        }
        if (condition) {
            // lastCheckTime is set before loadAll starts. The notifyListeners calls made from the
            // callback re-enter refreshCache, and this check stops them from starting another load
            // within 10 s.
            lastCheckTime = System.currentTimeMillis();
            final AdEventProcessor processor = this;
            assetStore.loadAll(new TraceStore.LoadCallback() {

                private int cipherState;
                private int cipherMirror = 1;
                private int[] cipherKey = {};

                // Decodes an event name from packed int pairs.
                private String decodeName(int[] data, int length) {
                    // Each pair of ints holds four 16-bit chars: the high and low halves of each
                    // int. The chars are transformed in place by BlockCipher2 with a copy of
                    // cipherKey and written to result, four per pair, which is then cut to length.
                    char[] block = new char[4];
                    char[] result = new char[data.length << 1];
                    int[] key = cipherKey.clone();
                    cipherMirror = (cipherState + 111) % 128;

                    for (int i = 0; i < data.length; i += 2) {
                        cipherState = (cipherMirror + 13) % 128;
                        block[0] = (char) (data[i] >> 16);
                        block[1] = (char) data[i];
                        block[2] = (char) (data[i + 1] >> 16);
                        block[3] = (char) data[i + 1];
                        BlockCipher2.processBlock(block, key, false);
                        int pos = i << 1;
                        result[pos] = block[0];
                        result[pos + 1] = block[1];
                        result[pos + 2] = block[2];
                        result[pos + 3] = block[3];
                    }
                    return new String(result, 0, length);
                }

                @Override
                public final void onLoaded(Map<String, JSONObject> assets) {
                    cipherMirror = (cipherState + 121) % 128;

                    // Every loaded asset is sent as a separate event under a decoded name. The
                    // stored JSON object itself is passed on, not a copy.
                    Iterator<JSONObject> iterator = assets.values().iterator();
                    while (iterator.hasNext()) {
                        int next = cipherState + 93;
                        cipherMirror = next % 128;
                        JSONObject object;
                        String name;
                        if (next % 2 == 0) {
                            object = iterator.next();
                            name = decodeName(new int[]{}, 14);
                        } else {
                            object = iterator.next();
                            name = decodeName(new int[]{}, 13);
                        }
                        processor.notifyListeners(name.intern(), object);
                    }
                    cipherState = (cipherMirror + 21) % 128;
                }
            });
            flowState = (flowMirror + 43) % 128;
        }
    }

    /**
     * Writes one formatted info line naming the network, the lower-case ad type and the event
     * name, unless isExcluded returns false for the event.
     */
    private static void logAdEvent(String eventName, JSONObject eventData) {
        String str = eventData.optString(StringTable.AD_NETWORK);
        Advertising.AdType adType = Advertising.AdType.fromInt(eventData.optInt(StringTable.AD_TYPE, -1));
        if (isExcluded(eventData)) {
            flowState = (flowMirror + 51) % 128;
            String message = String.format(decrypt('\0', 8, 809).intern(), str, adType.name().toLowerCase(), eventName);
            TracebackLogger.infoFlagged(decrypt('\u8d75', 9, 817).intern(), message.replace(decrypt('\ub940', 1, 826).intern(), decrypt('\ud593', 1, 827).intern()));
        }
        flowMirror = (flowState + 89) % 128;
    }

    /**
     * Returns false whenever ads are disabled in ConfigStore. Otherwise returns whether the name
     * is one of excludedNames.
     */
    private static boolean isBlocked(String eventName) {
        int seed = flowState + 59;
        flowMirror = seed % 128;
        if (seed % 2 != 0) {
            boolean enabled = ConfigStore.getInstance().isAdsEnabled();
            ((AdEventProcessor) null).superHashCode();
            if (!enabled) {
                return false;
            }
        } else if (!ConfigStore.getInstance().isAdsEnabled()) {
            return false;
        }
        flowState = (flowMirror + 79) % 128;
        return excludedNames.contains(eventName);
    }

    /**
     * Compares the time since the unit's recorded load against 250 ms. Both values come from
     * Prefs.elapsedRealtime, as stored by handleEvent. The caller must ensure loadTimes contains
     * the unit, because the unboxing fails on a missing entry.
     */
    private boolean isExpired(String str, long currentTimeMillis) {
        int seed = flowMirror + 23;
        flowState = seed % 128;
        boolean elapsed;
        if (seed % 2 != 0) {
            elapsed = currentTimeMillis - loadTimes.get(str).longValue() > 250L;
        } else {
            elapsed = (currentTimeMillis ^ loadTimes.get(str).longValue()) > 250L;
        }
        if (elapsed) {
            int next = flowState + 55;
            flowMirror = next % 128;
            return next % 2 == 0;
        }
        flowMirror = (flowState + 41) % 128;
        return false;
    }

    // Decodes a string of the given length from the packed table starting at the given offset.
    private static String decrypt(char c, int num, int key) {
        flowMirror = (flowState + 43) % 128;
        char[] chars = new char[num];
        for (int i = 0; i < num; i++) {
            flowState = (flowMirror + 13) % 128;
            // The long product i * decryptKey is XORed with the table entry and c, then narrowed
            // to its low 16 bits by the char cast.
            chars[i] = (char) (decodeTable[key + i] ^ i * decryptKey ^ c);
        }
        return new String(chars);
    }

    /**
     * Returns false for BANNER, NATIVE, NATIVE_HTML and EXTERNAL, and true for every other type.
     * Only tracked types get ELAPSED_TIME and take part in display counting.
     */
    private static boolean shouldTrack(Advertising.AdType adType) {
        int seed = flowMirror + 93;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            Advertising.AdType banner = Advertising.AdType.BANNER;
            int i1 = 95 / 0;
            if (adType == banner) {
                return false;
            }
        } else if (adType == Advertising.AdType.BANNER) {
            return false;
        }
        if (adType != Advertising.AdType.NATIVE) {
            int next = flowMirror + 93;
            flowState = next % 128;
            if (next % 2 != 0) {
                if (adType == Advertising.AdType.NATIVE_HTML) {
                    return false;
                }
            } else {
                Advertising.AdType nativeHtml = Advertising.AdType.NATIVE_HTML;
                int i3 = 55 / 0;
                if (adType == nativeHtml) {
                    return false;
                }
            }
            int last = flowMirror + 5;
            flowState = last % 128;
            if (last % 2 == 0) {
                Advertising.AdType external = Advertising.AdType.EXTERNAL;
                int length = ((Object[]) null).length;
                if (adType == external) {
                    return false;
                }
            } else if (adType == Advertising.AdType.EXTERNAL) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Packed table read by decrypt at offset key for num chars, so offset plus length must stay
     * within its 832 entries.
     */
    private static char[] decodeTable;
    private static long decryptKey;

    /**
     * Fills decodeTable by reading the ISO-8859-1 bytes as big-endian chars, two bytes per char
     * (ByteBuffer's default order), so 832 chars need 1664 bytes. Any failure is rethrown
     * unchecked through sneakyThrow.
     */
    static void initDecodeTable() {
        try {
            char[] a = new char[832];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(a, 0, 832);

            decodeTable = a;
            decryptKey = -8900175698228931505L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Forwards the event unchanged; only the decrypt arguments for the name are picked before the
     * call.
     */
    public final void onAdLoaded(JSONObject eventData) {
        int i = 15;
        int i2 = 698;
        int seed = flowState + 29;
        flowMirror = seed % 128;
        if (seed % 2 != 0) {
            i = 39;
            i2 = 11210;
        }
        notifyListeners(decrypt('\0', i, i2).intern(), eventData);
        flowMirror = (flowState + 31) % 128;
    }

    public final void onAdFailedToLoad(JSONObject data) {
        int i = 11;
        int i2 = 687;
        int seed = flowMirror + 95;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            i = 127;
            i2 = 28665;
        }
        notifyListeners(decrypt('\u1c8a', i, i2).intern(), data);
        int next = flowState + 105;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void onAdOpened(JSONObject data) {
        flowState = (flowMirror + 87) % 128;
        notifyListeners(decrypt('\0', 10, 677).intern(), data);
        flowMirror = (flowState + 5) % 128;
    }

    public final void onAdStarted(JSONObject data) {
        flowState = (flowMirror + 81) % 128;
        notifyListeners(decrypt('\udc9b', 13, 713).intern(), data);
        flowState = (flowMirror + 103) % 128;
    }

    /**
     * resolveUrl runs first, so the forwarded event already carries the installed flag or STORED
     * marker.
     */
    public final void onAdCompleted(JSONObject data) {
        int i = 11;
        int i2 = 623;
        int seed = flowState + 77;
        flowMirror = seed % 128;
        resolveUrl(data);
        if (seed % 2 != 0) {
            i = 58;
            i2 = 26512;
        }
        notifyListeners(decrypt('\0', i, i2).intern(), data);
    }

    public final void onAdSkipped(JSONObject data) {
        flowMirror = (flowState + 87) % 128;
        notifyListeners(decrypt('\u3009', 11, 666).intern(), data);
        int next = flowMirror + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void onAdPlayed(JSONObject data) {
        int i = 10;
        int i2 = 634;
        int seed = flowState + 77;
        flowMirror = seed % 128;
        if (seed % 2 != 0) {
            i = 0;
            i2 = 8311;
        }
        notifyListeners(decrypt('\uf46a', i, i2).intern(), data);
    }

    public final void onAdPaused(JSONObject data) {
        flowState = (flowMirror + 93) % 128;
        notifyListeners(decrypt('\u0548', 11, 655).intern(), data);
        int next = flowState + 27;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void onAdResumed(JSONObject data) {
        flowState = (flowMirror + 19) % 128;
        notifyListeners(decrypt('\u2b6d', 11, 644).intern(), data);
        flowMirror = (flowState + 19) % 128;
    }

    /**
     * Only ELAPSED_TIME is added before forwarding.
     */
    public final void onAdBuffering(JSONObject data) {
        flowMirror = (flowState + 49) % 128;
        setElapsedTime(data);
        notifyListeners(decrypt('\0', 11, 578).intern(), data);
        flowState = (flowMirror + 119) % 128;
    }

    public final void onAdStopped(JSONObject data) {
        int i = 9;
        int i2 = 601;
        int seed = flowState + 87;
        flowMirror = seed % 128;
        if (seed % 2 != 0) {
            i2 = 17269;
            i = 53;
        }
        notifyListeners(decrypt('\0', i, i2).intern(), data);
        flowState = (flowMirror + 105) % 128;
    }

    public final void onAdWillShow(JSONObject data) {
        int i = 12;
        int i2 = 589;
        int seed = flowState + 119;
        flowMirror = seed % 128;
        if (seed % 2 != 0) {
            i = 88;
            i2 = 15441;
        }
        notifyListeners(decrypt('\0', i, i2).intern(), data);
        flowMirror = (flowState + 91) % 128;
    }

    public final void onAdCached(JSONObject eventData) {
        flowState = (flowMirror + 63) % 128;
        notifyListeners(decrypt('\0', 13, 610).intern(), eventData);
        flowState = (flowMirror + 65) % 128;
    }

    /**
     * Counts a view: it increments displayCounts unless a tap has already marked the unit visible.
     * It adds the count when above 1, then the elapsed time and advertiser id. Example: after a
     * tracked display reset the count to 0, a second show brings it from 1 to 2, and 2 is written
     * to the event.
     */
    public final void onAdShown(JSONObject details) {
        String adName = details.optString(StringTable.AD_UNIT, "");
        Boolean isVisible = visibleFlags.get(adName);
        // visibleFlags.get is read twice; the null check on the first read keeps the second from
        // failing to unbox.
        if (isVisible == null || !visibleFlags.get(adName).booleanValue()) {
            Integer currentCount = displayCounts.get(adName);
            int updatedCount = ((currentCount != null) ? currentCount.intValue() : 0) + 1;
            displayCounts.put(adName, updatedCount);
        }

        Integer displayCount = displayCounts.get(adName);
        int count;
        if (displayCount == null) {
            count = 0;
        } else {
            int seed = flowMirror + 37;
            flowState = seed % 128;
            count = displayCount.intValue();
            if (seed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        if (count > 1) {
            int seed = flowMirror + 25;
            flowState = seed % 128;
            setDisplayCount(details);
            if (seed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            flowMirror = (flowState + 3) % 128;
        }
        // These run after counting, so the count field is already set when the elapsed time and
        // advertiser id are added.
        setElapsedTime(details);
        applyAdvertiserId(details);
        notifyListeners(decrypt('\u4cc3', 15, 563).intern(), details);
    }

    /**
     * Adds ELAPSED_TIME the same way as setElapsedTime. A missing AD_TYPE is logged and the event
     * is still forwarded.
     */
    public final void onAdClicked(JSONObject data) {
        int seed = flowMirror + 125;
        flowState = seed % 128;
        try {
            boolean track = shouldTrack(Advertising.AdType.fromInt(data.getInt(StringTable.AD_TYPE)));
            boolean hasElapsed = data.has(StringTable.ELAPSED_TIME);
            if (seed % 2 == 0) {
                ((AdEventProcessor) null).superHashCode();
            }
            if (!hasElapsed && track) {
                int next = flowMirror + 25;
                flowState = next % 128;
                if (next % 2 == 0) {
                    data.put(StringTable.ELAPSED_TIME, data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) * startTime);
                } else {
                    data.put(StringTable.ELAPSED_TIME, data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - startTime);
                }
            }
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\uaf18', 50, 295).intern());
        }
        notifyListeners(decrypt('\u557b', 11, 345).intern(), data);
    }

    /**
     * A tap always increments the unit's count and sets visibleFlags. Later onAdShown calls for
     * the same unit then stop incrementing until handleEvent clears the flag.
     */
    public final void onAdTapped(JSONObject details) {
        String adName = details.optString(StringTable.AD_UNIT, "");
        visibleFlags.put(adName, Boolean.TRUE);
        Integer currentCount = displayCounts.get(adName);
        int count;
        if (currentCount != null) {
            flowMirror = (flowState + 111) % 128;
            count = currentCount.intValue();
        } else {
            flowMirror = (flowState + 91) % 128;
            count = 0;
        }
        displayCounts.put(adName, count + 1);

        Integer totalDisplays = displayCounts.get(adName);
        if ((totalDisplays != null ? totalDisplays.intValue() : 0) > 1) {
            setDisplayCount(details);
        }

        setElapsedTime(details);
        notifyListeners(decrypt('\0', 13, 537).intern(), details);
    }

    /**
     * Does not change displayCounts; it only copies the count into the event when above 1, then
     * adds elapsed time.
     */
    public final void onAdClosed(JSONObject data) {
        flowState = (flowMirror + 55) % 128;
        String adName = data.optString(StringTable.AD_UNIT, "");
        Integer currentCount = displayCounts.get(adName);
        int count;
        if (currentCount != null) {
            flowMirror = (flowState + 111) % 128;
            count = currentCount.intValue();
        } else {
            count = 0;
        }
        if (count > 1) {
            setDisplayCount(data);
        }
        setElapsedTime(data);
        notifyListeners(decrypt('\u6b51', 13, 550).intern(), data);
        int next = flowMirror + 71;
        flowState = next % 128;
        if (next % 2 == 0) {
            int i4 = 19 / 0;
        }
    }

    /**
     * A dismissal may count as a new display: TRIGGERS_DISPLAY must be set, the unit must not be
     * loaded, and more than 2000 ms must have passed since the last dismissal. Example: previous
     * close at 10 000 and this one at 11 500 gives 1500, so no display.
     */
    public final void onAdDismissed(JSONObject data) {
        String str = data.optString(StringTable.AD_UNIT, "");
        // The flag is read here because notifyListeners below removes it from the event.
        if (data.optBoolean(StringTable.TRIGGERS_DISPLAY)) {
            int seed = flowState + 103;
            flowMirror = seed % 128;
            boolean known = loadTimes.containsKey(str);
            if (seed % 2 != 0) {
                int i3 = 51 / 0;
            }
            if (!known && data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - lastClosedTime > 2000L) {
                flowMirror = (flowState + 33) % 128;
                // handleEvent gets a copy so that its removals and name changes do not reach the
                // dismissal event forwarded below.
                handleEvent(JsonUtils.copyJson(data, false));
            }
        }
        setElapsedTime(data);
        applyAdvertiserId(data);
        AdListener listener = adListener;
        if (listener != null) {
            listener.adClosed(data.optString(StringTable.AD_NETWORK), Advertising.AdType.fromInt(data.optInt(StringTable.AD_TYPE)));
            flowState = (flowMirror + 61) % 128;
        }
        notifyListeners(decrypt('\u1a6f', 9, 528).intern(), data);
        // Cleared after notifying, so the next request for this unit is treated as unloaded. For
        // EXTERNAL types handleEvent stored a suffixed key, which this removal of the plain name
        // does not match.
        loadTimes.remove(str);
        // Uses the event's timestamp, not the clock, so the 2000 ms gap above is measured between
        // event timestamps.
        lastClosedTime = data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * The expired event is forwarded whether or not the elapsed time could be added.
     */
    public final void onAdExpired(JSONObject data) {
        try {
            boolean should = shouldTrack(Advertising.AdType.fromInt(data.getInt(StringTable.AD_TYPE)));
            if (!data.has(StringTable.ELAPSED_TIME)) {
                flowState = (flowMirror + 87) % 128;
                if (should) {
                    flowState = (flowMirror + 33) % 128;
                    data.put(StringTable.ELAPSED_TIME, data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - startTime);
                }
            }
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\uba9a', 48, 356).intern());
            notifyListeners(decrypt('\0', 9, 404).intern(), data);
            return;
        }
        flowState = (flowMirror + 61) % 128;
        notifyListeners(decrypt('\0', 9, 404).intern(), data);
    }

    /**
     * Records a request, detects duplicates, annotates the event, may trigger a display through
     * handleEvent, and forwards the event.
     */
    public final void onAdRequested(JSONObject data) {
        flowMirror = (flowState + 31) % 128;
        // Taken before any annotation, so handleEvent sees the request as the caller sent it.
        JSONObject requestPayload = JsonUtils.copyJson(data, false);
        String adName = data.optString(StringTable.AD_UNIT, "");

        // A request is a duplicate if flagged as one, or if it shares the touch start time of the
        // previous request for the same unit, unless IGNORE_TOUCH is set. Example: two requests
        // both made during the touch that started at 5000 count once.
        boolean isDuplicateRequest = data.optBoolean(StringTable.DUPLICATE);
        if (!isDuplicateRequest) {
            Long lastRequestTime = lastRequestTimes.get(adName);
            long currentTouchTime = OverlayManager.getInstance().getLastTouch().getStart();
            if (!data.optBoolean(StringTable.IGNORE_TOUCH) && lastRequestTime != null && currentTouchTime == lastRequestTime.longValue()) {
                isDuplicateRequest = true;
            }
            // Updated only for requests not already flagged as duplicates, including ones found to
            // be duplicates by touch.
            lastRequestTimes.put(adName, currentTouchTime);
        }

        if (!isDuplicateRequest) {
            Integer requestCount = requestCounts.get(adName);
            Map<String, Integer> requestCounts = this.requestCounts;
            int count;
            if (requestCount == null) {
                flowMirror = (flowState + 93) % 128;
                count = 0;
            } else {
                count = requestCount.intValue();
            }
            requestCounts.put(adName, count + 1);
        }

        applyAdvertiserId(data);
        resolveUrl(data);

        boolean shouldTrack = false;
        try {
            shouldTrack = shouldTrack(Advertising.AdType.fromInt(data.getInt(StringTable.AD_TYPE)));
            if (!data.has(StringTable.ELAPSED_TIME) && shouldTrack) {
                data.put(StringTable.ELAPSED_TIME, data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - startTime);
            }
            // Safe to unbox because a non-duplicate request has just put its count, and
            // handleEvent, which resets counts, has not run yet. Only counts above 1 are added.
            if (!isDuplicateRequest && requestCounts.get(adName).intValue() > 1) {
                data.put(decrypt('\u6abb', 8, 143).intern(), requestCounts.get(adName));
            }
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\0', 49, 151).intern());
        }

        // TRIGGERS_DISPLAY is read before notifyListeners removes it. The display starts only for
        // tracked types whose unit is not already loaded.
        if (data.optBoolean(StringTable.TRIGGERS_DISPLAY) && shouldTrack) {
            int seed = flowMirror + 83;
            flowState = seed % 128;
            if (seed % 2 == 0) {
                boolean containsLoadTime = loadTimes.containsKey(adName);
                ((AdEventProcessor) null).superHashCode();
                if (!containsLoadTime) {
                    handleEvent(requestPayload);
                }
            } else if (!loadTimes.containsKey(adName)) {
                handleEvent(requestPayload);
            }
        }

        // Duplicates are not forwarded as requests. If they carry TARGET_URL, they are sent under
        // the same name that onAdReady uses.
        if (!isDuplicateRequest) {
            notifyListeners(decrypt('\u7b52', 10, 200).intern(), data);
            return;
        }

        if (data.has(StringTable.TARGET_URL)) {
            flowMirror = (flowState + 101) % 128;
            notifyListeners(decrypt('\u90f7', 11, 132).intern(), data);
        }
        flowMirror = (flowState + 53) % 128;
    }

    /**
     * Adds ELAPSED_TIME for tracked types. A missing AD_TYPE is logged and the event is still
     * forwarded.
     */
    public final void onAdImpressed(JSONObject eventData) {
        flowState = (flowMirror + 39) % 128;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(StringTable.AD_TYPE));
            boolean track = shouldTrack(type);
            if (!eventData.has(StringTable.ELAPSED_TIME) && track) {
                long elapsedTime = eventData.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - startTime;
                eventData.put(StringTable.ELAPSED_TIME, elapsedTime);
                flowMirror = (flowState + 33) % 128;
            }
        } catch (JSONException exception) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\0', 51, 232).intern());
        }
        notifyListeners(decrypt('\u9e04', 12, 283).intern(), eventData);
    }

    public final void onAdCountUpdated(JSONObject data) {
        flowMirror = (flowState + 7) % 128;
        // Removes one decoded key from the event before forwarding.
        data.remove(decrypt('\u3339', 9, 210).intern());
        notifyListeners(decrypt('\u91fc', 13, 219).intern(), data);
        flowState = (flowMirror + 97) % 128;
    }

    public final void onAdEngaged(JSONObject data) {
        flowMirror = (flowState + 17) % 128;
        setElapsedTime(data);
        notifyListeners(decrypt('\0', 11, 58).intern(), data);
        flowMirror = (flowState + 65) % 128;
    }

    /**
     * resolveUrl runs before the elapsed time is added, so a stored copy in assetStore does not
     * include ELAPSED_TIME.
     */
    public final void onAdReady(JSONObject data) {
        resolveUrl(data);
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(data.getInt(StringTable.AD_TYPE));
            boolean shouldTrack = shouldTrack(adType);
            if (!data.has(StringTable.ELAPSED_TIME)) {
                int seed = flowState + 39;
                flowMirror = seed % 128;
                if (seed % 2 != 0) {
                    ((AdEventProcessor) null).superHashCode();
                }
                if (shouldTrack) {
                    long timeToLoad = data.optLong(StringTable.TIMESTAMP, System.currentTimeMillis()) - startTime;
                    data.put(StringTable.ELAPSED_TIME, timeToLoad);
                    flowState = (flowMirror + 65) % 128;
                }
            }
        } catch (JSONException e) {
            TracebackLogger.errorMessage(decrypt('\u3ce8', 13, 69).intern(), decrypt('\u9cbb', 50, 82).intern());
        }
        notifyListeners(decrypt('\u90f7', 11, 132).intern(), data);
    }

    public final void onAdFinished(JSONObject data) {
        int i = 11;
        int i2 = 47;
        int seed = flowMirror + 107;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            i = 24;
            i2 = 37;
        }
        notifyListeners(decrypt('\u3dfc', i, i2).intern(), data);
    }

    /**
     * Moves the base of later ELAPSED_TIME values to now.
     */
    public final void resetTimer() {
        int seed = flowState + 7;
        flowMirror = seed % 128;
        startTime = System.currentTimeMillis();
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowMirror + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((AdEventProcessor) null).superHashCode();
        }
    }

    /**
     * Adds elapsed time and advertiser id, then forwards.
     */
    public final void onAdInvalidated(JSONObject data) {
        flowMirror = (flowState + 83) % 128;
        setElapsedTime(data);
        applyAdvertiserId(data);
        notifyListeners(decrypt('\ue564', 12, 35).intern(), data);
        int next = flowState + 91;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            ((AdEventProcessor) null).superHashCode();
        }
    }

    /**
     * Annotates the event, moves its TIMESTAMP 5 ms later, and posts a RetryEventTask 5 ms later.
     */
    public final void scheduleRetry(JSONObject data) {
        setElapsedTime(data);
        applyAdvertiserId(data);
        try {
            if (data.has(StringTable.TIMESTAMP)) {
                long currentLoadTime = data.optLong(StringTable.TIMESTAMP);
                long updatedLoadTime = currentLoadTime + 5L;
                data.put(StringTable.TIMESTAMP, updatedLoadTime);
                flowMirror = (flowState + 113) % 128;
            }
            flowState = (flowMirror + 99) % 128;
        } catch (JSONException e) {
            TracebackLogger.error(decrypt('\u3ce8', 13, 69).intern(), decrypt('\0', 23, 726).intern(), e);
        }
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, unlike the injected handler used by notifyListeners.
        new Handler().postDelayed(new RetryEventTask(this, data), 5L);
    }

    public final void onAdLeftApplication(JSONObject data) {
        int i = 19;
        int i2 = 16;
        int seed = flowMirror + 111;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            i = 110;
            i2 = 117;
        }
        notifyListeners(decrypt('\ue74e', i, i2).intern(), data);
    }

    /**
     * The listener is read by handleEvent and onAdDismissed; passing null turns those callbacks
     * off.
     */
    public final void setAdListener(AdListener listener) {
        int seed = flowState + 95;
        flowMirror = seed % 128;
        adListener = listener;
        if (seed % 2 != 0) {
            int i1 = 39 / 0;
        }
        int next = flowState + 45;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            int i2 = 95 / 0;
        }
    }

    /**
     * Common exit for every event. It refreshes the cache, removes an empty AD_UNIT and
     * TRIGGERS_DISPLAY, logs blocked names, and then runs processEvent on the handler thread.
     */
    public final void notifyListeners(final String eventName, final JSONObject details) {
        flowState = (flowMirror + 57) % 128;
        // May start a TraceStore replay, whose events re-enter this method; the TIMEOUT_MS check
        // in refreshCache limits that to one load.
        refreshCache();

        if (details.optString(StringTable.AD_UNIT, "").equals("")) {
            details.remove(StringTable.AD_UNIT);
        }

        // The returned flag is ignored; the call only strips TRIGGERS_DISPLAY before the event is
        // dispatched.
        extractFlag(details);
        if (isBlocked(eventName)) {
            flowMirror = (flowState + 125) % 128;
            logAdEvent(eventName, details);
        }
        final AdEventProcessor processor = this;
        // The same JSONObject is passed to the handler thread. The caller must not change it after
        // this call, because processEvent runs later.
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                processor.processEvent(eventName, details);
            }
        });
        int next = flowMirror + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Decides whether an event starts a new display of its unit. If so, it resets that unit's
     * counters and forwards a display event. It records the unit's load time whether or not a
     * display starts.
     */
    public final void handleEvent(JSONObject details) {
        String adName = details.optString(StringTable.AD_UNIT, "");
        // FORCE_DISPLAY and ELAPSED_TIME are removed so that neither reaches the display event;
        // ELAPSED_TIME is recomputed downstream from the new startTime.
        boolean isFilled = details.optBoolean(StringTable.FORCE_DISPLAY);
        details.remove(StringTable.FORCE_DISPLAY);
        details.remove(StringTable.ELAPSED_TIME);

        int typeValue = details.optInt(StringTable.AD_TYPE);
        Advertising.AdType adType = Advertising.AdType.fromInt(typeValue);
        // EXTERNAL units get a decoded suffix, so their keys in all per-unit maps differ from the
        // plain AD_UNIT used by other events.
        if (adType == Advertising.AdType.EXTERNAL) {
            adName = adName + decrypt('\0', 4, 0).intern();
            try {
                details.put(StringTable.AD_UNIT, adName);
            } catch (JSONException e) {
            }
        }

        // Monotonic time used for loadTimes and isExpired. After the checks below, loadTimes is
        // set to this value even when no display starts, which refreshes the 250 ms window.
        Number currentTime = Prefs.elapsedRealtime();
        // A known ad is shown again only when it is not tracked and its last load has expired.
        boolean shouldDisplay = true;
        // A forced display skips every check; an unknown unit is also shown.
        if (!isFilled) {
            flowState = (flowMirror + 57) % 128;
            if (loadTimes.containsKey(adName)) {
                if (shouldTrack(Advertising.AdType.fromInt(typeValue))) {
                    shouldDisplay = false;
                } else {
                    flowMirror = (flowState + 87) % 128;
                    if (!isExpired(adName, currentTime.longValue())) {
                        shouldDisplay = false;
                    }
                }
            }
        }
        if (shouldDisplay) {
            // A new display restarts request counting and clears the stored touch time, so the
            // next request is never treated as a duplicate of an earlier touch.
            requestCounts.put(adName, 0);
            lastRequestTimes.put(adName, 0L);
            if (shouldTrack(Advertising.AdType.fromInt(typeValue))) {
                int seed = flowMirror + 119;
                flowState = seed % 128;
                // For tracked types, elapsed times of later events for every unit are measured
                // from this display's timestamp.
                startTime = details.optLong(StringTable.TIMESTAMP, System.currentTimeMillis());
                if (seed % 2 == 0) {
                    displayCounts.put(adName, 1);
                } else {
                    displayCounts.put(adName, 0);
                }
                visibleFlags.put(adName, Boolean.FALSE);
            }

            // Events already flagged DISPLAY_HANDLED update the maps above but send no callback or
            // display event.
            if (!details.has(StringTable.DISPLAY_HANDLED)) {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.adDisplayed(details.optString(StringTable.AD_NETWORK), Advertising.AdType.fromInt(typeValue));
                }
                applyAdvertiserId(details);
                notifyListeners(decrypt('\u940b', 12, 4).intern(), details);
            }
        }

        ((Map) loadTimes).put(adName, currentTime);
        flowState = (flowMirror + 1) % 128;
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. Returning
     * RuntimeException lets callers write throw sneakyThrow(e), so the compiler sees that the path
     * ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
