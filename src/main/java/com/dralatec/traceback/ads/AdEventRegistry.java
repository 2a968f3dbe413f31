/*
 * Exposes the Google Mobile Ads SDK to the agent through two lookups. createHandlers builds a map
 * from name keys to handlers. Each handler takes argument 0 of a call and either returns it or
 * wraps an ads listener in one of four inner wrapper classes, each bound to this registry and the
 * call's context. Each wrapper reports SDK callbacks to the registry's dispatch with an event name
 * and the callback's own arguments, then forwards the callback to the wrapped listener when there
 * is one. resolveClass maps a class name to an SDK or wrapper class, or null. The static counters
 * are shared by all calls; each update keeps them in 0..127, and their parity picks between
 * branches.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handler keys, class names and the default name are all read from decodeTable with decodeKey. The
 * static block sets both before any instance can exist, so every lookup sees the filled table. The
 * constructor adds no state of its own.
 */
public final class AdEventRegistry extends AbstractBridge {
    /**
     * stateA and stateB are shared by every call on every instance. Each update writes (other
     * counter + odd constant) % 128, so both stay in 0..127. Where a branch depends on them, the
     * test is the parity of that sum.
     */
    static int stateA = 1;
    static int stateB = 0;
    /**
     * Holds 2048 chars, with strings packed back to back. Class names take indices 0..1007,
     * handler keys 1008..2040 and the default name 2041..2047. For example, the last handler key
     * starts at 2008 with 33 chars and ends at 2040, so getDefaultName's 7 chars from 2041 end on
     * index 2047, the last slot.
     */
    private static char[] decodeTable;
    /**
     * Multiplier in the per-position XOR term of decodeString. It holds 0 until the static block
     * assigns it, and a zero key would leave only the mask term.
     */
    private static long decodeKey = 0L;

    static {
        try {
            // asCharBuffer reads the bytes in pairs, big-endian by default, so filling 2048 chars
            // needs at least 4096 bytes. CharBuffer.get throws BufferUnderflowException when fewer
            // chars remain.
            final char[] chars = new char[2048];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 2048);
            decodeTable = chars;
            decodeKey = 3089716854808107463L;
        } catch (Throwable e) {
            // rethrow lets a checked exception such as UnsupportedEncodingException leave the
            // static block without being declared. A throwable that escapes a static initializer
            // fails class initialization, and later uses of the class then fail as well.
            throw rethrow(e);
        }
    }

    /**
     * Passes the name and the agent unchanged to AbstractBridge; the handler map and the class
     * lookup come from the overrides below.
     */
    public AdEventRegistry(final String registryName, final IAgent agent) {
        super(registryName, agent);
    }

    // Decodes a string from the packed table.
    private static String decodeString(char mask, int length, int offset) {
        // The entry, loop and exit counter updates only move the shared counters. Their parities
        // are computed but not read, so the decoded text does not depend on them.
        int entryStep = stateB + 123;
        stateA = entryStep % 128;
        int entryParity = entryStep % 2;
        // Output char i is decodeTable[offset + i] XOR (i * decodeKey) XOR mask. The caller must
        // keep offset + length within 2048. At i = 0 the key term is zero, so char 0 is just the
        // table char XOR the mask, and a mask of '\0' leaves the table bits as they are.
        char[] chars = new char[length];
        int index = 0;
        int loopStep = stateB + 119;
        stateA = loopStep % 128;
        if (loopStep % 2 == 0) {}
        // The ternary is only index < length: it yields 21 while index is below length, and 21 !=
        // 45 keeps the loop going; at index == length it yields 45 and the loop stops.
        for (; (index < length ? 21 : 45) != 45; index++) {
            // index * decodeKey is long arithmetic, so a large product wraps without error.
            // Casting to char keeps only the low 16 bits of the XOR result.
            chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
        }
        String s = new String(chars);
        int exitStep = stateA + 43;
        stateB = exitStep % 128;
        int exitParity = exitStep % 2;
        return s;
    }

    /**
     * Builds a new HashMap on each call, so callers own the returned map. intern returns the JVM's
     * pooled instance for each key, so equal keys share one String object. If two entries ever
     * decoded to the same key, the later put would replace the earlier one.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        // Inside the anonymous handlers, this is the handler itself. This local is captured so the
        // handlers can build inner wrappers bound to the enclosing registry.
        final AdEventRegistry registry = this;
        final Map<String, CallHandler> m = new HashMap<String, CallHandler>();

        // Pass-through handler: whatever getArgument yields for index 0 of the call's arguments
        // comes back unchanged.
        m.put(decodeString('\u37ad', 26, 1008).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u4f4a', 26, 1034).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        // Same as a pass-through, but asks getArgument for a String, so any type check happens
        // there before the value is returned as is.
        m.put(decodeString('\0', 26, 1060).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final String id = getArgument(__args, 0, String.class);

            return id;
        } });

        m.put(decodeString('\u577a', 26, 1086).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            String id = getArgument(__args, 0, String.class);

            return id;
        } });

        // Wraps the caller's RewardedVideoAdListener so its callbacks reach dispatch with this
        // call's context. A null listener still gets a wrapper, which then dispatches events and
        // skips forwarding.
        m.put(decodeString('\ud310', 29, 1112).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            RewardedVideoAdListener listener = getArgument(__args, 0, RewardedVideoAdListener.class);

            return registry.new RewardedListenerWrapper(listener, context);
        } });

        m.put(decodeString('\0', 17, 1141).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            // View handlers like this one return the argument typed as the named SDK class, and
            // add nothing beyond getArgument's conversion.
            final NativeExpressAdView view = getArgument(__args, 0, NativeExpressAdView.class);

            return view;
        } });

        m.put(decodeString('\0', 19, 1158).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final NativeExpressAdView view = getArgument(__args, 0, NativeExpressAdView.class);

            return view;
        } });

        m.put(decodeString('\u6535', 24, 1177).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final NativeExpressAdView view = getArgument(__args, 0, NativeExpressAdView.class);

            return view;
        } });

        m.put(decodeString('\0', 15, 1201).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final NativeExpressAdView view = getArgument(__args, 0, NativeExpressAdView.class);

            return view;
        } });

        m.put(decodeString('\u81e9', 17, 1216).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u3020', 19, 1233).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final String adUnitId = getArgument(__args, 0, String.class);

            return adUnitId;
        } });

        m.put(decodeString('\ua958', 19, 1252).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        // Wraps an AdListener in AdListenerWrapper, bound to the registry and the context of this
        // call; the wrapper is what the caller gets back, not the original listener.
        m.put(decodeString('\u3048', 24, 1271).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final AdListener listener = getArgument(__args, 0, AdListener.class);

            return registry.new AdListenerWrapper(listener, context);
        } });

        m.put(decodeString('\0', 33, 1295).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\0', 24, 1328).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u9792', 26, 1352).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        // Returns the VideoController argument itself, without a wrapper, so no video events are
        // routed through dispatch by this handler.
        m.put(decodeString('\u9888', 28, 1378).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final VideoController controller = getArgument(__args, 0, VideoController.class);

            return controller;
        } });

        m.put(decodeString('\ub16d', 28, 1406).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final UnifiedNativeAdView view = getArgument(__args, 0, UnifiedNativeAdView.class);

            return view;
        } });

        m.put(decodeString('\0', 26, 1434).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u592e', 18, 1460).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            // InterstitialAd and RewardedVideoAd handlers return the ad object as given; only
            // listener-typed arguments are wrapped by this map.
            final InterstitialAd ad = getArgument(__args, 0, InterstitialAd.class);

            return ad;
        } });

        m.put(decodeString('\0', 22, 1478).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\ub4bb', 18, 1500).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final InterstitialAd ad = getArgument(__args, 0, InterstitialAd.class);

            return ad;
        } });

        m.put(decodeString('\0', 19, 1518).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final RewardedVideoAd ad = getArgument(__args, 0, RewardedVideoAd.class);

            return ad;
        } });

        m.put(decodeString('\0', 19, 1537).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final RewardedVideoAd ad = getArgument(__args, 0, RewardedVideoAd.class);

            return ad;
        } });

        m.put(decodeString('\0', 19, 1556).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final RewardedVideoAd ad = getArgument(__args, 0, RewardedVideoAd.class);

            return ad;
        } });

        m.put(decodeString('\0', 19, 1575).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\ufb6e', 24, 1594).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final RewardedVideoAd ad = getArgument(__args, 0, RewardedVideoAd.class);

            return ad;
        } });

        m.put(decodeString('\0', 25, 1618).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final String adSet = getArgument(__args, 0, String.class);

            return adSet;
        } });

        m.put(decodeString('\uba28', 17, 1643).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u5040', 21, 1660).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\0', 17, 1681).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u2165', 18, 1698).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final UnifiedNativeAd ad = getArgument(__args, 0, UnifiedNativeAd.class);

            return ad;
        } });

        m.put(decodeString('\uc2b5', 23, 1716).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final UnifiedNativeAdView ad = getArgument(__args, 0, UnifiedNativeAdView.class);

            return ad;
        } });

        m.put(decodeString('\u89bd', 18, 1739).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final UnifiedNativeAdView ad = getArgument(__args, 0, UnifiedNativeAdView.class);

            return ad;
        } });

        m.put(decodeString('\0', 25, 1757).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u5a16', 17, 1782).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final UnifiedNativeAdView ad = getArgument(__args, 0, UnifiedNativeAdView.class);

            return ad;
        } });

        m.put(decodeString('\u414b', 21, 1799).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            final NativeAppInstallAdView adView = getArgument(__args, 0, NativeAppInstallAdView.class);

            return adView;
        } });

        m.put(decodeString('\uf413', 17, 1820).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\uf205', 18, 1837).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\u244b', 18, 1855).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\0', 18, 1873).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\uf6c7', 18, 1891).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\0', 23, 1909).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\udfbd', 23, 1932).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        m.put(decodeString('\ucd3e', 24, 1955).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            return getArgument(__args, 0, Object.class);
        } });

        // Wraps an app-open load callback. The wrapper reports load failures but only forwards
        // successful loads.
        m.put(decodeString('\u6152', 29, 1979).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            AppOpenAd.AppOpenAdLoadCallback listener = getArgument(__args, 0, AppOpenAd.AppOpenAdLoadCallback.class);

            return registry.new AppOpenCallbackWrapper(listener, context);
        } });

        // Wraps a FullScreenContentCallback, so show, failure-to-show and dismiss events are
        // dispatched before reaching the caller's callback.
        m.put(decodeString('\0', 33, 2008).intern(), new CallHandler() { @Override public final Object call(final List<Object> __args, final CallContext context) {
            FullScreenContentCallback callback = getArgument(__args, 0, FullScreenContentCallback.class);
            return registry.new FullScreenCallbackWrapper(callback, context);
        } });

        // Advances the shared counter once per map build; the parity is computed but not used, so
        // the map is the same whatever the counter holds.
        int step = stateA + 69;
        stateB = step % 128;
        int parity = step % 2;
        return m;
    }

    /**
     * The switch on hashCode narrows the name to at most one case, and equals then confirms it,
     * because different strings can share a hash. A name that matches no entry gives null. Several
     * names lead to the same class: two cases return AdActivity, and two each return
     * PublisherAdView, AdView, NativeAppInstallAdView, NativeContentAdView and
     * UnifiedNativeAdView.
     */
    @Override
    final Class resolveClass(final String __clsName) {
        final Class cls;
        // __clsName must not be null, since calling hashCode on null throws NullPointerException
        // before any case is tried.
        switch (__clsName.hashCode()) {
            case -2053609852:
                if (__clsName.equals(decodeString('\0', 15, 276).intern())) {
                    int step = stateB + 33;
                    stateA = step % 128;
                    cls = step % 2 == 0 ? null : NativeAdOptions.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1844074954:
                // The inverted test reads as a plain equals: on a match it yields 1, 1 != 1 is
                // false, and the else branch returns AdLoader; otherwise null.
                if ((__clsName.equals(decodeString('\u5b32', 8, 57).intern()) ? 1 : 0) != 1) {
                    cls = null;
                    break;
                } else {
                    cls = AdLoader.class;
                    break;
                }
            case -1836618638:
                // This name is the first entry of the table, 10 chars from offset 0; the next
                // class name starts at offset 10.
                if (__clsName.equals(decodeString('\0', 10, 0).intern())) {
                    cls = AdActivity.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1833847803:
                if (__clsName.equals(decodeString('\0', 15, 418).intern())) {
                    cls = NativeContentAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1802090343:
                if (__clsName.equals(decodeString('\0', 22, 339).intern())) {
                    cls = NativeAppInstallAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1714595807:
                if (__clsName.equals(decodeString('\0', 32, 726).intern())) {
                    int step = stateA + 79;
                    stateB = step % 128;
                    cls = step % 2 != 0 ? null : OnCustomRenderedAdLoadedListener.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1666698098:
                // On a match the ternary gives 97, 97 != 97 is false, so control reaches the else
                // branch and MobileAds is returned; on a mismatch 42 != 97 gives null.
                if ((__clsName.equals(decodeString('\0', 9, 143).intern()) ? 97 : 42) != 97) {
                    cls = null;
                    break;
                } else {
                    cls = MobileAds.class;
                    break;
                }
            case -1585374524:
                if (__clsName.equals(decodeString('\0', 23, 213).intern())) {
                    cls = RewardedVideoAdListener.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1560815060:
                // Negated equals: a mismatch gives 14, 14 != 14 is false and null follows; a match
                // gives 22, which differs from 14, so UnifiedNativeAd is returned.
                if ((!__clsName.equals(decodeString('\0', 15, 581).intern()) ? 14 : 22) != 14) {
                    cls = UnifiedNativeAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1516937499:
                if (__clsName.equals(decodeString('\0', 22, 506).intern())) {
                    cls = NativeCustomTemplateAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1423359538:
                if (__clsName.equals(decodeString('\0', 33, 86).intern())) {
                    cls = AdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1361464557:
                if (__clsName.equals(decodeString('\0', 23, 985).intern())) {
                    int step = stateA + 47;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int unused = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    cls = RewardedListenerWrapper.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1232310845:
                if (__clsName.equals(decodeString('\0', 12, 186).intern())) {
                    cls = VideoOptions.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1204391573:
                // A match yields 88, 88 != 87 is true, and PublisherInterstitialAd is returned; a
                // mismatch yields 87 and gives null.
                if ((__clsName.equals(decodeString('\ub792', 23, 845).intern()) ? 88 : 87) != 87) {
                    cls = PublisherInterstitialAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1155082166:
                if (__clsName.equals(decodeString('\0', 19, 433).intern())) {
                    cls = NativeContentAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -1138076343:
                if (__clsName.equals(decodeString('\0', 10, 119).intern())) {
                    cls = Correlator.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -909742738:
                if (__clsName.equals(decodeString('\0', 9, 868).intern())) {
                    cls = AppOpenAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -838208757:
                if (__clsName.equals(decodeString('\0', 18, 303).intern())) {
                    cls = NativeAdViewHolder.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -750705548:
                if (__clsName.equals(decodeString('\uc81e', 13, 246).intern())) {
                    cls = AdChoicesView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -613689744:
                if (__clsName.equals(decodeString('\uad20', 18, 758).intern())) {
                    int step = stateB + 51;
                    stateA = step % 128;
                    int parity = step % 2;

                    cls = PublisherAdRequest.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -610604286:
                if (__clsName.equals(decodeString('\u4a59', 10, 236).intern())) {
                    int step = stateB + 5;
                    stateA = step % 128;
                    cls = step % 2 == 0 ? AppOpenAd.class : RewardItem.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -572702516:
                if (__clsName.equals(decodeString('\u1900', 9, 65).intern())) {
                    int step = stateA + 59;
                    stateB = step % 128;
                    int parity = step % 2;

                    cls = AdRequest.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -488370215:
                if (__clsName.equals(decodeString('\u487c', 21, 877).intern())) {
                    cls = AppOpenAd.AppOpenAdLoadCallback.class;
                    // Nested SDK types are resolved too: this name gives the app-open load
                    // callback class that AppOpenCallbackWrapper extends.
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -473979458:
                if (__clsName.equals(decodeString('\uf014', 31, 528).intern())) {
                    cls = OnPublisherAdViewLoadedListener.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -467386952:
                // Second, longer name for AdActivity: 37 chars from offset 10, ending where the
                // next name at offset 47 begins.
                if (__clsName.equals(decodeString('\u4f6c', 37, 10).intern())) {
                    cls = AdActivity.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -443364764:
                if (__clsName.equals(decodeString('\0', 15, 776).intern())) {
                    int step = stateB + 17;
                    stateA = step % 128;
                    int parity = step % 2;

                    cls = PublisherAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -427212412:
                if (__clsName.equals(decodeString('\u270b', 25, 596).intern())) {
                    cls = UnifiedNativeAdAssetNames.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -375097813:
                if (__clsName.equals(decodeString('\u84ed', 23, 923).intern())) {
                    // The inner wrapper classes are resolvable by name like the SDK types. This
                    // case returns AppOpenCallbackWrapper.
                    cls = AppOpenCallbackWrapper.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -329974567:
                if (__clsName.equals(decodeString('\u57b8', 54, 640).intern())) {
                    cls = UnifiedNativeAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -249438719:
                if (__clsName.equals(decodeString('\0', 19, 152).intern())) {
                    cls = NativeExpressAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case -150492023:
                // A match yields 90, 90 != 90 is false, so the else branch returns MediaView; any
                // other name yields 9 and null.
                if ((__clsName.equals(decodeString('\u5f5c', 9, 259).intern()) ? 90 : 9) != 90) {
                    cls = null;
                    break;
                } else {
                    cls = MediaView.class;
                    break;
                }
            case -105717264:
                if (__clsName.equals(decodeString('\uf8d1', 15, 198).intern())) {
                    cls = RewardedVideoAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 36061767:
                if (__clsName.equals(decodeString('\0', 54, 791).intern())) {
                    cls = PublisherAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 320151695:
                if (__clsName.equals(decodeString('\u9c0b', 14, 129).intern())) {
                    cls = InterstitialAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 501334569:
                if (__clsName.equals(decodeString('\u083e', 16, 710).intern())) {
                    cls = CustomRenderedAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 759931860:
                if (__clsName.equals(decodeString('\0', 18, 321).intern())) {
                    cls = NativeAppInstallAd.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 783849221:
                if (__clsName.equals(decodeString('\0', 12, 973).intern())) {
                    // Resolves to AdListenerWrapper, the class the AdListener handler returns
                    // instances of.
                    cls = AdListenerWrapper.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 871099991:
                if (__clsName.equals(decodeString('\0', 15, 171).intern())) {
                    cls = VideoController.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 911527523:
                if (__clsName.equals(decodeString('\ua9b6', 25, 898).intern())) {
                    cls = FullScreenContentCallback.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1165508119:
                // !equals ? 1 : 0 is 0 on a match, 0 != 0 is false, and AdListener is returned; a
                // mismatch gives 1 and null.
                if ((!__clsName.equals(decodeString('\u1a7c', 10, 47).intern()) ? 1 : 0) != 0) {
                    cls = null;
                    break;
                } else {
                    cls = AdListener.class;
                    break;
                }
            case 1213576625:
                if (__clsName.equals(decodeString('\0', 57, 361).intern())) {
                    int step = stateA + 19;
                    stateB = step % 128;
                    int parity = step % 2;

                    cls = NativeAppInstallAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1376752369:
                if (__clsName.equals(decodeString('\ueaaa', 19, 621).intern())) {
                    cls = UnifiedNativeAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1433158194:
                // A match yields 4, 4 != 47 is false... 4 != 4 is false, so the else branch
                // returns NativeContentAdView; a mismatch yields 47 and null.
                if ((__clsName.equals(decodeString('\0', 54, 452).intern()) ? 4 : 47) != 4) {
                    cls = null;
                    break;
                } else {
                    cls = NativeContentAdView.class;
                    break;
                }
            case 1816828826:
                if (__clsName.equals(decodeString('\0', 22, 559).intern())) {
                    cls = PublisherAdViewOptions.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1955824356:
                if (__clsName.equals(decodeString('\ufce3', 6, 74).intern())) {
                    cls = AdSize.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1955913096:
                if (__clsName.equals(decodeString('\0', 6, 80).intern())) {
                    int step = stateA + 113;
                    stateB = step % 128;
                    cls = step % 2 != 0 ? null : AdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 1965398253:
                // On a match the ternary gives 0, the test 0 != 0 fails, and AppEventListener is
                // returned; on a mismatch it gives 1 and null.
                if ((!__clsName.equals(decodeString('\0', 16, 694).intern()) ? 1 : 0) != 0) {
                    cls = null;
                    break;
                } else {
                    cls = AppEventListener.class;
                    break;
                }
            case 2035668095:
                if (__clsName.equals(decodeString('\uaa97', 12, 291).intern())) {
                    cls = NativeAdView.class;
                    break;
                } else {
                    cls = null;
                    break;
                }
            case 2110329530:
                if ((__clsName.equals(decodeString('\0', 8, 268).intern()) ? 97 : 2) != 97) {
                    cls = null;
                    break;
                } else {
                    int step = stateA + 21;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        cls = null;
                    } else {
                        cls = NativeAd.class;
                    }

                    break;
                }
            case 2130033589:
                // Same inverted form: a match returns FullScreenCallbackWrapper, the class the
                // FullScreenContentCallback handler produces.
                if ((!__clsName.equals(decodeString('\ucced', 27, 946).intern()) ? 1 : 0) != 0) {
                    cls = null;
                    break;
                } else {
                    cls = FullScreenCallbackWrapper.class;
                    break;
                }
            default:
                // Hashes not listed above cannot match any known name, so they go straight to null
                // without decoding anything.
                cls = null;
                break;
        }
        // All cases set cls and break to this single return, so an unmatched name yields null
        // rather than an exception.
        return cls;
    }

    /**
     * Reads the last 7 chars of the shared table, offsets 2041 to 2047, and returns the interned
     * result; the counter updates around it do not change the value.
     */
    @Override
    public final String getDefaultName() {
        int entryStep = stateA + 31;
        stateB = entryStep % 128;
        int entryParity = entryStep % 2;
        String s = decodeString('\0', 7, 2041).intern();
        int exitStep = stateB + 95;
        stateA = exitStep % 128;
        int exitParity = exitStep % 2;
        return s;
    }

    /**
     * Casts to the unchecked type parameter and throws, which lets checked exceptions escape
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler treats the statement as ending the path; the method itself never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stands in for the caller's FullScreenContentCallback. Each event is sent first to the
     * owner's dispatch with this wrapper and the creating call's context, then to the wrapped
     * callback if it is non-null. getListener exposes that callback through DelegateHolder.
     */
    class FullScreenCallbackWrapper extends FullScreenContentCallback implements DelegateHolder {
        /**
         * These keys and counters are static, so every FullScreenCallbackWrapper shares them.
         * mixSeed and mixKey have no initializer and start at zero.
         */
        private static char xorKey = 65278;
        private static int counterSeed = 1;

        private static int stateIndex = 0;

        private static int mixSeed;

        private static long mixKey;

        public FullScreenCallbackWrapper(FullScreenContentCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        // Decodes an event name with the block mixer.
        private static String decodeString(String encoded, String secondKey, char firstMask, int shift, String firstKey) {
            // Both key strings must be non-null, because their char arrays are cloned
            // unconditionally further down. firstKey needs at least four chars, since the output
            // step reads indices 0 to 3. secondKey needs at least three chars, since its index 2
            // is shifted.
            int entryStep = counterSeed + 71;
            stateIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            int index = 0;
            // The ternary is just firstKey != null: it yields 0 when a key is given, 0 != 1 holds,
            // and toCharArray supplies the chars.
            char[] firstChars = (firstKey != null ? 0 : 1) != 1 ? firstKey.toCharArray() : null;
            char[] secondChars = null;
            if ((secondKey != null ? 30 : 74) == 30) {
                int step = counterSeed + 63;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    secondChars = secondKey.toCharArray();
                    try {
                        int unused = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    secondChars = secondKey.toCharArray();
                }
            }
            char[] encodedChars = null;
            if (encoded != null) {
                int step = counterSeed + 51;
                stateIndex = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    encodedChars = encoded.toCharArray();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    encodedChars = encoded.toCharArray();
                }
            }
            // The masks are applied to copies, so the arrays built from the arguments are left as
            // they were.
            char[] firstCopy = firstChars.clone();
            char[] secondCopy = secondChars.clone();
            // firstMask is XORed into char 0 of the first key, and shift is added to char 2 of the
            // second. The addition wraps modulo 65536, so a shift of 1 turns that char's value v
            // into v + 1.
            firstCopy[0] = (char) (firstMask ^ firstCopy[0]);
            secondCopy[2] += (char) shift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            // Loops once per encoded char; the ternary is index < length, giving 74 while true and
            // 85 to stop.
            for (; (index < length ? 74 : 85) != 85; index++) {
                // The key copies persist across iterations, so the chars used for position i
                // depend on every earlier mixBlock call as well as on i.
                CharBlockMixer.mixBlock(firstCopy, secondCopy, index);
                // (index + 3) % 4 picks the key char: position 0 uses firstCopy[3], position 1
                // uses [0], position 2 uses [1], position 3 uses [2], and the cycle repeats from
                // position 4.
                decoded[index] = (char) (int) (encodedChars[index] ^ firstCopy[(index + 3) % 4] ^ mixKey ^ mixSeed ^ xorKey);
            }
            return new String(decoded);
        }

        /**
         * Counter parity picks one of two dispatch forms. With counterSeed at 1, step is 90, the
         * test (step % 2 != 0 ? 0 : 1) gives 1, and the first branch dispatches with no extra
         * arguments. An odd step takes the second branch, which passes a one-element array whose
         * only element is null.
         */
        @Override
        public void onAdDismissedFullScreenContent() {
            int step = counterSeed + 89;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                owner.dispatch(this, context, decodeString("", "", '\u89e5', 0, "").intern());
                if (callback == null) {
                    int exitStep = counterSeed + 109;
                    stateIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString("", "", '\u89e5', 1, "").intern(), new Object[1]);
                // Reads as callback == null: a null callback gives 82, and the method returns
                // after the dispatch without forwarding.
                if ((callback != null ? 45 : 82) == 82) {
                    int exitStep = counterSeed + 109;
                    stateIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int forwardStep = stateIndex + 81;
            counterSeed = forwardStep % 128;
            int forwardParity = forwardStep % 2;
            // Forwarding comes after dispatch, so the agent sees the dismissal before the app's
            // own callback runs.
            callback.onAdDismissedFullScreenContent();
            int exitStep = counterSeed + 109;
            stateIndex = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Both parity branches dispatch the AdError with the same event name and return early when
         * no callback is wrapped; the parity only moves the counters.
         */
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            int step = counterSeed + 25;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 67 : 21) != 21) {
                owner.dispatch(this, context, decodeString("", "", '\0', 508265528, "").intern(), adError);
                // Reads as callback == null: a null callback gives 50, 50 != 38 holds, and the
                // method returns before forwarding.
                if ((callback != null ? 38 : 50) != 38) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString("", "", '\0', 508265528, "").intern(), adError);
                if (callback == null) {
                    return;
                }
            }
            // The same AdError object goes to the agent and to the wrapped callback, unchanged.
            callback.onAdFailedToShowFullScreenContent(adError);
            int exitStep = stateIndex + 113;
            counterSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Dispatch comes first; the callback is called only when (callback != null ? 0 : 1) is
            // 0, that is, when one is wrapped.
            owner.dispatch(this, context, decodeString("", "", '\u7468', 1674775362, "").intern());
            if ((callback != null ? 0 : 1) == 0) {
                callback.onAdShowedFullScreenContent();
                int forwardStep = stateIndex + 53;
                counterSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
            }
            int exitStep = stateIndex + 41;
            counterSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 25 : 30) != 30) {
                try {
                    int unused = 54 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the wrapped callback, possibly null, so code that sees this wrapper can reach
         * the original listener.
         */
        @Override
        public final Object getListener() {
            int step = stateIndex + 1;
            counterSeed = step % 128;
            FullScreenContentCallback delegate;
            if ((step % 2 == 0 ? 52 : 41) != 41) {
                delegate = callback;
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate = callback;
            }
            return delegate;
        }

        /**
         * Field initializers run before the constructor body, so owner is the enclosing registry
         * from the moment the wrapper exists.
         */
        private AdEventRegistry owner = AdEventRegistry.this;

        /**
         * May be null, in which case the wrapper only dispatches. It is set once in the
         * constructor.
         */
        private FullScreenContentCallback callback;

        /**
         * The context of the handler call that created this wrapper; every dispatch from this
         * wrapper reuses it.
         */
        private CallContext context;

    }

    /**
     * Stands in for the caller's app-open load callback. Only the two failure callbacks are
     * dispatched; a successful load is forwarded without a dispatch.
     */
    class AppOpenCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements DelegateHolder {
        private static int stateA = 0;

        private static boolean flagA = true;

        private static int stateB = 1;

        private static boolean flagB = true;

        /**
         * The mask subtracted from each looked-up table char. With seed 77, a table value of 100
         * decodes to 23; values below 77 wrap within the 16-bit char range.
         */
        private static int seed = 77;

        private static char[] decodeTable = {};

        public AppOpenCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, CallContext context) {
            this.callback = callback;
            this.context = context;
        }

        // Decodes an event name from bytes, chars or codes, depending on the flags.
        private static String decodeString(int shift, int[] codes, String chars, String bytes) {
            // flagA selects bytes, then flagB selects chars, then codes is used. Both flags start
            // true, so the bytes argument drives the result and must be non-null by the time it is
            // read.
            byte[] byteData = null;
            int entryStep = stateB + 117;
            stateA = entryStep % 128;
            if (entryStep % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                // The bytes are obtained from String.getBytes with the given charset name; an
                // unknown name throws UnsupportedEncodingException, which rethrow passes on
                // unchecked.
                if (bytes != null) {
                    try {
                        byteData = bytes.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
            } else if ((bytes != null ? 78 : 80) == 78) {
                try {
                    byteData = bytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            int index = 0;
            char[] charData = null;
            // Reads as chars != null: a non-null string yields 0, 0 != 1 holds, and its chars are
            // copied for the flagB path.
            if ((chars != null ? 0 : 1) != 1) {
                int step = stateB + 7;
                stateA = step % 128;
                int parity = step % 2;
                charData = chars.toCharArray();
            }
            final char[] table = decodeTable;
            final int mask = seed;
            if (flagA) {
                int length = byteData.length;
                char[] result = new char[length];
                int position = 0;
                while (position < length) {
                    int step = stateA + 75;
                    stateB = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        result[position] = (char) (table[byteData[(length << 0) * position] - shift] % mask);
                        position += 71;
                        continue;
                    }
                    // Reads the bytes back to front: with length 3, position 0 uses byteData[2]
                    // and position 2 uses byteData[0]. Java bytes are signed, -128 to 127, so byte
                    // plus shift must land inside the table, or the lookup throws.
                    result[position] = (char) (table[byteData[length - 1 - position] + shift] - mask);
                    position++;
                }
                return new String(result);
            }
            if (flagB) {
                int length = charData.length;
                char[] result = new char[length];
                while (index < length) {
                    // Same reversed lookup on chars, but shift is subtracted here, so each char
                    // minus shift must be a valid table index.
                    result[index] = (char) (table[charData[length - 1 - index] - shift] - mask);
                    index++;
                    int step = stateA + 97;
                    stateB = step % 128;
                    int parity = step % 2;
                }
                return new String(result);
            }
            // Fallback path when both flags are false: reversed lookup over the int codes, each
            // code minus shift indexing the table.
            int length = codes.length;
            char[] result = new char[length];
            for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                result[position] = (char) (table[codes[length - 1 - position] - shift] - mask);
            }
            return new String(result);
        }

        @Override
        public void onAppOpenAdFailedToLoad(int errorCode) {
            int step = stateA + 17;
            stateB = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 0 : 1) != 1) {
                String name = decodeString(25, null, null, "").intern();
                Object[] args = new Object[0];
                args[0] = errorCode;
                owner.dispatch(this, this.context, name, args);
                if ((callback != null ? 0 : 1) == 0) {
                    callback.onAppOpenAdFailedToLoad(errorCode);
                }
            } else {
                // The error code is boxed with Integer.valueOf before being passed to dispatch;
                // the wrapped callback still gets the primitive value.
                owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), Integer.valueOf(errorCode));
                if ((callback == null ? 0 : 1) != 0) {
                    callback.onAppOpenAdFailedToLoad(errorCode);
                }
            }
            int exitStep = stateB + 45;
            stateA = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError error) {
            int step = stateB + 105;
            stateA = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 1 : 0) != 0) {
                String name = decodeString(77, null, null, "").intern();
                Object[] args = new Object[1];
                args[1] = error;
                owner.dispatch(this, this.context, name, args);
                if ((callback != null ? 1 : 0) == 0) {
                    return;
                }
            } else {
                // Dispatches the LoadAdError object and returns early when no callback is wrapped;
                // otherwise the same error is forwarded after the counter update.
                owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), error);
                if (callback == null) {
                    return;
                }
            }
            int forwardStep = stateB + 57;
            stateA = forwardStep % 128;
            int forwardParity = forwardStep % 2;
            callback.onAppOpenAdFailedToLoad(error);
        }

        /**
         * Forwards a successful load directly, with no dispatch and no counter update, so the
         * agent is not told about loaded app-open ads by this wrapper.
         */
        @Override
        public void onAppOpenAdLoaded(AppOpenAd ad) {
            if (callback != null) {
                callback.onAppOpenAdLoaded(ad);
            }
        }

        /**
         * Returns the wrapped load callback, possibly null; the counter updates around it do not
         * change the result.
         */
        @Override
        public final Object getListener() {
            int step = stateB + 105;
            stateA = step % 128;
            int parity = step % 2;
            AppOpenAd.AppOpenAdLoadCallback call = callback;
            int exitStep = stateA + 65;
            stateB = exitStep % 128;
            int exitParity = exitStep % 2;
            return call;

        }

        private AdEventRegistry owner = AdEventRegistry.this;
        private AppOpenAd.AppOpenAdLoadCallback callback;
        private CallContext context;
    }

    /**
     * Stands in for the caller's RewardedVideoAdListener. Each callback except
     * onRewardedVideoAdLoaded is dispatched first and forwarded second; a null listener turns
     * forwarding off.
     */
    class RewardedListenerWrapper implements RewardedVideoAdListener, DelegateHolder {
        private static int counter = 1;

        private static int stateIndex = 0;

        /**
         * The key passed to BlockCipher2. Each decode works on a clone, so this shared table is
         * never written by decodeString.
         */
        private static int[] keyTable = {};

        public RewardedListenerWrapper(RewardedVideoAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Decodes an event name, four chars per block.
        private static String decodeString(int[] key, int length) {
            // key is read two ints at a time, so it must have an even length, or key[next]
            // overruns on the last pair. length must not exceed key.length * 2, the number of
            // chars produced.
            final char[] resultBuffer = new char[4];
            char[] encoded = new char[key.length << 1];

            final int[] keyTemp = keyTable.clone();

            // The ternary is just index < key.length; index moves by 2 so each pass consumes one
            // pair of ints.
            for (int index = 0; (index < key.length ? 76 : 7) != 7; index += 2) {
                int step = counter + 115;
                stateIndex = step % 128;
                int parity = step % 2;

                // Each int supplies two chars: its high 16 bits, then its low 16 bits. For
                // example, 3 * 65536 + 7 gives 3 and then 7.
                resultBuffer[0] = (char) (key[index] >> 16);
                resultBuffer[1] = (char) key[index];
                int next = index + 1;
                resultBuffer[2] = (char) (key[next] >> 16);
                resultBuffer[3] = (char) key[next];

                // The false flag is passed on to BlockCipher2.processBlock, and the buffer's four
                // chars are copied out after it returns.
                BlockCipher2.processBlock(resultBuffer, keyTemp, false);

                // index << 1 turns the pair index into a char position: the pair at index 0 fills
                // chars 0 to 3, and the pair at index 2 fills chars 4 to 7.
                int target = index << 1;
                encoded[target] = resultBuffer[0];
                encoded[target + 1] = resultBuffer[1];
                encoded[target + 2] = resultBuffer[2];
                encoded[target + 3] = resultBuffer[3];
            }

            // Only the first length chars are kept. With a 4-int key, 8 chars are produced, and a
            // length of 6 drops the last 2.
            String s = new String(encoded, 0, length);
            int exitStep = counter + 91;
            stateIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return s;
        }

        /**
         * When the counter step is even, the first branch dispatches the RewardItem as its single
         * argument and then forwards the same item to the listener.
         */
        @Override
        public void onRewarded(RewardItem item) {
            int step = counter + 75;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 49 : 48) != 49) {
                owner.dispatch(this, context, decodeString(new int[] {  }, 34).intern(), item);
                if ((listener != null ? 87 : 69) == 87) {
                    listener.onRewarded(item);
                }
            } else {
                String name = decodeString(new int[] {  }, 107).intern();
                Object[] args = new Object[0];
                args[0] = item;
                owner.dispatch(this, context, name, args);
                if (listener != null) {
                    listener.onRewarded(item);
                }
            }
            int exitStep = stateIndex + 103;
            counter = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    ((RewardedListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            int step = counter + 21;
            stateIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                owner.dispatch(this, context, decodeString(new int[] {  }, 92).intern(), new Object[1]);
                if ((listener != null ? 49 : 5) == 49) {
                    listener.onRewardedVideoAdClosed();
                }
            } else {
                // The odd-step branch dispatches with no extra arguments; the even-step one passes
                // a one-element array whose element is null.
                owner.dispatch(this, context, decodeString(new int[] {  }, 47).intern());
                if (listener != null) {
                    listener.onRewardedVideoAdClosed();
                }
            }
            int exitStep = counter + 123;
            stateIndex = exitStep % 128;
            if ((exitStep % 2 != 0 ? 72 : 34) != 72) {
                return;
            }
            try {
                int unused = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            int step = counter + 107;
            stateIndex = step % 128;
            int parity = step % 2;

            // The error code is not sent to dispatch here; only the wrapped listener receives it.
            owner.dispatch(this, context, decodeString(new int[] {  }, 53).intern());

            // current and listener hold the same reference at this point, so the null check and
            // the forwarded call see the same object.
            RewardedVideoAdListener current = listener;
            if ((current != null ? 0 : 1) == 0) {
                listener.onRewardedVideoAdFailedToLoad(errorCode);
            }

            int exitStep = stateIndex + 59;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int unused = 30 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            int step = counter + 95;
            stateIndex = step % 128;
            int parity = step % 2;

            owner.dispatch(this, context, decodeString(new int[] {  }, 56).intern());
            if ((listener != null ? 24 : 8) != 8) {
                listener.onRewardedVideoAdLeftApplication();
            }

            int exitStep = stateIndex + 13;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Forwards the load without a dispatch or counter update, the one callback of this wrapper
         * the agent does not see.
         */
        @Override
        public void onRewardedVideoAdLoaded() {
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            // Dispatch first, then forward when (listener != null ? 44 : 72) yields 44, that is,
            // when a listener is wrapped.
            owner.dispatch(this, context, decodeString(new int[] {  }, 47).intern());
            if ((listener != null ? 44 : 72) == 44) {
                listener.onRewardedVideoAdOpened();
                int step = counter + 65;
                stateIndex = step % 128;
                int parity = step % 2;
            }

            int exitStep = stateIndex + 89;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int step = stateIndex + 47;
            counter = step % 128;
            // The labeled block lets either branch skip the forwarding code with break forward,
            // while the counter update after the block still runs.
            forward: {
                if ((step % 2 == 0 ? 4 : 38) != 4) {
                    owner.dispatch(this, context, decodeString(new int[] {  }, 48).intern());
                    // A null listener yields 1, so break forward leaves the block without calling
                    // onRewardedVideoCompleted.
                    if ((listener == null ? 1 : 0) == 1) {
                        break forward;
                    }
                } else {
                    owner.dispatch(this, context, decodeString(new int[] {  }, 122).intern(), new Object[1]);
                    // Reads as listener == null: a null listener gives 87 and breaks out;
                    // otherwise 70 falls through to forwarding.
                    if ((listener != null ? 70 : 87) == 87) {
                        break forward;
                    }
                }
                int forwardStep = counter + 29;
                stateIndex = forwardStep % 128;
                if (forwardStep % 2 != 0) {
                    listener.onRewardedVideoCompleted();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onRewardedVideoCompleted();
                }
                int afterStep = stateIndex + 77;
                counter = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int exitStep = counter + 63;
            stateIndex = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            int step = stateIndex + 27;
            counter = step % 128;

            // Even steps take the first branch and odd steps the second. Each dispatches with no
            // extra arguments and forwards only when a listener is wrapped.
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                owner.dispatch(this, context, decodeString(new int[] {  }, 10).intern());
                if ((listener != null ? 35 : 47) != 47) {
                    listener.onRewardedVideoStarted();
                }
            } else {
                owner.dispatch(this, context, decodeString(new int[] {  }, 46).intern());
                if ((listener != null ? 62 : 75) == 62) {
                    listener.onRewardedVideoStarted();
                }
            }

            int exitStep = counter + 51;
            stateIndex = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Returns the wrapped listener on the even-step path; null when the wrapper was created
         * around a null listener.
         */
        @Override
        public final Object getListener() {
            int step = counter + 109;
            stateIndex = step % 128;
            RewardedVideoAdListener delegate;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                delegate = listener;
            } else {
                delegate = listener;
                try {
                    ((RewardedListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return delegate;
        }

        /**
         * Calls the inherited hashCode directly, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * owner is bound at construction to the enclosing registry. listener and context are set
         * once by the constructor.
         */
        private AdEventRegistry owner = AdEventRegistry.this;
        private RewardedVideoAdListener listener;
        private CallContext context;
    }

    /**
     * Stands in for the caller's AdListener. Closed, failed, impression, left-application and
     * opened events are dispatched, then forwarded. onAdLoaded is only forwarded.
     */
    class AdListenerWrapper extends AdListener implements DelegateHolder {

        private static int counter = 1;

        private static int stateIndex = 0;

        private static char[] decodeTable = {};

        public AdListenerWrapper(AdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Decodes an event name from a slice of the table: offset, length, subtrahend, rotation.
        private static String decodeString(String val, boolean reverse, int[] encodedElements) {
            // val, when given, must supply at least length bytes, one per output char, because
            // keyBytes[i] is read for every position.
            int entryStep = counter + 7;
            stateIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            int position = 0;
            byte[] keyBytes = null;
            if ((val != null ? 1 : 0) == 1) {
                try {
                    keyBytes = val.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            // The four ints form a header: table offset, slice length, a value subtracted from
            // every char at the end, and a left rotation count. offset + length must stay within
            // the table, or arraycopy throws.
            int offset = encodedElements[0];
            int length = encodedElements[1];
            int subtrahend = encodedElements[2];
            int rotation = encodedElements[3];
            char[] table = decodeTable;
            char[] working = new char[length];
            System.arraycopy(table, offset, working, 0, length);
            char[] data;
            if (keyBytes != null) {
                data = new char[length];
                // previous holds the last output char and starts at 0. Each key byte equal to 1
                // adds one to that position's value; any other byte leaves it out.
                char previous = '\0';
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    if ((keyBytes[i] == 1 ? 11 : 27) != 11) {
                        // Worked case: working {5, 9} with key bytes {0, 1} gives data[0] = 10 - 0
                        // = 10 here, then data[1] = 18 + 1 - 10 = 9 on the key-byte-1 path.
                        data[i] = (char) ((working[i] << 1) - previous);
                    } else {
                        int step = stateIndex + 55;
                        counter = step % 128;
                        if ((step % 2 == 0 ? 21 : 52) != 52) {
                            data[i] = (char) ((working[i] << 1 >> 0) / previous);
                        } else {
                            data[i] = (char) ((working[i] << 1) + 1 - previous);
                        }
                    }
                    previous = data[i];
                }
            } else {
                // Without key bytes the copied slice is used as is, so only the rotation, reversal
                // and subtraction steps apply.
                data = working;
            }
            // Rotates left by rotation places; rotation must not exceed length, or split goes
            // negative and arraycopy throws. Example: "abcde" with rotation 2 gives split 3, so
            // "ab" moves to the end and the result is "cdeab".
            if (rotation > 0) {
                char[] tmp = new char[length];
                System.arraycopy(data, 0, tmp, 0, length);
                int split = length - rotation;
                System.arraycopy(tmp, 0, data, split, rotation);
                System.arraycopy(tmp, rotation, data, 0, split);
            }
            char[] result;
            // Reversal happens after rotation, so "cdeab" reversed becomes "baedc"; the reversed
            // chars go to a new array.
            if (reverse) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = data[length - j - 1];
                }
            } else {
                result = data;
            }
            // The counter updates inside this step do not affect the chars; only the subtraction
            // does.
            if (subtrahend > 0) {
                int step = stateIndex + 79;
                counter = step % 128;
                int parity = step % 2;
                int nextStep = stateIndex + 121;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
                for (; position < length; position++) {
                    int loopStep = counter + 125;
                    stateIndex = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Char subtraction wraps modulo 65536, so a char below the subtrahend ends up
                    // near the top of the 16-bit range.
                    result[position] -= encodedElements[2];
                }
            }

            return new String(result);
        }

        /**
         * Dispatches first; the listener's onAdClosed follows only when a listener is wrapped.
         */
        @Override
        public void onAdClosed() {
            owner.dispatch(this, context, decodeString("", true, new int[]{}).intern());

            if ((listener != null ? 1 : 0) == 1) {
                int step = stateIndex + 73;
                counter = step % 128;

                if ((step % 2 == 0 ? 47 : 77) != 77) {
                    listener.onAdClosed();
                    try {
                        int unused = 58 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onAdClosed();
                }
            }

            int exitStep = stateIndex + 55;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * The error code is boxed for dispatch, then forwarded as the primitive to a non-null
         * listener.
         */
        @Override
        public void onAdFailedToLoad(int errorCode) {

            int step = counter + 97;
            stateIndex = step % 128;
            int parity = step % 2;

            owner.dispatch(this, context, decodeString("", false, new int[]{}).intern(), Integer.valueOf(errorCode));

            if ((listener != null ? 1 : 0) != 0) {
                int forwardStep = stateIndex + 99;
                counter = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onAdFailedToLoad(errorCode);
            }

            int exitStep = counter + 11;
            stateIndex = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) != 0) {
                return;
            }
            try {
                ((AdListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Passes null as val, so the decode skips the key-byte step; the LoadAdError goes
         * unchanged to both dispatch and the listener.
         */
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            owner.dispatch(this, context, decodeString(null, true, new int[]{}).intern(), loadAdError);
            if ((listener != null ? 1 : 0) == 1) {
                int step = stateIndex + 109;
                counter = step % 128;
                int parity = step % 2;
                listener.onAdFailedToLoad(loadAdError);
            }
            int exitStep = counter + 101;
            stateIndex = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Both parity branches dispatch the same way and return before forwarding when the
         * listener is null; the parity only moves the counters.
         */
        @Override
        public void onAdImpression() {
            int step = counter + 35;
            stateIndex = step % 128;
            int parity = step % 2;

            if (parity != 0) {
                owner.dispatch(this, context, decodeString("", false, new int[]{}).intern());
                if ((listener == null ? 1 : 0) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString("", false, new int[]{}).intern());
                if ((listener != null ? 36 : 28) != 36) {
                    return;
                }
            }
            int forwardStep = counter + 89;
            stateIndex = forwardStep % 128;
            int forwardParity = forwardStep % 2;
            listener.onAdImpression();
        }

        /**
         * Dispatch always runs here; the counter updates and forwarding happen only when a
         * listener is wrapped.
         */
        @Override
        public void onAdLeftApplication() {
            owner.dispatch(this, context, decodeString("", true, new int[]{}).intern());

            if (listener != null) {
                int step = counter + 53;
                stateIndex = step % 128;

                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    listener.onAdLeftApplication();
                    try {
                        int unused = 90 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onAdLeftApplication();
                }

                int exitStep = stateIndex + 9;
                counter = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
        }

        /**
         * Forwards only: loads reported through this wrapper never reach dispatch.
         */
        @Override
        public void onAdLoaded() {
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        /**
         * Dispatches, then forwards and advances the counter only when a listener is wrapped.
         */
        @Override
        public void onAdOpened() {
            int step = counter + 3;
            stateIndex = step % 128;
            int parity = step % 2;

            owner.dispatch(this, context, decodeString("", true, new int[]{}).intern());

            if ((listener != null ? 87 : 33) == 87) {
                listener.onAdOpened();
                int exitStep = counter + 103;
                stateIndex = exitStep % 128;
                int exitParity = exitStep % 2;
            }
        }

        /**
         * Reads the wrapped listener once and returns it, null if none was given; the counter
         * steps around the read do not change the result.
         */
        @Override
        public final Object getListener() {
            int step = counter + 45;
            stateIndex = step % 128;
            int parity = step % 2;

            AdListener tempListener = this.listener;

            int exitStep = stateIndex + 21;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;

            return tempListener;
        }

        /**
         * Calls AdListener's hashCode directly, bypassing any override this class might declare.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * owner is bound at construction to the registry whose handler created this wrapper.
         * listener may be null.
         */
        private AdEventRegistry owner = AdEventRegistry.this;
        private AdListener listener;
        private CallContext context;
    }
}
