/*
 * Connects the Verizon Ads SDK to the agent's event stream by giving the bridge base class two
 * lookups and a set of listener proxies. resolveClass turns a name into an SDK class or one of the
 * proxy classes, and createHandlers builds a name-to-handler map whose entries either wrap an app
 * listener in a proxy or reach SDK objects through the static accessors here. Each proxy
 * implements one SDK listener interface, and every callback first reports through the outer
 * adapter's dispatch, passing itself, the CallContext it was built with, an event name and the
 * callback arguments, then forwards to the wrapped listener if there is one. The class names,
 * handler keys and event names are built at runtime by per-class decode routines and interned. The
 * static initializer must fill the shared table before any of these names can be built.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VerizonAdapter extends AbstractBridge {
    /**
     * Shared table read by decode, filled once with 1327 chars in the static initializer. Each
     * decode call reads the slice from offset to offset + length - 1, so offset + length must not
     * exceed 1327; the last handler key in createHandlers (offset 1303, length 24) ends exactly at
     * 1327.
     */
    private static char[] cipherChars;
    /**
     * Key multiplied by the char index inside decode, so each position in a decoded slice is mixed
     * differently.
     */
    private static long cipherKey;

    static {
        // Runs once, on class initialization; any failure is passed unchanged through rethrow, so
        // class initialization fails and no later decode call can run against a half-filled table.
        try {
            // The byte array is read as chars two bytes at a time in the buffer's default
            // big-endian order, so it must hold at least 2654 bytes or get throws
            // BufferUnderflowException.
            char[] chars = new char[1327];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1327);
            cipherChars = chars;
            // Set after the table so that both statics are in place once the block finishes.
            cipherKey = -2820496010351195595L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Both values are handed unchanged to AbstractBridge; this class keeps no state of its own
     * beyond the static tables.
     */
    public VerizonAdapter(String eventStream, IAgent agent) {
        super(eventStream, agent);
    }

    /**
     * This and the other one-line static methods pass straight through to SDK getters or setters.
     * Being package-private and static, they can be called from other classes in this package
     * without holding an adapter instance.
     */
    static AdSession getAdSession(InterstitialAd ad) {
        return ad.getAdSession();
    }

    static String getDemandSource(CreativeInfo info) {
        return info.getDemandSource();
    }

    static String getPlacementId(InlineAdView view) {
        return view.getPlacementId();
    }

    static void setListener(VASTController controller, VASTController.VASTControllerListener listener) {
        controller.setListener(listener);
    }

    /**
     * Uses the qualified form adapter.new so the proxy's outer instance is the adapter passed in,
     * not a receiver of this static method; the proxy's dispatch calls then go to that adapter.
     * The other newXxxProxy factories below work the same way.
     */
    static VastListenerProxy newVastListenerProxy(VerizonAdapter adapter, VASTController.VASTControllerListener listener, CallContext context) {
        return adapter.new VastListenerProxy(listener, context);
    }

    static WebListenerProxy newWebListenerProxy(VerizonAdapter adapter, WebController.WebControllerListener listener, CallContext context) {
        return adapter.new WebListenerProxy(listener, context);
    }

    static AdContent getAdContent(InterstitialVASTAdapter adapter) {
        return adapter.getAdContent();
    }

    /**
     * Static SDK call, so it needs no ad object and can be used before any placement exists.
     */
    static String getSiteId() {
        return VASAds.getSiteId();
    }

    // Decodes a string from the shared cipher table.
    private static String decode(char key, int length, int offset) {
        // Builds a fresh array per call; nothing is cached, which is why callers intern the
        // result.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char is table[offset + index] XOR (index * cipherKey) XOR key, cut to
            // its low 16 bits. The product is a long and may overflow, but only its low 16 bits
            // survive the cast. At index 0 the product is 0, so the first char is just
            // table[offset] XOR key, and with key '\0' it is the table char itself.
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns the SDK's raw Map type unchanged; the key and value types are not fixed here.
     */
    static Map getMetadata(AdContent content) {
        return content.getMetadata();
    }

    /**
     * Same outer-instance binding as the other factories, for inline adapter listeners.
     */
    static InlineAdapterProxy newInlineAdapterProxy(VerizonAdapter adapter, InlineAdAdapter.InlineAdAdapterListener listener, CallContext context) {
        return adapter.new InlineAdapterProxy(listener, context);
    }

    static AdContent getAdContent(InterstitialWebAdapter adapter) {
        return adapter.getAdContent();
    }

    static CreativeInfo getCreativeInfo(VASPlacement placement) {
        return placement.getCreativeInfo();
    }

    static InterstitialAdapterProxy newInterstitialAdapterProxy(VerizonAdapter adapter, InterstitialAdAdapter.InterstitialAdAdapterListener listener, CallContext context) {
        return adapter.new InterstitialAdapterProxy(listener, context);
    }

    static InterstitialListenerProxy newInterstitialListenerProxy(VerizonAdapter adapter, InterstitialAd.InterstitialAdListener listener, CallContext context) {
        return adapter.new InterstitialListenerProxy(listener, context);
    }

    static InlineListenerProxy newInlineListenerProxy(VerizonAdapter adapter, InlineAdView.InlineAdListener listener, CallContext context) {
        return adapter.new InlineListenerProxy(listener, context);
    }

    static AdSession getAdSession(InlineAdView view) {
        return view.getAdSession();
    }

    static String getContent(AdContent content) {
        return content.getContent();
    }

    static String getCreativeId(CreativeInfo info) {
        return info.getCreativeId();
    }

    static String getPlacementId(InterstitialAd ad) {
        return ad.getPlacementId();
    }

    @Override
    final Class resolveClass(String className) {
        // The hash code picks one candidate name per case; equals below confirms it, so two names
        // with the same hash cannot return the wrong class. Each case label must equal the
        // hashCode of the string its decode call yields, or that case can never match.
        switch (className.hashCode()) {
            case -1985702360:
                // intern makes the decoded string canonical, so repeated lookups share one
                // instance even though decode allocates a new string on each call.
                if (className.equals(decode('\0', 15, 58).intern())) {
                    return WebViewActivity.class;
                }
                break;
            case -1886126167:
                // Different names can resolve to the same class: InlineAdView is also returned by
                // the 19250561 case, and several other SDK classes below appear under two or three
                // names.
                if (className.equals(decode('\0', 44, 269).intern())) {
                    return InlineAdView.class;
                }
                break;
            case -1770293112:
                if (className.equals(decode('\ue5c3', 6, 500).intern())) {
                    return VASAds.class;
                }
                break;
            case -1695562663:
                if (className.equals(decode('\0', 17, 632).intern())) {
                    return VASActivity.VASActivityConfig.class;
                }
                break;
            case -1577933199:
                if (className.equals(decode('\uc10d', 13, 373).intern())) {
                    return VASAdsWebView.class;
                }
                break;
            case -1528173622:
                if (className.equals(decode('\0', 24, 811).intern())) {
                    // Proxy classes are resolvable here as well as SDK classes, so the bridge can
                    // refer to its own wrappers by name.
                    return VastListenerProxy.class;
                }
                break;
            case -1444943874:
                if (className.equals(decode('\0', 18, 835).intern())) {
                    return InlineListenerProxy.class;
                }
                break;
            case -1282232751:
                if (className.equals(decode('\0', 24, 756).intern())) {
                    return InterstitialListenerProxy.class;
                }
                break;
            case -1275452944:
                if (className.equals(decode('\u78e3', 13, 685).intern())) {
                    return WebController.class;
                }
                break;
            case -1247968508:
                if (className.equals(decode('\u15ca', 45, 212).intern())) {
                    return MRAIDExpandedActivity.class;
                }
                break;
            case -1093658057:
                if (className.equals(decode('\u255b', 11, 12).intern())) {
                    return VASActivity.class;
                }
                break;
            case -1041559633:
                if (className.equals(decode('\u27d0', 15, 728).intern())) {
                    return WaterfallResult.class;
                }
                break;
            case -934975289:
                if (className.equals(decode('\u177f', 23, 522).intern())) {
                    return InlineAdAdapter.InlineAdAdapterListener.class;
                }
                break;
            case -832601017:
                if (className.equals(decode('\uc0e3', 54, 73).intern())) {
                    return WebViewActivity.class;
                }
                break;
            case -744650788:
                if (className.equals(decode('\0', 22, 663).intern())) {
                    return VASTController.VASTControllerListener.class;
                }
                break;
            case -716864842:
                if (className.equals(decode('\ufeae', 9, 560).intern())) {
                    return AdContent.class;
                }
                break;
            case -679258090:
                if (className.equals(decode('\u83a8', 37, 386).intern())) {
                    return VASAdsWebView.class;
                }
                break;
            case -550936197:
                if (className.equals(decode('\0', 12, 127).intern())) {
                    return VASTActivity.class;
                }
                break;
            case -498709917:
                if (className.equals(decode('\uf218', 22, 449).intern())) {
                    return InterstitialAd.InterstitialAdListener.class;
                }
                break;
            case -127691628:
                if (className.equals(decode('\0', 29, 471).intern())) {
                    return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
                }
                break;
            case 19250561:
                if (className.equals(decode('\0', 12, 257).intern())) {
                    return InlineAdView.class;
                }
                break;
            case 21596390:
                if (className.equals(decode('\0', 31, 780).intern())) {
                    return InterstitialAdapterProxy.class;
                }
                break;
            case 60535239:
                if (className.equals(decode('\ucd62', 22, 587).intern())) {
                    return InterstitialWebAdapter.class;
                }
                break;
            case 316592339:
                if (className.equals(decode('\0', 9, 569).intern())) {
                    return AdSession.class;
                }
                break;
            case 320151695:
                if (className.equals(decode('\0', 14, 435).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 545620633:
                if (className.equals(decode('\0', 25, 853).intern())) {
                    return InlineAdapterProxy.class;
                }
                break;
            case 658170611:
                if (className.equals(decode('\0', 15, 545).intern())) {
                    return InlineAdAdapter.class;
                }
                break;
            case 791823967:
                if (className.equals(decode('\0', 21, 191).intern())) {
                    return MRAIDExpandedActivity.class;
                }
                break;
            case 904737560:
                if (className.equals(decode('\0', 52, 139).intern())) {
                    return VASTActivity.class;
                }
                break;
            case 1082677956:
                if (className.equals(decode('\0', 21, 698).intern())) {
                    return WebController.WebControllerListener.class;
                }
                break;
            case 1195950358:
                if (className.equals(decode('\0', 23, 878).intern())) {
                    return WebListenerProxy.class;
                }
                break;
            case 1229221076:
                if (className.equals(decode('\0', 13, 743).intern())) {
                    return VASTVideoView.class;
                }
                break;
            case 1327838359:
                if (className.equals(decode('\0', 23, 609).intern())) {
                    return InterstitialVASTAdapter.class;
                }
                break;
            case 1379339461:
                if (className.equals(decode('\0', 42, 331).intern())) {
                    return VASAdsMRAIDWebView.class;
                }
                break;
            case 1580628368:
                if (className.equals(decode('\0', 16, 506).intern())) {
                    return InlineAdView.InlineAdListener.class;
                }
                break;
            case 1629516599:
                if (className.equals(decode('\u8f2d', 9, 578).intern())) {
                    return DataStore.class;
                }
                break;
            case 1715070728:
                if (className.equals(decode('\0', 14, 649).intern())) {
                    return VASTController.class;
                }
                break;
            case 1785823050:
                if (className.equals(decode('\ud44d', 18, 313).intern())) {
                    return VASAdsMRAIDWebView.class;
                }
                break;
            case 1790335218:
                if (className.equals(decode('\ud49b', 9, 719).intern())) {
                    return Waterfall.class;
                }
                break;
            case 1942105373:
                if (className.equals(decode('\u9fe1', 12, 423).intern())) {
                    return CreativeInfo.class;
                }
                break;
            case 2112693234:
                if (className.equals(decode('\u0a5f', 35, 23).intern())) {
                    return VASActivity.class;
                }
                break;
            // A name whose hash matches a case but whose text differs breaks out of its case and
            // ends up here too.
            default:
                break;
        }

        // Unknown names yield null rather than an exception, so callers must check for null.
        return null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // A new map on every call; nothing is shared between calls, so a caller that changes the
        // map does not affect later calls.
        Map<String, CallHandler> handlers = new HashMap<>();
        // HashMap.put replaces an earlier entry, so if two decoded keys were equal only the later
        // handler would remain.
        handlers.put(decode('\u2744', 9, 901).intern(), new VerizonGetSiteIdHandler());
        handlers.put(decode('\0', 26, 910).intern(), new VerizonInterstitialAdGetPlacementIdHandler());
        handlers.put(decode('\0', 24, 936).intern(), new VerizonInterstitialAdGetAdSessionHandler());
        handlers.put(decode('\u4ef9', 20, 960).intern(), new VerizonInlineAdViewGetPlacementIdHandler());
        handlers.put(decode('\0', 18, 980).intern(), new VerizonInlineAdViewGetAdSessionHandler());
        handlers.put(decode('\uef4d', 15, 998).intern(), new VerizonGetCreativeInfoHandler());
        handlers.put(decode('\udbdc', 13, 1013).intern(), new VerizonGetCreativeIdHandler());
        handlers.put(decode('\0', 15, 1026).intern(), new VerizonGetDemandSourceHandler());
        handlers.put(decode('\u4131', 31, 1041).intern(), new VerizonInterstitialWebAdapterGetAdContentHandler());
        handlers.put(decode('\ue81f', 28, 1072).intern(), new VerizonInterstitialVASTAdapterGetAdContentHandler());
        handlers.put(decode('\0', 10, 1100).intern(), new VerizonGetContentHandler());
        handlers.put(decode('\0', 11, 1110).intern(), new VerizonGetMetadataHandler());
        handlers.put(decode('\u7f44', 25, 1121).intern(), new VerizonSetListenerHandler());
        // Captured so the anonymous handlers below can create inner proxies bound to this adapter
        // instance.
        final VerizonAdapter outer = this;

        // Each anonymous handler takes the listener from args.get(0) and wraps it with the context
        // of the current call. An empty args list throws IndexOutOfBoundsException and an element
        // of another type throws ClassCastException. A null element is accepted, because every
        // proxy checks for null before forwarding.
        handlers.put(decode('\0', 30, 1146).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return outer.new InterstitialListenerProxy((InterstitialAd.InterstitialAdListener) args.get(0), context);
            }
        });

        handlers.put(decode('\u337d', 37, 1176).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return outer.new InterstitialAdapterProxy((InterstitialAdAdapter.InterstitialAdAdapterListener) args.get(0), context);
            }
        });

        handlers.put(decode('\u703d', 31, 1213).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return outer.new InlineAdapterProxy((InlineAdAdapter.InlineAdAdapterListener) args.get(0), context);
            }
        });

        handlers.put(decode('\u1234', 29, 1244).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return outer.new WebListenerProxy((WebController.WebControllerListener) args.get(0), context);
            }
        });

        handlers.put(decode('\u2f48', 30, 1273).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return outer.new VastListenerProxy((VASTController.VASTControllerListener) args.get(0), context);
            }
        });

        handlers.put(decode('\u1a40', 24, 1303).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return outer.new InlineListenerProxy((InlineAdView.InlineAdListener) args.get(0), context);
            }
        });

        return handlers;
    }

    @Override
    public final String getDefaultName() {
        try {
            // Reads from the SDK's BuildConfig class through the agent under a decoded key name.
            return getAgent().getFirstString(BuildConfig.class, decode('\0', 12, 0).intern());
        } catch (Throwable e) {
            // Any Throwable, including a linkage error if BuildConfig cannot be loaded, is turned
            // into null, so callers get null instead of an exception.
            return null;
        }
    }

    // Throws the given throwable without wrapping it, even when it is checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type lets callers write throw
        // rethrow(e), which tells the compiler the path ends there.
        throw (T) thrown;
    }

    /**
     * Wraps an app's interstitial ad listener. Each callback reports the event with its full
     * argument list before passing it on, so the event is recorded even when no app listener is
     * attached.
     */
    class InterstitialListenerProxy implements InterstitialAd.InterstitialAdListener, DelegateHolder {
        /**
         * The app's own listener, possibly null; it is returned unchanged by getListener so the
         * wrapped object can be recovered.
         */
        private InterstitialAd.InterstitialAdListener listener;
        /**
         * Context of the call that created this proxy; it is passed to every dispatch made from
         * this proxy.
         */
        private CallContext context;
        /**
         * Explicit reference to the enclosing adapter, set when the instance is created.
         */
        private VerizonAdapter outer = VerizonAdapter.this;

        @Override
        public final Object getListener() {
            return listener;
        }

        InterstitialListenerProxy(InterstitialAd.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            // Reporting happens before forwarding, so if dispatch throws, the app listener is not
            // called for this event.
            outer.dispatch(this, context, decodeString("", "", '\uA1A9', 0, "").intern(), interstitialAd);

            if (listener != null) {
                listener.onClicked(interstitialAd);
                return;
            }

        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            outer.dispatch(this, context, decodeString("", "", '\uDDBF', 0, "").intern(), interstitialAd);

            if (listener != null) {
                listener.onAdLeftApplication(interstitialAd);
                return;
            }

        }

        @Override
        public void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments) {
            // The source, event id and argument map are handed to dispatch unchanged, in the same
            // order the SDK passed them.
            outer.dispatch(this, context, decodeString("", "", '\u2D10', 0, "").intern(), interstitialAd, source, eventId, arguments);

            if (listener != null) {
                listener.onEvent(interstitialAd, source, eventId, arguments);
                return;
            }

        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            // Unlike the other callbacks in this class it passes a nonzero increment, which
            // decodeString adds to the third schedule char after cutting it to 16 bits.
            outer.dispatch(this, context, decodeString("", "", '\u8307', 1962900685, "").intern(), interstitialAd);

            if (listener != null) {
                listener.onClosed(interstitialAd);
                return;
            }

        }

        @Override
        public void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo) {
            // errorInfo goes to both dispatch and the app listener as the same object.
            outer.dispatch(this, context, decodeString("", "", '\uF90F', 0, "").intern(), interstitialAd, errorInfo);

            if (listener != null) {
                listener.onError(interstitialAd, errorInfo);
                return;
            }

        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            outer.dispatch(this, context, decodeString("", "", '\u8306', 0, "").intern(), interstitialAd);

            if (listener != null) {
                listener.onShown(interstitialAd);
                return;
            }

        }

        /**
         * Separate from the outer class's cipherKey; it shadows that field inside this nested
         * class.
         */
        private static long cipherKey = -4212991289365441698L;
        private static int xorInt;
        private static char xorChar;

        // Decodes a string with a key stream that is advanced for every char.
        private static String decodeString(String data, String keySchedule, char seed, int increment, String keyString) {
            char[] key = keyString != null ? keyString.toCharArray() : null;
            char[] schedule = keySchedule != null ? keySchedule.toCharArray() : null;
            char[] input = data != null ? data.toCharArray() : null;
            // Working copies, so the in-place updates below never touch the arrays made from the
            // arguments. The key must have at least 4 chars and the schedule at least 3 for the
            // indexing below to stay in bounds.
            char[] state = key.clone();
            char[] mix = schedule.clone();
            // The seed is folded into the first key char only, before any round runs.
            state[0] = (char) (seed ^ state[0]);
            // The increment is cut to 16 bits by the cast and added to the third schedule char, so
            // a call with a different increment starts from a different state.
            mix[2] += (char) increment;
            int length = input.length;
            char[] output = new char[length];
            for (int index = 0; index < length; index++) {
                // state and mix are passed together with the index in every round, before that
                // round's output char is computed.
                CharBlockMixer.mixBlock(state, mix, index);
                // The key char used cycles through state[3], state[0], state[1], state[2]: index 0
                // uses state[(0 + 3) % 4] = state[3], and index 1 uses state[0]. The long key and
                // the two static values are also folded in, and the result is cut to 16 bits.
                output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ cipherKey ^ xorInt ^ xorChar);
            }
            return new String(output);
        }
    }

    /**
     * Wraps an app's interstitial adapter listener. Its callbacks carry no ad object, so dispatch
     * receives only the event name and, for onError and onEvent, the callback arguments.
     */
    class InterstitialAdapterProxy implements InterstitialAdAdapter.InterstitialAdAdapterListener, DelegateHolder {
        private InterstitialAdAdapter.InterstitialAdAdapterListener listener;
        private CallContext context;
        private VerizonAdapter outer = VerizonAdapter.this;

        @Override
        public final Object getListener() {
            return listener;
        }

        InterstitialAdapterProxy(InterstitialAdAdapter.InterstitialAdAdapterListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLeftApplication() {
            // Reports first, then forwards; an exception from dispatch stops the forward.
            outer.dispatch(this, context, decodeString(127, null, null, "").intern());

            if (listener != null) {
                listener.onAdLeftApplication(); return;
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            outer.dispatch(this, context, decodeString(127, null, null, "").intern(), errorInfo);

            if (listener != null) {
                listener.onError(errorInfo); return;
            }
        }

        @Override
        public void onEvent(String source, String eventId, Map<String, Object> arguments) {
            // The event source, id and argument map reach dispatch in the order the SDK delivered
            // them.
            outer.dispatch(this, context, decodeString(127, null, null, "").intern(), source, eventId, arguments);

            if (listener != null) {
                listener.onEvent(source, eventId, arguments); return;
            }
        }

        @Override
        public void onShown() {
            outer.dispatch(this, context, decodeString(127, null, null, "").intern());

            if (listener != null) {
                listener.onShown(); return;
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decodeString(127, null, null, "").intern());

            if (listener != null) {
                listener.onClicked(); return;
            }
        }

        @Override
        public void onClosed() {
            outer.dispatch(this, context, decodeString(127, null, null, "").intern());

            if (listener != null) {
                listener.onClosed(); return;
            }
        }

        /**
         * flagA selects the byte-array path and flagB the char-array path; only when both are
         * false does decodeString read the int codes.
         */
        private static boolean flagA = true;
        private static boolean flagB = true;
        /**
         * Subtracted from every table char the routine returns.
         */
        private static int offsetKey = 161;
        /**
         * Lookup table read by decodeString; every index it computes must fall inside this array.
         */
        private static char[] cipherChars = {};

        // Decodes a string by looking up its reversed codes in the cipher table.
        private static String decodeString(int shift, int[] codes, String str, String bytesString) {
            byte[] bytes = null;
            if (bytesString != null) {
                try {
                    // getBytes with a charset name throws the checked
                    // UnsupportedEncodingException, which is rethrown unchanged.
                    bytes = bytesString.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] chars = str != null ? str.toCharArray() : null;
            char[] table = cipherChars;
            int key = offsetKey;
            if (flagA) {
                // In this path bytesString must have been non-null, or bytes.length throws
                // NullPointerException.
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Bytes are read back to front: for 3 bytes, result[0] comes from bytes[2] and
                    // result[2] from bytes[0]. Bytes are signed, so a byte value plus shift picks
                    // the table slot, and offsetKey is subtracted from the char found there.
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - key);
                }
                return new String(result);
            }
            if (flagB) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Same reversed walk over the chars, except that shift is subtracted from each
                    // code instead of added.
                    result[index] = (char) (table[chars[length - 1 - index] - shift] - key);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // Fallback path over the int codes, again back to front and again subtracting
                // shift.
                result[index] = (char) (table[codes[length - 1 - index] - shift] - key);
            }
            return new String(result);
        }
    }

    /**
     * Wraps an app's inline ad view listener; every callback passes the InlineAdView and any extra
     * arguments to dispatch before forwarding.
     */
    class InlineListenerProxy implements InlineAdView.InlineAdListener, DelegateHolder {
        private InlineAdView.InlineAdListener listener;
        private CallContext context;
        private VerizonAdapter outer = VerizonAdapter.this;

        @Override
        public final Object getListener() {
            return listener;
        }

        InlineListenerProxy(InlineAdView.InlineAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onClicked(InlineAdView inlineAdView) {
            // The offset and length pairs used in this class cover back-to-back slices of its
            // table: 0 to 23, 24 to 49, 50 to 76, 77 to 104, 105 to 130, 131 to 166, 167 to 196
            // and 197 to 220.
            outer.dispatch(this, context, decodeString('\0', 26, 105).intern(), inlineAdView);

            if (listener != null) {
                listener.onClicked(inlineAdView);
                return;
            }
        }

        @Override
        public void onAdLeftApplication(InlineAdView inlineAdView) {
            outer.dispatch(this, context, decodeString('\u4321', 36, 131).intern(), inlineAdView);

            if (listener != null) {
                listener.onAdLeftApplication(inlineAdView);
                return;
            }
        }

        @Override
        public void onExpanded(InlineAdView inlineAdView) {
            outer.dispatch(this, context, decodeString('\u4F8D', 27, 50).intern(), inlineAdView);

            if (listener != null) {
                listener.onExpanded(inlineAdView);
                return;
            }
        }

        @Override
        public void onCollapsed(InlineAdView inlineAdView) {
            outer.dispatch(this, context, decodeString('\0', 28, 77).intern(), inlineAdView);

            if (listener != null) {
                listener.onCollapsed(inlineAdView);
                return;
            }
        }

        @Override
        public void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments) {
            // onEvent passes the view followed by source, event id and argument map, matching the
            // SDK's parameter order.
            outer.dispatch(this, context, decodeString('\u9AFF', 24, 197).intern(), inlineAdView, source, eventId, arguments);

            if (listener != null) {
                listener.onEvent(inlineAdView, source, eventId, arguments);
                return;
            }
        }

        @Override
        public void onResized(InlineAdView inlineAdView) {
            outer.dispatch(this, context, decodeString('\0', 26, 24).intern(), inlineAdView);

            if (listener != null) {
                listener.onResized(inlineAdView);
                return;
            }
        }

        @Override
        public void onAdRefreshed(InlineAdView inlineAdView) {
            outer.dispatch(this, context, decodeString('\u0183', 30, 167).intern(), inlineAdView);

            if (listener != null) {
                listener.onAdRefreshed(inlineAdView);
                return;
            }
        }

        @Override
        public void onError(InlineAdView inlineAdView, ErrorInfo errorInfo) {
            // errorInfo is shared by both the report and the forwarded call.
            outer.dispatch(this, context, decodeString('\u01C2', 24, 0).intern(), inlineAdView, errorInfo);

            if (listener != null) {
                listener.onError(inlineAdView, errorInfo);
                return;
            }
        }

        /**
         * Own table for this nested class; it shadows the outer cipherChars, so the offsets used
         * here refer to this array only.
         */
        private static char[] cipherChars = {};
        /**
         * Per-index multiplier for this class's decodeString, separate from the outer key.
         */
        private static long cipherKey = -8291604992744910634L;

        // Decodes a string from this class's cipher table.
        private static String decodeString(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // Same scheme as the outer decode: table char XOR (index * cipherKey) XOR key, cut
                // to 16 bits, so index 0 yields table[offset] XOR key.
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an app's inline adapter listener; its callbacks carry no view, so only errorInfo is
     * passed as an extra argument.
     */
    class InlineAdapterProxy implements InlineAdAdapter.InlineAdAdapterListener, DelegateHolder {
        private InlineAdAdapter.InlineAdAdapterListener listener;
        private CallContext context;
        private VerizonAdapter outer = VerizonAdapter.this;

        @Override
        public final Object getListener() {
            return listener;
        }

        InlineAdapterProxy(InlineAdAdapter.InlineAdAdapterListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLeftApplication() {
            // Event names come from decodeString with an explicit length, rotation, shift and a
            // reverse flag; onCollapsed and onResized pass false, so their names are not reversed.
            outer.dispatch(this, context, decodeString("", true, 43, 1, 279).intern());

            if (listener != null) {
                listener.onAdLeftApplication(); return;
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decodeString("", true, 33, 14, 279).intern());

            if (listener != null) {
                listener.onClicked();
                return;
            }
        }

        @Override
        public void onCollapsed() {
            outer.dispatch(this, context, decodeString("", false, 35, 21, 280).intern());

            if (listener != null) {
                listener.onCollapsed();
                return;
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            outer.dispatch(this, context, decodeString("", true, 31, 15, 280).intern(), errorInfo);

            if (listener != null) {
                listener.onError(errorInfo);
                return;
            }
        }

        @Override
        public void onExpanded() {
            outer.dispatch(this, context, decodeString("", true, 34, 3, 279).intern());

            if (listener != null) {
                listener.onExpanded();
                return;
            }
        }

        @Override
        public void onResized() {
            outer.dispatch(this, context, decodeString("", false, 33, 15, 280).intern());

            if (listener != null) {
                listener.onResized();
                return;
            }
        }

        /**
         * Subtracted after the per-call shift, so a shift of 279 moves each char by 99 and a shift
         * of 280 by 100.
         */
        private static int charOffset = 180;

        // Shifts, rotates and optionally reverses the chars of the encoded string.
        private static String decodeString(String str, boolean reverse, int length, int rotation, int shift) {
            // The encoded string must have at least length chars, or the loop below goes out of
            // bounds.
            char[] encoded = str != null ? str.toCharArray() : null;
            char[] shifted = new char[length];
            for (int index = 0; index < length; index++) {
                // Char arithmetic wraps at 16 bits, so adding the shift and then subtracting
                // charOffset gives the same result as the net change.
                shifted[index] = (char) (encoded[index] + shift);
                shifted[index] -= charOffset;
            }
            // A left rotation by rotation places: copy[rotation..] goes to the front and
            // copy[0..rotation) to the end. For length 5 and rotation 2, "abcde" becomes "cdeab".
            // Rotation 0 skips this step, and a rotation larger than length would make rest
            // negative and arraycopy throw.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
            }
            char[] result;
            // Reversal comes after rotation, so "cdeab" with reverse set becomes "baedc".
            if (!reverse) {
                result = shifted;
            } else {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = shifted[length - index - 1];
                }
            }
            return new String(result);
        }

    }

    /**
     * Wraps an app's VAST controller listener; none of its callbacks carry arguments, so dispatch
     * receives only the event name.
     */
    class VastListenerProxy implements VASTController.VASTControllerListener, DelegateHolder {
        private VASTController.VASTControllerListener listener;
        private CallContext context;
        private VerizonAdapter outer = VerizonAdapter.this;

        @Override
        public final Object getListener() {
            return listener;
        }

        VastListenerProxy(VASTController.VASTControllerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLeftApplication() {
            // All four callbacks pass the same firstChar, shift, length and table key and differ
            // only in start and mask. With keyA, these starts point at table slots 32 (here), 0,
            // 74 and 112.
            outer.dispatch(this, context, decodeString(1717059196, 125559160, (short) 0x0, (byte) -124, -22).intern());

            if (listener != null) {
                listener.onAdLeftApplication(); return;
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decodeString(1717059164, 125559160, (short) 0x0, (byte) 'd', -22).intern());

            if (listener != null) {
                listener.onClicked(); return;
            }
        }

        @Override
        public void onVideoComplete() {
            outer.dispatch(this, context, decodeString(1717059238, 125559160, (short) 0x0, (byte) 0x49, -22).intern());

            if (listener != null) {
                listener.onVideoComplete(); return;
            }
        }

        @Override
        public void close() {
            outer.dispatch(this, context, decodeString(1717059276, 125559160, (short) 0x0, (byte) 34, -22).intern());

            if (listener != null) {
                listener.close(); return;
            }
        }

        /**
         * Fallback table used only when cipherBytes is null.
         */
        private static short[] cipherShorts;
        /**
         * Added to start to turn it into a table index: -1717059164 + 1717059164 gives slot 0.
         */
        private static int keyA = -1717059164;
        private static byte[] cipherBytes = {};
        /**
         * Added to firstChar to produce the first char of the result.
         */
        private static int keyB = -125559074;
        /**
         * Added to the requested length; the calls here pass -22, and -22 + 21 = -1, which selects
         * the count-from-table path.
         */
        private static int offset = 0x00000015;

        // Builds the string from a start char and running deltas read backwards from the table.
        private static String decodeString(int start, int firstChar, short shift, byte mask, int length) {
            StringBuilder builder = new StringBuilder();
            int count = length + offset;
            // a count of -1 means the real count is stored in the table
            boolean countFromTable = count == -1;
            if (countFromTable) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    // The count comes from the table slot at keyA + start plus offset, read as a
                    // signed byte, or as a signed short from the fallback table.
                    count = (byte) (bytes[keyA + start] + offset);
                } else {
                    count = (short) (cipherShorts[keyA + start] + offset);
                }
            }

            // A count of zero or less gives an empty string.
            if (count > 0) {
                // Points at the last delta slot for this entry. With the count stored at slot s,
                // this is s + count - 1, and the loop walks down to s + 1. For onClicked, s is 0,
                // so the deltas occupy slots 1 to count - 1.
                int position = start + count - 2 + keyA + (countFromTable ? 1 : 0);
                // The first char does not come from the table; the deltas build every later char
                // from it.
                char current = (char) (firstChar + keyB);
                builder.append(current);
                for (int index = 1; index < count; index++) {
                    short delta;
                    if (cipherBytes != null) {
                        // The table value plus shift is cut back to a signed byte before use, so
                        // it stays in -128 to 127.
                        delta = (byte) (cipherBytes[position] + shift);
                    } else {
                        delta = (short) (cipherShorts[position] + shift);
                    }
                    position--;
                    // Each char is the previous one plus (delta XOR mask), wrapping at 16 bits.
                    // The mask is sign-extended, so a negative mask such as -124 also flips the
                    // upper bits of delta.
                    current += delta ^ mask;
                    builder.append(current);
                }
            }

            return builder.toString();
        }

    }

    /**
     * Wraps an app's web controller listener; only onError passes an argument to dispatch.
     */
    class WebListenerProxy implements WebController.WebControllerListener, DelegateHolder {
        private WebController.WebControllerListener listener;
        private CallContext context;
        private VerizonAdapter outer = VerizonAdapter.this;

        @Override
        public final Object getListener() {
            return listener;
        }

        WebListenerProxy(WebController.WebControllerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void expand() {
            outer.dispatch(this, context, decodeString("").intern());

            if (listener != null) {
                listener.expand(); return;
            }
        }

        @Override
        public void resize() {
            outer.dispatch(this, context, decodeString("").intern());

            if (listener != null) {
                listener.resize(); return;
            }
        }

        @Override
        public void close() {
            outer.dispatch(this, context, decodeString("").intern());

            if (listener != null) {
                listener.close(); return;
            }
        }

        @Override
        public void unload() {
            outer.dispatch(this, context, decodeString("").intern());

            if (listener != null) {
                listener.unload(); return;
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            outer.dispatch(this, context, decodeString("").intern(), errorInfo);

            if (listener != null) {
                listener.onError(errorInfo); return;
            }
        }

        @Override
        public void onClicked() {
            outer.dispatch(this, context, decodeString("").intern());

            if (listener != null) {
                listener.onClicked(); return;
            }
        }

        @Override
        public void onAdLeftApplication() {
            outer.dispatch(this, context, decodeString("").intern());

            if (listener != null) {
                listener.onAdLeftApplication(); return;
            }
        }

        /**
         * Four key chars passed to CharCipher.decrypt for every pair of chars.
         */
        static private char keyChar1 = '\ua84a';
        static private char keyChar2 = '\u415e';
        static private char keyChar3 = '\ubf49';
        static private char keyChar4 = '\u7380';

        // Deciphers the string two chars at a time; the first result char is the length.
        private static String decodeString(String str) {
            char[] arrayOfChar1 = str != null ? str.toCharArray() : null;
            char[] arrayOfChar2 = new char[arrayOfChar1.length];
            char[] arrayOfChar3 = new char[2];
            // Works on pairs, so the input must have an even length or reading k + 1 goes out of
            // bounds on the last step.
            for (int k = 0; k < arrayOfChar1.length; k += 2) {
                arrayOfChar3[0] = arrayOfChar1[k];
                arrayOfChar3[1] = arrayOfChar1[(k + 1)];
                // The two-char buffer is reused for every pair, and its results are copied out
                // before the next pair overwrites it.
                CharCipher.decrypt(arrayOfChar3, keyChar1, keyChar2, keyChar3, keyChar4);
                arrayOfChar2[k] = arrayOfChar3[0];
                arrayOfChar2[(k + 1)] = arrayOfChar3[1];
            }
            // The first decoded char is taken as the length, and the string starts at index 1. For
            // 6 decoded chars whose first char is 4, the result is chars 1 to 4 and char 5 is
            // dropped; a length above 5 would throw StringIndexOutOfBoundsException.
            return new String(arrayOfChar2, 1, arrayOfChar2[0]);
        }
    }
}
