package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberBridge extends AbstractBridge {

    private static char[] charTable;
    private static long keyMask;

    static {
        try {
            char[] table = new char[1616];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1616);
            charTable = table;
            keyMask = -5079618214018953785L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FyberBridge(String name, IAgent traceback) {
        super(name, traceback);
    }

    // Builds a string from the shared table: each char is masked with its index and the key.
    static String decode(char key, int length, int offset) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (charTable[offset + index] ^ index * keyMask ^ key);
        }
        return new String(result);
    }

    // Maps an event name to its TPNVideoEvent constant, or null.
    static Enum videoEventFor(String name) {
        switch (name.hashCode()) {
            case -1637284634:
                if (name.equals(decode('\0', 20, 1001).intern())) {
                    return TPNVideoEvent.NoVideo;
                }
                break;
            case -1396968395:
                if (name.equals(decode('\u5ded', 18, 983).intern())) {
                    return TPNVideoEvent.Closed;
                }
                break;
            case 71647483:
                if (name.equals(decode('\0', 20, 963).intern())) {
                    return TPNVideoEvent.Finished;
                }
                break;
            case 954188344:
                if (name.equals(decode('\uc946', 34, 1040).intern())) {
                    return TPNVideoEvent.AdapterNotIntegrated;
                }
                break;
            case 1174898360:
                if (name.equals(decode('\uefc0', 19, 925).intern())) {
                    return TPNVideoEvent.Started;
                }
                break;
            case 1758172056:
                if (name.equals(decode('\0', 19, 1021).intern())) {
                    return TPNVideoEvent.Timeout;
                }
                break;
            case 1877305862:
                if (name.equals(decode('\0', 19, 944).intern())) {
                    return TPNVideoEvent.Aborted;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Maps an error name to its RequestError constant, or null.
    static Enum requestErrorFor(String name) {
        switch (name.hashCode()) {
            case -2128444862:
                if (name.equals(decode('\u6ed8', 34, 1547).intern())) {
                    return RequestError.ERROR_REQUESTING_ADS;
                }
                break;
            case -1867337074:
                if (name.equals(decode('\0', 30, 1348).intern())) {
                    return RequestError.CONNECTION_ERROR;
                }
                break;
            case -1678999990:
                if (name.equals(decode('\0', 36, 1434).intern())) {
                    return RequestError.MISMATCH_CALLBACK_TYPE;
                }
                break;
            case -1295214583:
                if (name.equals(decode('\u8ab7', 29, 1405).intern())) {
                    return RequestError.SDK_NOT_STARTED;
                }
                break;
            case -831771059:
                if (name.equals(decode('\u98b7', 41, 1506).intern())) {
                    return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
                }
                break;
            case -497103456:
                if (name.equals(decode('\u5eed', 34, 1314).intern())) {
                    return RequestError.DEVICE_NOT_SUPPORTED;
                }
                break;
            case -355081812:
                if (name.equals(decode('\0', 27, 1378).intern())) {
                    return RequestError.UNKNOWN_ERROR;
                }
                break;
            case 199389130:
                if (name.equals(decode('\0', 36, 1470).intern())) {
                    return RequestError.NULL_CONTEXT_REFERENCE;
                }
                break;
            case 653067361:
                if (name.equals(decode('\u1e21', 35, 1581).intern())) {
                    return RequestError.UNABLE_TO_REQUEST_ADS;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Maps a result name to its TPNVideoValidationResult constant, or null.
    static Enum validationResultFor(String name) {
        switch (name.hashCode()) {
            case -1220005528:
                if (name.equals(decode('\0', 29, 1254).intern())) {
                    return TPNVideoValidationResult.Error;
                }
                break;
            case -1110132745:
                if (name.equals(decode('\0', 37, 1183).intern())) {
                    return TPNVideoValidationResult.NetworkError;
                }
                break;
            case -655102755:
                if (name.equals(decode('\u463a', 32, 1120).intern())) {
                    return TPNVideoValidationResult.NoVideoAvailable;
                }
                break;
            case -377623057:
                if (name.equals(decode('\u373b', 46, 1074).intern())) {
                    return TPNVideoValidationResult.AdapterNotIntegrated;
                }
                break;
            case -287423645:
                if (name.equals(decode('\0', 31, 1283).intern())) {
                    return TPNVideoValidationResult.Success;
                }
                break;
            case 265834689:
                if (name.equals(decode('\0', 31, 1152).intern())) {
                    return TPNVideoValidationResult.Timeout;
                }
                break;
            case 1751068998:
                if (name.equals(decode('\ub649', 34, 1220).intern())) {
                    return TPNVideoValidationResult.DiskError;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Maps a format name to its AdFormat constant, or null.
    static Enum adFormatFor(String name) {
        switch (name.hashCode()) {
            case -1985425064:
                if (name.equals(decode('\0', 16, 892).intern())) {
                    return AdFormat.BANNER;
                }
                break;
            case -1366515842:
                if (name.equals(decode('\0', 17, 908).intern())) {
                    return AdFormat.UNKNOWN;
                }
                break;
            case -987206890:
                if (name.equals(decode('\u86ef', 24, 846).intern())) {
                    return AdFormat.REWARDED_VIDEO;
                }
                break;
            case 684612696:
                if (name.equals(decode('\0', 22, 870).intern())) {
                    return AdFormat.INTERSTITIAL;
                }
                break;
            case 1152290329:
                if (name.equals(decode('\u7812', 20, 826).intern())) {
                    return AdFormat.OFFER_WALL;
                }
                break;
            default:
                break;
        }
        return null;
    }

    static String placementIdOf(Ad ad) {
        return ad.getPlacementId();
    }

    static AdFormat adFormatOf(Ad ad) {
        return ad.getAdFormat();
    }

    static String currencyNameOf(VirtualCurrencyResponse response) {
        return response.getCurrencyName();
    }

    private static boolean canStart(Ad ad) {
        return ad.canStart();
    }

    static String currencyIdOf(VirtualCurrencyResponse response) {
        return response.getCurrencyId();
    }

    static double deltaOfCoinsOf(VirtualCurrencyResponse response) {
        return response.getDeltaOfCoins();
    }

    @Override
    public final String getDefaultName() {
        return Fyber.RELEASE_VERSION_STRING;
    }

    @Override
    final Class resolveClass(String className) {
        switch (className.hashCode()) {
            case -2030618966:
                if (className.equals(decode('\0', 35, 182).intern())) {
                    return OfferWallActivity.class;
                }
                break;
            case -2015334886:
                if (className.equals(decode('\0', 8, 296).intern())) {
                    return AdFormat.class;
                }
                break;
            case -1845392259:
                if (className.equals(decode('\0', 23, 408).intern())) {
                    return VirtualCurrencyResponse.class;
                }
                break;
            case -1704786309:
                if (className.equals(decode('\u6eca', 20, 34).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -1677289343:
                if (className.equals(decode('\u1ec1', 23, 249).intern())) {
                    return VirtualCurrencyCallback.class;
                }
                break;
            case -1590466717:
                if (className.equals(decode('\ua4d7', 42, 123).intern())) {
                    return RewardedVideoActivity.class;
                }
                break;
            case -1218674746:
                if (className.equals(decode('\0', 29, 5).intern())) {
                    return MediationUserActivityListener.class;
                }
                break;
            case -1069386728:
                if (className.equals(decode('\u5107', 31, 457).intern())) {
                    return UserActivityListenerWrapper.class;
                }
                break;
            case -590903476:
                if (className.equals(decode('\0', 18, 353).intern())) {
                    return AdvertiserReporter.class;
                }
                break;
            case -362395391:
                if (className.equals(decode('\0', 8, 272).intern())) {
                    return Reporter.class;
                }
                break;
            case -323208911:
                if (className.equals(decode('\u4809', 17, 232).intern())) {
                    return AdRequestCallback.class;
                }
                break;
            case -201835610:
                if (className.equals(decode('\0', 17, 488).intern())) {
                    return RequestCallbackWrapper.class;
                }
                break;
            case -196693421:
                if (className.equals(decode('\u22d0', 25, 524).intern())) {
                    return CurrencyCallbackWrapper.class;
                }
                break;
            case -181896420:
                if (className.equals(decode('\u5eda', 21, 102).intern())) {
                    return RewardedVideoActivity.class;
                }
                break;
            case 2115:
                if (className.equals(decode('\0', 2, 280).intern())) {
                    return Ad.class;
                }
                break;
            case 68348604:
                if (className.equals(decode('\0', 5, 0).intern())) {
                    return Fyber.class;
                }
                break;
            case 76098108:
                if (className.equals(decode('\0', 5, 452).intern())) {
                    return Offer.class;
                }
                break;
            case 320151695:
                if (className.equals(decode('\u6b18', 14, 282).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 373332099:
                if (className.equals(decode('\u232c', 19, 505).intern())) {
                    return AdRequestCallbackWrapper.class;
                }
                break;
            case 489039313:
                if (className.equals(decode('\0', 13, 304).intern())) {
                    return TPNVideoEvent.class;
                }
                break;
            case 701989717:
                if (className.equals(decode('\0', 17, 165).intern())) {
                    return OfferWallActivity.class;
                }
                break;
            case 737393874:
                if (className.equals(decode('\0', 21, 431).intern())) {
                    return OnVideoCachedListener.class;
                }
                break;
            case 744682079:
                if (className.equals(decode('\0', 24, 317).intern())) {
                    return TPNVideoValidationResult.class;
                }
                break;
            case 1059150716:
                if (className.equals(decode('\u5aaf', 15, 371).intern())) {
                    return InstallReporter.class;
                }
                break;
            case 1171191775:
                if (className.equals(decode('\0', 48, 54).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case 1419784148:
                if (className.equals(decode('\u5a33', 15, 217).intern())) {
                    return RequestCallback.class;
                }
                break;
            case 1443529945:
                if (className.equals(decode('\0', 12, 341).intern())) {
                    return RequestError.class;
                }
                break;
            case 2088355077:
                if (className.equals(decode('\0', 22, 386).intern())) {
                    return RewardedActionReporter.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> result = new HashMap<>();

        result.put(decode('\0', 11, 549).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return videoEventFor((String) args.get(0));
            }
        });

        result.put(decode('\u9671', 14, 560).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return requestErrorFor((String) args.get(0));
            }
        });

        result.put(decode('\0', 8, 574).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return validationResultFor((String) args.get(0));
            }
        });

        result.put(decode('\u445e', 15, 582).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return adFormatFor((String) args.get(0));
            }
        });

        result.put(decode('\0', 20, 597).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return placementIdOf((Ad) args.get(0));
            }
        });

        result.put(decode('\ue26c', 31, 617).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return adFormatOf((Ad) args.get(0));
            }
        });

        result.put(decode('\0', 19, 648).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return currencyNameOf((VirtualCurrencyResponse) args.get(0));
            }
        });

        result.put(decode('\0', 15, 667).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return canStart((Ad) args.get(0));
            }
        });

        result.put(decode('\u46a2', 13, 682).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return currencyIdOf((VirtualCurrencyResponse) args.get(0));
            }
        });

        result.put(decode('\0', 15, 695).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return deltaOfCoinsOf((VirtualCurrencyResponse) args.get(0));
            }
        });

        result.put(decode('\0', 23, 710).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return new RequestCallbackWrapper((RequestCallback) args.get(0), context);
            }
        });

        result.put(decode('\uba3d', 25, 733).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return new AdRequestCallbackWrapper((AdRequestCallback) args.get(0), context);
            }
        });

        result.put(decode('\u8616', 31, 758).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return new CurrencyCallbackWrapper((VirtualCurrencyCallback) args.get(0), context);
            }
        });

        result.put(decode('\0', 37, 789).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> args, CallContext context) {
                return new UserActivityListenerWrapper((MediationUserActivityListener) args.get(0), context);
            }
        });

        return result;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class RequestCallbackWrapper implements RequestCallback, DelegateHolder {
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private CallContext request;
        private RequestCallback callback;

        public RequestCallbackWrapper(RequestCallback callback, CallContext request) {
            this.callback = callback;
            this.request = request;
        }

        // Deciphers the text pair by pair through the char grid.
        private static String decode(int length, byte delta, String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    char second = chars[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - delta);
                        result[index + 1] = (char) (second - delta);
                    } else {
                        int firstRow = CharMath.rowOf(first, key);
                        int firstColumn = CharMath.columnOf(first, key);
                        int secondRow = CharMath.rowOf(second, key);
                        int secondColumn = CharMath.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = CharMath.shift(firstRow, key);
                            int shiftedSecondRow = CharMath.shift(secondRow, key);
                            result[index] = table[CharMath.cellIndex(shiftedFirstRow, firstColumn, key)];
                            result[index + 1] = table[CharMath.cellIndex(shiftedSecondRow, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharMath.shift(firstColumn, key);
                            int shiftedSecondColumn = CharMath.shift(secondColumn, key);
                            result[index] = table[CharMath.cellIndex(firstRow, shiftedFirstColumn, key)];
                            result[index + 1] = table[CharMath.cellIndex(secondRow, shiftedSecondColumn, key)];
                        } else {
                            result[index] = table[CharMath.cellIndex(firstRow, secondColumn, key)];
                            result[index + 1] = table[CharMath.cellIndex(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(result);
        }

        @Override
        public void onAdAvailable(Intent intent) {
            dispatch(this, request,
                    decode(29, (byte) 122,
                    "")
                    .intern(), intent);
            if (callback != null) {
                callback.onAdAvailable(intent);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            dispatch(this, request,
                    decode(32, (byte) 78,
                    "")
                    .intern(), adFormat);
            if (callback != null) {
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            dispatch(this, request,
                    decode(30, (byte) 113,
                    "")
                    .intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
            }
        }

        @Override
        public final Object getListener() {
            return callback;
        }
    }


    class AdRequestCallbackWrapper implements AdRequestCallback, DelegateHolder {
        private static long mask = 228663857697562658L;
        private CallContext request;
        private AdRequestCallback callback;

        public AdRequestCallbackWrapper(AdRequestCallback callback, CallContext request) {
            this.callback = callback;
            this.request = request;
        }

        // The first char seeds the mask for the remaining chars.
        private static String decode(String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char seed = chars[0];
            char[] result = new char[chars.length - 1];
            for (int index = 1; index < chars.length; index++) {
                result[index - 1] = (char) (chars[index] ^ index * seed ^ mask);
            }
            return new String(result);
        }

        @Override
        public void onAdAvailable(Ad ad) {
            dispatch(this, request,
                    decode("")
                    .intern(), ad);
            if (callback != null) {
                callback.onAdAvailable(ad);
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            dispatch(this, request,
                    decode("")
                    .intern(), adFormat);
            if (callback != null) {
                callback.onAdNotAvailable(adFormat);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            dispatch(this, request,
                    decode("")
                    .intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
            }
        }

        @Override
        public final Object getListener() {
            return callback;
        }
    }

    class CurrencyCallbackWrapper implements VirtualCurrencyCallback, DelegateHolder {
        private static boolean fromBytes = true;
        private static boolean fromChars = true;
        private static int charShift = 46;
        private static char[] alphabet = {};
        private CallContext request;
        private VirtualCurrencyCallback callback;

        public CurrencyCallbackWrapper(VirtualCurrencyCallback callback, CallContext request) {
            this.callback = callback;
            this.request = request;
        }

        // Reads the codes in reverse and looks each one up in the alphabet.
        private static String decode(int base, int[] codes, String text, String encoded) {
            byte[] bytes = null;
            if (encoded != null) {
                try {
                    bytes = encoded.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            int offset = charShift;
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + base] - offset);
                }
                return new String(result);
            }
            if (fromChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[chars[length - 1 - index] - base] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - base] - offset);
            }
            return new String(result);
        }

        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            dispatch(this, request,
                    decode(127, null, null,
                    "")
                    .intern(), response);
            if (callback != null) {
                callback.onSuccess(response);
            }
        }

        @Override
        public void onError(VirtualCurrencyErrorResponse response) {
            dispatch(this, request,
                    decode(127, null, null,
                    "")
                    .intern(), response);
            if (callback != null) {
                callback.onError(response);
            }
        }

        @Override
        public void onRequestError(RequestError requestError) {
            dispatch(this, request,
                    decode(127, null, null,
                    "")
                    .intern(), requestError);
            if (callback != null) {
                callback.onRequestError(requestError);
            }
        }

        @Override
        public final Object getListener() {
            return callback;
        }
    }

    class UserActivityListenerWrapper implements MediationUserActivityListener, DelegateHolder {
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private CallContext request;
        private MediationUserActivityListener delegate;

        public UserActivityListenerWrapper(MediationUserActivityListener delegate, CallContext request) {
            this.delegate = delegate;
            this.request = request;
        }

        // Deciphers the text pair by pair through the char grid.
        private static String decode(int length, byte delta, String text) {
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - delta);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    char first = chars[index];
                    char second = chars[index + 1];
                    if (first == second) {
                        result[index] = (char) (first - delta);
                        result[index + 1] = (char) (second - delta);
                        continue;
                    }
                    int firstRow = CharMath.rowOf(first, key);
                    int firstColumn = CharMath.columnOf(first, key);
                    int secondRow = CharMath.rowOf(second, key);
                    int secondColumn = CharMath.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharMath.shift(firstRow, key);
                        int shiftedSecondRow = CharMath.shift(secondRow, key);
                        result[index] = table[CharMath.cellIndex(shiftedFirstRow, firstColumn, key)];
                        result[index + 1] = table[CharMath.cellIndex(shiftedSecondRow, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = CharMath.shift(firstColumn, key);
                        int shiftedSecondColumn = CharMath.shift(secondColumn, key);
                        result[index] = table[CharMath.cellIndex(firstRow, shiftedFirstColumn, key)];
                        result[index + 1] = table[CharMath.cellIndex(secondRow, shiftedSecondColumn, key)];
                    } else {
                        result[index] = table[CharMath.cellIndex(firstRow, secondColumn, key)];
                        result[index + 1] = table[CharMath.cellIndex(secondRow, firstColumn, key)];
                    }
                }
            }
            return new String(result);
        }

        @Override
        public void notifyOnUserLeft() {
            dispatch(this, request,
                    decode(46, (byte) 36,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.notifyOnUserLeft();
            }
        }

        @Override
        public boolean notifyOnBackPressed() {
            dispatch(this, request,
                    decode(49, (byte) 55,
                    "")
                    .intern());
            if (delegate != null) {
                return delegate.notifyOnBackPressed();
            }
            return false;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }
    }
}
