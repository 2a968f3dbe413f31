package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.base.AttributionListener;
import com.kochava.base.AttributionUpdateListener;
import com.kochava.base.Tracker;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class AttributionReporter implements Initializer {
    boolean retryEnabled = true;
    FinderHolder fieldFinder = new FinderHolder();
    static int sequenceSeed;
    int retryCount = 0;
    static int sequenceIndex = 1;
    FinderHolder registrar = new FinderHolder();
    private static char[] encodedChars = {};

    final boolean isUpdateListenerAvailable() {
        int n = sequenceSeed + 59;
        sequenceIndex = n % 128;
        int parity = n % 2;
        try {
            this.getUpdateListenerClass();
        } catch (ClassNotFoundException exception) {
            return false;
        }
        int n2 = sequenceSeed + 119;
        sequenceIndex = n2 % 128;
        if ((n2 % 2 == 0 ? 6 : 21) != 21) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return true;
    }

    final boolean isListenerAvailable() {
        int n = sequenceSeed + 37;
        sequenceIndex = n % 128;
        int parity = n % 2;
        try {
            this.getListenerClass();
        } catch (ClassNotFoundException exception) {
            return false;
        }
        int n2 = sequenceSeed + 73;
        sequenceIndex = n2 % 128;
        if ((n2 % 2 == 0 ? 0 : 1) != 0) {
            return true;
        }
        try {
            int n3 = 72 / 0;
            return true;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static String readDeviceId() {
        int n = sequenceSeed + 21;
        sequenceIndex = n % 128;
        String deviceId;
        if ((n % 2 == 0 ? 0 : 1) != 0) {
            deviceId = getDeviceId();
        } else {
            deviceId = getDeviceId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int n2 = sequenceIndex + 29;
        sequenceSeed = n2 % 128;
        if ((n2 % 2 != 0 ? 41 : 40) != 41) {
            return deviceId;
        }
        try {
            ((AttributionReporter) null).superHashCode();
            return deviceId;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an encoded string constant from the shared character table.
    static String decode(String flags, boolean reverse, int[] params) {
        try {
            Object data = flags;
            int n = sequenceIndex + 111;
            sequenceSeed = n % 128;
            int parity = n % 2;
            if (flags != null) {
                int n2 = sequenceSeed + 35;
                sequenceIndex = n2 % 128;
                int parity2 = n2 % 2;
                data = flags.getBytes("");
            }
            byte[] bytes = (byte[]) data;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 71 : 85) == 71; i++) {
                    if (bytes[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 0 : 1) != 1) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    int n3 = sequenceSeed + 15;
                    sequenceIndex = n3 % 128;
                    int parity3 = n3 % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                int i = 0;
                while ((i < length ? 1 : 0) == 1) {
                    int n3 = sequenceIndex + 103;
                    sequenceSeed = n3 % 128;
                    if (n3 % 2 != 0) {
                        result[i] %= params[4];
                        i += 25;
                        continue;
                    }
                    result[i] -= params[2];
                    i++;
                }
            }
            String text = new String(result);
            int n4 = sequenceIndex + 81;
            sequenceSeed = n4 % 128;
            if ((n4 % 2 != 0 ? 72 : 69) != 69) {
                try {
                    int len = ((Object[]) null).length;
                    return text;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void notifyAttribution(AttributionReporter reporter, ReportSender payload) {
        int n = sequenceSeed + 109;
        sequenceIndex = n % 128;
        if ((n % 2 == 0 ? 57 : 21) != 57) {
            reportAttribution(payload);
        } else {
            reportAttribution(payload);
            try {
                int n2 = 3 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int n3 = sequenceSeed + 23;
        sequenceIndex = n3 % 128;
        if ((n3 % 2 == 0 ? 71 : 24) != 71) {
            return;
        }
        try {
            ((AttributionReporter) null).superHashCode();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static AttributionReporter create() {
        int n = sequenceIndex + 19;
        sequenceSeed = n % 128;
        int parity = n % 2;
        boolean direct = Prode.isEnabled();
        int zero = 0;
        if (direct) {
            DirectClassResolver directClassResolver = new DirectClassResolver((byte) 0);
            int n2 = sequenceSeed + 79;
            sequenceIndex = n2 % 128;
            if ((n2 % 2 == 0 ? 1 : zero) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return directClassResolver;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return directClassResolver;
        }
        return new KochavaClassResolver((byte) 0);
    }

    static FinderHolder getFieldFinder(AttributionReporter reporter) {
        int n = sequenceSeed + 37;
        sequenceIndex = n % 128;
        FinderHolder holder;
        if ((n % 2 == 0 ? 37 : 28) != 37) {
            holder = reporter.fieldFinder;
        } else {
            holder = reporter.fieldFinder;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return holder;
    }

    static void reportAttribution(ReportSender payload) {
        int n = sequenceSeed + 17;
        sequenceIndex = n % 128;
        int parity = n % 2;
        String string = Tracker.getAttribution();
        if (string == null) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(decode("", false, new int[]{}).intern(), string);
        Dispatcher.runOnMainThread(new AttributionResultTask(payload, hashMap));
        int n2 = sequenceSeed + 21;
        sequenceIndex = n2 % 128;
        int parity2 = n2 % 2;
    }

    // Replaces the tracker's attribution listener with a wrapper that also reports the attribution.
    static void installListenerHooks(AttributionReporter reporter, ReportSender payload) {
        try {
            Field field = reporter.fieldFinder.getFinder().findField(Tracker.class, Tracker.class, 0, true, 8, 0, false, 0);
            field.setAccessible(true);
            Object tracker = field.get(null);
            List list = Arrays.asList(new String[]{decode("", true, new int[]{}).intern()});
            HookListener hookListener = new HookListener(reporter);
            if (reporter.isUpdateListenerAvailable()) {
                FieldAccessor updateHook = reporter.registrar.getCache().find(tracker, new UpdateListenerFieldMatcher(), hookListener, list, 4, false);
                if ((updateHook != null ? 1 : 0) != 0) {
                    int n = sequenceIndex + 15;
                    sequenceSeed = n % 128;
                    int parity = n % 2;
                    AttributionUpdateListener listener = (AttributionUpdateListener) updateHook.getValue();
                    if (!(listener instanceof UpdateListenerWrapper)) {
                        updateHook.setValue(reporter.new UpdateListenerWrapper(listener, payload));
                    }
                }
                return;
            }
            if (!reporter.isListenerAvailable()) {
                return;
            }
            FieldAccessor hook = reporter.registrar.getCache().find(tracker, new ListenerFieldMatcher(), hookListener, list, 4, false);
            if (hook == null) {
                return;
            }
            int n = sequenceSeed + 79;
            sequenceIndex = n % 128;
            int parity = n % 2;
            AttributionListener listener = (AttributionListener) hook.getValue();
            if (listener instanceof ListenerWrapper) {
                return;
            }
            hook.setValue(reporter.new ListenerWrapper(listener, payload));
            int n2 = sequenceSeed + 119;
            sequenceIndex = n2 % 128;
        } catch (Throwable throwable) {
            ErrorLogger.logWithStack(decode("", true, new int[]{}).intern(),
                    decode("", false, new int[]{}).intern(),
                    decode("", false, new int[]{}).intern(), throwable);
        }
    }

    static String getDeviceId() {
        int n = sequenceIndex + 43;
        sequenceSeed = n % 128;
        int branch = n % 2 != 0 ? 73 : 14;
        String deviceId;
        Throwable error;
        try {
            if (branch == 14) {
                return Tracker.getDeviceId();
            }
            deviceId = Tracker.getDeviceId();
        } catch (Throwable throwable) {
            TracebackLogger.error(decode("", true, new int[]{}).intern(),
                    decode("", false, new int[]{}).intern(), throwable);
            return null;
        }
        try {
            int n2 = 19 / 0;
            return deviceId;
        } catch (Throwable throwable) {
            error = throwable;
        }
        TracebackLogger.error(decode("", true, new int[]{}).intern(),
                decode("", false, new int[]{}).intern(), error);
        return null;
    }

    // Reports the attribution and schedules up to five attempts, five seconds apart.
    static void attachAndReport(AttributionReporter reporter, ReportSender payload) {
        try {
            new Handler().post(new AttachTask(reporter, payload));
            reportAttribution(payload);
            synchronized (AttributionReporter.class) {
                reporter.retryCount++;
                if (reporter.retryEnabled && reporter.retryCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(reporter, payload), 5000L);
                }
            }
        } catch (Throwable throwable) {
            synchronized (AttributionReporter.class) {
                reporter.retryEnabled = false;
            }
        }
    }

    @Override
    public final void initialize(Context context, ReportSender payload) {
        new Handler(Looper.getMainLooper()).post(new InitializeTask(this, payload));
        int n = sequenceIndex + 17;
        sequenceSeed = n % 128;
        int parity = n % 2;
    }

    protected abstract Class getUpdateListenerClass() throws ClassNotFoundException;

    protected abstract Class getListenerClass() throws ClassNotFoundException;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class ListenerWrapper implements AttributionListener {
        private static int[] keySchedule;
        private AttributionReporter owner;
        private AttributionListener delegate;
        private static int seed;
        private ReportSender sink;
        private static int index;

        private static String decode(int[] data, int length) {
            char[] arrc;
            char[] arrc2;
            int[] arrn2;
            int n2;
            int n = index + 125;
            seed = n % 128;
            if ((n % 2 == 0 ? 21 : 52) != 21) {
                arrc2 = new char[4];
                arrc = new char[data.length << 1];
                arrn2 = (int[]) keySchedule.clone();
                n2 = 0;
            } else {
                arrc2 = new char[4];
                arrc = new char[data.length * 1];
                arrn2 = (int[]) keySchedule.clone();
                n2 = 1;
            }
            while ((n2 < data.length ? 24 : 83) != 83) {
                int n3 = seed + 1;
                index = n3 % 128;
                int parity = n3 % 2;
                arrc2[0] = (char) (data[n2] >> 16);
                arrc2[1] = (char) data[n2];
                arrc2[2] = (char) (data[n2 + 1] >> 16);
                arrc2[3] = (char) data[n2 + 1];
                BlockCipher2.processBlock(arrc2, arrn2, false);
                arrc[n2 << 1] = arrc2[0];
                arrc[(n2 << 1) + 1] = arrc2[1];
                arrc[(n2 << 1) + 2] = arrc2[2];
                arrc[(n2 << 1) + 3] = arrc2[3];
                n2 = n2 + 2;
                int n4 = seed + 1;
                index = n4 % 128;
                int parity2 = n4 % 2;
            }
            return new String(arrc, 0, length);
        }

        ListenerWrapper(AttributionListener attributionListener, ReportSender payload) {
            this.owner = AttributionReporter.this;
            this.delegate = attributionListener;
            this.sink = payload;
        }

        @Override
        public final void onAttributionReceived(String string) {
            int n = seed + 65;
            index = n % 128;
            int branch = n % 2 != 0 ? 73 : 42;
            try {
                if (branch != 73) {
                    AttributionReporter.notifyAttribution(this.owner, this.sink);
                } else {
                    AttributionReporter.notifyAttribution(this.owner, this.sink);
                    int length = ((Object[]) null).length;
                }
            } catch (Throwable throwable) {
                ErrorLogger.logThrowable(decode(new int[]{}, 16).intern(), decode(new int[]{}, 30).intern(), throwable);
            }
            if (this.delegate != null) {
                int n2 = index + 109;
                seed = n2 % 128;
                int parity = n2 % 2;
                this.delegate.onAttributionReceived(string);
            }
            int n3 = index + 23;
            seed = n3 % 128;
            if ((n3 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        static {
            keySchedule = new int[0];
            seed = 1;
            index = 0;
        }
    }

    static class KochavaClassResolver
    extends AttributionReporter {
        private static int[] keySchedule;
        private static int seed;
        private static int index;

        private KochavaClassResolver() {
        }

        private static String decode(int[] data, int length) {
            char[] arrc;
            char[] arrc2;
            int[] arrn2;
            int n2;
            int n = index + 35;
            seed = n % 128;
            if ((n % 2 != 0 ? 64 : 24) != 64) {
                arrc = new char[data.length << 1];
                arrc2 = new char[4];
                arrn2 = keySchedule.clone();
                n2 = 0;
            } else {
                arrc = new char[data.length % 1];
                arrc2 = new char[2];
                arrn2 = keySchedule.clone();
                n2 = 0;
            }
            while ((n2 < data.length ? 14 : 69) == 14) {
                int n3 = index + 37;
                seed = n3 % 128;
                int parity = n3 % 2;
                arrc2[0] = (char) (data[n2] >> 16);
                arrc2[1] = (char) data[n2];
                arrc2[2] = (char) (data[n2 + 1] >> 16);
                arrc2[3] = (char) data[n2 + 1];
                BlockCipher2.processBlock(arrc2, arrn2, false);
                arrc[n2 << 1] = arrc2[0];
                arrc[(n2 << 1) + 1] = arrc2[1];
                arrc[(n2 << 1) + 2] = arrc2[2];
                arrc[(n2 << 1) + 3] = arrc2[3];
                n2 = n2 + 2;
                int n4 = seed + 79;
                index = n4 % 128;
                int parity2 = n4 % 2;
            }
            return new String(arrc, 0, length);
        }

        static {
            keySchedule = new int[0];
            index = 1;
        }

        @Override
        protected Class getUpdateListenerClass()
        throws ClassNotFoundException {
            int n = index + 47;
            seed = n % 128;
            Class resolved = Class.forName(((n % 2 != 0 ? 1 : 0) != 0
                    ? decode(new int[]{}, 92)
                    : decode(new int[]{}, 42))
                    .intern());
            int n2 = seed + 7;
            index = n2 % 128;
            if ((n2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int n3 = 56 / 0;
                    return resolved;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return resolved;
        }

        @Override
        protected Class getListenerClass()
        throws ClassNotFoundException {
            int n = seed + 49;
            index = n % 128;
            return Class.forName(((n % 2 == 0 ? 0 : 1) != 1
                    ? decode(new int[]{}, 44)
                    : decode(new int[]{}, 36)).intern());
        }

        KochavaClassResolver(byte by) {
            this();
        }
    }

    final class UpdateListenerWrapper implements AttributionUpdateListener {
        private AttributionReporter owner;
        private AttributionUpdateListener delegate;
        private static long xorKey = 772700672665736096L;
        private ReportSender sink;
        private static char[] encodedChars;
        private static int index;
        private static int seed;

        private static String decode(char key, int length, int offset) {
            int n = seed + 77;
            index = n % 128;
            int parity = n % 2;
            char[] arrc = new char[length];
            int n3 = 0;
            while ((n3 < length ? 94 : 77) != 77) {
                int n4 = seed + 99;
                index = n4 % 128;
                if ((n4 % 2 != 0 ? 1 : 0) != 1) {
                    arrc[n3] = (char) (int) (encodedChars[offset + n3] ^ n3 * xorKey ^ key);
                    n3 = n3 + 1;
                    continue;
                }
                arrc[n3] = (char) (int) (encodedChars[offset << n3] & n3 * xorKey ^ key);
                n3 += 96;
            }
            String string = new String(arrc);
            int n5 = index + 117;
            seed = n5 % 128;
            int parity2 = n5 % 2;
            return string;
        }

        @Override
        public final void onAttributionUpdated(String string) {
            int zero = 0;
            try {
                AttributionReporter.notifyAttribution(this.owner, this.sink);
            }
            catch (Throwable throwable) {
                ErrorLogger.logThrowable(decode('\uf5c0', 16, 0).intern(), decode('\u0000', 29, 16).intern(), throwable);
            }
            if ((this.delegate == null ? 1 : zero) == 0) {
                this.delegate.onAttributionUpdated(string);
                int n = seed + 91;
                index = n % 128;
                int parity = n % 2;
            }
            int n2 = index + 87;
            seed = n2 % 128;
            int parity2 = n2 % 2;
        }

        UpdateListenerWrapper(AttributionUpdateListener attributionUpdateListener, ReportSender payload) {
            this.owner = AttributionReporter.this;
            this.delegate = attributionUpdateListener;
            this.sink = payload;
        }

        static {
            encodedChars = new char[0];
            seed = 1;
            index = 0;
        }
    }

    static final class DirectClassResolver
    extends KochavaClassResolver {
        @Override
        protected final Class getListenerClass() throws ClassNotFoundException {
            return AttributionListener.class;
        }

        @Override
        protected final Class getUpdateListenerClass() throws ClassNotFoundException {
            return AttributionUpdateListener.class;
        }

        DirectClassResolver(byte by) {
            this();
        }

        private DirectClassResolver() {
            super((byte) 0);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
