package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdsBridge extends AbstractBridge {

    public MaioAdsBridge(String callerBridgeName, IAgent agent) {
        super(callerBridgeName, agent);
    }

    static int sequenceA = 1;

    static int sequenceB;

    private static long decodeKey = 8171232474323779443L;

    private static char[] charTable6 = {};

    static ListenerProxy createListenerProxy(MaioAdsBridge bridge, MaioAdsListenerInterface listener, CallContext context) {
        ListenerProxy proxy = bridge.new ListenerProxy(listener, context);
        int i = sequenceA + 55;
        sequenceB = i % 128;
        int i1 = i % 2;
        return proxy;
    }

    // Decodes a string from the character table, XOR-ing each entry with the key.
    private static String decodeString(char key, int length, int offset) {
        int i = sequenceA + 37;
        sequenceB = i % 128;
        int i1 = i % 2;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) (int) (charTable6[offset + index] ^ index * decodeKey ^ key);
            index++;
            int i2 = sequenceA + 7;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
        }
        return new String(chars);
    }

    static void setListener(MaioAdsListenerInterface listener) {
        int i = sequenceB + 71;
        sequenceA = i % 128;
        int i1 = i % 2;
        MaioAds.setMaioAdsListener(listener);
        int i2 = sequenceA + 39;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> map = new HashMap<String, CallHandler>();
        map.put(decodeString('\u227d', 18, 205).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> params, CallContext context) {
                MaioAdsBridge.setListener((MaioAdsListenerInterface) params.get(0));
                return null;
            }
        });
        map.put(decodeString('\u0000', 32, 223).intern(), new CallHandler() {
            @Override
            public Object call(List<Object> params, CallContext context) {
                return MaioAdsBridge.createListenerProxy(MaioAdsBridge.this, (MaioAdsListenerInterface) params.get(0), context);
            }
        });
        int i = sequenceB + 73;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    @Override
    final Class resolveClass(String shortClassName) {
        int index = -1;
        switch (shortClassName.hashCode()) {
            case -1799290762:
                if (shortClassName.equals(decodeString('\uad3f', 7, 0).intern())) {
                    index = 0;
                }
                break;
            case -1455130644:
                if (shortClassName.equals(decodeString('\u0000', 40, 27).intern())) {
                    int i3 = sequenceA + 123;
                    sequenceB = i3 % 128;
                    int i4 = i3 % 2;
                    index = 2;
                }
                break;
            case -1303622385:
                if (shortClassName.equals(decodeString('\u9dda', 24, 155).intern())) {
                    index = 7;
                }
                break;
            case -1069735125:
                if (shortClassName.equals(decodeString('\u0000', 15, 125).intern())) {
                    index = 5;
                }
                break;
            case -278703286:
                if (shortClassName.equals(decodeString('\u0000', 15, 140).intern())) {
                    int i3 = sequenceB + 27;
                    sequenceA = i3 % 128;
                    int i4 = i3 % 2;
                    index = 6;
                }
                break;
            case 357386522:
                if (shortClassName.equals(decodeString('\ue285', 19, 67).intern())) {
                    index = 3;
                }
                break;
            case 1645178237:
                if (shortClassName.equals(decodeString('\uc02d', 26, 179).intern())) {
                    int i3 = sequenceA + 119;
                    sequenceB = i3 % 128;
                    int i4 = i3 % 2;
                    index = 8;
                }
                break;
            case 1819361677:
                if (shortClassName.equals(decodeString('\u0000', 20, 7).intern())) {
                    index = 1;
                }
                break;
            case 1914325723:
                if (shortClassName.equals(decodeString('\u0000', 39, 86).intern())) {
                    int i3 = sequenceB + 37;
                    sequenceA = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = sequenceA + 7;
                    sequenceB = i5 % 128;
                    int i6 = i5 % 2;
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            case 8:
                return ListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String getDefaultName() {
        int i = sequenceA + 53;
        sequenceB = i % 128;
        String sdkVersion;
        if (i % 2 != 0) {
            sdkVersion = MaioAds.getSdkVersion();
            int i1 = 84 / 0;
        } else {
            sdkVersion = MaioAds.getSdkVersion();
        }
        return sdkVersion;
    }

    class ListenerProxy implements DelegateHolder, MaioAdsListenerInterface {
        private static int indexA = 1;
        private static boolean flagFirst = true;
        private static boolean flagSecond = true;
        private static int indexB;
        private static int defaultShift = 119;
        private static char[] charTable = {};
        private MaioAdsBridge owner = MaioAdsBridge.this;
        private MaioAdsListenerInterface listener;
        private CallContext context;

        ListenerProxy(MaioAdsListenerInterface listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        // Decodes a string by looking up reversed codes in the character table.
        private static String decodeString(int shift, int[] codes, String text, String encoded) {
            int i1 = indexB + 45;
            indexA = i1 % 128;
            int i2 = i1 % 2;
            int position = 0;
            if (i2 == 0) {
                int length = ((Object[]) null).length;
            }
            byte[] bytes = null;
            if (encoded != null) {
                int i4 = indexA + 75;
                indexB = i4 % 128;
                int i5 = i4 % 2;
                try {
                    bytes = encoded.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    ListenerProxy.<RuntimeException>rethrow(e);
                }
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int offset = defaultShift;
            if (flagFirst) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    result[i5] = (char) (table[bytes[length - 1 - i5] + shift] - offset);
                }
                return new String(result);
            }
            if (flagSecond) {
                int length = chars.length;
                char[] result = new char[length];
                while (position < length) {
                    result[position] = (char) (table[chars[length - 1 - position] - shift] - offset);
                    position++;
                    int i5 = indexA + 59;
                    indexB = i5 % 128;
                    int i6 = i5 % 2;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                result[i5] = (char) (table[codes[length - 1 - i5] - shift] - offset);
            }
            return new String(result);
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onChangedCanShow(String zoneId, boolean newValue) {
            int i = indexA + 5;
            indexB = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), zoneId, Boolean.valueOf(newValue));
            if (this.listener != null) {
                int i2 = indexB + 1;
                indexA = i2 % 128;
                int i3 = i2 % 2;
                this.listener.onChangedCanShow(zoneId, newValue);
                int i4 = indexA + 107;
                indexB = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onClickedAd(String zoneId) {
            int i = indexA + 9;
            indexB = i % 128;
            if (i % 2 != 0) {
                String eventName = decodeString(123, null, null, "").intern();
                Object[] args = new Object[0];
                args[1] = zoneId;
                this.owner.dispatch(this, this.context, eventName, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), zoneId);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onClickedAd(zoneId);
            int i1 = indexB + 83;
            indexA = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onClosedAd(String zoneId) {
            this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), zoneId);
            if (this.listener != null) {
                int i = indexB + 49;
                indexA = i % 128;
                int i1 = i % 2;
                this.listener.onClosedAd(zoneId);
            }
            int i = indexA + 31;
            indexB = i % 128;
            int i1 = i % 2;
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onFailed(FailNotificationReason reason, String zoneId) {
            int i = indexA + 35;
            indexB = i % 128;
            if (i % 2 != 0) {
                String eventName = decodeString(81, null, null, "").intern();
                Object[] args = new Object[3];
                args[0] = reason;
                args[1] = zoneId;
                this.owner.dispatch(this, this.context, eventName, args);
                if (this.listener != null) {
                    this.listener.onFailed(reason, zoneId);
                }
            } else {
                this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), reason, zoneId);
                if (this.listener != null) {
                    this.listener.onFailed(reason, zoneId);
                }
            }
            int i2 = indexA + 73;
            indexB = i2 % 128;
            if (i2 % 2 != 0) {
                ((ListenerProxy) null).superHashCode();
            }
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), Integer.valueOf(playtime), Boolean.valueOf(skipped), Integer.valueOf(duration), zoneId);
            if (this.listener != null) {
                int i = indexA + 73;
                indexB = i % 128;
                if (i % 2 != 0) {
                    this.listener.onFinishedAd(playtime, skipped, duration, zoneId);
                    int length = ((Object[]) null).length;
                } else {
                    this.listener.onFinishedAd(playtime, skipped, duration, zoneId);
                }
            }
            int i2 = indexB + 25;
            indexA = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onInitialized() {
            int i = indexB + 35;
            indexA = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), new Object[0]);
            if (this.listener != null) {
                int i2 = indexB + 109;
                indexA = i2 % 128;
                int i3 = i2 % 2;
                this.listener.onInitialized();
                int i4 = indexB + 57;
                indexA = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onOpenAd(String zoneId) {
            int i = indexA + 109;
            indexB = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), zoneId);
            if (this.listener != null) {
                int i3 = indexB + 15;
                indexA = i3 % 128;
                if (i3 % 2 != 0) {
                    this.listener.onOpenAd(zoneId);
                } else {
                    this.listener.onOpenAd(zoneId);
                    int length = ((Object[]) null).length;
                }
            }
            int i4 = indexA + 33;
            indexB = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override // jp.maio.sdk.android.MaioAdsListenerInterface
        public void onStartedAd(String zoneId) {
            int i = indexA + 79;
            indexB = i % 128;
            int i1 = i % 2;
            if (i1 != 0) {
                this.owner.dispatch(this, this.context, decodeString(119, null, null, "").intern(), zoneId);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.context, decodeString(127, null, null, "").intern(), zoneId);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onStartedAd(zoneId);
            int i2 = indexB + 39;
            indexA = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getListener() {
            int i = indexA + 79;
            indexB = i % 128;
            int i1 = i % 2;
            MaioAdsListenerInterface localVar = this.listener;
            int i2 = indexA + 81;
            indexB = i2 % 128;
            if (i2 % 2 == 0) {
                return localVar;
            }
            int length = ((Object[]) null).length;
            return localVar;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
