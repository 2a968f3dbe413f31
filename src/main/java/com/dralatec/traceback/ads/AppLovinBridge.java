/*
 * Connects the AppLovin ad SDK to a traceback agent by wrapping app-supplied ad listeners and
 * resolving SDK classes by name. createHandlers builds a map from decoded names to handlers; the
 * anonymous ones cast the first call argument to a listener type and wrap it in an inner wrapper
 * class tied to this bridge and the call's CallContext. Wrapper callbacks pass the event name and
 * callback arguments to the bridge's dispatch, then forward to the wrapped listener when it is not
 * null. resolveClass turns a name into an SDK or wrapper Class through a hash switch, and
 * getDefaultName reads a static String field of AppLovinSdk reflectively. Names live encoded in a
 * shared char table and are decoded on demand; the static counters are read and rewritten by
 * almost every method.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.adview.AdViewControllerImpl;
import com.applovin.impl.adview.AppLovinOrientationAwareInterstitialActivity;
import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.MaxInterstitialImpl;
import com.applovin.impl.mediation.ads.MaxRewardedImpl;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.applovin.mediation.adapters.AppLovinMediationAdapter;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.mediation.adapters.MediationAdapterRouter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every wrapper class below is an inner (non-static) class, so each instance holds this bridge as
 * its enclosing instance and must be created through bridge.new, as the factory methods do.
 */
@SuppressWarnings({"varargs", "cast", "RedundantSuppression", "deprecation", "FallThrough"})
public final class AppLovinBridge extends AbstractBridge {

    // Counters driving the opaque branch predicates throughout this class.
    static int mutationState;
    // Starts at 1 while mutationState starts at 0; each update stores a non-negative sum modulo
    // 128, so both stay in 0..127. For example, the first isBannerSized call computes 1 + 95 = 96
    // and stores 96 in mutationState.
    static int mutationSeed = 1;

    // Filled once by the static initializer with 1749 chars; decodeString reads the slice from
    // offset to offset + length - 1, so every caller's offset plus length must stay at or below
    // 1749.
    private static char[] stringTable;

    // Multiplied by the char index inside decodeString; since the XOR result is cast to char, only
    // the low 16 bits of each product affect the decoded text.
    private static long stringXorKey;

    static {
        // Static initializers cannot throw checked exceptions, so the catch below hands any
        // failure to rethrow, which throws it unchecked.
        try {
            // Sized to exactly the 1749 chars that the decode calls in this class address.
            char[] stringTableTmp = new char[1749];
            // Wraps the literal's bytes in a ByteBuffer, whose default big-endian order makes each
            // pair of bytes one char, and copies the first 1749 chars; fewer than 3498 bytes would
            // raise BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(stringTableTmp, 0, 1749);
            // The table is published only after the copy succeeds, so a failed copy never leaves a
            // partly filled table assigned.
            stringTable = stringTableTmp;
            // Set after the table; both fields are read together by decodeString, which therefore
            // needs the class fully initialised.
            stringXorKey = (long) (-5644477795280825033L);
        } catch (Throwable t) {
            // An exception thrown here that is not an Error is wrapped by the JVM in
            // ExceptionInInitializerError, and the class then stays unusable for the rest of the
            // run.
            throw rethrow(t);
        }
    }

    /**
     * Creates the bridge for the given type and agent.
     *
     * @param _type bridge type
     * @param _agent traceback agent instance
     */
    public AppLovinBridge(final String _type, final IAgent _agent) {
        // Stores nothing of its own; the handler map comes from createHandlers and the wrappers
        // are created later through the static factory methods.
        super(_type, _agent);
    }

    // Returns true only for a non-null ad whose size is BANNER, LEADER or MREC, and false for a
    // null ad without calling getSize. The counter arithmetic around the test does not change the
    // answer.
    static boolean isBannerSized(final AppLovinAd appLovinAd) {
        // Advances the shared counters; the value 96 from the first call shows the modulo keeps it
        // under 128.
        int step = mutationSeed + 95;
        mutationState = step % 128;
        int parity = step % 2;
        // The 30/51 and 1/39 ternaries only encode boolean tests: the first clause is true for a
        // null ad, the second when the size matches none of the three sizes. For an MREC ad the
        // MREC test yields 1, so the second clause is false and the method goes on toward true.
        if ((appLovinAd != null ? 30 : 51) != 30 || appLovinAd.getSize() != AppLovinAdSize.BANNER
                && appLovinAd.getSize() != AppLovinAdSize.LEADER && (appLovinAd.getSize() == AppLovinAdSize.MREC ? 1 : 39) != 1) {
            return false;
        }
        // Runs only after the size test passed, updating mutationSeed from the state stored on
        // entry.
        int exitStep = mutationState + 91;
        mutationSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached for the three accepted sizes when the exit parity is odd.
        return true;
    }

    // Forwards to isNonIncentivized; both branches compute the result the same way, and the
    // counter step only picks the branch.
    static boolean isNonIncentivizedAd(AppLovinAd ad) {
        int step = mutationSeed + 73;
        mutationState = step % 128;
        boolean result;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            result = isNonIncentivized(ad);
            try {
                int junk = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = isNonIncentivized(ad);
        }
        return result;
    }

    // Returns true only for a non-null ad whose getType() equals AppLovinAdType.INCENTIVIZED, and
    // false otherwise. A null ad gives 85 in the first test, equal to 85, so getType is never
    // called.
    static boolean isNonIncentivized(final AppLovinAd appLovinAd) {
        // Value used by the inner ternary when the type test fails, which makes the comparison
        // with 61 true.
        int fallback = 85;
        if ((appLovinAd != null ? 10 : 85) != 85) {
            int step = mutationSeed + 31;
            mutationState = step % 128;
            int parity = step % 2;
            // Trace: for INCENTIVIZED, !equals is false, so the ternary yields fallback 85, and 85
            // != 61 leads to return true; any other type yields 61, the test fails and the method
            // returns false.
            if ((!appLovinAd.getType().equals(AppLovinAdType.INCENTIVIZED) ? 61 : fallback) != 61) {
                // Counter update made only on the true path, right before returning.
                int exitStep = mutationState + 59;
                mutationSeed = exitStep % 128;
                int exitParity = exitStep % 2;
                return true;
            }
        }
        return false;
    }

    // Returns ad.isVideoAd(); the ad must be non-null since it is dereferenced with no check. Both
    // branches read the value the same way.
    static boolean isVideoAdFormat(final AppLovinAd appLovinAd) {
        int step = mutationSeed + 99;
        mutationState = step % 128;
        boolean videoAd;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            // Same read as the else branch; only the counter parity picks which branch runs.
            videoAd = appLovinAd.isVideoAd();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            videoAd = appLovinAd.isVideoAd();
        }
        return videoAd;
    }

    // Forwards to isBannerSized, advancing the counters before and after the call; the value
    // returned is the one isBannerSized produced.
    static boolean isBannerSizedAd(AppLovinAd ad) {
        int step = mutationSeed + 95;
        mutationState = step % 128;
        int parity = step % 2;
        boolean result = isBannerSized(ad);
        // Uses mutationState as isBannerSized left it, so the exit parity depends on both methods'
        // updates.
        int exitStep = mutationState + 95;
        mutationSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 54 : 11) != 54) {
            return result;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the view's AdViewController; the view must be non-null. Both branches read the
    // controller the same way and differ only in the counter parity that selects them.
    static AdViewController getAdViewController(AppLovinAdView view) {
        int step = mutationSeed + 75;
        mutationState = step % 128;
        int parity = step % 2;
        int zero = 0;
        AdViewController adViewController;
        if ((parity != 0 ? 1 : 0) != 1) {
            adViewController = view.getAdViewController();
        } else {
            adViewController = view.getAdViewController();
            try {
                ((AppLovinBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Updates mutationSeed from the state stored on entry; this parity decides which return
        // path runs.
        int exitStep = mutationState + 25;
        mutationSeed = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : zero) != 0) {
            return adViewController;
        }
        try {
            int length = ((Object[]) null).length;
            return adViewController;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Creates the wrapper with bridge as enclosing instance, so the wrapper's bridge field and its
    // dispatch calls target that bridge; the counter step afterwards does not touch the wrapper.
    static MaxAdViewListenerWrapper newMaxAdViewListenerWrapper(AppLovinBridge bridge, MaxAdViewAdListener listener, CallContext context) {
        MaxAdViewListenerWrapper wrapper = bridge.new MaxAdViewListenerWrapper(listener, context);
        int step = mutationState + 105;
        mutationSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int junk = 49 / 0;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    // Installs the display wrapper on the controller so the controller's display callbacks pass
    // through DisplayListenerWrapper before reaching the app's listener.
    static void setAdDisplayListener(AdViewController controller, DisplayListenerWrapper listener) {
        int step = mutationSeed + 123;
        mutationState = step % 128;
        int parity = step % 2;
        controller.setAdDisplayListener(listener);
        // Note that this exit step is taken from mutationSeed again, not from the state just
        // written, unlike most methods here.
        int exitStep = mutationSeed + 115;
        mutationState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Installs the playback wrapper on the interstitial dialog, so video start and end events
    // reach VideoPlaybackListenerWrapper first.
    static void setAdVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListenerWrapper listener) {
        int step = mutationSeed + 115;
        mutationState = step % 128;
        int parity = step % 2;
        dialog.setAdVideoPlaybackListener(listener);
        int exitStep = mutationState + 9;
        mutationSeed = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Forwards to isVideoAdFormat, so a call passes through two counter updates before
    // ad.isVideoAd() is read; the ad must be non-null.
    static boolean isVideoAd(AppLovinAd ad) {
        int step = mutationState + 101;
        mutationSeed = step % 128;
        boolean result;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            result = isVideoAdFormat(ad);
        } else {
            result = isVideoAdFormat(ad);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Exit parity is taken from mutationState as isVideoAdFormat left it.
        int exitStep = mutationState + 61;
        mutationSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 36 : 0) != 36) {
            return result;
        }
        try {
            int junk = 91 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns ad.getType(); needs a non-null ad and keeps no copy of the type.
    static AppLovinAdType getType(AppLovinAd ad) {
        int step = mutationSeed + 97;
        mutationState = step % 128;
        int parity = step % 2;
        AppLovinAdType type = ad.getType();
        int exitStep = mutationState + 93;
        mutationSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 80 : 55) != 80) {
            return type;
        }
        try {
            int junk = 5 / 0;
            return type;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Creates a DisplayListenerWrapper bound to bridge and context; the counter update after it
    // does not affect the returned object.
    static DisplayListenerWrapper newDisplayListenerWrapper(AppLovinBridge bridge, AppLovinAdDisplayListener listener, CallContext context) {
        DisplayListenerWrapper wrapper = bridge.new DisplayListenerWrapper(listener, context);
        int step = mutationState + 19;
        mutationSeed = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Returns ad.getSize() unchanged; the counter updates around it have no effect on the value.
    static AppLovinAdSize getSize(AppLovinAd ad) {
        int step = mutationSeed + 63;
        mutationState = step % 128;
        int parity = step % 2;
        AppLovinAdSize size = ad.getSize();
        int exitStep = mutationState + 49;
        mutationSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return size;
    }

    // Creates a WebViewEventListenerWrapper bound to bridge, holding the app's listener and the
    // CallContext of the call that asked for it.
    static WebViewEventListenerWrapper newWebViewEventListenerWrapper(AppLovinBridge bridge, AppLovinWebViewActivity.EventListener listener, CallContext context) {
        WebViewEventListenerWrapper wrapper = bridge.new WebViewEventListenerWrapper(listener, context);
        int step = mutationState + 81;
        mutationSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((AppLovinBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Creates a MaxAdListenerWrapper; the wrapper's dispatch calls go to bridge with the given
    // context.
    static MaxAdListenerWrapper newMaxAdListenerWrapper(AppLovinBridge bridge, MaxAdListener listener, CallContext context) {
        MaxAdListenerWrapper wrapper = bridge.new MaxAdListenerWrapper(listener, context);
        int step = mutationSeed + 3;
        mutationState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    // Returns ad.getAdIdNumber() as read; both branches perform the same read, and the counters
    // only choose the return path.
    static long getAdIdNumber(AppLovinAd ad) {
        int step = mutationSeed + 1;
        mutationState = step % 128;
        long adIdNumber;
        if ((step % 2 != 0 ? 67 : 43) != 67) {
            adIdNumber = ad.getAdIdNumber();
        } else {
            adIdNumber = ad.getAdIdNumber();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Exit step is read from mutationSeed, which this method did not write on entry.
        int exitStep = mutationSeed + 99;
        mutationState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 38 : 60) != 60) {
            try {
                ((AppLovinBridge) null).superHashCode();
                return adIdNumber;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adIdNumber;
    }

    // Creates a VideoPlaybackListenerWrapper bound to this bridge and context; the counter parity
    // only selects the return path.
    static VideoPlaybackListenerWrapper newVideoPlaybackListenerWrapper(AppLovinBridge bridge, AppLovinAdVideoPlaybackListener listener, CallContext context) {
        VideoPlaybackListenerWrapper wrapper = bridge.new VideoPlaybackListenerWrapper(listener, context);
        int step = mutationState + 103;
        mutationSeed = step % 128;
        if ((step % 2 == 0 ? 33 : 36) != 33) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Creates a RewardListenerWrapper tied to bridge and the given context; the counter step after
    // it is not used.
    static RewardListenerWrapper newRewardListenerWrapper(AppLovinBridge bridge, AppLovinAdRewardListener listener, CallContext context) {
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, context);
        int step = mutationState + 69;
        mutationSeed = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a slice of the string table with the given character key.
    private static String decodeString(char key, int length, int offset) {
        // One output char per table char; a zero length yields an empty string without touching
        // the table.
        char[] chars = new char[length];
        // The parity computed here has no effect on the decoded text.
        int step = mutationSeed + 35;
        mutationState = step % 128;
        if (step % 2 != 0) {}
        // Walks the slice from offset; offset + length must stay within the 1749-char table or the
        // read throws ArrayIndexOutOfBoundsException.
        for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
            int loopStep = mutationState + 47;
            mutationSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each char is the table char XOR (index * stringXorKey) XOR key, cut to 16 bits. At
            // index 0 the product is 0, so the first char is just the table char XOR key; at index
            // 2 the low 16 bits of twice stringXorKey are mixed in.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringXorKey ^ key);
        }
        // A new String each call; callers intern it so equal names share one instance.
        String result = new String(chars);
        int exitStep = mutationState + 123;
        mutationSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    // Creates a ClickListenerWrapper bound to bridge and context; the counter step that follows
    // does not touch it.
    static ClickListenerWrapper newClickListenerWrapper(AppLovinBridge bridge, AppLovinAdClickListener listener, CallContext context) {
        ClickListenerWrapper wrapper = bridge.new ClickListenerWrapper(listener, context);
        int step = mutationSeed + 39;
        mutationState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Creates an AdViewEventListenerWrapper bound to bridge and context.
    static AdViewEventListenerWrapper newAdViewEventListenerWrapper(AppLovinBridge bridge, AppLovinAdViewEventListener listener, CallContext context) {
        AdViewEventListenerWrapper wrapper = bridge.new AdViewEventListenerWrapper(listener, context);
        int step = mutationSeed + 89;
        mutationState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Creates a MaxRewardedListenerWrapper bound to bridge and context.
    static MaxRewardedListenerWrapper newMaxRewardedListenerWrapper(AppLovinBridge bridge, MaxRewardedAdListener listener, CallContext context) {
        MaxRewardedListenerWrapper wrapper = bridge.new MaxRewardedListenerWrapper(listener, context);
        int step = mutationSeed + 7;
        mutationState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Returns ad.getZoneId(), which may be whatever the SDK holds, including null; the counters
    // only choose the return path.
    static String getZoneId(AppLovinAd ad) {
        int step = mutationSeed + 63;
        mutationState = step % 128;
        int parity = step % 2;
        String zoneId = ad.getZoneId();
        int exitStep = mutationState + 31;
        mutationSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 76 : 6) != 6) {
            try {
                int length = ((Object[]) null).length;
                return zoneId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneId;
    }

    // Installs the click wrapper on the interstitial dialog; both branches make the same call.
    static void setAdClickListener(AppLovinInterstitialAdDialog dialog, ClickListenerWrapper listener) {
        int step = mutationState + 77;
        mutationSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            dialog.setAdClickListener(listener);
        } else {
            dialog.setAdClickListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Maps each hooked listener type to a factory that wraps the original listener.
    @Override
    final Map<String, AbstractBridge.CallHandler> createHandlers() {
        // A new map each call, so callers get their own copy; it receives 20 puts, and a later put
        // with a key equal to an earlier one would replace that entry.
        Map<String, AbstractBridge.CallHandler> factories = new HashMap<>();
        // Captured because inside each anonymous handler this would mean the handler, not the
        // bridge.
        AppLovinBridge bridge = this;
        // The keys here are read from back-to-back table slices starting at 1329: 1329 + 31 = 1360
        // is the next offset, and the last slice, 1722 + 27, ends exactly at 1749, the table's
        // end.
        factories.put(decodeString('\0', 31, 1329).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // args must hold at least one element of the listener type; an empty list or
                // another type makes get or the cast throw.
                return AppLovinBridge.newClickListenerWrapper(bridge, (AppLovinAdClickListener) args.get(0), context);
            }
        });
        // Registered under its own decoded name; this entry returns a named handler instance
        // instead of a wrapper factory.
        factories.put(decodeString('\u0af9', 18, 1360).intern(), new AppLovinSetAdClickListenerHandler());
        factories.put(decodeString('\0', 39, 1378).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Same pattern as the click factory: the first argument is cast and wrapped with
                // this bridge and the call's context.
                return AppLovinBridge.newVideoPlaybackListenerWrapper(bridge, (AppLovinAdVideoPlaybackListener) args.get(0), context);
            }
        });
        factories.put(decodeString('\u70ae', 26, 1417).intern(), new AppLovinSetAdVideoPlaybackListenerHandler());
        factories.put(decodeString('\uf8b2', 33, 1443).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Wraps a display listener; the result is what setAdDisplayListener later installs
                // on an AdViewController.
                return AppLovinBridge.newDisplayListenerWrapper(bridge, (AppLovinAdDisplayListener) args.get(0), context);
            }
        });
        factories.put(decodeString('\0', 20, 1476).intern(), new AppLovinSetAdDisplayListenerHandler());
        factories.put(decodeString('\0', 32, 1496).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Wraps a reward listener so reward, quota and validation callbacks are reported
                // before they are forwarded.
                return AppLovinBridge.newRewardListenerWrapper(bridge, (AppLovinAdRewardListener) args.get(0), context);
            }
        });
        factories.put(decodeString('\u8b71', 21, 1528).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Wraps the web view event listener declared inside AppLovinWebViewActivity.
                return AppLovinBridge.newWebViewEventListenerWrapper(bridge, (AppLovinWebViewActivity.EventListener) args.get(0), context);
            }
        });
        factories.put(decodeString('\ud07a', 35, 1549).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Wraps an ad view event listener so fullscreen, leave-app and display-failure
                // events are reported.
                return AppLovinBridge.newAdViewEventListenerWrapper(bridge, (AppLovinAdViewEventListener) args.get(0), context);
            }
        });
        // From here to 530 the entries are named handler classes rather than anonymous factories.
        factories.put(decodeString('\u9176', 19, 1584).intern(), new AppLovinGetAdViewControllerHandler());
        factories.put(decodeString('\0', 13, 1603).intern(), new AppLovinGetAdIdNumberHandler());
        factories.put(decodeString('\u50c2', 7, 1616).intern(), new AppLovinGetSizeHandler());
        factories.put(decodeString('\ufb20', 7, 1623).intern(), new AppLovinGetTypeHandler());
        factories.put(decodeString('\u3e38', 9, 1630).intern(), new AppLovinGetZoneIdHandler());
        factories.put(decodeString('\u28a1', 9, 1639).intern(), new AppLovinIsVideoAdHandler());
        factories.put(decodeString('\0', 8, 1648).intern(), new AppLovinIsBannerSizedAdHandler());
        factories.put(decodeString('\uf27f', 16, 1656).intern(), new AppLovinIsNonIncentivizedAdHandler());
        // The three MAX listener factories follow the same shape as the AppLovin ones above.
        factories.put(decodeString('\0', 21, 1672).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AppLovinBridge.newMaxAdListenerWrapper(bridge, (MaxAdListener) args.get(0), context);
            }
        });
        factories.put(decodeString('\u7551', 29, 1693).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AppLovinBridge.newMaxRewardedListenerWrapper(bridge, (MaxRewardedAdListener) args.get(0), context);
            }
        });
        factories.put(decodeString('\u3b08', 27, 1722).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AppLovinBridge.newMaxAdViewListenerWrapper(bridge, (MaxAdViewAdListener) args.get(0), context);
            }
        });
        // Counter update after the map is filled; it does not change the map.
        int step = mutationSeed + 25;
        mutationState = step % 128;
        int parity = step % 2;
        return factories;
    }

    // Resolves an encoded class name to the matching SDK or wrapper class.
    @Override
    public final Class resolveClass(String className) {
        // Dispatches on the String hash first; a null className throws here.
        int hashCode = className.hashCode();
        // Holds 1 for the inverted equals tests below.
        int one = 1;
        // Stays 0 unless a case sets it; a matched case that leaves it at 0 resolves to
        // AppLovinSdk.
        int index = 0;
        // A match leaves this block with break lookup and keeps its index; a plain break exits
        // only the switch and falls to index = -1.
        lookup: {
            switch (hashCode) {
                // The hash selects a case and equals confirms it, so a different name with the
                // same hash is not matched.
                case -2043340463:
                    if (className.equals(decodeString('\u56c0', 26, 1058).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -2004957298:
                    if (className.equals(decodeString('\0', 24, 749).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -1712600651:
                    if (className.equals(decodeString('\ua87c', 21, 1289).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -1556091712:
                    if (className.equals(decodeString('\u9791', 44, 448).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1532243455:
                    if (className.equals(decodeString('\ufefd', 29, 1222).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -1471968876:
                    if (className.equals(decodeString('\0', 25, 1138).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case -1467734148:
                    if (className.equals(decodeString('\0', 25, 164).intern())) {
                        int step = mutationSeed + 119;
                        mutationState = step % 128;
                        if (step % 2 != 0) {
                            index = 40;
                            break lookup;
                        }
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1375681914:
                    if (className.equals(decodeString('\u711e', 22, 304).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1352001524:
                    if (className.equals(decodeString('\u52fb', 13, 531).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -1229948432:
                    if (className.equals(decodeString('\0', 31, 213).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case -1201363365:
                    // The ternary returns one on a match, so the test is equality written the long
                    // way.
                    if ((!className.equals(decodeString('\ud09d', 13, 667).intern()) ? 0 : one) != 0) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -1109694355:
                    if (className.equals(decodeString('\0', 32, 272).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -1073613085:
                    if (className.equals(decodeString('\ud675', 19, 680).intern())) {
                        // Sets 1 only as a marker; the check below turns it into index 35 or falls
                        // through to -1.
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 35;
                    break lookup;
                case -1046364472:
                    // 52 on a match, so only a match skips the break and sets index 38.
                    if ((className.equals(decodeString('\0', 20, 729).intern()) ? 52 : 32) != 52) {
                        break;
                    }
                    index = 38;
                    break lookup;
                case -922738309:
                    if (className.equals(decodeString('\ufe5b', 34, 35).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case -914804528:
                    if (className.equals(decodeString('\0', 19, 544).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -812800838:
                    if (className.equals(decodeString('\u547f', 10, 11).intern())) {
                        // Counter update made on this match; it does not change the chosen index
                        // 1.
                        int step = mutationState + 23;
                        mutationSeed = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break lookup;
                    }
                    break;
                case -781635730:
                    if (className.equals(decodeString('\uafa2', 28, 113).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -558305015:
                    if (className.equals(decodeString('\u9a4c', 21, 708).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -515103971:
                    if (className.equals(decodeString('\u0244', 17, 851).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case -445032613:
                    if (className.equals(decodeString('\u57f9', 23, 1266).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -388222861:
                    // 58 on a match; anything else yields 54 and breaks out to -1.
                    if ((className.equals(decodeString('\u6b88', 30, 1028).intern()) ? 58 : 54) != 54) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -313801005:
                    if (className.equals(decodeString('\0', 17, 501).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -294317262:
                    if (className.equals(decodeString('\uc7ec', 28, 85).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -265039036:
                    if (className.equals(decodeString('\0', 16, 69).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -249228082:
                    if (className.equals(decodeString('\u0c7f', 27, 1111).intern())) {
                        // The counter update on this match does not affect index 54.
                        int step = mutationState + 11;
                        mutationSeed = step % 128;
                        int parity = step % 2;
                        index = 54;
                        break lookup;
                    }
                    break;
                case -155576673:
                    if (className.equals(decodeString('\0', 22, 811).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -119986510:
                    if (className.equals(decodeString('\u7737', 15, 563).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -62837376:
                    if (className.equals(decodeString('\0', 22, 773).intern())) {
                        int step = mutationSeed + 125;
                        mutationState = step % 128;
                        if (step % 2 != 0) {
                            index = 3;
                            break lookup;
                        }
                        index = 40;
                        break lookup;
                    }
                    break;
                case 9498927:
                    if (className.equals(decodeString('\0', 27, 370).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 74118279:
                    if (className.equals(decodeString('\0', 5, 651).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 113294717:
                    if (className.equals(decodeString('\0', 18, 833).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 113748919:
                    if (className.equals(decodeString('\0', 24, 1004).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 378248395:
                    if (className.equals(decodeString('\u1c6b', 26, 1196).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 501916098:
                    if (className.equals(decodeString('\0', 33, 1163).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 572995203:
                    if (className.equals(decodeString('\0', 11, 0).intern())) {
                        int step = mutationState + 113;
                        mutationSeed = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            index = 1;
                        }
                        break lookup;
                    }
                    break;
                case 605983675:
                    if (className.equals(decodeString('\0', 36, 916).intern())) {
                        // Counter step on this match; index 47 is set regardless of the parity.
                        int step = mutationSeed + 105;
                        mutationState = step % 128;
                        int parity = step % 2;
                        index = 47;
                        break lookup;
                    }
                    break;
                case 729244021:
                    if (className.equals(decodeString('\u0bc5', 24, 597).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 735058557:
                    if (className.equals(decodeString('\u25f9', 20, 621).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 794586549:
                    if (className.equals(decodeString('\0', 20, 868).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case 896010188:
                    if (className.equals(decodeString('\0', 9, 492).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 983006005:
                    if (className.equals(decodeString('\0', 34, 952).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1003087195:
                    if ((className.equals(decodeString('\0', 21, 349).intern()) ? 30 : 28) != 28) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1072916356:
                    {
                        // Inverted test: a mismatch yields one and breaks out toward -1; a match
                        // goes on to set index 19.
                        if ((className.equals(decodeString('\uef73', 20, 414).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        int step = mutationState + 45;
                        mutationSeed = step % 128;
                        int parity = step % 2;
                        index = 19;
                        break lookup;
                    }
                case 1234617814:
                    if (className.equals(decodeString('\0', 28, 888).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case 1265496546:
                    if (className.equals(decodeString('\uad63', 19, 578).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1278030609:
                    if (className.equals(decodeString('\0', 23, 326).intern())) {
                        int step = mutationState + 59;
                        mutationSeed = step % 128;
                        if (step % 2 == 0) {
                            break lookup;
                        }
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1318309173:
                    if (className.equals(decodeString('\u3cf3', 13, 518).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1337781577:
                    if (className.equals(decodeString('\u4571', 17, 397).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1342402498:
                    if (className.equals(decodeString('\0', 23, 141).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1383609003:
                    if (className.equals(decodeString('\0', 14, 434).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 1384123355:
                    if (className.equals(decodeString('\0', 14, 244).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1384168212:
                    if (className.equals(decodeString('\0', 14, 258).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 1384212095:
                    // 43 on a match; a mismatch breaks to -1, a match sets index 2.
                    if ((className.equals(decodeString('\0', 14, 21).intern()) ? 43 : 67) != 43) {
                        break;
                    }
                    index = 2;
                    break lookup;
                case 1384605075:
                    if (className.equals(decodeString('\u3bb2', 9, 699).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1620186974:
                    if (className.equals(decodeString('\u482b', 11, 656).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 1724415069:
                    if ((className.equals(decodeString('\0', 24, 189).intern()) ? 42 : 46) != 46) {
                        int step = mutationSeed + 71;
                        mutationState = step % 128;
                        if (step % 2 != 0) {
                            index = 52;
                            break lookup;
                        }
                        index = 9;
                        break lookup;
                    }
                    break;
                case 1753212735:
                    if (className.equals(decodeString('\u283d', 18, 986).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 1871806125:
                    if (className.equals(decodeString('\ub41f', 15, 1251).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case 1944524259:
                    if (className.equals(decodeString('\u908f', 16, 795).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 1991372702:
                    if ((!className.equals(decodeString('\0', 27, 1084).intern()) ? 0 : one) != 0) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 2016893291:
                    if (className.equals(decodeString('\ucd0d', 10, 641).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only from a plain break, meaning no case matched, so the lookup below
            // returns null.
            index = -1;
        }
        // Maps the chosen index to a class literal; indices 54 to 61 return this bridge's own
        // wrapper classes.
        switch (index) {
            case 0:
                return AppLovinSdk.class;
            case 1:
                return AppLovinAd.class;
            case 2:
            // Indices 2 and 3 share the case and both return AppLovinAdView.
            case 3:
                return AppLovinAdView.class;
            case 4:
                return AdViewController.class;
            case 5:
                return AppLovinInterstitialActivity.class;
            case 6:
                {
                    // Counter update on this path only; the class returned is fixed.
                    int step = mutationSeed + 107;
                    mutationState = step % 128;
                    int parity = step % 2;
                    return AppLovinInterstitialAdDialog.class;
                }
            case 7:
                return AppLovinAdClickListener.class;
            case 8:
                return AppLovinAdDisplayListener.class;
            case 9:
                return AppLovinAdRewardListener.class;
            case 10:
                return AppLovinAdVideoPlaybackListener.class;
            case 11:
                return AppLovinAdSize.class;
            case 12:
                return AppLovinAdType.class;
            case 13:
                return AppLovinIncentivizedInterstitial.class;
            case 14:
                return AppLovinInterstitialAd.class;
            case 15:
                return AppLovinWebViewActivity.class;
            case 16:
                return AppLovinAdServiceImpl.class;
            case 17:
                return AppLovinAdViewEventListener.class;
            case 18:
                return AppLovinVideoView.class;
            case 19:
                return AdViewControllerImpl.class;
            case 20:
                return AppLovinAdBase.class;
            case 21:
                return AppLovinOrientationAwareInterstitialActivity.class;
            case 22:
                return MaxAdView.class;
            case 23:
                return MaxInterstitialAd.class;
            case 24:
                return MaxRewardedAd.class;
            case 25:
                return MaxAdViewImpl.class;
            case 26:
                return MaxInterstitialImpl.class;
            case 27:
                return MaxRewardedImpl.class;
            case 28:
                return MaxFullscreenAdImpl.class;
            case 29:
                return MaxAdapterParametersImpl.class;
            case 30:
                return MediationServiceImpl.class;
            case 31:
                return MaxAdapter.class;
            case 32:
                return MaxAd.class;
            case 33:
                return MaxAdFormat.class;
            case 34:
                return MaxAdListener.class;
            case 35:
                return MaxAdViewAdListener.class;
            case 36:
                return MaxReward.class;
            case 37:
                return MaxRewardedAdListener.class;
            case 38:
                return MediationAdapterBase.class;
            case 39:
                return AppLovinMediationAdapter.class;
            case 40:
                return MediationAdapterRouter.class;
            case 41:
                return MaxAdViewAdapter.class;
            case 42:
                return MaxInterstitialAdapter.class;
            case 43:
                return MaxRewardedAdapter.class;
            case 44:
                return MaxSignalProvider.class;
            case 45:
                return MaxAdapterParameters.class;
            case 46:
                return MaxAdapterResponseParameters.class;
            case 47:
                return MaxAdapterSignalCollectionParameters.class;
            case 48:
                return MaxAdapterInitializationParameters.class;
            case 49:
                return MaxAdapterListener.class;
            case 50:
                return MaxAdViewAdapterListener.class;
            case 51:
                return MaxInterstitialAdapterListener.class;
            case 52:
                return MaxRewardedAdapterListener.class;
            case 53:
                return MaxSignalCollectionListener.class;
            // The wrapper classes are resolvable by name like the SDK types they stand in for.
            case 54:
                return DisplayListenerWrapper.class;
            case 55:
                return ClickListenerWrapper.class;
            case 56:
                return VideoPlaybackListenerWrapper.class;
            case 57:
                return RewardListenerWrapper.class;
            case 58:
                return AdViewEventListenerWrapper.class;
            case 59:
                return MaxAdListenerWrapper.class;
            case 60:
                return MaxRewardedListenerWrapper.class;
            case 61:
                return MaxAdViewListenerWrapper.class;
            // Covers the -1 from an unmatched name, so an unknown name gives null, never an
            // exception.
            default:
                return null;
        }
    }

    // Reads a static string field of AppLovinSdk, falling back to a reflective lookup.
    @Override
    public final String getDefaultName() {
        // The parity of this step picks which of two encoded field names is read below.
        int step = mutationSeed + 1;
        mutationState = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        // Compared with 78 at the exit; it only selects the return path.
        int marker = 47;
        String version;
        try {
            // getDeclaredField plus get(null) reads a static field; a missing field, an access
            // failure, or a value that is not a String throws an Exception and triggers the
            // fallback.
            version = (String) (branch != 1 ? AppLovinSdk.class.getDeclaredField(decodeString('\0', 47, 25656).intern())
                    : AppLovinSdk.class.getDeclaredField(decodeString('\0', 7, 1310).intern())).get(null);
        } catch (Exception e) {
            try {
                // Fallback asks the agent for a string using AppLovinSdk.class and a third encoded
                // name, taken from the slice that starts at 1317, just after the one at 1310.
                return getAgent().getFirstString(AppLovinSdk.class, decodeString('\u2f15', 12, 1317).intern());
            } catch (Exception ignored) {
                // If the fallback throws too, the method gives null instead of propagating.
                return null;
            }
        }
        // Runs only after a successful reflective read; the fallback paths return before it.
        int exitStep = mutationSeed + 67;
        mutationState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 78 : marker) != 78) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown unchanged while the
        // compiler treats it as unchecked; the RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }

    // Reports MAX ad view events (click, expand, collapse, display, hide, failures) to the bridge
    // and then forwards them. Its static counters and key shadow the bridge's fields of the same
    // names, so its methods update only these.
    class MaxAdViewListenerWrapper implements MaxAdViewAdListener, DelegateHolder {
        private static int mutationSeed = 1;
        private static int mutationState;
        /**
         * XORed into every decoded char; only its low 16 bits reach the result because of the char
         * cast.
         */
        private static long key = -1473277845528278298L;
        /**
         * Explicit copy of the enclosing bridge; every dispatch call in this class goes through
         * it.
         */
        private AppLovinBridge bridge = AppLovinBridge.this;
        /**
         * May be null; every forwarding call checks it first and skips the forward, but the event
         * is still reported.
         */
        private MaxAdViewAdListener listener;
        /**
         * The context captured when the listener was wrapped, passed unchanged on every dispatch.
         */
        private CallContext context;

        MaxAdViewListenerWrapper(MaxAdViewAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The first char of the input acts as a per-string key and is dropped from the output, so
         * an input of n chars yields n - 1. The input must be non-null and non-empty, since
         * chars[0] is read with no check.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            int step = mutationState + 55;
            mutationSeed = step % 128;
            convert: {
                if ((step % 2 == 0 ? 1 : 73) != 1) {
                    if (encoded == null) {
                        break convert;
                    }
                } else {
                    try {
                        int junk = 28 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encoded == null) {
                        break convert;
                    }
                }
                int innerStep = mutationSeed + 17;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                // Converted only for non-null input; a null input leaves source null and fails at
                // chars[0].
                source = encoded.toCharArray();
                int afterStep = mutationState + 11;
                mutationSeed = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            char[] chars = (char[]) source;
            char first = chars[0];
            // One shorter than the input because index 0 holds the key char.
            char[] result = new char[chars.length - 1];
            int decodeStep = mutationState + 121;
            mutationSeed = decodeStep % 128;
            int decodeParity = decodeStep % 2;
            // Starts at 1 to skip the key char; result index lags the input index by one.
            for (int index = 1; (index < chars.length ? 1 : 0) != 0; index++) {
                int charStep = mutationSeed + 31;
                mutationState = charStep % 128;
                int charParity = charStep % 2;
                // Output char = input char XOR (index * first) XOR key, cut to 16 bits. For a
                // 5-char input, result[2] comes from chars[3] XOR 3*first XOR key.
                result[index - 1] = (char) (int) (chars[index] ^ index * first ^ key);
            }
            return new String(result);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = mutationState + 113;
            mutationSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                AppLovinBridge owner = bridge;
                CallContext hookContext = context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, hookContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the click with the ad before forwarding, so the agent sees the event
                // before the app's listener; if dispatch throws, the forward does not happen.
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad);
                // A null listener still gets the event reported; only the forward is skipped.
                if (listener == null) {
                    return;
                }
            }
            // Forwarded after reporting, with the same ad object.
            listener.onAdClicked(ad);
            int exitStep = mutationState + 29;
            mutationSeed = exitStep % 128;
            if (exitStep % 2 == 0) {}
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            int step = mutationSeed + 7;
            mutationState = step % 128;
            int parity = step % 2;
            // Reports the collapse with the ad as the only argument.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad);
            // 9 means a listener is present; 44 skips the forward.
            if ((listener != null ? 9 : 44) == 9) {
                int innerStep = mutationState + 61;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdCollapsed(ad);
                int afterStep = mutationSeed + 37;
                mutationState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = mutationSeed + 57;
            mutationState = step % 128;
            int parity = step % 2;
            // errorCode is boxed with Integer.valueOf so it can travel as an object argument next
            // to the ad.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 14 : 34) == 14) {
                int innerStep = mutationSeed + 59;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                // Forwards the primitive code unchanged.
                listener.onAdDisplayFailed(ad, errorCode);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // Reports before forwarding; this callback touches the counters only after the
            // forward.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad);
            // 44 for a listener present; 50 means null and skips the forward.
            if ((listener != null ? 44 : 50) != 50) {
                listener.onAdDisplayed(ad);
                int innerStep = mutationState + 69;
                mutationSeed = innerStep % 128;
                if (innerStep % 2 == 0) {}
            }
            int exitStep = mutationSeed + 71;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            int step = mutationSeed + 95;
            mutationState = step % 128;
            int parity = step % 2;
            // Same order as the other callbacks: report, then forward if a listener exists.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad);
            if ((listener != null ? 1 : 0) == 1) {
                listener.onAdExpanded(ad);
                int innerStep = mutationState + 25;
                mutationSeed = innerStep % 128;
                if (innerStep % 2 == 0) {}
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Local copies of the fields, then a single dispatch with the ad.
            AppLovinBridge owner = bridge;
            CallContext hookContext = context;
            String event = decode("")
                    .intern();
            int one = 1;
            owner.dispatch(this, hookContext, event, ad);
            // 7 means a listener is present.
            if ((listener != null ? 7 : 63) == 7) {
                int innerStep = mutationSeed + 97;
                mutationState = innerStep % 128;
                if ((innerStep % 2 != 0 ? 0 : one) != 0) {
                    // Both branches forward the same call; the counter parity only selects the
                    // branch.
                    listener.onAdHidden(ad);
                } else {
                    listener.onAdHidden(ad);
                    try {
                        ((MaxAdViewListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int exitStep = mutationState + 91;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = mutationState + 33;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Load failures carry an ad unit id string instead of a MaxAd; both are reported with
            // the boxed code.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), adUnitId, Integer.valueOf(errorCode));
            // 0 means a listener exists, so the failure is forwarded.
            if ((listener == null ? 1 : 0) == 0) {
                listener.onAdLoadFailed(adUnitId, errorCode);
            }
            int exitStep = mutationState + 103;
            mutationSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 41 : 61) != 61) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Load successes are only forwarded: this callback does not report to the bridge.
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null; both branches read the same field.
            int step = mutationState + 107;
            mutationSeed = step % 128;
            MaxAdViewAdListener wrapped;
            if ((step % 2 == 0 ? 24 : 51) != 24) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }

        private int superHashCode() {
            // Calls Object.hashCode on this wrapper, since the class extends Object directly.
            return super.hashCode();
        }
    }

    // Reports MAX rewarded ad events, including reward start, completion and user reward, to the
    // bridge before forwarding them. Like the other wrappers, it keeps its own static counters and
    // key.
    class MaxRewardedListenerWrapper implements MaxRewardedAdListener, DelegateHolder {
        private static int mutationSeed = 1;
        /**
         * Passed to CharShuffle.shuffleChars and mixed into every char from index 4 onward.
         */
        private static long key = 535977738793329160L;
        private static int mutationState;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxRewardedAdListener listener;
        private CallContext context;

        MaxRewardedListenerWrapper(MaxRewardedAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Runs the input through CharShuffle.shuffleChars with key, then uses the first four
         * resulting chars as a rolling key and drops them. A 10-char input yields 6 chars; fewer
         * than four chars make the final String constructor throw.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            int step = mutationSeed + 73;
            mutationState = step % 128;
            if ((step % 2 != 0 ? 46 : 14) != 14) {
                int nullMarker;
                try {
                    ((MaxRewardedListenerWrapper) null).superHashCode();
                    nullMarker = encoded != null ? 45 : 5;
                } catch (Throwable e) {
                    throw e;
                }
                if (nullMarker != 5) {
                    // Input converted only when non-null; both branches lead to the same
                    // conversion.
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // Whatever shuffleChars returns is mixed in place below and then copied into the
            // String.
            char[] decoded = CharShuffle.shuffleChars(key, chars);
            int index = 4;
            // Starts at 4, so the first four chars are left as they are and used as key material.
            while (index < decoded.length) {
                int loopStep = mutationSeed + 113;
                mutationState = loopStep % 128;
                if ((loopStep % 2 != 0 ? 29 : 35) != 29) {
                    // Char i becomes itself XOR decoded[i % 4] XOR (i - 4) * key. At i = 4 the
                    // multiplier is 0, so only decoded[0] is mixed in; at i = 6 it is decoded[2]
                    // and 2 * key.
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
                    index++;
                    continue;
                }
                decoded[index] = (char) (int) (decoded[index] & decoded[index >>> 5] | index << 2 ^ key);
                index += 32;
            }
            // Skips the four key chars, so the text holds decoded.length - 4 chars.
            String result = new String(decoded, 4, decoded.length - 4);
            int exitStep = mutationSeed + 17;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = mutationState + 39;
            mutationSeed = step % 128;
            int branch = step % 2 == 0 ? 70 : 96;
            int zero = 0;
            // break notify skips the forward but still runs the exit counter update after the
            // block.
            notify: {
                if (branch != 96) {
                    AppLovinBridge owner = this.bridge;
                    CallContext hookContext = context;
                    String event = decode("")
                            .intern();
                    Object[] args = new Object[1];
                    args[1] = ad;
                    owner.dispatch(this, hookContext, event, args);
                    if (listener == null) {
                        break notify;
                    }
                } else {
                    // Reports the click with the ad, then checks for a listener.
                    this.bridge.dispatch(this, context,
                            decode("")
                            .intern(), ad);
                    // 3 means a listener is present; anything else breaks out without forwarding.
                    if ((listener != null ? 3 : 63) != 3) {
                        break notify;
                    }
                }
                // Forwarded only when a listener exists.
                listener.onAdClicked(ad);
                int innerStep = mutationSeed + 65;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int exitStep = mutationSeed + 119;
            mutationState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = mutationState + 111;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Reports the display failure with the ad and the boxed code.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad, Integer.valueOf(errorCode));
            // 1 when a listener exists; both inner branches forward the same call.
            if ((listener != null ? 1 : 0) != 0) {
                int innerStep = mutationSeed + 23;
                mutationState = innerStep % 128;
                if ((innerStep % 2 != 0 ? 88 : 5) != 88) {
                    listener.onAdDisplayFailed(ad, errorCode);
                } else {
                    listener.onAdDisplayFailed(ad, errorCode);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            int step = mutationSeed + 89;
            mutationState = step % 128;
            int parity = step % 2;
            // Reports, then forwards when the listener is present (82).
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad);
            if ((listener != null ? 82 : 63) != 63) {
                listener.onAdDisplayed(ad);
                int innerStep = mutationSeed + 83;
                mutationState = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            int step = mutationState + 49;
            mutationSeed = step % 128;
            int parity = step % 2;
            AppLovinBridge owner = this.bridge;
            CallContext hookContext = context;
            String event = decode("")
                    .intern();
            // The array carries the same single argument, the ad, that the other callbacks pass
            // inline.
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            owner.dispatch(this, hookContext, event, args);
            // 63 means a listener is present.
            if ((listener != null ? 63 : 16) == 63) {
                int innerStep = mutationState + 61;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdHidden(ad);
            }
            int exitStep = mutationSeed + 23;
            mutationState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((MaxRewardedListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            int step = mutationSeed + 45;
            mutationState = step % 128;
            if ((step % 2 != 0 ? 88 : 41) != 88) {
                // Reports the unit id and boxed code; 57 means no listener, so the method returns
                // early.
                this.bridge.dispatch(this, context,
                        decode("")
                        .intern(), adUnitId, Integer.valueOf(errorCode));
                if ((listener != null ? 87 : 57) == 57) {
                    return;
                }
            } else {
                AppLovinBridge owner = this.bridge;
                CallContext hookContext = context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[1] = adUnitId;
                args[0] = errorCode;
                owner.dispatch(this, hookContext, event, args);
                if (listener == null) {
                    return;
                }
            }
            int exitStep = mutationState + 75;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            // Forward happens only after one of the branches confirmed a listener.
            listener.onAdLoadFailed(adUnitId, errorCode);
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Load successes are forwarded without being reported.
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
            int step = mutationState + 89;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Reports completion of the rewarded video before forwarding.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad);
            // 1 would mean no listener; any other value forwards.
            if ((listener == null ? 1 : 0) != 1) {
                int innerStep = mutationSeed + 7;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onRewardedVideoCompleted(ad);
            }
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
            int step = mutationState + 13;
            mutationSeed = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                // Both branches report the same event; they differ only in how the null test is
                // written.
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad);
                // 51 means a listener is present; 75 means null and returns without forwarding.
                if ((listener != null ? 51 : 75) != 51) {
                    return;
                }
            } else {
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad);
                // one when the listener exists; 0 returns.
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int exitStep = mutationSeed + 45;
            mutationState = exitStep % 128;
            if (exitStep % 2 != 0) {
                listener.onRewardedVideoStarted(ad);
                try {
                    int junk = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onRewardedVideoStarted(ad);
            }
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            AppLovinBridge owner = this.bridge;
            CallContext hookContext = context;
            String event = decode("")
                    .intern();
            // Holds the ad and the reward, in that order, matching the callback's parameters.
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = reward;
            // The reward is reported before the app's listener sees it.
            owner.dispatch(this, hookContext, event, args);
            // 0 when a listener exists, so the reward is forwarded.
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = mutationSeed + 69;
                mutationState = innerStep % 128;
                if ((innerStep % 2 == 0 ? 1 : zero) != 0) {
                    listener.onUserRewarded(ad, reward);
                } else {
                    listener.onUserRewarded(ad, reward);
                    try {
                        ((MaxRewardedListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int afterStep = mutationSeed + 91;
                mutationState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            int step = mutationSeed + 87;
            mutationState = step % 128;
            MaxRewardedAdListener wrapped;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                wrapped = listener;
                try {
                    int junk = 57 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports MAX interstitial-style ad events to the bridge and forwards them, except onAdLoaded,
    // which is only forwarded. Unlike the other wrappers it has no superHashCode helper.
    class MaxAdListenerWrapper implements MaxAdListener, DelegateHolder {
        private static int mutationState;
        /**
         * XORed into every char produced by the main decode loop.
         */
        private static char mask = '\u95af';
        private static int mutationSeed = 1;
        /**
         * Mixed into every output char together with key and mask.
         */
        private static int salt;
        private static long key;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private MaxAdListener listener;
        private CallContext context;

        MaxAdListenerWrapper(MaxAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Decodes data with a key and a state built from the other strings; keyText and stateText
         * must be non-null, with at least four and three chars respectively, since they are cloned
         * and indexed with no check.
         */
        private static String decode(String data, String stateText, char firstMask, int shift, String keyText) {
            Object keySource = keyText;
            Object stateSource = stateText;
            Object dataSource = data;
            if (keyText != null) {
                int step = mutationState + 81;
                mutationSeed = step % 128;
                int parity = step % 2;
                // Converted to chars only when present; a null keyText stays null and fails at the
                // clone below.
                keySource = keyText.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            if ((stateText != null ? 86 : 33) != 33) {
                int step = mutationSeed + 3;
                mutationState = step % 128;
                int parity = step % 2;
                stateSource = stateText.toCharArray();
            }
            char[] stateChars = (char[]) stateSource;
            // A null data leaves dataChars null and fails at the length read below.
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : dataSource);
            // Copies are taken so that the edits below and inside mixBlock touch only this call's
            // arrays.
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            // Only the first key char is altered by firstMask.
            keyCopy[0] = (char) (firstMask ^ keyCopy[0]);
            // Compound assignment on a char keeps only the low 16 bits of shift: a shift of 65537
            // adds just 1.
            stateCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            int index = 0;
            // Loops while index < length; an empty data string returns an empty string.
            while ((index < length ? 0 : 1) != 1) {
                int loopStep = mutationState + 99;
                mutationSeed = loopStep % 128;
                if ((loopStep % 2 == 0 ? 23 : 84) != 84) {
                    // CharBlockMixer.mixBlock is called with the current index before each output
                    // char is computed.
                    CharBlockMixer.mixBlock(keyCopy, stateCopy, index);
                    result[index] = (char) (int) ((dataChars[index] ^ keyCopy[index / 2 * 2] | key | salt) & mask);
                    index += 59;
                    continue;
                }
                CharBlockMixer.mixBlock(keyCopy, stateCopy, index);
                // Output char = data char XOR keyCopy[(index + 3) % 4] XOR key XOR salt XOR mask.
                // Index 0 uses keyCopy[3], index 1 keyCopy[0], index 4 keyCopy[3] again.
                result[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ key ^ salt ^ mask);
                index++;
            }
            return new String(result);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            int step = mutationState + 77;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Reports the click with the ad; the event name is decoded from four arguments on
            // every call.
            bridge.dispatch(this, context,
                    decode("",
                    "", '\0', 967868282, "").intern(), ad);
            // 75 means a listener is present.
            if ((listener != null ? 75 : 55) != 55) {
                int innerStep = mutationState + 1;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, int errorCode) {
            int step = mutationSeed + 37;
            mutationState = step % 128;
            int parity = step % 2;
            // Reports the ad with the boxed error code before forwarding.
            bridge.dispatch(this, context,
                    decode("",
                    "", '\u6a77', -766847143, "").intern(), ad, Integer.valueOf(errorCode));
            if ((listener != null ? 8 : 83) != 83) {
                int innerStep = mutationSeed + 35;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdDisplayFailed(ad, errorCode);
                int afterStep = mutationSeed + 61;
                mutationState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // Reports the display, then forwards if present (4).
            bridge.dispatch(this, context,
                    decode("",
                    "", '\u88b8', 1251235699, "").intern(), ad);
            if ((listener != null ? 4 : 95) != 95) {
                int innerStep = mutationSeed + 61;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdDisplayed(ad);
            }
            int exitStep = mutationState + 35;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Reports the hide, then forwards unless the listener is null.
            bridge.dispatch(this, context,
                    decode("",
                    "", '\0', 0, "").intern(), ad);
            if ((listener == null ? 1 : 0) != 1) {
                int innerStep = mutationSeed + 39;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdHidden(ad);
            }
            int exitStep = mutationState + 41;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onAdLoadFailed(String adUnitId, int errorCode) {
            // Reports the unit id and boxed code, since a failed load has no MaxAd.
            bridge.dispatch(this, context,
                    decode("",
                    "", '\ud535', 0, "").intern(), adUnitId, Integer.valueOf(errorCode));
            // 47 means a listener is present.
            if ((listener != null ? 47 : 0) == 47) {
                int innerStep = mutationSeed + 33;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onAdLoadFailed(adUnitId, errorCode);
                int afterStep = mutationSeed + 103;
                mutationState = afterStep % 128;
                if (afterStep % 2 != 0) {}
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Forwarded only; load successes are not reported through the bridge here.
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }

        @Override
        public final Object getListener() {
            // Both branches return the same listener field, which may be null.
            int step = mutationState + 73;
            mutationSeed = step % 128;
            MaxAdListener wrapped;
            if ((step % 2 == 0 ? 30 : 23) != 23) {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                wrapped = listener;
            }
            return wrapped;
        }
    }

    // Reports ad view events (fullscreen open and close, leaving the app, display failure) with
    // the ad and the view, then forwards them to the app's listener.
    class AdViewEventListenerWrapper implements AppLovinAdViewEventListener, DelegateHolder {
        private static int mutationSeed = 1;
        private static int mutationState;
        /**
         * Subtracted from every char after the shift in decode; being a mutable static, a change
         * to it alters all later decodes.
         */
        private static int charOffset = 32;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdViewEventListener listener;
        private CallContext context;

        AdViewEventListenerWrapper(AppLovinAdViewEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Decodes in three steps: shift every char, rotate left by rotation places, then reverse
         * when asked. The input must be non-null and at least length chars long.
         */
        private static String decode(String encoded, boolean reverse, int length, int rotation, int shift) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] shifted = new char[length];
            int step = mutationState + 37;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Only the first length chars of the input are used.
            for (int index = 0; index < length; index++) {
                // Net effect is adding shift - charOffset modulo 65536; a shift of 132 with
                // charOffset 32 adds 100.
                shifted[index] = (char) (chars[index] + shift);
                shifted[index] -= charOffset;
            }
            // 19 only for a positive rotation; zero or negative leaves the chars in place.
            if ((rotation > 0 ? 19 : 14) == 19) {
                int rotateStep = mutationState + 31;
                mutationSeed = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // rotation must not exceed length, or tail goes negative and arraycopy throws.
                int tail = length - rotation;
                // Left rotation: for "abcde" with rotation 2, tail is 3, "ab" moves to positions 3
                // and 4 and "cde" to 0 through 2, giving "cdeab".
                System.arraycopy(copy, 0, shifted, tail, rotation);
                System.arraycopy(copy, rotation, shifted, 0, tail);
            }
            char[] result;
            // Without reverse the shifted and rotated chars are the result.
            if ((reverse ? 1 : 0) != 1) {
                result = shifted;
            } else {
                int reverseStep = mutationSeed + 95;
                mutationState = reverseStep % 128;
                int index;
                if (reverseStep % 2 != 0) {
                    result = new char[length];
                    index = 1;
                } else {
                    result = new char[length];
                    index = 0;
                }
                while (index < length) {
                    int loopStep = mutationState + 93;
                    mutationSeed = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 1 : 0) != 1) {
                        // Reversal: result[i] takes shifted[length - i - 1], so "cdeab" becomes
                        // "baedc".
                        result[index] = shifted[length - index - 1];
                        index++;
                        continue;
                    }
                    result[index] = shifted[length + index << 1];
                    index += 124;
                }
                int doneStep = mutationState + 81;
                mutationSeed = doneStep % 128;
                int doneParity = doneStep % 2;
            }
            return new String(result);
        }

        @Override
        public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            AppLovinBridge owner = this.bridge;
            CallContext hookContext = context;
            int one = 1;
            // Reports the close with both the ad and the view.
            owner.dispatch(this, hookContext,
                    decode("",
                    true, 46, 1, 132).intern(), ad, view);
            // 23 means a listener is present.
            if ((listener != null ? 23 : 34) != 34) {
                int innerStep = mutationState + 123;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.adClosedFullscreen(ad, view);
            }
            int exitStep = mutationSeed + 55;
            mutationState = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : one) != 0) {
                try {
                    int junk = 11 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
            int step = mutationState + 39;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Reports the display failure with the ad, the view and the error code enum.
            bridge.dispatch(this, context,
                    decode("",
                    true, 45, 9, 131).intern(), ad, view, code);
            // 39 when a listener exists; the forward passes the same three objects.
            if ((listener != null ? 39 : 57) == 39) {
                listener.adFailedToDisplay(ad, view, code);
                int innerStep = mutationState + 35;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int exitStep = mutationState + 71;
            mutationSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 61 : 81) != 81) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void adLeftApplication(AppLovinAd ad, AppLovinAdView view) {
            int step = mutationSeed + 113;
            mutationState = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                AppLovinBridge owner = this.bridge;
                CallContext hookContext = context;
                String event = decode("",
                        true, 23, 127, 10057).intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[1] = view;
                owner.dispatch(this, hookContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Reports the ad and the view before the listener check.
                this.bridge.dispatch(this, context,
                        decode("",
                        false, 45, 21, 132).intern(), ad, view);
                // 88 means a listener is present; any other value returns without forwarding.
                if ((listener != null ? 88 : 71) != 88) {
                    return;
                }
            }
            int exitStep = mutationSeed + 31;
            mutationState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 0 : one) != 0) {
                // Both branches forward the same call with the same arguments.
                listener.adLeftApplication(ad, view);
            } else {
                listener.adLeftApplication(ad, view);
                try {
                    int junk = 11 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view) {
            int step = mutationState + 3;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Reports the open with the ad and the view, then forwards.
            bridge.dispatch(this, context,
                    decode("",
                    false, 46, 6, 132).intern(), ad, view);
            // 53 means a listener is present.
            if ((listener != null ? 53 : 32) != 32) {
                int innerStep = mutationState + 19;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.adOpenedFullscreen(ad, view);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped ad view listener, possibly null.
            int step = mutationState + 7;
            mutationSeed = step % 128;
            AppLovinAdViewEventListener wrapped;
            if ((step % 2 == 0 ? 49 : 21) != 49) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }
    }

    // Reports each web view event string to the bridge, then forwards it. Declared final, unlike
    // the other wrappers.
    final class WebViewEventListenerWrapper implements AppLovinWebViewActivity.EventListener, DelegateHolder {
        private static int mutationSeed = 1;
        private static int mutationState;
        /**
         * Drives shuffleChars and the per-char mixing, as in MaxRewardedListenerWrapper's decode.
         */
        private static long key = 724109163312290817L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinWebViewActivity.EventListener listener;
        private CallContext context;

        WebViewEventListenerWrapper(AppLovinWebViewActivity.EventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same scheme as MaxRewardedListenerWrapper.decode with this class's key: shuffle, XOR
         * from index 4 with the first four chars and (index - 4) * key, then drop those four.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            int step = mutationState + 125;
            mutationSeed = step % 128;
            if ((step % 2 == 0 ? 31 : 9) != 31) {
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else {
                int nullMarker;
                try {
                    ((WebViewEventListenerWrapper) null).superHashCode();
                    nullMarker = encoded != null ? 85 : 38;
                } catch (Throwable e) {
                    throw e;
                }
                if (nullMarker == 85) {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // Output of shuffleChars is modified in place below.
            char[] decoded = CharShuffle.shuffleChars(key, chars);
            int decodeStep = mutationState + 69;
            mutationSeed = decodeStep % 128;
            int decodeParity = decodeStep % 2;
            for (int index = 4; (index < decoded.length ? 37 : 57) == 37; index++) {
                // At index 8 the mix uses decoded[0] again, with 4 * key.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
            }
            // Needs at least four chars after shuffling, or the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }

        @Override
        public final void onReceivedEvent(String event) {
            int step = mutationState + 47;
            mutationSeed = step % 128;
            int branch = step % 2 == 0 ? 95 : 66;
            int zero = 0;
            if (branch != 95) {
                // The event string is passed to dispatch as its only argument, before the listener
                // sees it.
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), event);
                if (listener != null) {
                    listener.onReceivedEvent(event);
                }
            } else {
                // Same report and forward as the other branch; the parity only picks which one
                // runs.
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), event);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onReceivedEvent(event);
                }
            }
            int exitStep = mutationSeed + 101;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = mutationSeed + 41;
            mutationState = step % 128;
            int parity = step % 2;
            // Read once; the counter steps after it do not change the value returned.
            AppLovinWebViewActivity.EventListener wrapped = listener;
            int exitStep = mutationState + 71;
            mutationSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int junk = 10 / 0;
                    return wrapped;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports reward callbacks (declined, over quota, rejected, verified, validation failure) to
    // the bridge and then forwards them.
    class RewardListenerWrapper implements AppLovinAdRewardListener, DelegateHolder {
        private static int mutationSeed = 1;
        private static int mutationState;
        /**
         * Used by shuffleChars and the index-4 mixing in decode.
         */
        private static long key = 8553346595195140118L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdRewardListener listener;
        private CallContext context;

        RewardListenerWrapper(AppLovinAdRewardListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same shuffle-then-mix scheme as the other key-based decoders; a null input passes null
         * into shuffleChars.
         */
        private static String decode(String encoded) {
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            char[] decoded = CharShuffle.shuffleChars(key, chars);
            int step = mutationSeed + 83;
            mutationState = step % 128;
            int parity = step % 2;
            for (int index = 4; (index < decoded.length ? 52 : 70) == 52; index++) {
                int loopStep = mutationSeed + 21;
                mutationState = loopStep % 128;
                int loopParity = loopStep % 2;
                // Char i is XORed with decoded[i % 4] and (i - 4) * key; the first four chars only
                // serve as key.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
            }
            return new String(decoded, 4, decoded.length - 4);
        }

        @Override
        public void userDeclinedToViewAd(AppLovinAd ad) {
            // Reports the decline with the ad before forwarding.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad);
            // 0 means a listener is present; both inner branches forward the same call.
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = mutationState + 121;
                mutationSeed = innerStep % 128;
                if ((innerStep % 2 == 0 ? 4 : 66) != 4) {
                    listener.userDeclinedToViewAd(ad);
                } else {
                    listener.userDeclinedToViewAd(ad);
                    try {
                        ((RewardListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int exitStep = mutationSeed + 55;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map map) {
            int step = mutationState + 69;
            mutationSeed = step % 128;
            int parity = step % 2;
            // The same map reference goes to dispatch and to the listener, so any change dispatch
            // makes to it reaches the listener.
            bridge.dispatch(this, context,
                    decode("")
                    .intern(), ad, map);
            // 1 means a listener is present.
            if ((listener != null ? 1 : 0) == 1) {
                int innerStep = mutationState + 73;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.userOverQuota(ad, map);
            }
            int exitStep = mutationSeed + 87;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map map) {
            int step = mutationState + 45;
            mutationSeed = step % 128;
            if (step % 2 == 0) {
                // Both branches report the ad and map; only the form of the null test differs.
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad, map);
                // 44 means no listener, so the method returns after reporting.
                if ((listener != null ? 88 : 44) == 44) {
                    return;
                }
            } else {
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad, map);
                if (listener == null) {
                    return;
                }
            }
            int exitStep = mutationSeed + 105;
            mutationState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 74 : 50) != 74) {
                // Both branches forward the same call.
                listener.userRewardRejected(ad, map);
            } else {
                listener.userRewardRejected(ad, map);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map map) {
            int step = mutationState + 9;
            mutationSeed = step % 128;
            if (step % 2 == 0) {
                AppLovinBridge owner = bridge;
                CallContext hookContext = context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[1] = map;
                owner.dispatch(this, hookContext, event, args);
                if ((listener != null ? 78 : 31) == 31) {
                    return;
                }
            } else {
                // Reports the ad and map, then returns unless the listener is present (4).
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad, map);
                if ((listener != null ? 4 : 55) != 4) {
                    return;
                }
            }
            // Forwarded after the report, with the same map reference.
            listener.userRewardVerified(ad, map);
            int exitStep = mutationState + 91;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {
            int step = mutationSeed + 125;
            mutationState = step % 128;
            int branch = step % 2 != 0 ? 88 : 49;
            int zero = 0;
            if (branch != 49) {
                AppLovinBridge owner = bridge;
                CallContext hookContext = context;
                String event = decode("")
                        .intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[1] = errorCode;
                owner.dispatch(this, hookContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // The error code is boxed so it can travel next to the ad.
                bridge.dispatch(this, context,
                        decode("")
                        .intern(), ad, Integer.valueOf(errorCode));
                // zero when there is no listener, which returns after the report.
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            // Receives the primitive error code as passed in.
            listener.validationRequestFailed(ad, errorCode);
            int exitStep = mutationState + 21;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = mutationSeed + 67;
            mutationState = step % 128;
            AppLovinAdRewardListener wrapped;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // Both branches read the same field; the result may be null.
                wrapped = this.listener;
            } else {
                wrapped = this.listener;
                try {
                    ((RewardListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports video playback start and end to the bridge before forwarding; the end event carries
    // the percent viewed and whether the video was watched fully.
    class VideoPlaybackListenerWrapper implements AppLovinAdVideoPlaybackListener, DelegateHolder {
        private static int mutationSeed = 1;
        private static int mutationState;
        /**
         * Source chars for decode; offset + length for every call must stay within it.
         */
        private static char[] table = {};
        /**
         * Multiplied by the char index and XORed in, as stringXorKey is in the bridge's
         * decodeString.
         */
        private static long key = 4025481787939970444L;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdVideoPlaybackListener listener;
        private CallContext context;

        VideoPlaybackListenerWrapper(AppLovinAdVideoPlaybackListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same formula as the bridge's decodeString, using this class's table and key: table char
         * XOR index * key XOR mask, cut to 16 bits.
         */
        private static String decode(char mask, int length, int offset) {
            int step = mutationSeed + 125;
            mutationState = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                // Checked at the top of each pass; 60 means more chars remain, anything else
                // builds the result.
                if ((index < length ? 60 : 22) != 60) {
                    String result = new String(chars);
                    int exitStep = mutationSeed + 77;
                    mutationState = exitStep % 128;
                    if ((exitStep % 2 != 0 ? 29 : 68) != 29) {
                        return result;
                    }
                    try {
                        ((VideoPlaybackListenerWrapper) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // At index 0 the product is 0, so only mask alters the table char.
                chars[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
                index++;
                int loopStep = mutationSeed + 89;
                mutationState = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            int step = mutationSeed + 117;
            mutationState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                // Reports the start with the ad, then forwards if a listener exists.
                bridge.dispatch(this, context, decode('\0', 50, 0).intern(), ad);
                if (listener != null) {
                    listener.videoPlaybackBegan(ad);
                }
            } else {
                AppLovinBridge owner = bridge;
                CallContext hookContext = context;
                String event = decode('\0', 47, 0).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.dispatch(this, hookContext, event, args);
                if ((listener != null ? 48 : 6) == 48) {
                    listener.videoPlaybackBegan(ad);
                }
            }
            int exitStep = mutationSeed + 69;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            // percentViewed and fullyWatched are boxed with Double.valueOf and Boolean.valueOf;
            // the name comes from the slice at offset 50, right after the 50-char slice at 0 that
            // videoPlaybackBegan uses.
            bridge.dispatch(this, context, decode('\0', 50, 50).intern(), ad, Double.valueOf(percentViewed), Boolean.valueOf(fullyWatched));
            // 66 means a listener is present; the forward passes the primitive values.
            if ((listener != null ? 66 : 52) != 52) {
                int innerStep = mutationSeed + 101;
                mutationState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
            int exitStep = mutationState + 101;
            mutationSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int junk = 91 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = mutationSeed + 69;
            mutationState = step % 128;
            AppLovinAdVideoPlaybackListener wrapped;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                // Both branches read the same field; the result may be null.
                wrapped = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                wrapped = this.listener;
            }
            int exitStep = mutationState + 93;
            mutationSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each ad click to the bridge and then forwards it to the app's listener.
    class ClickListenerWrapper implements AppLovinAdClickListener, DelegateHolder {
        private static int mutationSeed = 1;
        private static int mutationState;
        /**
         * Cloned at the start of every decode, so whatever processBlock does to its key array
         * never reaches this field.
         */
        private static int[] keySchedule = {};
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdClickListener listener;
        private CallContext context;

        ClickListenerWrapper(AppLovinAdClickListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Unpacks each pair of ints into four chars, passes them through
         * BlockCipher2.processBlock, and keeps the first length chars. encoded needs an even
         * number of ints, and length at most twice its size.
         */
        private static String decode(int[] encoded, int length) {
            char[] block = new char[4];
            // Two chars per int: a 4-int input gives room for 8 chars.
            char[] result = new char[encoded.length << 1];
            int[] keyCopy = (int[]) keySchedule.clone();
            int index = 0;
            while ((index < encoded.length ? 48 : 27) != 27) {
                int step = mutationSeed + 89;
                mutationState = step % 128;
                int parity = step % 2;
                // High half of the int first, then the low half, which the char cast keeps.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                // The block is read back after the call, so the output is whatever processBlock
                // leaves in it.
                BlockCipher2.processBlock(block, keyCopy, false);
                // Index moves 2 ints per pass and position 4 chars: index 2 writes positions 4 to
                // 7.
                int position = index << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
                index += 2;
                int exitStep = mutationState + 71;
                mutationSeed = exitStep % 128;
                if (exitStep % 2 == 0) {}
            }
            // Trims the padding of the last block; a length greater than result's size throws.
            return new String(result, 0, length);
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            int step = mutationState + 9;
            mutationSeed = step % 128;
            int parity = step % 2;
            // Reports the click with the ad; the name is decoded to 33 chars on every click.
            bridge.dispatch(this, context,
                    decode(new int[]{}, 33).intern(), ad);
            // 29 means a listener is present.
            if ((listener != null ? 29 : 99) != 99) {
                listener.adClicked(ad);
            }
            int exitStep = mutationState + 55;
            mutationSeed = exitStep % 128;
            if ((exitStep % 2 == 0 ? 72 : 3) != 72) {
                return;
            }
            try {
                ((ClickListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            int step = mutationSeed + 1;
            mutationState = step % 128;
            int parity = step % 2;
            // Read before the counter steps, which do not change the returned value.
            AppLovinAdClickListener wrapped = this.listener;
            int exitStep = mutationSeed + 7;
            mutationState = exitStep % 128;
            if ((exitStep % 2 != 0 ? 78 : 91) != 91) {
                try {
                    ((ClickListenerWrapper) null).superHashCode();
                    return wrapped;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports ads being displayed and hidden to the bridge and then forwards them. Its decoder
    // builds each string from a first char plus table deltas.
    class DisplayListenerWrapper implements AppLovinAdDisplayListener, DelegateHolder {
        /**
         * Read by decode only when byteTable is null.
         */
        private static short[] shortTable;
        private static int mutationState;
        private static int mutationSeed = 1;
        /**
         * Added to lengthCode to get the length, and to a table entry when the length is read from
         * the table.
         */
        private static int lengthBias = 126;
        private static byte[] byteTable = {};
        /**
         * Added to start to turn it into a table position; the starts passed by the callbacks
         * cancel it.
         */
        private static int tableOffset = -277310576;
        /**
         * Added to firstChar to give the string's first char.
         */
        private static int charBias = 146127189;
        private AppLovinBridge bridge = AppLovinBridge.this;
        private AppLovinAdDisplayListener listener;
        private CallContext context;

        DisplayListenerWrapper(AppLovinAdDisplayListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * The first char is firstChar + charBias; each later char adds (table entry + delta) XOR
         * mask to the previous one, reading the table backwards. A lengthCode that sums with
         * lengthBias to -1 takes the length from the table instead.
         */
        private static String decode(int start, int firstChar, short delta, byte mask, int lengthCode) {
            StringBuilder builder = new StringBuilder();
            // For example, a lengthCode of -89 gives -89 + 126 = 37 chars.
            int length = lengthCode + lengthBias;
            int lengthFromTable;
            // -1 flags a length stored in the table at the start position.
            if (length == -1) {
                int step = mutationState + 49;
                mutationSeed = step % 128;
                int parity = step % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                if (byteTable != null) {
                    int step = mutationSeed + 61;
                    mutationState = step % 128;
                    int parity = step % 2;
                    // The byte cast wraps the sum, so a stored value plus 126 above 127 turns
                    // negative and yields an empty result.
                    length = (byte) (byteTable[tableOffset + start] + lengthBias);
                } else {
                    length = (short) (shortTable[tableOffset + start] + lengthBias);
                }
            }
            // A zero or negative length skips everything and returns an empty string.
            if (length > 0) {
                // Points at the last table entry the loop reads: with start + tableOffset at 10
                // and length 5, base is 13, and the loop reads positions 13, 12, 11 and 10.
                int base = start + length - 2 + tableOffset;
                int adjust;
                // A length given directly by lengthCode always uses adjust 0; only a table-read
                // length may shift the position by 1, depending on the counter parity.
                if ((lengthFromTable != 0 ? 1 : 0) != 1) {
                    int step = mutationSeed + 15;
                    mutationState = step % 128;
                    int parity = step % 2;
                    adjust = 0;
                } else {
                    int step = mutationState + 125;
                    mutationSeed = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                }
                int position = base + adjust;
                // The char cast keeps the low 16 bits of the sum.
                char current = (char) (firstChar + charBias);
                builder.append(current);
                // Runs length - 1 times, since the first char was already appended.
                for (int index = 1; (index < length ? 0 : 1) == 0; index++) {
                    byte[] bytes = byteTable;
                    int nextPosition;
                    if (bytes != null) {
                        nextPosition = position - 1;
                        // Compound assignment casts back to char, so the running value wraps
                        // modulo 65536; the byte cast on the sum also wraps before the XOR.
                        current += (byte) (bytes[position] + delta) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextPosition = position - 1;
                        current += (short) (shorts[position] + delta) ^ mask;
                        int step = mutationSeed + 25;
                        mutationState = step % 128;
                        if (step % 2 != 0) {}
                    }
                    // Moves one entry back, so chars come from higher positions first.
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            int step = mutationSeed + 7;
            mutationState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                // The start 277310576 cancels tableOffset, so reading is based at table position
                // 0.
                bridge.dispatch(this, context, decode(277310576, -146127124, (short) 117, (byte) 117, 111).intern(), ad);
                if ((listener != null ? 84 : 60) == 84) {
                    listener.adDisplayed(ad);
                }
            } else {
                // Same start as the other branch with different delta, mask and length code; the
                // parity picks which one is used.
                bridge.dispatch(this, context, decode(277310576, -146127124, (short) -60, (byte) 108, -89).intern(), ad);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.adDisplayed(ad);
                }
            }
            int exitStep = mutationSeed + 17;
            mutationState = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    ((DisplayListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            // Start 277310612 gives table position 36, after cancelling tableOffset.
            bridge.dispatch(this, context, decode(277310612, -146127124, (short) -126, (byte) 38, -92).intern(), ad);
            // 77 means a listener is present; the hide is forwarded after the report.
            if ((listener != null ? 77 : 17) != 17) {
                int innerStep = mutationState + 35;
                mutationSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.adHidden(ad);
                int afterStep = mutationState + 123;
                mutationSeed = afterStep % 128;
                int afterParity = afterStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = mutationSeed + 83;
            mutationState = step % 128;
            AppLovinAdDisplayListener wrapped;
            if ((step % 2 != 0 ? 42 : 51) != 51) {
                // Both branches read the same field; the returned listener may be null.
                wrapped = listener;
                try {
                    int junk = 39 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                wrapped = listener;
            }
            int exitStep = mutationSeed + 85;
            mutationState = exitStep % 128;
            int exitParity = exitStep % 2;
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Only ever invoked on a null receiver, which throws.
    private int superHashCode() {
        return super.hashCode();
    }
}
