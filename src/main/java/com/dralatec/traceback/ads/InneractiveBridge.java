package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class InneractiveBridge extends AbstractBridge {
    InneractiveBridge(String className, IAgent agent) {
        super(className, agent);
    }

    public final static class RichMediaVideoBridge extends FyberBridge {
        public RichMediaVideoBridge(String className, IAgent agent) {
            super(className, agent);
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            RichMediaVideoBridge bridge = this;
            Map<String, CallHandler> handlers = super.createHandlers();

            handlers.put(decodeRotated("", true, 29, 9, 161).intern(), new CallHandler() {
                @Override
                public final Object call(List<Object> args, CallContext cxt) {
                    return bridge.new RichMediaListenerWrapper((IArichMediaVideoView.BaseVideoViewListener) args.get(0), cxt);
                }
            });

            return handlers;
        }

        @Override
        final Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -2099265035:
                    if (className.equals(decodeRotated("", true, 23, 6, 160).intern())) {
                        return RichMediaListenerWrapper.class;
                    }
                    break;
                case 334157136:
                    if (className.equals(decodeRotated("", false, 20, 14, 158).intern())) {
                        return IArichMediaVideoView.class;
                    }
                    break;
                case 2082429859:
                    if (className.equals(decodeRotated("", false, 21, 17, 162).intern())) {
                        return IArichMediaVideoView.BaseVideoViewListener.class;
                    }
                    break;
                default:
                    break;
            }
            return super.resolveClass(className);
        }

        class RichMediaListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, DelegateHolder {
            private static long INITIAL_CHAR_MIX = -1005590681674131808L;

            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallContext callContext;
            private RichMediaVideoBridge bridge = RichMediaVideoBridge.this;

            RichMediaListenerWrapper(IArichMediaVideoView.BaseVideoViewListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            // The first four shuffled chars are the mixing key for the rest
            private static String qwe(String orig) {
                char[] input = (orig != null) ? orig.toCharArray() : null;

                long key = INITIAL_CHAR_MIX;
                char[] ret = CharShuffle.shuffleChars(key, input);
                for (int i = 4; i < ret.length; i++) {
                    ret[i] = (char) (ret[i] ^ ret[i % 4] ^ ((i-4) * key));
                }
                return new String(ret, 4, ret.length - 4);
            }

            @Override
            public void onVideoCompleted(boolean skipped) {
                bridge.dispatch(this, callContext,
                        qwe("").intern(),
                        skipped);
                if (listener == null) return;
                listener.onVideoCompleted(skipped);
            }

            @Override
            public void onVideoError(boolean skipped) {
                bridge.dispatch(this, callContext,
                        qwe("").intern(),
                        skipped);
                if (listener == null) return;
                listener.onVideoError(skipped);
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }
        }

        private static int BASE_OFFSET = 61;

        private static String decodeRotated(String encoded, boolean reverse, int length, int rotation, int shift) {
            char[] input = (encoded != null) ? encoded.toCharArray() : null;
            char[] ret = new char[length];
            for (int i = 0; i < length; i++) {
                ret[i] = (char) (input[i] + shift);
                ret[i] -= BASE_OFFSET;
            }

            if (rotation > 0) {
                // Roll offset
                char[] aux = new char[length];
                System.arraycopy(ret, 0, aux, 0, length);
                int rest = length - rotation;
                System.arraycopy(aux, 0, ret, rest, rotation);
                System.arraycopy(aux, rotation, ret, 0, rest);
            }

            // Reverse string
            if (reverse) {
                char[] tmp = new char[length];
                for (int i = 0; i < length; i++) {
                    tmp[i] = ret[length-i-1];
                }
                ret = tmp;
            }

            return new String(ret);
        }

    }

    public final static class FullscreenVideoBridge extends FyberBridge {
        public FullscreenVideoBridge(String className, IAgent agent) {
            super(className, agent);
        }

        private static char KEY_A = '\ub250';
        private static char KEY_B = '\u5aff';
        private static char KEY_C = '\u4431';
        private static char KEY_D = '\u0a3b';

        // Decrypts two chars at a time; the first decrypted char holds the length
        private static String decodePairs(String encoded) {
            char[] input = (encoded != null) ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                block[0] = input[i];
                block[1] = input[i + 1];
                CharCipher.decrypt(block, KEY_A, KEY_B, KEY_C, KEY_D);
                output[i] = block[0];
                output[i + 1] = block[1];
            }
            return new String(output, 1, output[0]);
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            FullscreenVideoBridge bridge = this;
            Map<String, CallHandler> handlers = super.createHandlers();

            handlers.put(decodePairs("").intern(), new CallHandler() {
                @Override
                public final Object call(List<Object> args, CallContext cxt) {
                    return bridge.new VideoCompletionWrapper((IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), cxt);
                }
            });

            return handlers;
        }

        @Override
        final Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -2099265035:
                    if (className.equals(decodePairs("").intern())) {
                        return VideoCompletionWrapper.class;
                    }
                    break;
                case -855650033:
                    if (className.equals(decodePairs("").intern())) {
                        return IArichMediaVideoViewCore.class;
                    }
                    break;
                case 2082429859:
                    if (className.equals(decodePairs("").intern())) {
                        return IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    }
                    break;
                default:
                    break;
            }
            return super.resolveClass(className);
        }

        class VideoCompletionWrapper implements IArichMediaVideoViewCore.BaseVideoViewListener, DelegateHolder {
            private IArichMediaVideoViewCore.BaseVideoViewListener listener;
            private CallContext callContext;
            private FullscreenVideoBridge bridge = FullscreenVideoBridge.this;

            VideoCompletionWrapper(IArichMediaVideoViewCore.BaseVideoViewListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            private static short[] shortTable;
            private static byte[] byteTable = {};
            private static int LENGTH_OFFSET = 27;
            private static int INDEX_OFFSET = 1191662208;
            private static int CHAR_OFFSET = 456247905;

            // Each char is the previous one plus a table entry read backwards
            private static String decodeIndexed(int index, int firstChar, short shift, byte mask, int lengthDelta) {
                StringBuilder sb = new StringBuilder();
                int size = lengthDelta + LENGTH_OFFSET;
                boolean sizeFromTable = (size == -1);
                if (sizeFromTable) {
                    if (byteTable != null) {
                        size = (byte) (byteTable[INDEX_OFFSET + index] + LENGTH_OFFSET);
                    } else {
                        size = (short) (shortTable[INDEX_OFFSET + index] + LENGTH_OFFSET);
                    }
                }
                if (size > 0) {
                    int position = index + size - 2 + INDEX_OFFSET + (sizeFromTable ? 1 : 0);
                    char current = (char) (firstChar + CHAR_OFFSET);
                    sb.append(current);
                    for (int i = 1; i < size; i++) {
                        short step;
                        if (byteTable != null) {
                            step = (byte) (byteTable[position--] + shift);
                        } else {
                            step = (short) (shortTable[position--] + shift);
                        }
                        current += step ^ mask;
                        sb.append(current);
                    }
                }
                return sb.toString();
            }

            @Override
            public void onVideoCompleted(boolean skipped) {
                bridge.dispatch(this, callContext,
                        decodeIndexed(-1191662174, -456247839, (short) 0, (byte) 0, -28).intern(),
                        skipped);
                if (listener == null) return;
                listener.onVideoCompleted(skipped);
            }

            @Override
            public void onVideoError(boolean skipped) {
                bridge.dispatch(this, callContext,
                        decodeIndexed(-1191662208, -456247839, (short) 0, (byte) 0, -28).intern(),
                        skipped);
                if (listener == null) return;
                listener.onVideoError(skipped);
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }
        }
    }

    public static class FyberBridge extends InneractiveBridge {
        FyberBridge(String className, IAgent agent) {
            super(className, agent);
        }

        static boolean isVideoAd2(InneractiveAdSpot spot) {
            return spot.getAdContent().isVideoAd();
        }

        private static boolean isFullscreenAd2(InneractiveAdSpot spot) {
            return spot.getAdContent().isFullscreenAd();
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            return spot.getSelectedUnitController();
        }

        static Enum toUnitDisplayType(String name) {
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decodeTable((char) 0x00, 7, 1465).intern())) {
                        return UnitDisplayType.DEFAULT;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decodeTable((char) 0x00, 6, 1451).intern())) {
                        return UnitDisplayType.SQUARE;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeTable((char) 0x00, 12, 1411).intern())) {
                        return UnitDisplayType.INTERSTITIAL;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decodeTable('\uc5d9', 8, 1457).intern())) {
                        return UnitDisplayType.VERTICAL;
                    }
                    break;
                case -77725029:
                    if (name.equals(decodeTable('\u890f', 9, 1423).intern())) {
                        return UnitDisplayType.LANDSCAPE;
                    }
                    break;
                case 73622449:
                    if (name.equals(decodeTable((char) 0x00, 5, 1432).intern())) {
                        return UnitDisplayType.MRECT;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeTable('\u5a1f', 8, 1443).intern())) {
                        return UnitDisplayType.REWARDED;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decodeTable((char) 0x00, 6, 1437).intern())) {
                        return UnitDisplayType.BANNER;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            return activity.getLayout();
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            return spot.getAdContent().getClickThroughUrl();
        }

        static int getMraidWebViewId() {
            return R.id.inneractive_webview_mraid;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            controller.setEventsListener(listener);
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            return isVideoAd2(spot);
        }

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            return isFullscreenAd2(spot);
        }

        static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot spot) {
            return spot.getCurrentProcessedRequest();
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            return controller.getEventsListener();
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            return controller.getAdSpot();
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            return spot.getAdContent();
        }

        static String getSpotId(InneractiveAdRequest request) {
            return request.getSpotId();
        }

        private static char[] data;
        private static long factor;

        static {
            try {
                char[] table = new char[1472];
                ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 1472);
                data = table;
                factor = 1089423892305040797L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static String decodeTable(char key, int size, int offset) {
            char[] line = new char[size];
            for (int i = 0; i < size; i++) {
                line[i] = (char) (data[offset + i] ^ (i * factor) ^ key);
            }
            return new String(line);
        }

        @Override
        Map<String, CallHandler> createHandlers() {
            Map<String, CallHandler> handlers = new HashMap<String, CallHandler>();

            handlers.put(decodeTable('\u2ab4', 26, 0x430).intern(), new GetCurrentProcessedRequestHandler());
            handlers.put(decodeTable((char) 0x00, 9, 0x44a).intern(), new GetLayoutHandler());
            handlers.put(decodeTable('\u6f5a', 12, 0x453).intern(), new GetAdContentHandler());
            handlers.put(decodeTable((char) 0x00, 14, 0x45f).intern(), new IsFullscreenAdHandler());
            handlers.put(decodeTable((char) 0x00, 9, 0x46d).intern(), new IsVideoAdHandler());
            handlers.put(decodeTable((char) 0x00, 18, 0x476).intern(), new GetClickThroughUrlHandler());
            handlers.put(decodeTable('䀦', 9, 0x488).intern(), new GetAdSpotHandler());
            handlers.put(decodeTable((char) 0x00, 25, 0x491).intern(), new GetSelectedUnitControllerHandler());
            handlers.put(decodeTable((char) 0x00, 28, 0x4aa).intern(), new GetSelectedContentControllerHandler());
            handlers.put(decodeTable((char) 0x00, 17, 0x4c6).intern(), new SetEventsListenerHandler());
            handlers.put(decodeTable((char) 0x00, 17, 0x4d7).intern(), new GetEventsListenerHandler());
            handlers.put(decodeTable((char) 0x00, 9, 0x4e8).intern(), new GetSpotIdHandler());
            handlers.put(decodeTable((char) 0x00, 22, 0x4f1).intern(), new ToUnitDisplayTypeHandler());
            handlers.put(decodeTable('\uf60c', 20, 0x507).intern(), new GetMraidWebViewIdHandler());

            // Handlers that wrap listeners so their calls get reported
            FyberBridge bridge = this;
            handlers.put(decodeTable('\u6333', 45, 0x51b).intern(), new CallHandler() {
                @Override
                public final Object call(List<Object> args, CallContext cxt) {
                    return bridge.new FullscreenEventsWrapper((InneractiveFullscreenAdEventsListener) args.get(0), cxt);
                }
            });
            handlers.put(decodeTable('\u978c', 28, 0x548).intern(), new CallHandler() {
                @Override
                public final Object call(List<Object> args, CallContext cxt) {
                    return bridge.new VideoContentWrapper((VideoContentListener) args.get(0), cxt);
                }
            });
            handlers.put(decodeTable((char) 0x00, 31, 0x564).intern(), new CallHandler() {
                @Override
                public final Object call(List<Object> args, CallContext cxt) {
                    return bridge.new BrowserListenerWrapper((InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), cxt);
                }
            });

            return handlers;
        }

        @Override
        Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -2005361359:
                    if (className.equals(decodeTable((char) 0x00, 25, 834).intern())) {
                        return BrowserListenerWrapper.class;
                    }
                    break;
                case -1764994669:
                    if (className.equals(decodeTable((char) 0x00, 10, 1062).intern())) {
                        return IAVideoKit.class;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decodeTable('\u19d3', 27, 1001).intern())) {
                        return VideoContentListenerAdapter.class;
                    }
                    break;
                case -1751837367:
                    if (className.equals(decodeTable('\u7ee9', 31, 105).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case -1661930846:
                    if (className.equals(decodeTable((char) 0x00, 80, 247).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case -1642705440:
                    if (className.equals(decodeTable('\ub002', 22, 812).intern())) {
                        return VideoContentWrapper.class;
                    }
                    break;
                case -1611796569:
                    if (className.equals(decodeTable((char) 0x00, 37, 693).intern())) {
                        return InneractiveFullscreenAdEventsListener.class;
                    }
                    break;
                case -1594706929:
                    if (className.equals(decodeTable((char) 0x00, 43, 341).intern())) {
                        return IAmraidWebView.class;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decodeTable('\uaf4b', 20, 456).intern())) {
                        return InneractiveAdRequest.class;
                    }
                    break;
                case -1416924679:
                    if (className.equals(decodeTable((char) 0x00, 39, 773).intern())) {
                        return FullscreenEventsWrapper.class;
                    }
                    break;
                case -1264220508:
                    if (className.equals(decodeTable('\ua161', 31, 589).intern())) {
                        return InneractiveAdViewUnitController.class;
                    }
                    break;
                case -1205203919:
                    if (className.equals(decodeTable('\u8018', 43, 650).intern())) {
                        return InneractiveFullscreenVideoContentController.class;
                    }
                    break;
                case -1190251081:
                    if (className.equals(decodeTable((char) 0x00, 35, 906).intern())) {
                        return InneractiveFullscreenUnitController.class;
                    }
                    break;
                case -955341033:
                    if (className.equals(decodeTable((char) 0x00, 10, 1028).intern())) {
                        return IAMraidKit.class;
                    }
                    break;
                case -913179664:
                    if (className.equals(decodeTable((char) 0x00, 13, 384).intern())) {
                        return IAbaseWebView.class;
                    }
                    break;
                case -758374370:
                    if (className.equals(decodeTable('\uf173', 39, 941).intern())) {
                        return InneractiveAdViewVideoContentController.class;
                    }
                    break;
                case -587023626:
                    if (className.equals(decodeTable((char) 0x00, 24, 1038).intern())) {
                        return IAmraidWebViewController.class;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeTable((char) 0x00, 34, 0).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case -50587944:
                    if (className.equals(decodeTable('\ufda1', 15, 620).intern())) {
                        return UnitDisplayType.class;
                    }
                    break;
                case 82:
                    if (className.equals(decodeTable('\u95bb', 1, 649).intern())) {
                        return R.class;
                    }
                    break;
                case 83843:
                    if (className.equals(decodeTable('\u4c74', 3, 859).intern())) {
                        return Tap.class;
                    }
                    break;
                case 114221977:
                    if (className.equals(decodeTable((char) 0x00, 28, 536).intern())) {
                        return InneractiveContentController.class;
                    }
                    break;
                case 218220615:
                    if (className.equals(decodeTable('\u532d', 24, 497).intern())) {
                        return InneractiveMediationName.class;
                    }
                    break;
                case 294386593:
                    if (className.equals(decodeTable((char) 0x00, 17, 439).intern())) {
                        return InneractiveAdSpot.class;
                    }
                    break;
                case 598324252:
                    if (className.equals(decodeTable('\u3f84', 25, 564).intern())) {
                        return InneractiveUnitController.class;
                    }
                    break;
                case 652259752:
                    if (className.equals(decodeTable('\uace2', 44, 862).intern())) {
                        return InneractiveFullscreenAdEventsListenerAdapter.class;
                    }
                    break;
                case 738089914:
                    if (className.equals(decodeTable((char) 0x00, 14, 327).intern())) {
                        return IAmraidWebView.class;
                    }
                    break;
                case 778319234:
                    if (className.equals(decodeTable((char) 0x00, 21, 980).intern())) {
                        return InneractiveUnitController.EventsListenerAdapter.class;
                    }
                    break;
                case 809010015:
                    if (className.equals(decodeTable((char) 0x00, 23, 750).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;
                case 986039922:
                    if (className.equals(decodeTable('\u46c6', 20, 730).intern())) {
                        return VideoContentListener.class;
                    }
                    break;
                case 996606931:
                    if (className.equals(decodeTable('\u9e2f', 15, 521).intern())) {
                        return IAConfigManager.class;
                    }
                    break;
                case 1228326139:
                    if (className.equals(decodeTable((char) 0x00, 42, 397).intern())) {
                        return IAbaseWebView.class;
                    }
                    break;
                case 1840053850:
                    if (className.equals(decodeTable('\uef6f', 71, 34).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case 1945237502:
                    if (className.equals(decodeTable('\u3ab5', 43, 204).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case 1956883725:
                    if (className.equals(decodeTable((char) 0x00, 14, 635).intern())) {
                        return InneractiveUnitController.EventsListener.class;
                    }
                    break;
                case 2019288557:
                    if (className.equals(decodeTable('\ue94c', 68, 136).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decodeTable('\ufb4c', 21, 476).intern())) {
                        return InneractiveAdRenderer.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        public final String getDefaultName() {
            return InneractiveAdManager.getVersion();
        }

        // Throws any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Wraps an internal browser listener and reports its calls
        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, DelegateHolder {
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext callContext;
            private FyberBridge bridge = FyberBridge.this;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            private static char KEY = '\u0005';
            private static char[] INTERNAL_DATA = {};

            // Decodes the chars pairwise through a key grid
            private static String decodeGrid(int size, byte offset, String encoded) {
                char[] input = (encoded != null) ? encoded.toCharArray() : null;
                char[] table = INTERNAL_DATA;
                char key = KEY;
                char[] line = new char[size];
                if (size % 2 != 0) {
                    size = size - 1;
                    line[size] = (char) (input[size] - offset);
                }
                if (size > 1) {
                    for (int i = 0; i < size; i += 2) {
                        char first = input[i];
                        char second = input[i + 1];
                        if (first == second) {
                            line[i] = (char) (first - offset);
                            line[i + 1] = (char) (second - offset);
                        } else {
                            int row1 = CharMath.rowOf(first, key), col1 = CharMath.columnOf(first, key);
                            int row2 = CharMath.rowOf(second, key), col2 = CharMath.columnOf(second, key);
                            if (col1 == col2) {
                                int index1 = CharMath.shift(row1, key);
                                int index2 = CharMath.shift(row2, key);
                                line[i] = table[CharMath.cellIndex(index1, col1, key)];
                                line[i + 1] = table[CharMath.cellIndex(index2, col2, key)];
                            } else if (row1 == row2) {
                                int index1 = CharMath.shift(col1, key);
                                int index2 = CharMath.shift(col2, key);
                                line[i] = table[CharMath.cellIndex(row1, index1, key)];
                                line[i + 1] = table[CharMath.cellIndex(row2, index2, key)];
                            } else {
                                line[i] = table[CharMath.cellIndex(row1, col2, key)];
                                line[i + 1] = table[CharMath.cellIndex(row2, col1, key)];
                            }
                        }
                    }
                }
                return new String(line);
            }

            @Override
            public void onApplicationInBackground() {
                bridge.dispatch(this, callContext,
                        decodeGrid(49, (byte) 74,
                                "").intern());
                if (listener != null) {
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                bridge.dispatch(this, callContext,
                        decodeGrid(50, (byte) 64,
                                "").intern());
                if (listener == null) return;
                listener.onInternalBrowserDismissed();
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }
        }

        // Wraps a fullscreen ad events listener and reports its calls
        class FullscreenEventsWrapper implements InneractiveFullscreenAdEventsListener, DelegateHolder {
            private InneractiveFullscreenAdEventsListener listener;
            private CallContext callContext;
            private FyberBridge bridge = FyberBridge.this;

            FullscreenEventsWrapper(InneractiveFullscreenAdEventsListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            private static int R = 155;

            private static String decodeShifted(String encoded, boolean reverse, int length, int rotation, int shift) {
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] output = new char[length];
                for (int i = 0; i < length; i++) {
                    output[i] = (char) (input[i] + shift);
                    output[i] = (char) (output[i] - R);
                }

                if (rotation > 0) {
                    // Roll offset
                    char[] aux = new char[length];
                    System.arraycopy(output, 0, aux, 0, length);
                    System.arraycopy(aux, 0, output, length - rotation, rotation);
                    System.arraycopy(aux, rotation, output, 0, length - rotation);
                }

                // Reverse string
                if (reverse) {
                    char[] aux = new char[length];
                    for (int i = 0; i < length; i++) {
                        aux[i] = output[length-i-1];
                    }
                    output = aux;
                }

                return new String(output);
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                bridge.dispatch(this, callContext,
                        decodeShifted("", false, 0x31, 0x12, 0xff).intern(),
                        spot);
                if (listener == null) return;
                listener.onAdClicked(spot);
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                bridge.dispatch(this, callContext,
                        decodeShifted("", false, 0x33, 0x17, 0x100).intern(),
                        spot);
                if (listener == null) return;
                listener.onAdDismissed(spot);
            }

            @Override
            public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error) {
                bridge.dispatch(this, callContext,
                        decodeShifted("", false, 0x3b, 0x2c, 0x100).intern(),
                        spot, error);
                if (listener == null) return;
                listener.onAdEnteredErrorState(spot, error);
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                bridge.dispatch(this, callContext,
                        decodeShifted("", false, 0x34, 0x1c, 0x101).intern(),
                        spot);
                if (listener == null) return;
                listener.onAdImpression(spot);
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                bridge.dispatch(this, callContext,
                        decodeShifted("", true, 0x42, 0x1d, 0x100).intern(),
                        spot);
                if (listener == null) return;
                listener.onAdWillCloseInternalBrowser(spot);
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                bridge.dispatch(this, callContext,
                        decodeShifted("", false, 0x3d, 0x1b, 0x100).intern(),
                        spot);
                if (listener == null) return;
                listener.onAdWillOpenExternalApp(spot);
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }
        }

        // Wraps a video content listener and reports its calls
        class VideoContentWrapper implements VideoContentListener, DelegateHolder {
            private VideoContentListener listener;
            private CallContext callContext;
            private FyberBridge bridge = FyberBridge.this;

            VideoContentWrapper(VideoContentListener listener, CallContext callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            private static int[] KEY_DATA = {};

            // Each pair of ints holds four chars that are decrypted as one block
            private static String decodeBlocks(int[] data, int size) {
                char[] line = new char[data.length << 1];
                char[] block = new char[4];
                int[] key = KEY_DATA.clone();
                for (int i = 0; i < data.length; i += 2) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    block[2] = (char) (data[i + 1] >> 16);
                    block[3] = (char) data[i + 1];
                    BlockCipher2.processBlock(block, key, false);
                    int position = i << 1;
                    line[position] = block[0];
                    line[position + 1] = block[1];
                    line[position + 2] = block[2];
                    line[position + 3] = block[3];
                }
                return new String(line, 0, size);
            }

            @Override
            public void onCompleted() {
                bridge.dispatch(this, callContext,
                        decodeBlocks(new int[]{}, 0x20).intern());
                if (listener == null) return;
                listener.onCompleted();
            }

            @Override
            public void onPlayerError() {
                bridge.dispatch(this, callContext,
                        decodeBlocks(new int[]{}, 0x22).intern());
                if (listener == null) return;
                listener.onPlayerError();
            }

            @Override
            public void onProgress(int fromCache, int received) {
                bridge.dispatch(this, callContext,
                        decodeBlocks(new int[]{}, 0x1f).intern(),
                        fromCache, received);
                if (listener == null) return;
                listener.onProgress(fromCache, received);
            }

            @Override
            public final Object getListener() {
                return this.listener;
            }
        }

        // The handlers that createHandlers registers, one static helper each. Their names are hidden:
        // which calls which follows the names' lengths, as in HeyzapBaseAdapter's table of the same helpers.
        static final class GetCurrentProcessedRequestHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getCurrentProcessedRequest((InneractiveAdSpot) args.get(0));
            }
        }

        static final class ToUnitDisplayTypeHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return toUnitDisplayType((String) args.get(0));
            }
        }

        static final class GetEventsListenerHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
            }
        }

        static final class SetEventsListenerHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                setEventsListener((InneractiveContentController) args.get(0), (InneractiveContentController.EventsListener) args.get(1));
                return null;
            }
        }

        static final class GetSpotIdHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getSpotId((InneractiveAdRequest) args.get(0));
            }
        }

        static final class GetLayoutHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getLayout((InneractiveFullscreenAdActivity) args.get(0));
            }
        }

        static final class GetMraidWebViewIdHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getMraidWebViewId();
            }
        }

        static final class IsFullscreenAdHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return isFullscreenAd((InneractiveAdSpot) args.get(0));
            }
        }

        static final class GetAdContentHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getAdContent((InneractiveAdSpot) args.get(0));
            }
        }

        static final class GetClickThroughUrlHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getClickThroughUrl((InneractiveAdSpot) args.get(0));
            }
        }

        static final class IsVideoAdHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return isVideoAd((InneractiveAdSpot) args.get(0));
            }
        }

        static final class GetAdSpotHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getAdSpot((InneractiveAdViewUnitController) args.get(0));
            }
        }

        static final class GetSelectedUnitControllerHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getSelectedUnitController((InneractiveAdSpot) args.get(0));
            }
        }

        static final class GetSelectedContentControllerHandler implements CallHandler {
            @Override
            public final Object call(List<Object> args, CallContext cxt) {
                return getSelectedContentController((InneractiveUnitController) args.get(0));
            }
        }
    }
}
