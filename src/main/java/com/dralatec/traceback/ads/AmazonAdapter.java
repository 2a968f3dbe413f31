/*
 * Connects the Amazon ad SDK to the agent framework that AbstractBridge provides. resolveClass
 * maps incoming class names to SDK types and to this adapter's two wrapper types. createHandlers
 * supplies named operations that are called with an argument list and a CallContext. Two of those
 * operations wrap a caller's AdListener or AdActivityAdapter in an inner wrapper. The wrapper
 * reports each callback through the owning adapter's dispatch, then forwards it to the wrapped
 * object when there is one. getDefaultName derives a short name from the version string that
 * AdRegistration reports.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdActivity.AdActivityAdapter;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance is built from a class name and an IAgent owner, both handed unchanged to
 * AbstractBridge.
 */
final public class AmazonAdapter extends AbstractBridge {
    /**
     * decodeString reads this table as a slice of length characters starting at offset, so every
     * offset plus length used in this class must stay within the array.
     */
    private static char[] stringData = {};
    private static long stringKey = -2789872245312166230L;

    public AmazonAdapter(String className, IAgent owner) {
        super(className, owner);
    }

    /**
     * A name's hashCode only picks a candidate, and equals confirms it, so a different name with
     * the same hash falls through to break. Unmatched names return null, and a null name throws at
     * hashCode. The raw Enum return type lets the handler hand back an AdType constant as a plain
     * Object.
     */
    private static Enum parseAdType(String name) {
        switch (name.hashCode()) {
        case -1386349364:
            if (name.equals(decodeString('\u735a', 30, 291).intern())) {
                return AdProperties.AdType.IMAGE_BANNER;
            }
            break;
        case -751287757:
            if (name.equals(decodeString('\0', 39, 401).intern())) {
                return AdProperties.AdType.MODELESS_INTERSTITIAL;
            }
            break;
        case 637293896:
            if (name.equals(decodeString('\u3eb3', 30, 371).intern())) {
                return AdProperties.AdType.INTERSTITIAL;
            }
            break;
        case 787808173:
            if (name.equals(decodeString('\0', 25, 321).intern())) {
                return AdProperties.AdType.MRAID_1;
            }
            break;
        case 787808174:
            if (name.equals(decodeString('\0', 25, 346).intern())) {
                return AdProperties.AdType.MRAID_2;
            }
            break;
        default:
            break;
        }
        return null;
    }

    // Decodes an obfuscated string constant from the shared character table
    private static String decodeString(char key, int length, int offset) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // The char operand widens to long for the XOR, and the cast keeps only the low 16 bits
            // of the result. For i = 0 the product term is zero, so the first output char is the
            // table char XOR key.
            out[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(out);
    }

    /**
     * The wrapper keeps this adapter as its owner through the inner-class outer reference. A null
     * listener is allowed, and the wrapper then only dispatches.
     */
    private ListenerWrapper wrapListener(AdListener listener, CallContext callback) {
        return new ListenerWrapper(listener, callback);
    }

    private static void setListener(Ad ad, AdListener listener) {
        ad.setListener(listener);
    }

    /**
     * Returned as Object so the handler can pass the wrapper back through the generic call path.
     */
    private Object wrapActivityAdapter(AdActivityAdapter adapter, CallContext callback) {
        return new ActivityAdapterWrapper(adapter, callback);
    }

    /**
     * Also the input that getDefaultName parses.
     */
    public final String getSdkVersion() {
        return AdRegistration.getVersion();
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // A fresh map is built on every call, and each key is a decoded, interned operation name.
        Map<String, CallHandler> handlers = new HashMap<String, CallHandler>();
        // Expects a String at index 0 and returns the matching AdType or null. An empty list or a
        // non-String argument throws before parseAdType runs.
        handlers.put(decodeString('\u164c', 13, 222).intern(), new CallHandler() {
            @Override @SuppressWarnings("unchecked")
            public Object call(List<Object> arg, CallContext callback) {
                return parseAdType((String) arg.get(0));
            }
        });
        // Expects an Ad at index 0 and an AdListener at index 1. Nothing is returned because the
        // operation only installs the listener.
        handlers.put(decodeString('\0', 13, 235).intern(), new CallHandler() {
            @Override @SuppressWarnings("unchecked")
            public Object call(List<Object> arg, CallContext callback) {
                setListener((Ad) arg.get(0), (AdListener) arg.get(1));
                return null;
            }
        });
        // The wrapper keeps this call's CallContext, so every later ad callback is dispatched with
        // the context of the call that created it.
        handlers.put(decodeString('\u6755', 18, 248).intern(), new CallHandler() {
            @Override @SuppressWarnings("unchecked")
            public Object call(List<Object> arg, CallContext callback) {
                return wrapListener((AdListener) arg.get(0), callback);
            }
        });
        // Same as the listener handler, but for activity lifecycle callbacks. The argument may be
        // null, and the wrapper then only dispatches.
        handlers.put(decodeString('\ufe69', 25, 266).intern(), new CallHandler() {
            @Override @SuppressWarnings("unchecked")
            public Object call(List<Object> arg, CallContext callback) {
                return wrapActivityAdapter((AdActivityAdapter) arg.get(0), callback);
            }
        });
        return handlers;
    }

    @Override
    final Class resolveClass(String className) {
        switch (className.hashCode()) {
        case -2007616762:
            if (className.equals(decodeString('\0', 30, 64).intern())) {
                return AdLayout.class;
            }
            break;
        case -1856278195:
            if (className.equals(decodeString('\0', 8, 56).intern())) {
                return AdLayout.class;
            }
            break;
        case -1836618638:
            if (className.equals(decodeString('\u5995', 10, 14).intern())) {
                return AdActivity.class;
            }
            break;
        case -1244093461:
            if (className.equals(decodeString('\0', 32, 24).intern())) {
                return AdActivity.class;
            }
            break;
        case 2115:
            if (className.equals(decodeString('\0', 2, 94).intern())) {
                return Ad.class;
            }
            break;
        case 297297259:
            if (className.equals(decodeString('\u5485', 22, 110).intern())) {
                return ModelessInterstitialAd.class;
            }
            break;
        case 320151695:
            if (className.equals(decodeString('\u4434', 14, 96).intern())) {
                return InterstitialAd.class;
            }
            break;
        case 783849221:
            if (className.equals(decodeString('\0', 12, 191).intern())) {
                // Exposes the inner wrapper types by name, so the agent can recognise or refer to
                // objects produced by the wrap handlers.
                return ListenerWrapper.class;
            }
            break;
        case 930237053:
            if (className.equals(decodeString('\0', 17, 174).intern())) {
                return AdActivityAdapter.class;
            }
            break;
        case 1036908700:
            if (className.equals(decodeString('\0', 14, 132).intern())) {
                return AdRegistration.class;
            }
            break;
        case 1165508119:
            if (className.equals(decodeString('\u5273', 10, 164).intern())) {
                return AdListener.class;
            }
            break;
        case 1561344470:
            if (className.equals(decodeString('\0', 12, 146).intern())) {
                return AdProperties.class;
            }
            break;
        case 1626778063:
            if (className.equals(decodeString('\ubc53', 19, 203).intern())) {
                return ActivityAdapterWrapper.class;
            }
            break;
        case 1955869213:
            if (className.equals(decodeString('\u9382', 6, 158).intern())) {
                return AdProperties.AdType.class;
            }
            break;
        default:
            break;
        }
        return null;
    }

    @Override
    public final String getDefaultName() {
        String name = getSdkVersion();
        // matches requires the whole version string to fit the pattern, not just part of it, and
        // the pattern is compiled again on every call.
        Matcher m = Pattern.compile(decodeString('\0', 13, 0).intern()).matcher(name);
        if (!m.matches()) {
            // String.split treats its argument as a regular expression. When the separator is
            // absent, split returns the whole string as its only element, so the version is
            // returned unchanged.
            String[] splitArr = name.split(decodeString('\u74bd', 1, 13).intern());
            name = splitArr[splitArr.length - 1];
        } else {
            // On a full match only the first capture group becomes the name.
            name = m.group(1);
        }

        return name;
    }

    /**
     * Stands in for the caller's AdListener, and getListener gives access to the wrapped instance.
     */
    class ListenerWrapper implements AdListener, DelegateHolder {
        /**
         * These four key characters are passed to CharCipher.decrypt in the order tail, low, high,
         * mid.
         */
        private static char keyHigh = '\u19f6';
        private static char keyTail = '\ucff1';
        private static char keyMid = '\u9771';
        private static char keyLow = '\ub416';

        private AmazonAdapter owner = AmazonAdapter.this;
        private AdListener listener;
        private CallContext callback;

        ListenerWrapper(AdListener listener, CallContext callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onAdCollapsed(Ad arg) {
            // Reports the event before forwarding, so dispatch sees it even when no listener is
            // wrapped. The wrapper itself is passed as the source.
            owner.dispatch(this, callback, decodeListenerString("").intern(), arg);
            if (listener != null) {
                listener.onAdCollapsed(arg);
            }
        }

        @Override
        public void onAdDismissed(Ad arg) {
            owner.dispatch(this, callback, decodeListenerString("").intern(), arg);
            if (listener != null) {
                listener.onAdDismissed(arg);
            }
        }

        @Override
        public void onAdExpanded(Ad arg) {
            owner.dispatch(this, callback, decodeListenerString("").intern(), arg);
            if (listener != null) {
                listener.onAdExpanded(arg);
            }
        }

        @Override
        public void onAdFailedToLoad(Ad arg0, AdError arg1) {
            // Both the Ad and the AdError go to dispatch, in the same order the SDK passed them.
            owner.dispatch(this, callback, decodeListenerString("").intern(), arg0, arg1);
            if (listener != null) {
                listener.onAdFailedToLoad(arg0, arg1);
            }
        }

        /**
         * Unlike the other callbacks, this one is not reported to dispatch and is only forwarded.
         */
        public void onAdLoaded(Ad arg0, AdProperties arg1) {
            if (listener != null) {
                listener.onAdLoaded(arg0, arg1);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an obfuscated string two characters at a time; the first decoded char holds the length
        private static String decodeListenerString(String str) {
            char[] c = (str == null) ? null : str.toCharArray();
            char[] parsed = new char[c.length];
            char[] out = new char[2];
            // Each pass reads c[i + 1], so the input must have an even length to avoid an index
            // error on its last character.
            for (int i = 0; i < c.length; i += 2) {
                out[0] = c[i];
                out[1] = c[i + 1];
                CharCipher.decrypt(out, keyTail, keyLow, keyHigh, keyMid);
                parsed[i] = out[0];
                parsed[i + 1] = out[1];
            }
            // The result starts after the length character. For example, if six decoded chars have
            // parsed[0] equal to 3, the result is chars 1 through 3, so the stored length must not
            // exceed the decoded length minus one.
            return new String(parsed, 1, parsed[0]);
        }
    }

    /**
     * Wraps each AdActivityAdapter lifecycle call the same way ListenerWrapper wraps ad events:
     * dispatch first, then forward if an adapter is present.
     */
    class ActivityAdapterWrapper implements AdActivityAdapter, DelegateHolder {
        /**
         * Seed and table for decodeAdapterString, which uses the same XOR scheme as decodeString
         * but with its own data.
         */
        private static long keySeed = 2423091721499936518L;
        private static char[] keyChars = {};

        private AmazonAdapter owner = AmazonAdapter.this;
        private AdActivityAdapter adapter;
        private CallContext callback;

        @Override
        public final Object getListener() {
            return adapter;
        }

        ActivityAdapterWrapper(AdActivityAdapter adapter, CallContext callback) {
            this.adapter = adapter;
            this.callback = callback;
        }

        // Decodes an obfuscated string constant from this class's character table
        private static String decodeAdapterString(char key, int length, int offset) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (keyChars[offset + i] ^ i * keySeed ^ key);
            }
            return new String(out);
        }

        @Override
        public void setActivity(Activity arg) {
            // The Activity is passed to dispatch as the event's only argument.
            owner.dispatch(this, callback, decodeAdapterString('\u10e9', 29, 0).intern(), arg);
            if (adapter != null) {
                adapter.setActivity(arg);
            }
        }

        @Override
        public void preOnCreate() {
            owner.dispatch(this, callback, decodeAdapterString('\0', 29, 29).intern(), new Object[]{});
            if (adapter != null) {
                adapter.preOnCreate();
            }
        }

        @Override
        public void onCreate() {
            owner.dispatch(this, callback, decodeAdapterString('\ufd90', 26, 58).intern(), new Object[]{});
            if (adapter != null) {
                adapter.onCreate();
            }
        }

        @Override
        public boolean onBackPressed() {
            // Returns the wrapped adapter's answer, or false when no adapter is wrapped.
            owner.dispatch(this, callback, decodeAdapterString('\0', 31, 264).intern(), new Object[]{});
            if (adapter != null) {
                return adapter.onBackPressed();
            }
            return false;
        }

        @Override
        public void onPause() {
            owner.dispatch(this, callback, decodeAdapterString('\u471e', 25, 84).intern());
            if (adapter != null) {
                adapter.onPause();
            }
        }

        @Override
        public void onResume() {
            owner.dispatch(this, callback, decodeAdapterString('\u0420', 26, 109).intern());
            if (adapter != null) {
                adapter.onResume();
            }
        }

        @Override
        public void onConfigurationChanged(Configuration arg) {
            // The new Configuration goes to dispatch before the wrapped adapter sees it.
            owner.dispatch(this, callback, decodeAdapterString('\u90a5', 40, 224).intern(), arg);
            if (adapter != null) {
                adapter.onConfigurationChanged(arg);
            }
        }

        @Override
        public void onStop() {
            owner.dispatch(this, callback, decodeAdapterString('\0', 24, 173).intern());
            if (adapter != null) {
                adapter.onStop();
            }
        }

        @Override
        public void onDestroy() {
            owner.dispatch(this, callback, decodeAdapterString('\0', 27, 197).intern(), new Object[]{});
            if (adapter != null) {
                adapter.onDestroy();
            }
        }

        @Override
        public void onWindowFocusChanged() {
            // This variant of onWindowFocusChanged takes no focus flag, so dispatch gets an empty
            // argument array.
            owner.dispatch(this, callback, decodeAdapterString('\0', 38, 135).intern(), new Object[]{});
            if (adapter != null) {
                adapter.onWindowFocusChanged();
            }
        }
    }
}
