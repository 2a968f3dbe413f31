/*
 * Makes ad SDK types and selected SDK getters reachable by name through the AbstractBridge
 * machinery. createHandlers builds a map from decoded names to call handlers; each handler casts
 * its positional arguments and then either reads an SDK field or getter, or wraps a caller's
 * listener in a proxy. resolveClass maps decoded type names to Class objects. Each proxy holds the
 * CallContext of the request that made it. Every proxy callback except the banner load first
 * reports the event through the enclosing adapter's dispatch and then forwards it to the wrapped
 * listener, if one exists. InneractiveAdapter, the nested final subclass, adds Inneractive types
 * and handlers and falls back to the base set for any name it does not match.
 */
package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor is private, so only classes nested in this file, such as InneractiveAdapter, can
 * extend it; the base class therefore supplies shared handlers and names but is never used on its
 * own.
 */
public abstract class HeyzapBaseAdapter extends AbstractBridge {

    /**
     * Filled once by the static initialiser with exactly 517 chars. The slices read from it lie
     * end to end: offsets 0 to 217 hold class names, 217 to 440 hold handler keys, and 440 to 517
     * hold the values that the parse methods compare against.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the character index in decodeString; once the result is narrowed to char, only
     * the low 16 bits of each product matter.
     */
    private static long stringKey;

    static {
        // The chars are read from the byte array in ByteBuffer's default big-endian order, two
        // bytes per char, so 517 chars need at least 1034 bytes; with fewer, get throws
        // BufferUnderflowException. Any Throwable here is rethrown, so class initialisation fails
        // and the class cannot be used.
        try {
            char[] chars = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 517);
            stringTable = chars;
            stringKey = 3807639690520249765L;
        } catch (Throwable thrown) {
            // Writing throw before the call tells the compiler that the block always ends
            // abruptly; rethrowUnchecked itself never returns normally.
            throw HeyzapBaseAdapter.rethrowUnchecked(thrown);
        }
    }

    /**
     * Passes name and agent unchanged to AbstractBridge.
     */
    private HeyzapBaseAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(char seed, int length, int offset) {
        // Each output char is table[offset + i] ^ (i * stringKey) ^ seed, computed as a long and
        // narrowed to its low 16 bits. For i = 0 the key term is zero. Offset plus length must not
        // exceed 517: for example, offset 511 with length 6 reads indices 511 through 516, the
        // last slot.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ seed);
        }
        return new String(chars);
    }

    /**
     * Compares name with two decoded values in order, and the first match wins; any other text
     * gives Unknown. A null name throws NullPointerException from equals. The raw Enum return type
     * lets handlers return constants from different enums through one signature.
     */
    static Enum parsePricingType(String name) {
        if (name.equals(decodeString('\u5662', 12, 440).intern())) {
            return AdImpressionData.PricingType.Programmatic;
        }
        if (name.equals(decodeString('\ufb07', 9, 452).intern())) {
            return AdImpressionData.PricingType.Predicted;
        }
        return AdImpressionData.PricingType.Unknown;
    }

    /**
     * Tries six values in order and falls back to UNKNOWN. BANNER, INCENTIVIZED, NATIVE, OFFERWALL
     * and VIDEO use the same seed, length and offset triples as parseAdUnit, so one input text
     * selects the matching constant in both methods; STATIC uses its own slice at 511.
     */
    static Enum parseCreativeType(String name) {
        if (name.equals(decodeString('\u9474', 6, 511).intern())) {
            return Constants.CreativeType.STATIC;
        }
        if (name.equals(decodeString('\u9e4a', 6, 461).intern())) {
            return Constants.CreativeType.BANNER;
        }
        if (name.equals(decodeString('\uc82c', 12, 467).intern())) {
            return Constants.CreativeType.INCENTIVIZED;
        }
        if (name.equals(decodeString('\ufbca', 6, 491).intern())) {
            return Constants.CreativeType.NATIVE;
        }
        if (name.equals(decodeString('\0', 9, 497).intern())) {
            return Constants.CreativeType.OFFERWALL;
        }
        if (name.equals(decodeString('\u9e20', 5, 506).intern())) {
            return Constants.CreativeType.VIDEO;
        }
        return Constants.CreativeType.UNKNOWN;
    }

    /**
     * Returned as a raw Enum so the handler's Object result holds the SDK constant as is.
     */
    static Enum getPricingType(AdImpressionData data) {
        return data.getPricingType();
    }

    /**
     * Works the same way as parseCreativeType, with INTERSTITIAL, at slice 479, as the only value
     * unique to this method; unmatched or differently cased text gives UNKNOWN.
     */
    static Enum parseAdUnit(String name) {
        if (name.equals(decodeString('\u9e4a', 6, 461).intern())) {
            return Constants.AdUnit.BANNER;
        }
        if (name.equals(decodeString('\uc82c', 12, 467).intern())) {
            return Constants.AdUnit.INCENTIVIZED;
        }
        if (name.equals(decodeString('\ub86d', 12, 479).intern())) {
            return Constants.AdUnit.INTERSTITIAL;
        }
        if (name.equals(decodeString('\ufbca', 6, 491).intern())) {
            return Constants.AdUnit.NATIVE;
        }
        if (name.equals(decodeString('\0', 9, 497).intern())) {
            return Constants.AdUnit.OFFERWALL;
        }
        if (name.equals(decodeString('\u9e20', 5, 506).intern())) {
            return Constants.AdUnit.VIDEO;
        }
        return Constants.AdUnit.UNKNOWN;
    }

    /**
     * Reads the public actionUrl field directly rather than through a getter; the one-line
     * accessors that follow give each handler below a single SDK call to make.
     */
    static String getActionUrl(AdModel model) {
        return model.actionUrl;
    }

    /**
     * Reads the publisher id from the SDK's static config field; if that field is null, this
     * throws NullPointerException.
     */
    static String getPublisherId() {
        return HeyzapAds.config.publisherId;
    }

    static String getTag(AdModel model) {
        return model.getTag();
    }

    static String getCreativeType(AdModel model) {
        return model.getCreativeType();
    }

    /**
     * Returns a primitive double, which is boxed to Double when the handler returns it as Object.
     */
    static double getPricingValue(AdImpressionData data) {
        return data.getPricingValue();
    }

    static String getGamePackage(AdModel model) {
        return model.getGamePackage();
    }

    static Constants.AdUnit getAdUnit(AdModel model) {
        return model.getAdUnit();
    }

    /**
     * Final, so every adapter reports the SDK version string as its default name and no subclass
     * can change it.
     */
    @Override
    final public String getDefaultName() {
        return HeyzapAds.getVersion();
    }

    @Override
    Map<String, AbstractBridge.CallHandler> createHandlers() {
        Map<String, AbstractBridge.CallHandler> map = new HashMap<String, AbstractBridge.CallHandler>();
        // Each handler reads its arguments by position and casts them; a list that is too short
        // throws IndexOutOfBoundsException, a wrong type throws ClassCastException, and both
        // propagate out of call. Accessor handlers ignore callContext.
        map.put(decodeString('\0', 17, 217).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return parseAdUnit((String) args.get(0));
            }
        });
        map.put(decodeString('\u2103', 18, 234).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return parsePricingType((String) args.get(0));
            }
        });
        map.put(decodeString('\0', 19, 252).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return parseCreativeType((String) args.get(0));
            }
        });
        map.put(decodeString('\0', 15, 271).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getCreativeType((AdModel) args.get(0));
            }
        });
        map.put(decodeString('\0', 15, 286).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getPricingValue((AdImpressionData) args.get(0));
            }
        });
        map.put(decodeString('\u89c6', 6, 301).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getTag((AdModel) args.get(0));
            }
        });
        map.put(decodeString('\0', 9, 307).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getAdUnit((AdModel) args.get(0));
            }
        });
        map.put(decodeString('\u98d8', 14, 316).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getGamePackage((AdModel) args.get(0));
            }
        });
        map.put(decodeString('\0', 12, 330).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getActionUrl((AdModel) args.get(0));
            }
        });
        // Wraps the given listener in a proxy that remembers callContext, so later callbacks are
        // dispatched against this request. The proxy implements the same listener interface as the
        // argument, and a null listener is accepted: the proxy then dispatches events but forwards
        // nothing.
        map.put(decodeString('\udbac', 24, 342).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                final AbstractActivity.AdActionListener listener = (AbstractActivity.AdActionListener)args.get(0);
                return new AdActionListenerProxy(listener, callContext);
            }
        });
        map.put(decodeString('\u84bc', 24, 366).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                final HeyzapAds.OnStatusListener listener = (HeyzapAds.OnStatusListener)args.get(0);
                return new OnStatusListenerProxy(listener, callContext);
            }
        });
        map.put(decodeString('\uf0ad', 22, 390).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                final HeyzapAds.BannerListener listener = (HeyzapAds.BannerListener)args.get(0);
                return new BannerListenerProxy(listener, callContext);
            }
        });
        map.put(decodeString('\0', 14, 412).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getPricingType((AdImpressionData) args.get(0));
            }
        });
        // Uses no arguments, so an empty list is fine here.
        map.put(decodeString('\0', 14, 426).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext callContext) {
                return getPublisherId();
            }
        });
        return map;
    }

    /**
     * Compares name against 15 decoded names taken from consecutive slices between 0 and 217, and
     * the first match wins. Returns null when nothing matches, so callers must handle null. The
     * proxy classes are included so the wrapper types can also be named from the bridge.
     */
    @Override
    Class resolveClass(String name) {
        Class c = null;

        if (name.equals(decodeString('\u1cbd', 9, 0).intern())) {
            c = HeyzapAds.class;
        } else if (name.equals(decodeString('\0', 9, 9).intern())) {
            c = Constants.class;
        } else if (name.equals(decodeString('\0', 16, 18).intern())) {
            c = AdImpressionData.class;
        } else if (name.equals(decodeString('\u273d', 7, 34).intern())) {
            c = AdModel.class;
        } else if (name.equals(decodeString('\ue600', 26, 41).intern())) {
            c = HeyzapInterstitialActivity.class;
        } else if (name.equals(decodeString('\0', 19, 67).intern())) {
            c = HeyzapVideoActivity.class;
        } else if (name.equals(decodeString('\u3e50', 11, 86).intern())) {
            c = AdImpressionData.PricingType.class;
        } else if (name.equals(decodeString('\ubf96', 6, 97).intern())) {
            c = Constants.AdUnit.class;
        } else if (name.equals(decodeString('\0', 16, 103).intern())) {
            c = AbstractActivity.class;

        // Listeners
        } else if (name.equals(decodeString('\u88a1', 16, 119).intern())) {
            c = AbstractActivity.AdActionListener.class;
        } else if (name.equals(decodeString('\u0de7', 16, 135).intern())) {
            c = HeyzapAds.OnStatusListener.class;
        } else if (name.equals(decodeString('\u2b6b', 14, 151).intern())) {
            c = HeyzapAds.BannerListener.class;

        // Proxies
        } else if (name.equals(decodeString('\0', 18, 165).intern())) {
            c = AdActionListenerProxy.class;
        } else if (name.equals(decodeString('\ua07e', 18, 183).intern())) {
            c = OnStatusListenerProxy.class;
        } else if (name.equals(decodeString('\0', 16, 201).intern())) {
            c = BannerListenerProxy.class;
        }

        return c;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at each call site, so the compiler sees an unchecked type. The cast is
        // erased at runtime, so the original Throwable, including a checked one, is thrown
        // unchanged. The RuntimeException return type exists only so callers can write throw in
        // front of the call.
        throw (T) thrown;
    }

    /**
     * An inner, non-static class, so each instance is bound to the adapter whose handler created
     * it. DelegateHolder exposes the wrapped listener through getListener.
     */
    class AdActionListenerProxy implements AbstractActivity.AdActionListener, DelegateHolder {

        private static char[] actionTable = {};
        private static long actionKey = -4372273335589791522L;

        /**
         * Reachable only from the enclosing class's handler. No argument is checked: listener may
         * be null, and requestContext is stored as given.
         */
        private AdActionListenerProxy(AbstractActivity.AdActionListener listener, CallContext requestContext) {
            this.listener = listener;
            this.requestContext = requestContext;
        }

        /**
         * Holds the enclosing adapter; every dispatch goes through it, so events reach the adapter
         * that created this proxy.
         */
        private HeyzapBaseAdapter outer = HeyzapBaseAdapter.this;

        private AbstractActivity.AdActionListener listener;
        private CallContext requestContext;

        // Decodes an obfuscated event name from this proxy's character table.
        private static String decodeActionString(char seed, int length, int offset) {
            char[] chars = new char[length];
            // Uses the same formula as decodeString, with actionTable and actionKey. The ten
            // event-name slices lie back to back from 0 to 230: for example, show reads 0 to 21,
            // resume 21 to 44 and skip 44 to 65.
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (actionTable[offset + i] ^ i * actionKey ^ seed);
            }
            return new String(chars);
        }

        @Override
        public void click() {
            // Dispatch runs before forwarding. If dispatch throws, the wrapped listener is not
            // called for this event, and every other callback keeps the same order.
            outer.dispatch(this, requestContext, decodeActionString('\0', 22, 86).intern());
            if (listener != null) {
                listener.click();
            }
        }

        @Override
        public void error() {
            outer.dispatch(this, requestContext, decodeActionString('\0', 22, 159).intern());
            if (listener != null) {
                listener.error();
            }
        }

        @Override
        public void show() {
            outer.dispatch(this, requestContext, decodeActionString('\u6e07', 21, 0).intern());
            if (listener != null) {
                listener.show();
            }
        }

        @Override
        public void hide() {
            outer.dispatch(this, requestContext, decodeActionString('\0', 21, 65).intern());
            if (listener != null) {
                listener.hide();
            }

        }

        @Override
        public void completed() {
            outer.dispatch(this, requestContext, decodeActionString('\u76b3', 26, 133).intern());
            if (listener != null) {
                listener.completed();
            }
        }

        @Override
        public void skip(Integer dt) {
            // dt is boxed and may be null; it is passed unchanged to both dispatch and the
            // listener.
            outer.dispatch(this, requestContext, decodeActionString('\uac80', 21, 44).intern(), dt);
            if (listener != null) {
                listener.skip(dt);
            }
        }

        @Override
        public void restart() {
            outer.dispatch(this, requestContext, decodeActionString('\ud441', 24, 181).intern());
            if (listener != null) {
                listener.restart();
            }
        }

        @Override
        public void resume() {
            outer.dispatch(this, requestContext, decodeActionString('\0', 23, 21).intern());
            if (listener != null) {
                listener.resume();
            }
        }

        @Override
        public void progress(int state, float floatState) {
            // Both values go to dispatch as extra arguments after the event name, state first and
            // then floatState, boxed as Integer and Float.
            outer.dispatch(this, requestContext, decodeActionString('\0', 25, 205).intern(), state, floatState);
            if (listener != null) {
                listener.progress(state, floatState);
            }
        }

        @Override
        public void clickUrl(String url, String arg2) {
            // Both strings are passed in their original order to dispatch and to the listener.
            outer.dispatch(this, requestContext, decodeActionString('\u764d', 25, 108).intern(), url, arg2);
            if (listener != null) {
                listener.clickUrl(url, arg2);
            }
        }

        @Override
        public final Object getListener() {

            return listener;
        }
    }

    /**
     * Follows the same dispatch-then-forward pattern as AdActionListenerProxy; every callback
     * except the two audio ones passes its String argument to both dispatch and the listener.
     */
    class OnStatusListenerProxy implements HeyzapAds.OnStatusListener, DelegateHolder {

        private static long statusKey = -6458223570484421978L;

        private OnStatusListenerProxy(HeyzapAds.OnStatusListener listener, CallContext requestContext) {
            this.listener = listener;
            this.requestContext = requestContext;
        }

        private HeyzapBaseAdapter outer = HeyzapBaseAdapter.this;

        private HeyzapAds.OnStatusListener listener;
        private CallContext requestContext;

        // The first character of the encoded text seeds the decoding of the rest.
        private static String decodeStatusString(String encoded) {
            // The output is one char shorter than the input. The char at input index i, counting
            // from 1, becomes chars[i] ^ (i * seed) ^ statusKey, narrowed to 16 bits, so the first
            // output char uses multiplier 1, not 0.
            char[] chars = encoded.toCharArray();
            char seed = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                decoded[i - 1] = (char) (chars[i] ^ i * seed ^ statusKey);
            }
            return new String(decoded);
        }

        @Override
        public void onAvailable(String arg0) {
            // The event name is decoded and interned again on every callback; no result is cached.
            outer.dispatch(this, requestContext, decodeStatusString("").intern(), arg0);
            if (listener != null) {
                listener.onAvailable(arg0);
            }
        }

        @Override
        public void onFailedToFetch(String arg0) {
            outer.dispatch(this, requestContext, decodeStatusString("").intern(), arg0);
            if (listener != null) {
                listener.onFailedToFetch(arg0);
            }
        }

        @Override
        public void onShow(String arg0) {
            outer.dispatch(this, requestContext, decodeStatusString("").intern(), arg0);
            if (listener != null) {
                listener.onShow(arg0);
            }

        }

        @Override
        public void onClick(String arg0) {
            outer.dispatch(this, requestContext, decodeStatusString("").intern(), arg0);
            if (listener != null) {
                listener.onClick(arg0);
            }

        }

        @Override
        public void onHide(String arg0) {
            outer.dispatch(this, requestContext, decodeStatusString("").intern(), arg0);
            if (listener != null) {
                listener.onHide(arg0);
            }

        }

        @Override
        public void onFailedToShow(String arg0) {
            outer.dispatch(this, requestContext, decodeStatusString("").intern(), arg0);
            if (listener != null) {
                listener.onFailedToShow(arg0);
            }

        }

        @Override
        public void onAudioStarted() {
            // The audio callbacks carry no argument, so only the event name is dispatched.
            outer.dispatch(this, requestContext, decodeStatusString("").intern());
            if (listener != null) {
                listener.onAudioStarted();
            }
        }

        @Override
        public void onAudioFinished() {
            outer.dispatch(this, requestContext, decodeStatusString("").intern());
            if (listener != null) {
                listener.onAudioFinished();
            }
        }

        @Override
        public final Object getListener() {

            return listener;
        }
    }

    /**
     * Of the three callbacks, only click and error are dispatched; the load callback is forwarded
     * only.
     */
    class BannerListenerProxy implements HeyzapAds.BannerListener, DelegateHolder {

        private static short[] bannerShortTable;
        /**
         * Added to the lengthOffset each caller passes to get the string length: -31 + 57 = 26 and
         * -33 + 57 = 24.
         */
        private static int bannerLengthShift = 57;
        private static byte[] bannerByteTable = {};
        /**
         * Added to each caller's large index, which cancels it into a small table position:
         * 1013043786 + (-1013043739) = 47.
         */
        private static int bannerTableOffset = -1013043739;
        /**
         * Added to the caller's base to give the first char, which is not read from any table.
         */
        private static int bannerCharBase = 1057345856;

        private BannerListenerProxy(HeyzapAds.BannerListener listener, CallContext requestContext) {
            this.listener = listener;
            this.requestContext = requestContext;
        }

        private HeyzapBaseAdapter outer = HeyzapBaseAdapter.this;

        private HeyzapAds.BannerListener listener;
        private CallContext requestContext;

        // Decodes an event name by accumulating table deltas backwards from a computed position.
        private static String decodeBannerString(int index, int base, short delta, byte mask, int lengthOffset) {
            StringBuilder builder = new StringBuilder();
            int length = lengthOffset + bannerLengthShift;
            // The length is read from a table only when lengthOffset + 57 equals exactly -1; that
            // path also shifts the start position by one. Both callers here give positive lengths
            // directly.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (bannerByteTable != null) {
                    length = (byte) (bannerByteTable[bannerTableOffset + index] + bannerLengthShift);
                } else {
                    length = (short) (bannerShortTable[bannerTableOffset + index] + bannerLengthShift);
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // For the click event: 1013043786 + 26 - 2 - 1013043739 = 71. For the error event:
                // 1013043739 + 24 - 2 - 1013043739 = 22.
                int position = index + length - 2 + bannerTableOffset + (lengthFromTable ? 1 : 0);
                char current = (char) (base + bannerCharBase);
                builder.append(current);
                // Runs length - 1 times and moves downward through the table. Click reads
                // positions 71 down to 47, and error reads 22 down to 0.
                for (int i = 1; i < length; i++) {
                    short step;
                    if (bannerByteTable != null) {
                        // The byte table is preferred when it is non-null. The narrowing cast
                        // after adding delta, which is 0 in both callers, keeps the step within
                        // -128..127.
                        step = (byte) (bannerByteTable[position] + delta);
                    } else {
                        step = (short) (bannerShortTable[position] + delta);
                    }
                    position--;
                    // Each char is the previous char plus (step ^ mask), so every char depends on
                    // all the chars before it. The compound assignment narrows to char, so the sum
                    // wraps modulo 65536.
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            // Unlike the other two callbacks, this one does not call dispatch; it only forwards to
            // a non-null listener.
            if (listener != null) {
                listener.onAdLoaded(bannerAdView);
            }
        }

        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            // The banner view is passed as the one extra dispatch argument; the error callback
            // passes the view and then the error, in the listener's own order.
            outer.dispatch(this, requestContext,
                    decodeBannerString(1013043786, -1057345790, (short) 0, (byte) 89, -31).intern(), bannerAdView);
            if (listener != null) {
                listener.onAdClicked(bannerAdView);
            }
        }

        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError error) {
            outer.dispatch(this, requestContext,
                    decodeBannerString(1013043739, -1057345790, (short) 0, (byte) 16, -33).intern(), bannerAdView, error);
            if (listener != null) {
                listener.onAdError(bannerAdView, error);
            }
        }

        @Override
        public final Object getListener() {

            return listener;
        }
    }


    /**
     * The concrete adapter. It is final with a public constructor, so it is the class instantiated
     * with a name and an IAgent.
     */
    public static final class InneractiveAdapter extends HeyzapBaseAdapter {

        /**
         * Holds 709 chars: class names occupy 0 to 477 and handler keys 477 to 709, laid end to
         * end.
         */
        private static char[] inneractiveTable;
        private static long inneractiveKey;

        static {
            // Uses the same pattern as the base initialiser: 709 big-endian chars need at least
            // 1418 bytes, and any failure stops class initialisation.
            try {
                char[] chars = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 709);
                inneractiveTable = chars;
                inneractiveKey = 8846910361415288103L;
            } catch (Throwable thrown) {
                throw HeyzapBaseAdapter.rethrowUnchecked(thrown);
            }
        }

        public InneractiveAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        // Decodes an obfuscated string from this adapter's character table.
        private static String decodeInneractiveString(char seed, int length, int offset) {
            // Uses the same formula as decodeString, with this table and key. The last slice, at
            // offset 678 with length 31, ends at index 708, the last slot.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (inneractiveTable[offset + i] ^ i * inneractiveKey ^ seed);
            }
            return new String(chars);
        }

        static ViewGroup getLayout(InneractiveFullscreenAdActivity activity) {
            return activity.getLayout();
        }

        static InneractiveContentController getSelectedContentController(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        static VideoContentListener getVideoEventsListener(InneractiveFullscreenVideoContentController controller) {
            return controller.getEventsListener();
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            return spot.getAdContent();
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            controller.setEventsListener(listener);
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            return spot.getSelectedUnitController();
        }

        static InneractiveUnitController.EventsListener getUnitEventsListener(InneractiveUnitController controller) {
            return controller.getEventsListener();
        }

        static InneractiveAdSpot getAdSpot(InneractiveUnitController controller) {
            return controller.getAdSpot();
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            // Calls getClickThroughUrl on the result of getAdContent; if a spot's getAdContent
            // returns null, this throws NullPointerException.
            return spot.getAdContent().getClickThroughUrl();
        }

        private static boolean isVideoAd(InneractiveAdSpot spot) {
            // Private but reached through its handler; the boolean result is boxed to Boolean
            // there.
            return spot.getAdContent().isVideoAd();
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            // Starts from the base map, which is a fresh HashMap, and adds 12 entries. A key equal
            // to a base key would replace that base handler, because put overwrites.
            Map<String, AbstractBridge.CallHandler> map = super.createHandlers();
            map.put(decodeInneractiveString('\u3777', 12, 477).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getAdContent((InneractiveAdSpot) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\0', 9, 489).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\ubb54', 25, 498).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getSelectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\0', 18, 523).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getClickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\u6d3f', 9, 541).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getLayout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            // The only handler that takes two arguments: the controller at index 0 and the events
            // listener at index 1. It returns null because the setter returns nothing.
            map.put(decodeInneractiveString('\uca8c', 17, 550).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    final InneractiveContentController controller = (InneractiveContentController) args.get(0);
                    final InneractiveContentController.EventsListener eventsListener = (InneractiveContentController.EventsListener) args.get(1);
                    setEventsListener(controller, eventsListener);
                    return null;
                }
            });
            map.put(decodeInneractiveString('\0', 28, 567).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getSelectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\0', 9, 595).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getAdSpot((InneractiveUnitController) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\u53ee', 17, 604).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getUnitEventsListener((InneractiveUnitController) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\uf636', 29, 621).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    return getVideoEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            map.put(decodeInneractiveString('\0', 28, 650).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    final VideoContentListener listener = (VideoContentListener) args.get(0);
                    return new VideoListenerProxy(listener, callContext);
                }
            });
            map.put(decodeInneractiveString('\0', 31, 678).intern(), new AbstractBridge.CallHandler() {
                @Override
                public Object call(List<Object> args, CallContext callContext) {
                    final InneractiveInternalBrowserActivity.InternalBrowserListener listener = (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0);
                    return new InternalBrowserListenerProxy(listener, callContext);
                }
            });

            return map;
        }

        @Override
        final Class resolveClass(String name) {
            // Checks its own 21 names for 19 classes before the base names, so a match here takes
            // precedence. BannerAdView and InterstitialWebView each accept two names. Only when
            // nothing matches does it defer to the base method, which may still return null.
            Class c = null;

            if (name.equals(decodeInneractiveString('L', 12, 0).intern())
                    || name.equals(decodeInneractiveString('\0', 31, 12).intern())) {
                c = BannerAdView.class;
            } else if (name.equals(decodeInneractiveString('\0', 14, 43).intern())) {
                c = IncentivizedAd.class;
            } else if (name.equals(decodeInneractiveString('\udd4c', 14, 57).intern())) {
                c = InterstitialAd.class;
            } else if (name.equals(decodeInneractiveString('\u9bb1', 7, 71).intern())) {
                c = VideoAd.class;
            } else if (name.equals(decodeInneractiveString('\u5764', 13, 78).intern())) {
                c = HeyzapAds.BannerOptions.class;
            } else if (name.equals(decodeInneractiveString('\u5a4e', 11, 91).intern())) {
                c = HeyzapAds.BannerError.class;
            } else if (name.equals(decodeInneractiveString('\u0838', 17, 102).intern())) {
                c = InneractiveAdSpot.class;
            } else if (name.equals(decodeInneractiveString('\u82b6', 25, 119).intern())) {
                c = InneractiveUnitController.class;
            } else if (name.equals(decodeInneractiveString('\0', 18, 144).intern())) {
                c = ExchangeAdResponse.class;
            } else if (name.equals(decodeInneractiveString('\u8471', 34, 162).intern())) {
                c = InneractiveInternalBrowserActivity.class;
            } else if (name.equals(decodeInneractiveString('\0', 31, 196).intern())) {
                c = InneractiveFullscreenAdActivity.class;
            } else if (name.equals(decodeInneractiveString('\u5c6a', 28, 227).intern())) {
                c = InneractiveContentController.class;
            } else if (name.equals(decodeInneractiveString('\0', 43, 255).intern())) {
                c = InneractiveFullscreenVideoContentController.class;
            } else if (name.equals(decodeInneractiveString('\u3e6d', 20, 298).intern())) {
                c = VideoContentListener.class;
            } else if (name.equals(decodeInneractiveString('\0', 29, 318).intern())) {
                c = ExchangeAdResponseInneractive.class;
            } else if (name.equals(decodeInneractiveString('\u4d66', 19, 347).intern())
                    || name.equals(decodeInneractiveString('\u8d7e', 41, 366).intern())) {
                c = InterstitialWebView.class;
            } else if (name.equals(decodeInneractiveString('\0', 23, 407).intern())) {
                c = InneractiveInternalBrowserActivity.InternalBrowserListener.class;

            // Proxies
            } else if (name.equals(decodeInneractiveString('\0', 22, 430).intern())) {
                c = VideoListenerProxy.class;
            } else if (name.equals(decodeInneractiveString('\0', 25, 452).intern())) {
                c = InternalBrowserListenerProxy.class;
            } else {
                c = super.resolveClass(name);
            }

            return c;
        }

        /**
         * Follows the same proxy pattern, but outer is typed as InneractiveAdapter because it is
         * an inner class of that adapter.
         */
        class VideoListenerProxy implements VideoContentListener, DelegateHolder {

            /**
             * Chooses the input decodeVideoString reads: when useBytes is true, the byte string;
             * otherwise the char string when useChars is true, else the int array.
             */
            private static boolean useBytes = true;
            private static boolean useChars = true;
            /**
             * Subtracted from every table entry to give the output char.
             */
            private static int videoOffset = 229;
            private static char[] videoTable = {};

            private VideoListenerProxy(VideoContentListener listener, CallContext requestContext) {
                this.listener = listener;
                this.requestContext = requestContext;
            }

            private InneractiveAdapter outer = InneractiveAdapter.this;

            private VideoContentListener listener;
            private CallContext requestContext;

            // Maps the given codes, read in reverse, through the lookup table.
            private static String decodeVideoString(int shift, int[] codes, String chars, String bytes) {
                byte[] byteCodes;
                try {
                    // The byte string is converted with the named charset; an
                    // UnsupportedEncodingException is rethrown unchecked.
                    byteCodes = bytes != null ? bytes.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw HeyzapBaseAdapter.rethrowUnchecked(e);
                }
                char[] charCodes = chars != null ? chars.toCharArray() : null;
                char[] table = videoTable;
                int offset = videoOffset;
                // The byte path adds shift to each code, while the char and int paths subtract it.
                // Every path reads the codes in reverse, so the last code becomes the first char.
                if (!useBytes) {
                    if (useChars) {
                        int length = charCodes.length;
                        char[] decoded = new char[length];
                        for (int i = 0; i < length; i++) {
                            decoded[i] = (char) (table[charCodes[length - 1 - i] - shift] - offset);
                        }
                        return new String(decoded);
                    }
                    int length = codes.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
                    }
                    return new String(decoded);
                }
                // The callers in this class pass only the byte string, with codes and chars null,
                // so they rely on useBytes being true; on another path the null arrays would throw
                // NullPointerException.
                int length = byteCodes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (table[byteCodes[length - 1 - i] + shift] - offset);
                }
                return new String(decoded);
            }

            @Override
            public void onProgress(int playedTimeInMillis, int totalTimeInMillis) {
                // Played time and total time, both in milliseconds, are passed to dispatch as two
                // extra arguments, in that order.
                outer.dispatch(this, requestContext, decodeVideoString(127, null, null,
                        "").intern(), playedTimeInMillis, totalTimeInMillis);
                if (listener != null) {
                    listener.onProgress(playedTimeInMillis, totalTimeInMillis);
                }
            }

            @Override
            public void onCompleted() {
                outer.dispatch(this, requestContext, decodeVideoString(127, null, null,
                        "").intern());
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onPlayerError() {
                outer.dispatch(this, requestContext, decodeVideoString(127, null, null,
                        "").intern());
                if (listener != null) {
                    listener.onPlayerError();
                }
            }

            @Override
            public final Object getListener() {

                return listener;
            }

        }

        /**
         * Follows the same proxy pattern for the in-app browser; both callbacks dispatch only the
         * event name.
         */
        class InternalBrowserListenerProxy implements InneractiveInternalBrowserActivity.InternalBrowserListener, DelegateHolder {

            private static long browserKey = -2885022955849096823L;

            private InternalBrowserListenerProxy(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext requestContext) {
                this.listener = listener;
                this.requestContext = requestContext;
            }

            private InneractiveAdapter outer = InneractiveAdapter.this;

            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext requestContext;

            // The first four decoded characters key the rest of the string.
            private static String decodeBrowserString(String encoded) {
                // Passes the chars through CharShuffle.shuffleChars together with browserKey
                // before the loop, and passes a null input on as null.
                char[] chars = CharShuffle.shuffleChars(browserKey, encoded != null ? encoded.toCharArray() : null);
                // Positions 0 to 3 are never rewritten, because i starts at 4 and i % 4 only
                // reaches 0 to 3, so they stay fixed keys. The key term uses i - 4, so it is zero
                // at position 4.
                for (int i = 4; i < chars.length; i++) {
                    chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * browserKey);
                }
                // Drops the four key chars, so the result has length chars.length - 4; fewer than
                // four chars would make this constructor throw StringIndexOutOfBoundsException.
                return new String(chars, 4, chars.length - 4);
            }

            @Override
            public void onInternalBrowserDismissed() {
                // The event name is decoded again on every call and dispatched before the wrapped
                // listener hears of the dismissal.
                outer.dispatch(this, requestContext, decodeBrowserString("").intern());
                if (listener != null) {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public void onApplicationInBackground() {
                outer.dispatch(this, requestContext, decodeBrowserString("").intern());
                if (listener != null) {
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public final Object getListener() {

                return listener;
            }
        }
    }
}
