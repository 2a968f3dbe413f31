/*
 * Exposes a fixed set of AdColony SDK calls and classes to a string-keyed call mechanism.
 * createHandlers builds a map from decoded keys to CallHandler objects; each handler pulls typed
 * arguments from a list and forwards them to a small static helper that calls the SDK.
 * resolveClass turns a decoded key into one of the AdColony classes or into one of this class's
 * two listener wrappers. The wrappers stand between the SDK and an app listener: they report
 * callbacks through dispatch with a stored CallContext and then forward them. Every key comes from
 * decodeString, which reads stringTable and stringKey; the static initializer sets both when the
 * class loads, so they are ready before any handler or lookup runs.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyNetwork extends AbstractBridge {
    /**
     * Packed characters read by decodeString. The offset and length pairs used in this class cover
     * the 578 entries back to back, from 0 up to 572+6=578, with no gaps or overlaps.
     */
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[578];
            // asCharBuffer turns each pair of bytes into one char in ByteBuffer's default
            // big-endian order, and ISO-8859-1 keeps exactly one byte per source character.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 578);
            stringTable = table;
            stringKey = -3907212720862735574L;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, including checked encoding errors,
            // without declaring it, so class initialization fails with that cause. The outer throw
            // is never reached, but it lets the block end in a throw as Java's flow rules require.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getDefaultName() {
        // TextUtils.isEmpty is true for both null and "", so either result from the SDK switches
        // to the fixed decoded name.
        String ret = AdColony.getSDKVersion();
        if (TextUtils.isEmpty(ret)) {
            ret = decodeString('\u4ab5', 7, 327).intern();
        }
        return ret;
    }

    public AdColonyNetwork(String tag, IAgent agent) {
        super(tag, agent);
    }

    // Decodes a string stored in the packed string table
    static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each table char is XORed with i*stringKey, and the cast to char keeps only the low
            // 16 bits, and then XORed with the key char. At i=0 the product is zero, so the first
            // char is simply table[offset]^key. When the key is '\0', only the position term
            // changes the char.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * The zone's isRewarded flag picks the type: true gives REWARDED_VIDEO's value, false gives
     * INTERSTITIAL's. The zone returned by getZone is used without a null check.
     */
    private static int getAdType(String zoneId) {
        if (!AdColony.getZone(zoneId).isRewarded()) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        }
        return Advertising.AdType.REWARDED_VIDEO.getValue();
    }

    private static String getRewardName(AdColonyReward reward) {
        return reward.getRewardName();
    }

    private static String getSdkVersion() {
        return AdColony.getSDKVersion();
    }

    private static String getZoneId(AdColonyInterstitial interstitial) {
        return interstitial.getZoneID();
    }

    private static void setRewardListener(AdColonyRewardListener listener) {
        AdColony.setRewardListener(listener);
    }

    private static boolean isSuccess(AdColonyReward reward) {
        return reward.success();
    }

    private static AdColonyRewardListener getRewardListener() {
        return AdColony.getRewardListener();
    }

    private static String getMessageType(AdColonyCustomMessage message) {
        return message.getType();
    }

    private static void setListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        interstitial.setListener(listener);
    }

    private static int getRewardAmount(AdColonyReward reward) {
        return reward.getRewardAmount();
    }

    /**
     * Reads one option from the global AdColony app options, looked up by a decoded option name.
     */
    private static Object getAppOption() {
        return AdColony.getAppOptions().getOption(decodeString('\0', 6, 572).intern());
    }

    private static String getMessageText(AdColonyCustomMessage message) {
        return message.getMessage();
    }

    private static int getZoneType(AdColonyZone zone) {
        return zone.getZoneType();
    }

    private static AdColonyInterstitialListener getListener(AdColonyInterstitial interstitial) {
        return interstitial.getListener();
    }

    private static String getRewardZoneId(AdColonyReward reward) {
        return reward.getZoneID();
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // Each call builds a fresh map. Every key is decoded and interned. If two decoded keys
        // were equal, HashMap.put would replace the earlier handler with the later one.
        final Map<String, CallHandler> m = new HashMap<>();

        m.put(decodeString('\u6223', 11, 334).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getSdkVersion();
            }
        });
        // Captured so the anonymous handlers can create the inner wrapper classes with
        // network.new, because inside a handler "this" refers to the handler itself.
        final AdColonyNetwork network = this;
        m.put(decodeString('\ud407', 16, 345).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Unlike the other handlers, this one casts args.get(0) directly. A wrong type
                // fails with ClassCastException, and an empty list fails with
                // IndexOutOfBoundsException.
                return network.new InterstitialListenerWrapper((AdColonyInterstitialListener) args.get(0), context);
            }
        });
        m.put(decodeString('\u3406', 11, 361).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // getArgument is given the position and the expected class. The other
                // single-argument handlers also read position 0.
                return getRewardAmount(getArgument(args, 0, AdColonyReward.class));
            }
        });
        m.put(decodeString('\uc02a', 13, 372).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getMessageText(getArgument(args, 0, AdColonyCustomMessage.class));
            }
        });
        m.put(decodeString('\0', 9, 385).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getZoneType(getArgument(args, 0, AdColonyZone.class));
            }
        });
        m.put(decodeString('\0', 17, 394).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Takes no arguments. It returns the same global option on every call, whatever is
                // in args.
                return getAppOption();
            }
        });
        m.put(decodeString('\u0a3e', 22, 411).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Wraps the app's reward listener together with this call's context, so the SDK
                // can be handed a RewardListenerWrapper in its place.
                return network.new RewardListenerWrapper(
                        getArgument(args, 0, AdColonyRewardListener.class),
                        context);
            }
        });
        m.put(decodeString('\u54ad', 17, 433).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getListener(getArgument(args, 0, AdColonyInterstitial.class));
            }
        });
        m.put(decodeString('\ufb65', 8, 450).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getRewardZoneId(getArgument(args, 0, AdColonyReward.class));
            }
        });
        m.put(decodeString('\0', 15, 458).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getRewardName(getArgument(args, 0, AdColonyReward.class));
            }
        });
        m.put(decodeString('\u841c', 13, 473).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // The argument here is the zone id string, not an SDK object. getAdType then asks
                // the SDK for that zone.
                return getAdType(getArgument(args, 0, String.class));
            }
        });
        m.put(decodeString('\0', 15, 486).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getZoneId(getArgument(args, 0, AdColonyInterstitial.class));
            }
        });
        m.put(decodeString('\0', 15, 501).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Void SDK calls return null, so every handler still produces a value for its
                // caller.
                setRewardListener(getArgument(args, 0, AdColonyRewardListener.class));
                return null;
            }
        });
        m.put(decodeString('\u45fe', 11, 516).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Position 0 is the ad and position 1 is the listener to install on it, matching
                // the order of setListener's parameters.
                setListener(
                        getArgument(args, 0, AdColonyInterstitial.class),
                        getArgument(args, 1, AdColonyInterstitialListener.class));
                return null;
            }
        });
        m.put(decodeString('\ucf1c', 21, 527).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getMessageType(getArgument(args, 0, AdColonyCustomMessage.class));
            }
        });
        m.put(decodeString('\0', 10, 548).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return getRewardListener();
            }
        });
        m.put(decodeString('\0', 14, 558).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Boxed to Boolean by autoboxing, as the int results of the other handlers are
                // boxed to Integer.
                return isSuccess(getArgument(args, 0, AdColonyReward.class));
            }
        });

        return m;
    }

    // Maps an encoded class key to the AdColony class it stands for
    @Override
    public final Class resolveClass(String name) {
        // Two steps: the hashCode switch narrows the candidates, and equals confirms the match. A
        // different string with the same hash leaves index at -1 and falls through to null. A null
        // name throws from hashCode.
        int index = -1;
        switch (name.hashCode()) {
            case -2101398755:
                if (name.equals(decodeString('\ufbfa', 8, 93).intern())) {
                    index = 3;
                }
                break;
            case -1776668871:
                if (name.equals(decodeString('\u0964', 21, 252).intern())) {
                    index = 12;
                }
                break;
            case -1526488704:
                if (name.equals(decodeString('\uf598', 22, 127).intern())) {
                    index = 6;
                }
                break;
            case -1525291860:
                if (name.equals(decodeString('\0', 14, 113).intern())) {
                    index = 5;
                }
                break;
            case -1455871255:
                if (name.equals(decodeString('\ub94f', 20, 73).intern())) {
                    index = 2;
                }
                break;
            case -1072655317:
                if (name.equals(decodeString('\0', 30, 297).intern())) {
                    index = 14;
                }
                break;
            case -1005530530:
                if (name.equals(decodeString('\0', 17, 177).intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (name.equals(decodeString('\uf535', 12, 101).intern())) {
                    index = 4;
                }
                break;
            case -523281731:
                if (name.equals(decodeString('\0', 28, 149).intern())) {
                    index = 7;
                }
                break;
            case 527257360:
                if (name.equals(decodeString('\u9ac6', 45, 28).intern())) {
                    index = 1;
                }
                break;
            case 769558808:
                if (name.equals(decodeString('\0', 28, 0).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (name.equals(decodeString('\0', 20, 194).intern())) {
                    index = 9;
                }
                break;
            case 1029487674:
                if (name.equals(decodeString('\u9424', 18, 214).intern())) {
                    index = 10;
                }
                break;
            case 1984955758:
                if (name.equals(decodeString('\0', 24, 273).intern())) {
                    index = 13;
                }
                break;
            case 2075229947:
                if (name.equals(decodeString('\0', 20, 232).intern())) {
                    index = 11;
                }
                break;
            default:
                break;
        }
        // Indices 0 and 1 both resolve to AdColonyInterstitialActivity, so two distinct keys name
        // the same class. Indices 13 and 14 return this class's own wrapper types. Any unmatched
        // name yields null.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so any throwable, checked or not,
     * escapes without a throws clause. The cast is unchecked and erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps an app reward listener so the SDK can be given this object in its place. It stores the
     * CallContext passed in by the handler that built it.
     */
    class RewardListenerWrapper
            extends DelegatingBase<AdColonyRewardListener>
            implements AdColonyRewardListener {
        private CallContext context;

        RewardListenerWrapper(AdColonyRewardListener delegate, CallContext aContext) {
            super(delegate);
            context = aContext;
        }

        @Override
        public void onReward(AdColonyReward adColonyReward) {
            // Forwards to whatever getListener returns and does nothing when that is null, so a
            // wrapper built around a null listener simply swallows rewards.
            if (getListener() != null) getListener().onReward(adColonyReward);
        }
    }

    /**
     * Extends the SDK's abstract listener and keeps its own delegate. Every overridden callback
     * except onRequestFilled first reports the event through dispatch with the stored context and
     * then forwards it. Because the report goes first, it still happens when the delegate is null.
     */
    class InterstitialListenerWrapper
            extends AdColonyInterstitialListener
            implements DelegateHolder {
        private static char[] eventTable = {};
        /**
         * Key used by decodeEventName. The slices the callbacks pass run back to back from offset
         * 44 up to 370+43=413.
         */
        private static long eventKey = 5607949679111915632L;

        private AdColonyInterstitialListener delegate;
        private CallContext context;

        InterstitialListenerWrapper(AdColonyInterstitialListener delegate, CallContext aContext) {
            super();
            this.delegate = delegate;
            context = aContext;
        }

        // Decodes an event name stored in the packed event table
        private static String decodeEventName(char key, int length, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // The same XOR scheme as decodeString, but it reads eventTable and eventKey
                // instead of the outer class's table.
                chars[i] = (char) (int) (eventTable[offset + i] ^ i * eventKey ^ key);
            }
            return new String(chars);
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            // The only callback that forwards without calling dispatch first.
            if (delegate != null) delegate.onRequestFilled(ad);
        }

        @Override
        public void onRequestNotFilled(AdColonyZone adColonyZone) {
            dispatch(this, context, decodeEventName('\0', 47, 44).intern(), adColonyZone);
            if (delegate != null) delegate.onRequestNotFilled(adColonyZone);
        }

        @Override
        public void onOpened(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\0', 37, 91).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onOpened(adColonyInterstitial);
        }

        @Override
        public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\0', 39, 204).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onExpiring(adColonyInterstitial);
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\0', 46, 243).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onLeftApplication(adColonyInterstitial);
        }

        @Override
        public void onClicked(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\0', 38, 289).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onClicked(adColonyInterstitial);
        }

        @Override
        public void onClosed(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\0', 37, 128).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onClosed(adColonyInterstitial);
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial adColonyInterstitial, String product_id, int i) {
            // Passes the product id and the int as extra event arguments, boxing the int with
            // Integer.valueOf. The delegate then receives the original unboxed values.
            dispatch(this, context, decodeEventName('\ub133', 39, 165).intern(), adColonyInterstitial, product_id, Integer.valueOf(i));
            if (delegate != null) delegate.onIAPEvent(adColonyInterstitial, product_id, i);
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\0', 43, 370).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onAudioStarted(adColonyInterstitial);
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {
            dispatch(this, context, decodeEventName('\u597a', 43, 327).intern(), adColonyInterstitial);
            if (delegate != null) delegate.onAudioStopped(adColonyInterstitial);
        }

        @Override
        public final Object getListener() {
            // Satisfies DelegateHolder by exposing the wrapped listener. It returns null when the
            // wrapper was built without one.
            return delegate;
        }
    }
}
