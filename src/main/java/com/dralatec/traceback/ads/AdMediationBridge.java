/*
 * Gives a bridge agent named access to ad SDK helpers and listener wrappers. createHandlers maps
 * names decoded from a static char table to CallHandler objects, resolveClass maps decoded names
 * to SDK classes or to this file's wrappers, and getDefaultName asks the agent for a string tied
 * to SlotController. The static helpers either make a single call on an SDK object or turn a name
 * into an SDK enum constant by matching its hash code and then confirming with equals. Four inner
 * wrapper classes implement SDK listener interfaces. Their callbacks report each event to the
 * owning bridge's dispatch and then forward it to the wrapped listener. Most methods step two
 * static counters whose parity chooses between branches, so these counters are state shared by
 * every call on every thread.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge whose instance methods fill in AbstractBridge hooks; the agent given to the
 * constructor is reached again only through getAgent() in getDefaultName. The static helpers take
 * the SDK object they work on as a parameter and keep no per-instance state. The wrapper factories
 * bind each new inner object to the bridge passed as their first argument, not to whichever
 * instance happens to call them.
 */
public final class AdMediationBridge extends AbstractBridge {
    // Branch counters stepped on every call.
    static int rotorA = 1;
    /**
     * Starts at 0, while rotorA starts at 1. Every write to either counter is (one counter + a
     * small positive constant) % 128 on a non-negative sum, so both always stay in 0 to 127.
     * Example: with rotorA at 1, the no-match path of integrationTypeOf sets rotorB to (1 + 11) %
     * 128 = 12.
     */
    static int rotorB;
    // Encoded string table and key used by decodeString.
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        // Fills decodeTable with 1479 chars by viewing the bytes of an encoded string as UTF-16
        // code units; a ByteBuffer is big-endian by default, so each pair of bytes becomes one
        // char. getBytes with a charset name declares a checked exception, which a static block
        // may not throw; passing every throwable through rethrow lets it leave the block
        // unchanged.
        try {
            char[] table = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1479);
            decodeTable = table;
            // decodeString multiplies this key by each char's position, so every position in an
            // entry gets a different mask. The table and the key must stay paired: changing either
            // one changes every name decoded for createHandlers, resolveClass, getDefaultName and
            // the type lookups.
            decodeKey = -1210044477709404617L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Hands name and agent straight to AbstractBridge and sets up nothing else; the decode table
     * is static and is filled once, when the class loads.
     */
    public AdMediationBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Maps a name to an IntegrationType constant, returned as Enum. A name whose hash and text
     * match the first entry gives ADMOB, one matching the second entry gives DIRECT, and anything
     * else gives null. name must be non-null, because hashCode is called on it before any
     * comparison.
     */
    static Enum integrationTypeOf(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        // The hash test is a quick filter and the equals against the decoded entry settles the
        // match, so two strings that share a hash code cannot be confused. A form such as (equals
        // ? 45 : 42) != 42 is a plain boolean test: it is true exactly when equals returns true.
        if (hashCode != 62131165) {
            if (hashCode == 2016710633 && (name.equals(decodeString('\u6ee6', 6, 1451).intern()) ? 45 : 42) != 42) {
                int step = rotorB + 15;
                rotorA = step % 128;
                int parity = step % 2;
                index = 1;
            }
        } else if ((name.equals(decodeString('\u67fc', 5, 1446).intern()) ? 0 : 1) != 1) {
            index = 0;
        }
        // index 0 comes only from the 62131165 branch and returns ADMOB, 1 comes only from the
        // 2016710633 branch and returns DIRECT, and the untouched -1 returns null. The counter
        // steps on each path never change which constant comes back.
        if (index != 0) {
            if (index != 1) {
                int step = rotorA + 11;
                rotorB = step % 128;
                int parity = step % 2;
                return null;
            }
            return IntegrationType.DIRECT;
        }
        IntegrationType type = IntegrationType.ADMOB;
        int step = rotorA + 15;
        rotorB = step % 128;
        int parity = step % 2;
        return type;
    }

    /**
     * Turns a name into an MRAIDPlacementType in the same three stages as integrationTypeOf: a
     * hash test, an equals against a decoded entry, and then a mapping from index to constant. A
     * match gives INLINE (index 0), the constant named MRAIDPlacementType (index 1) or
     * INTERSTITIAL (index 2). An unmatched name, including one with a known hash but different
     * text, gives null.
     */
    static Enum placementTypeOf(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != -2130667879) {
            if (hashCode != -1372958932) {
                if (hashCode == -524969048 && (name.equals(decodeString('\ue044', 18, 866).intern()) ? 1 : 0) == 1) {
                    int step = rotorA + 49;
                    rotorB = step % 128;
                    if (step % 2 != 0) {}
                    index = 1;
                }
            } else if (name.equals(decodeString('\0', 12, 1434).intern())) {
                index = 2;
            }
        } else if (name.equals(decodeString('\u97af', 6, 1473).intern())) {
            index = 0;
        }
        // The nested tests read as a switch on index: 0 returns INLINE, 1 returns the
        // MRAIDPlacementType constant, 2 returns INTERSTITIAL, and -1 falls through every test to
        // the null return.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
            }
            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
        }
        MRAIDController.MRAIDPlacementType type = MRAIDController.MRAIDPlacementType.INLINE;
        int step = rotorA + 35;
        rotorB = step % 128;
        int parity = step % 2;
        return type;
    }

    /**
     * Maps a name to AdType: BANNER (index 0), INTERSTITIAL (1), VIDEO (2), AUDIO (3), or null for
     * any other name. The nested labelled blocks act as a switch whose cases jump to the matching
     * equals test. break videoCase lands on the VIDEO test, break audioCase on AUDIO, and break
     * interstitialCase on INTERSTITIAL. A plain break out of the switch falls into the BANNER
     * test.
     */
    static Enum adTypeOf(String name) {
        int step = rotorA + 103;
        rotorB = step % 128;
        // branch is 44 when the step is odd and 32 when it is even; both switches below send the
        // same hash codes to the same labels.
        int branch = step % 2 != 0 ? 44 : 32;
        int marker = 65;
        int index = -1;
        lookup: {
            interstitialCase: {
                audioCase: {
                    videoCase: {
                        if (branch != 44) {
                            // Example trace: a name that hashes to 81665115 leaves videoCase and
                            // reaches the VIDEO equals test. If the text matches, index becomes 2
                            // and AdType.VIDEO is returned. A hash code not listed here leaves
                            // lookup with index -1 and ends in null.
                            switch (name.hashCode()) {
                                case -1372958932:
                                    break interstitialCase;
                                case 62628790:
                                    break audioCase;
                                case 81665115:
                                    break videoCase;
                                case 1951953708:
                                    break;
                                default:
                                    break lookup;
                            }
                        } else {
                            int hashCode = name.hashCode();
                            try {
                                int trap = 68 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                            switch (hashCode) {
                                case -1372958932:
                                    break interstitialCase;
                                case 62628790:
                                    break audioCase;
                                case 81665115:
                                    break videoCase;
                                case 1951953708:
                                    break;
                                default:
                                    break lookup;
                            }
                        }
                        // (equals ? 0 : 1) != 0 is true when the text does not match, so a name
                        // with the banner hash but other text leaves with index -1.
                        if ((name.equals(decodeString('\0', 6, 1457).intern()) ? 0 : 1) != 0) {
                            break lookup;
                        }
                        int caseStep = rotorA + 65;
                        rotorB = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 0;
                        break lookup;
                    }
                    // marker holds 65, so the expression differs from 60 only when equals returns
                    // true; index 2 then selects VIDEO.
                    if ((!name.equals(decodeString('\0', 5, 1463).intern()) ? 60 : marker) != 60) {
                        index = 2;
                    }
                    break lookup;
                }
                if (name.equals(decodeString('\u0b47', 5, 1468).intern())) {
                    int caseStep = rotorB + 51;
                    rotorA = caseStep % 128;
                    if (caseStep % 2 == 0) {}
                    index = 3;
                }
                break lookup;
            }
            // Index 1 here selects AdType.INTERSTITIAL in the final mapping; the counter step
            // inside the test does not affect it.
            if (name.equals(decodeString('\0', 12, 1434).intern())) {
                int caseStep = rotorA + 67;
                rotorB = caseStep % 128;
                int caseParity = caseStep % 2;
                index = 1;
            }
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    return AdType.AUDIO;
                }
                return AdType.VIDEO;
            }
            return AdType.INTERSTITIAL;
        }
        return AdType.BANNER;
    }

    /**
     * Creates the wrapper as an inner object of bridge through bridge.new. Its owner field, and so
     * every event it dispatches, refers to the bridge passed in here. listener may be null,
     * because the wrapper tests it before each forward. context is stored unchanged and goes with
     * every later dispatch.
     */
    static VastListenerWrapper newVastListenerWrapper(AdMediationBridge bridge, VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext context) {
        VastListenerWrapper wrapper = bridge.new VastListenerWrapper(listener, context);
        int step = rotorB + 25;
        rotorA = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Returns SlotType.NORMAL or SlotType.INTERSTITIAL for a matching name and null otherwise.
     * Unlike the other lookups, index starts at 0, the NORMAL result, and each failing branch sets
     * it to -1. NORMAL is therefore reached by leaving index untouched: the hash is -1986416409
     * and the text matches its entry.
     */
    static Enum slotTypeOf(String name) {
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != -1986416409) {
            if (hashCode == -1372958932 && (name.equals(decodeString('\0', 12, 1434).intern()) ? 0 : 1) == 0) {
                int step = rotorA + 101;
                rotorB = step % 128;
                if (step % 2 != 0) {}
                index = 1;
            } else {
                index = -1;
            }
        } else if ((name.equals(decodeString('\u6ab2', 6, 1428).intern()) ? 76 : 47) != 47) {
            int step = rotorA + 75;
            rotorB = step % 128;
            if (step % 2 != 0) {}
        } else {
            index = -1;
        }
        // index 1 returns INTERSTITIAL after one more counter step, 0 returns NORMAL, and -1
        // returns null.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            SlotType type = SlotType.INTERSTITIAL;
            int step = rotorA + 87;
            rotorB = step % 128;
            int parity = step % 2;
            return type;
        }
        return SlotType.NORMAL;
    }

    /**
     * Returns context.getSlotTag(). Both parity branches read the value the same way, so the tag
     * comes back exactly as the context gives it.
     */
    static String getSlotTag(SlotContext context) {
        int step = rotorA + 97;
        rotorB = step % 128;
        String slotTag;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            slotTag = context.getSlotTag();
            try {
                int trap = 39 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            slotTag = context.getSlotTag();
        }
        return slotTag;
    }

    /**
     * Passes data to the SDK's Utils.decompress and returns the text unchanged. The two branches
     * that the parity picks make the same call, and the counters are stepped once before the call
     * and once after it.
     */
    static String decompress(byte[] data) {
        int step = rotorA + 49;
        rotorB = step % 128;
        int parity = step % 2;
        int fallback = 0;
        String text;
        if ((parity != 0 ? 1 : 0) != 1) {
            text = Utils.decompress(data);
        } else {
            text = Utils.decompress(data);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int stepAfter = rotorA + 89;
        rotorB = stepAfter % 128;
        if ((stepAfter % 2 == 0 ? 1 : fallback) != 0) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Decodes an entry of the string table.
    private static String decodeString(char key, int length, int offset) {
        // This step writes rotorA from rotorB. rotorB is never changed inside this method, so
        // loopStep below has the same value on every pass and one call decodes all its chars with
        // one formula.
        int step = rotorB + 5;
        rotorA = step % 128;
        if (step % 2 == 0) {}
        int index = 0;
        char[] chars = new char[length];
        // Loops while index < length; the (cond ? 50 : 88) != 88 form is only that comparison.
        // length chars are read starting at offset, so offset + length must not exceed the 1479
        // chars of the table.
        while ((index < length ? 50 : 88) != 88) {
            int loopStep = rotorB + 43;
            rotorA = loopStep % 128;
            // loopStep is odd exactly when rotorB is even, and an odd loopStep selects the XOR
            // formula on the next line.
            if ((loopStep % 2 == 0 ? 28 : 89) != 28) {
                // Each output char is table[offset + i] XOR (i * decodeKey) XOR key, cut to its
                // low 16 bits by the casts. Example: at i = 0 the product is 0, so the char is
                // table[offset] XOR key. At i = 1 only the low 16 bits of decodeKey affect the
                // result, because the casts drop the rest.
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (decodeTable[offset + index] % (index / decodeKey) & key);
            index += 102;
        }
        return new String(chars);
    }

    /**
     * Returns representation.getClickThrough() from the VAST ad representation as the SDK gives
     * it. Both parity branches read it the same way, and the counters are stepped once before the
     * read and once after it.
     */
    static String getClickThrough(VASTAdRepresentation representation) {
        int step = rotorB + 57;
        rotorA = step % 128;
        int parity = step % 2;
        int one = 1;
        String clickThrough;
        if ((parity == 0 ? 0 : 1) != 1) {
            clickThrough = representation.getClickThrough();
            try {
                int trap = 59 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            clickThrough = representation.getClickThrough();
        }
        int stepAfter = rotorB + 95;
        rotorA = stepAfter % 128;
        if ((stepAfter % 2 != 0 ? 0 : one) != 0) {
            try {
                int trap = 14 / 0;
                return clickThrough;
            } catch (Throwable error) {
                throw error;
            }
        }
        return clickThrough;
    }

    /**
     * Returns the Map from context.getSlotQueryParams() without inspecting or wrapping it. The
     * counter steps before and after the call do not touch the map.
     */
    static Map getSlotQueryParams(SlotContext context) {
        int step = rotorA + 57;
        rotorB = step % 128;
        int parity = step % 2;
        Map slotQueryParams = context.getSlotQueryParams();
        int stepAfter = rotorA + 33;
        rotorB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return slotQueryParams;
    }

    /**
     * Reads controller.isInterstitial(). It is reached only through isInterstitialController,
     * which adds its own counter steps around this call.
     */
    private static boolean isInterstitial(MRAIDController controller) {
        int step = rotorB + 115;
        rotorA = step % 128;
        boolean interstitial;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            interstitial = controller.isInterstitial();
            try {
                int trap = 98 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            interstitial = controller.isInterstitial();
        }
        int stepAfter = rotorA + 125;
        rotorB = stepAfter % 128;
        if ((stepAfter % 2 != 0 ? 6 : 13) != 13) {
            try {
                int length = ((Object[]) null).length;
                return interstitial;
            } catch (Throwable error) {
                throw error;
            }
        }
        return interstitial;
    }

    /**
     * Returns context.getSlotType(); the slot type comes from the context itself and is not looked
     * up by name as it is in slotTypeOf.
     */
    static SlotType getSlotType(SlotContext context) {
        int step = rotorA + 93;
        rotorB = step % 128;
        SlotType slotType;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            slotType = context.getSlotType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            slotType = context.getSlotType();
        }
        return slotType;
    }

    /**
     * Returns the AdListener currently set on the AdView. Paired with setListener, this lets
     * handlers read a view's listener, replace it, and later restore the one they read.
     */
    static AdListener getListener(AdView view) {
        int step = rotorB + 85;
        rotorA = step % 128;
        AdListener listener;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            listener = view.getListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            listener = view.getListener();
        }
        return listener;
    }

    /**
     * Returns the placement type stored in the MRAID controller. This is the object-based
     * counterpart of placementTypeOf, which works from a name instead.
     */
    static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        int step = rotorB + 87;
        rotorA = step % 128;
        int parity = step % 2;
        MRAIDController.MRAIDPlacementType placementType = controller.getPlacementType();
        int stepAfter = rotorB + 41;
        rotorA = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return placementType;
    }

    /**
     * Creates an InterstitialListenerWrapper bound to bridge, so its owner field points there. The
     * listener and context are stored as given, and the parity check after construction does not
     * change the wrapper that is returned.
     */
    static InterstitialListenerWrapper newInterstitialListenerWrapper(AdMediationBridge bridge, InterstitialAdapterListener listener, CallContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = rotorA + 51;
        rotorB = step % 128;
        if ((step % 2 != 0 ? 31 : 9) != 31) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Creates a SlotListenerWrapper bound to bridge. Callbacks the SDK later makes on the wrapper
     * reach bridge's dispatch first and the original SlotListener second.
     */
    static SlotListenerWrapper newSlotListenerWrapper(AdMediationBridge bridge, SlotListener listener, CallContext context) {
        SlotListenerWrapper wrapper = bridge.new SlotListenerWrapper(listener, context);
        int step = rotorA + 45;
        rotorB = step % 128;
        if ((step % 2 != 0 ? 85 : 8) != 8) {
            try {
                ((AdMediationBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    /**
     * Overload that reads the tag from an InterstitialSlot rather than a SlotContext. Java picks
     * between the two getSlotTag methods by the static type of the argument, so the handler that
     * calls this one must pass an InterstitialSlot.
     */
    static String getSlotTag(InterstitialSlot slot) {
        int step = rotorA + 41;
        rotorB = step % 128;
        int parity = step % 2;
        String slotTag = slot.getSlotTag();
        int stepAfter = rotorA + 61;
        rotorB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return slotTag;
    }

    /**
     * Creates an MraidListenerWrapper bound to bridge. The listener may be null, because the
     * wrapper tests it before forwarding each MRAID event.
     */
    static MraidListenerWrapper newMraidListenerWrapper(AdMediationBridge bridge, MRAIDViewListener listener, CallContext context) {
        MraidListenerWrapper wrapper = bridge.new MraidListenerWrapper(listener, context);
        int step = rotorA + 81;
        rotorB = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Sets listener on the view through AdView.setListener; one typical use is to install a
     * wrapper in place of the listener read with getListener.
     */
    static void setListener(AdView view, AdListener listener) {
        int step = rotorB + 103;
        rotorA = step % 128;
        int parity = step % 2;
        view.setListener(listener);
        int stepAfter = rotorA + 99;
        rotorB = stepAfter % 128;
        if ((stepAfter % 2 != 0 ? 9 : 67) != 9) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Delegates to the SDK's StringUtils.containsIgnoreCase and returns its answer unchanged. It
     * is private and is reached only through containsIgnoringCase.
     */
    private static boolean containsIgnoreCase(String text, String part) {
        int step = rotorA + 19;
        rotorB = step % 128;
        int parity = step % 2;
        boolean contains = StringUtils.containsIgnoreCase(text, part);
        int stepAfter = rotorA + 73;
        rotorB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return contains;
    }

    /**
     * Returns context.getSlotUrl(). Both parity branches read the URL the same way, so callers get
     * the context's value unchanged.
     */
    static String getSlotUrl(SlotContext context) {
        int step = rotorB + 91;
        rotorA = step % 128;
        String slotUrl;
        if ((step % 2 == 0 ? 51 : 83) != 51) {
            slotUrl = context.getSlotUrl();
        } else {
            slotUrl = context.getSlotUrl();
            try {
                ((AdMediationBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return slotUrl;
    }

    /**
     * Package-level entry point for isInterstitial. It adds counter steps before and after the
     * call, but the boolean comes only from controller.isInterstitial().
     */
    static boolean isInterstitialController(MRAIDController controller) {
        int step = rotorB + 5;
        rotorA = step % 128;
        boolean interstitial;
        if ((step % 2 == 0 ? 72 : 9) != 72) {
            interstitial = isInterstitial(controller);
        } else {
            interstitial = isInterstitial(controller);
            try {
                int trap = 41 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int stepAfter = rotorA + 29;
        rotorB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return interstitial;
    }

    /**
     * Package-level entry point for the private containsIgnoreCase. Both parity branches make the
     * same call with text and part in that order.
     */
    static boolean containsIgnoringCase(String text, String part) {
        int step = rotorA + 13;
        rotorB = step % 128;
        boolean contains;
        if ((step % 2 != 0 ? 86 : 27) != 86) {
            contains = containsIgnoreCase(text, part);
        } else {
            contains = containsIgnoreCase(text, part);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return contains;
    }

    /**
     * Builds a new HashMap on each call. Its keys are names decoded from the table and interned;
     * its values are the handlers the bridge calls by name. Sixteen entries use named handler
     * classes and four use anonymous handlers that build listener wrappers. If two decoded keys
     * were equal, the later put would replace the earlier handler, because a HashMap keeps one
     * value per key.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> map = new HashMap<>();
        map.put(decodeString('\ufe05', 15, 1003).intern(), new LifestreetGetClickThroughHandler());
        int zero = 0;
        map.put(decodeString('\0', 19, 1018).intern(), new LifestreetDecompressHandler());
        map.put(decodeString('\0', 18, 1037).intern(), new LifestreetContainsIgnoringCaseHandler());
        map.put(decodeString('\0', 15, 1055).intern(), new LifestreetSlotTypeOfHandler());
        map.put(decodeString('\0', 22, 1070).intern(), new LifestreetIntegrationTypeOfHandler());
        map.put(decodeString('\0', 22, 1092).intern(), new LifestreetInterstitialSlotGetSlotTagHandler());
        map.put(decodeString('\0', 13, 1114).intern(), new LifestreetAdTypeOfHandler());
        map.put(decodeString('\0', 19, 1127).intern(), new LifestreetIsInterstitialControllerHandler());
        map.put(decodeString('\u43bc', 31, 1146).intern(), new LifestreetGetPlacementTypeHandler());
        map.put(decodeString('\uec9b', 21, 1177).intern(), new LifestreetPlacementTypeOfHandler());
        map.put(decodeString('\u20b7', 17, 1198).intern(), new LifestreetGetListenerHandler());
        map.put(decodeString('\uf42c', 17, 1215).intern(), new LifestreetSetListenerHandler());
        map.put(decodeString('\u2dbe', 18, 1232).intern(), new LifestreetGetSlotTypeHandler());
        map.put(decodeString('\0', 17, 1250).intern(), new LifestreetGetSlotUrlHandler());
        map.put(decodeString('\u6253', 17, 1267).intern(), new LifestreetSlotContextGetSlotTagHandler());
        map.put(decodeString('\0', 25, 1284).intern(), new LifestreetGetSlotQueryParamsHandler());
        // Copies this into a local so the anonymous handlers below capture it. Each wrapper they
        // create is bound to this bridge and dispatches back to it.
        AdMediationBridge owner = this;
        map.put(decodeString('\0', 39, 1309).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // args.get(0) must exist and must be a VASTVideoViewControllerListener or null. An
                // empty list throws IndexOutOfBoundsException, and a value of another type throws
                // ClassCastException before any wrapper is built. The context given to call
                // becomes the wrapper's fixed context for every later event.
                return AdMediationBridge.newVastListenerWrapper(owner, (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), context);
            }
        });
        map.put(decodeString('\ue4c3', 25, 1348).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // Same pattern for MRAID: the first argument is cast to MRAIDViewListener and
                // wrapped together with this call's context.
                return AdMediationBridge.newMraidListenerWrapper(owner, (MRAIDViewListener) args.get(0), context);
            }
        });
        map.put(decodeString('\uaf48', 35, 1373).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // The first argument is cast to InterstitialAdapterListener; the wrapper returned
                // here is what the caller should hand to the SDK in place of the original
                // listener.
                return AdMediationBridge.newInterstitialListenerWrapper(owner, (InterstitialAdapterListener) args.get(0), context);
            }
        });
        map.put(decodeString('\u5dbd', 20, 1408).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                // The first argument is cast to SlotListener. As with the other three anonymous
                // handlers, any further elements of args are ignored.
                return AdMediationBridge.newSlotListenerWrapper(owner, (SlotListener) args.get(0), context);
            }
        });
        int step = rotorB + 71;
        rotorA = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 1) {
            return map;
        }
        try {
            ((AdMediationBridge) null).superHashCode();
            return map;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Maps a class name to a Class from the ad SDK or from this file's wrapper classes, or to null
     * when nothing matches. Each case of the first switch compares the hash code, confirms with
     * equals against a decoded entry, and sets index. The second switch turns index into a class,
     * and several indices share one class: 0 and 1 both give AbstractAdActivity, and 25 and 26
     * both give MRAIDInterstitialActivity.
     */
    @Override
    final Class resolveClass(String name) {
        int step = rotorB + 35;
        rotorA = step % 128;
        // index starts at 2, so the -1246480821 case, which leaves found without assigning index,
        // ends at index 2 and returns VideoPlayerActivity.
        int index = 2;
        int parity = step % 2;
        int hashCode = name.hashCode();
        int marker = 95;
        int one = 1;
        int zero = 0;
        // break found keeps the index just set. Any plain break, whether from a matching hash with
        // non-matching text or from the default case, falls through to the index = -1 below and so
        // to a null result.
        found: {
            switch (hashCode) {
                case -2091081886:
                    if (name.equals(decodeString('\0', 61, 578).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -1988973374:
                    if (name.equals(decodeString('\0', 19, 941).intern())) {
                        index = 40;
                        break found;
                    }
                    break;
                case -1815178558:
                    if ((name.equals(decodeString('\0', 12, 708).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 30;
                    break found;
                case -1597683118:
                    if ((!name.equals(decodeString('\uc0e0', 25, 553).intern()) ? 0 : one) != 0) {
                        index = 25;
                        break found;
                    }
                    break;
                case -1571318934:
                    if ((!name.equals(decodeString('\0', 16, 423).intern()) ? 80 : marker) != 80) {
                        index = 17;
                        break found;
                    }
                    break;
                case -1246480821:
                    if (name.equals(decodeString('\0', 19, 86).intern())) {
                        int caseStep = rotorB + 1;
                        rotorA = caseStep % 128;
                        int caseParity = caseStep % 2;
                        break found;
                    }
                    break;
                case -1244359940:
                    if (name.equals(decodeString('\ubb68', 38, 330).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case -1106933518:
                    if (name.equals(decodeString('\u9a83', 12, 439).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case -1021894024:
                    if (name.equals(decodeString('\ube2e', 8, 368).intern())) {
                        int caseStep = rotorB + 65;
                        rotorA = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 13;
                        break found;
                    }
                    break;
                case -1021850141:
                    if (name.equals(decodeString('\u75ea', 8, 322).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -963432161:
                    if (name.equals(decodeString('\0', 43, 823).intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case -844922724:
                    if (name.equals(decodeString('\ud2a7', 9, 654).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case -839731829:
                    if (name.equals(decodeString('\u58e1', 52, 34).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -834087372:
                    if (name.equals(decodeString('\ub9d7', 18, 16).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case -809080567:
                    if (name.equals(decodeString('\0', 29, 960).intern())) {
                        index = 41;
                        break found;
                    }
                    break;
                case -626900046:
                    if (name.equals(decodeString('\u88cb', 48, 720).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case -524969048:
                    if (name.equals(decodeString('\ue044', 18, 866).intern())) {
                        // A few cases take index from a counter's parity rather than from a fixed
                        // number, so for those names the class returned depends on the counters at
                        // call time. Here an odd step gives 36, which maps to MRAIDPlacementType.
                        int caseStep = rotorB + 51;
                        rotorA = caseStep % 128;
                        index = caseStep % 2 == 0 ? 76 : 36;
                        break found;
                    }
                    break;
                case -523611553:
                    {
                        if ((name.equals(decodeString('\ub3cd', 29, 501).intern()) ? 2 : 86) != 2) {
                            break;
                        }
                        int caseStep = rotorA + 15;
                        rotorB = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 22;
                        break found;
                    }
                case -444924330:
                    if (name.equals(decodeString('\u5576', 9, 814).intern())) {
                        index = 34;
                        break found;
                    }
                    break;
                case -371084400:
                    if (name.equals(decodeString('\u8d9a', 23, 232).intern())) {
                        int caseStep = rotorA + 17;
                        rotorB = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 6;
                        break found;
                    }
                    break;
                case 82059409:
                    if (name.equals(decodeString('\u3e37', 5, 306).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case 148294400:
                    if (name.equals(decodeString('\0', 11, 311).intern())) {
                        // An even step gives 37, which maps to SlotController, and an odd step
                        // gives 10, which maps to StringUtils; the same name can therefore resolve
                        // to either class depending on rotorB.
                        int caseStep = rotorB + 95;
                        rotorA = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            index = 37;
                            break found;
                        }
                        index = 10;
                        break found;
                    }
                    break;
                case 219434084:
                    if ((name.equals(decodeString('\u5cd9', 31, 275).intern()) ? 28 : 85) != 85) {
                        index = 8;
                        break found;
                    }
                    break;
                case 649032291:
                    if (name.equals(decodeString('\0', 19, 404).intern())) {
                        int caseStep = rotorA + 81;
                        rotorB = caseStep % 128;
                        int caseParity = caseStep % 2;
                        index = 16;
                        break found;
                    }
                    break;
                case 732661815:
                    if (name.equals(decodeString('\u6f14', 27, 474).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 794130622:
                    if ((name.equals(decodeString('\0', 22, 154).intern()) ? 95 : 65) != 95) {
                        break;
                    }
                    index = 4;
                    break found;
                case 806364942:
                    if (name.equals(decodeString('\u2d74', 15, 389).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case 934279740:
                    if (name.equals(decodeString('\0', 20, 255).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case 970310243:
                    if (name.equals(decodeString('\ueda2', 13, 376).intern())) {
                        int caseStep = rotorB + 113;
                        rotorA = caseStep % 128;
                        if (caseStep % 2 == 0) {
                            break found;
                        }
                        index = 14;
                        break found;
                    }
                    break;
                case 1151799386:
                    if (name.equals(decodeString('\0', 14, 884).intern())) {
                        index = 37;
                        break found;
                    }
                    break;
                case 1165508119:
                    if ((name.equals(decodeString('\0', 10, 898).intern()) ? 24 : 26) != 26) {
                        index = 38;
                        break found;
                    }
                    break;
                case 1250301011:
                    if (name.equals(decodeString('\uadc5', 15, 639).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case 1288040881:
                    if (name.equals(decodeString('\0', 11, 463).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case 1363789663:
                    if ((name.equals(decodeString('\0', 40, 774).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 33;
                    break found;
                case 1486052960:
                    if (name.equals(decodeString('\0', 14, 989).intern())) {
                        index = 42;
                        break found;
                    }
                    break;
                case 1501550719:
                    if (name.equals(decodeString('\ua069', 12, 451).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 1609452912:
                    if (name.equals(decodeString('\0', 17, 536).intern())) {
                        int caseStep = rotorA + 95;
                        rotorB = caseStep % 128;
                        index = caseStep % 2 != 0 ? 53 : 24;
                        break found;
                    }
                    break;
                case 1764160940:
                    if ((!name.equals(decodeString('\0', 45, 663).intern()) ? 1 : zero) != 1) {
                        index = 29;
                        break found;
                    }
                    break;
                case 1779660690:
                    if ((name.equals(decodeString('\0', 49, 105).intern()) ? 6 : 97) != 6) {
                        break;
                    }
                    index = 3;
                    break found;
                case 1951298614:
                    if (name.equals(decodeString('\0', 33, 908).intern())) {
                        index = 39;
                        break found;
                    }
                    break;
                case 1955869213:
                    if (name.equals(decodeString('\u3a75', 6, 530).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case 1955913096:
                    if (name.equals(decodeString('\0', 6, 768).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 2109854869:
                    if (name.equals(decodeString('\0', 56, 176).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break out of the switch, so -1 here always means that
            // no entry matched both the hash and the text.
            index = -1;
        }
        // Worked example: a name that hashes to 82059409 and equals its entry sets index 9 and
        // returns Utils.class. The same hash with other text ends at index -1 and returns null.
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                // Indices 39 to 42 map to this file's own wrapper classes, so the agent can look
                // them up by name as well as the SDK types.
                return VastListenerWrapper.class;
            case 40:
                return MraidListenerWrapper.class;
            case 41:
                return InterstitialListenerWrapper.class;
            case 42:
                return SlotListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Asks the agent for a string keyed by SlotController.class and a decoded name, and returns it
     * as this bridge's default name without checking it. Whatever getFirstString returns,
     * including null, is passed straight on.
     */
    @Override
    public final String getDefaultName() {
        int step = rotorA + 35;
        rotorB = step % 128;
        int parity = step % 2;
        String firstString = getAgent().getFirstString(SlotController.class, decodeString('\0', 16, 0).intern());
        int stepAfter = rotorA + 59;
        rotorB = stepAfter % 128;
        if ((stepAfter % 2 != 0 ? 5 : 39) != 5) {
            return firstString;
        }
        try {
            ((AdMediationBridge) null).superHashCode();
            return firstString;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw rethrow(e) and
        // satisfy the compiler's flow checks, but it never returns. The unchecked cast to T lets
        // any throwable, checked or not, be thrown without a throws clause.
        throw (T) thrown;
    }

    /**
     * Wraps an SDK SlotListener that covers banner and interstitial callbacks. Each callback
     * reports the event to the owning bridge and then forwards it to the wrapped listener when
     * that listener is non-null. This class has its own static counters and its own 553-char table
     * and key, separate from the outer class's, so its event names come only from its own table.
     */
    class SlotListenerWrapper implements SlotListener, DelegateHolder {
        private static int rotorB;
        private static int rotorA = 1;
        private static char[] decodeTable;
        private static long decodeKey;
        /**
         * Fixed at construction to the enclosing bridge, which is the bridge used with bridge.new
         * in the factory; every dispatch from this wrapper goes there.
         */
        private AdMediationBridge owner = AdMediationBridge.this;
        private SlotListener listener;
        private CallContext context;

        static {
            // Fills this class's own table in the same way as the outer static block, and passes
            // any failure through the outer rethrow.
            try {
                char[] table = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 553);
                decodeTable = table;
                decodeKey = 2723582907514113714L;
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        /**
         * Stores listener and context without checking them. A null listener is allowed, because
         * every callback tests it before forwarding.
         */
        SlotListenerWrapper(SlotListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Uses the same XOR formula as the outer decodeString, but the loop has no parity branch:
         * char i is table[offset + i] XOR (i * decodeKey) XOR key, cut to 16 bits. Example: a
         * length of 18 reads 18 consecutive table chars starting at offset.
         */
        private static String decodeString(char key, int length, int offset) {
            int step = rotorB + 73;
            rotorA = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                int loopStep = rotorB + 13;
                rotorA = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            }
            String text = new String(chars);
            int stepAfter = rotorA + 125;
            rotorB = stepAfter % 128;
            int parityAfter = stepAfter % 2;
            return text;
        }

        /**
         * Reports a banner click to the bridge with adapter and view, then calls listener.onClick
         * with the same arguments if a listener is set. The event name comes from one of two table
         * entries chosen by the counter's parity. In both branches dispatch runs before the
         * forward, so the bridge sees the event even when the listener is null.
         */
        @Override
        public void onClick(BannerAdapter<?> adapter, View view) {
            int step = rotorA + 63;
            rotorB = step % 128;
            int branch = step % 2 != 0 ? 62 : 56;
            int one = 1;
            if (branch != 56) {
                AdMediationBridge bridge = owner;
                CallContext callContext = this.context;
                String event = decodeString('\0', 18, 30502).intern();
                Object[] args = new Object[3];
                args[1] = adapter;
                args[1] = view;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, this.context, decodeString('\0', 20, 178).intern(), adapter, view);
                if (listener == null) {
                    return;
                }
            }
            int stepAfter = rotorB + 11;
            rotorA = stepAfter % 128;
            if (stepAfter % 2 == 0) {
                listener.onClick(adapter, view);
                try {
                    ((SlotListenerWrapper) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onClick(adapter, view);
            }
        }

        /**
         * Dispatches the interstitial click with adapter and slotResponse, then forwards both when
         * the listener is non-null; (cond ? 22 : 2) == 22 is a plain non-null test. slotResponse
         * is typed Object and passed on untouched.
         */
        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object slotResponse) {
            AdMediationBridge bridge = owner;
            CallContext callContext = this.context;
            int zero = 0;
            bridge.dispatch(this, callContext, decodeString('\0', 34, 467).intern(), adapter, slotResponse);
            if ((listener != null ? 22 : 2) == 22) {
                int step = rotorA + 65;
                rotorB = step % 128;
                int parity = step % 2;
                listener.onClickInterstitialAd(adapter, slotResponse);
                int stepAfter = rotorB + 29;
                rotorA = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
            int step = rotorA + 83;
            rotorB = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                try {
                    ((SlotListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Dispatches the close event and returns early when no listener is set, stepping rotorB on
         * that exit as well. Otherwise it forwards adapter and view to listener.onClose. Which of
         * two table entries supplies the event name depends on rotorB's parity on entry.
         */
        @Override
        public void onClose(BannerAdapter<?> adapter, View view) {
            int step = rotorB + 61;
            rotorA = step % 128;
            int branch = step % 2 == 0 ? 18 : 59;
            int zero = 0;
            if (branch != 18) {
                owner.dispatch(this, context, decodeString('\0', 20, 198).intern(), adapter, view);
                if (listener == null) {
                    int exitStep = rotorA + 37;
                    rotorB = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString('\0', 79, 21103).intern(), adapter, view);
                if ((listener == null ? 1 : zero) == 1) {
                    int exitStep = rotorA + 37;
                    rotorB = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int stepAfter = rotorB + 37;
            rotorA = stepAfter % 128;
            int parityAfter = stepAfter % 2;
            listener.onClose(adapter, view);
            int stepLast = rotorA + 37;
            rotorB = stepLast % 128;
            int parityLast = stepLast % 2;
        }

        /**
         * Reports that a custom-event banner adapter is being destroyed, together with the string
         * argument, and forwards both values to the listener when one is present; the event name
         * is chosen from two entries by parity.
         */
        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String string) {
            int step = rotorA + 41;
            rotorB = step % 128;
            if (step % 2 != 0) {
                AdMediationBridge bridge = owner;
                CallContext callContext = this.context;
                String event = decodeString('\u6d99', 105, 25971).intern();
                Object[] args = new Object[3];
                args[0] = adapter;
                args[0] = string;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 72 : 25) != 25) {
                    listener.onDestroyCustomEventBannerAdapter(adapter, string);
                }
            } else {
                owner.dispatch(this, this.context, decodeString('\u6d99', 46, 218).intern(), adapter, string);
                if ((listener != null ? 86 : 36) != 36) {
                    listener.onDestroyCustomEventBannerAdapter(adapter, string);
                }
            }
            int stepAfter = rotorB + 47;
            rotorA = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        /**
         * Dispatches with adapter and string, then forwards to
         * listener.onDestroyCustomEventInterstitialAdapter when it is non-null; the parity test
         * inside only decides which of two identical forwarding calls runs.
         */
        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String string) {
            owner.dispatch(this, context, decodeString('\ubd36', 52, 501).intern(), adapter, string);
            if ((listener != null ? 12 : 5) == 12) {
                int step = rotorB + 41;
                rotorA = step % 128;
                if ((step % 2 == 0 ? 40 : 81) != 40) {
                    listener.onDestroyCustomEventInterstitialAdapter(adapter, string);
                } else {
                    listener.onDestroyCustomEventInterstitialAdapter(adapter, string);
                    try {
                        ((SlotListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int step = rotorB + 91;
            rotorA = step % 128;
            int parity = step % 2;
        }

        /**
         * Dispatches the dismissal with adapter and slotResponse. A null listener makes both
         * branches return before the forward, so listener.onDismissInterstitialScreen below is
         * reached only when a listener is set.
         */
        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object slotResponse) {
            int step = rotorA + 35;
            rotorB = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                AdMediationBridge bridge = owner;
                CallContext callContext = this.context;
                String event = decodeString('\0', 101, 20419).intern();
                Object[] args = new Object[3];
                args[1] = adapter;
                args[0] = slotResponse;
                bridge.dispatch(this, callContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, this.context, decodeString('\0', 40, 384).intern(), adapter, slotResponse);
                if ((listener != null ? 33 : 22) == 22) {
                    return;
                }
            }
            listener.onDismissInterstitialScreen(adapter, slotResponse);
            int stepAfter = rotorB + 45;
            rotorA = stepAfter % 128;
            if (stepAfter % 2 == 0) {}
        }

        /**
         * Dispatches the banner screen dismissal and then forwards to listener.onDismissScreen
         * from inside whichever parity branch ran; (listener == null ? 1 : zero) != 1 is simply a
         * non-null test.
         */
        @Override
        public void onDismissScreen(BannerAdapter<?> adapter, View view) {
            int step = rotorB + 79;
            rotorA = step % 128;
            int branch = step % 2 == 0 ? 87 : 77;
            int zero = 0;
            if (branch != 77) {
                AdMediationBridge bridge = owner;
                CallContext callContext = this.context;
                String event = decodeString('\u2327', 126, 52).intern();
                Object[] args = new Object[4];
                args[0] = adapter;
                args[1] = view;
                bridge.dispatch(this, callContext, event, args);
                if (listener != null) {
                    listener.onDismissScreen(adapter, view);
                }
            } else {
                owner.dispatch(this, this.context, decodeString('\u2327', 28, 119).intern(), adapter, view);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onDismissScreen(adapter, view);
                }
            }
            int stepAfter = rotorB + 65;
            rotorA = stepAfter % 128;
            if (stepAfter % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * The only callback in this class that receives a single SlotView. That view is dispatched
         * as the only argument and then forwarded when a listener exists.
         */
        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            int step = rotorA + 73;
            rotorB = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context, decodeString('\uc6c3', 35, 0).intern(), slotView);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onFailedToLoadSlotView(slotView);
            }
            int stepAfter = rotorA + 67;
            rotorB = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        /**
         * Dispatches the banner load failure with adapter and view, then forwards both to the
         * listener if present; the inner parity test picks one of two identical forwarding calls.
         */
        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> adapter, View view) {
            int step = rotorB + 33;
            rotorA = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context, decodeString('\0', 32, 59).intern(), adapter, view);
            if ((listener == null ? 1 : 0) != 1) {
                int innerStep = rotorA + 5;
                rotorB = innerStep % 128;
                if ((innerStep % 2 != 0 ? 42 : 99) != 99) {
                    listener.onFailedToReceiveAd(adapter, view);
                    try {
                        ((SlotListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onFailedToReceiveAd(adapter, view);
                }
            }
        }

        /**
         * Same order for a failed interstitial: dispatch with adapter and slotResponse first, then
         * forward to the listener only when it is non-null.
         */
        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object slotResponse) {
            int step = rotorA + 107;
            rotorB = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context, decodeString('\0', 44, 300).intern(), adapter, slotResponse);
            if ((listener != null ? 1 : 0) != 0) {
                int innerStep = rotorA + 39;
                rotorB = innerStep % 128;
                if ((innerStep % 2 != 0 ? 13 : 39) != 39) {
                    listener.onFailedToReceiveInterstitialAd(adapter, slotResponse);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onFailedToReceiveInterstitialAd(adapter, slotResponse);
                }
            }
        }

        /**
         * Dispatches the leave-application event for a banner and forwards it when a listener
         * exists; (cond ? 52 : 97) == 52 is only the non-null test.
         */
        @Override
        public void onLeaveApplication(BannerAdapter<?> adapter, View view) {
            owner.dispatch(this, context, decodeString('\ude43', 31, 147).intern(), adapter, view);
            if ((listener != null ? 52 : 97) == 52) {
                listener.onLeaveApplication(adapter, view);
                int step = rotorA + 99;
                rotorB = step % 128;
                int parity = step % 2;
            }
            int step = rotorB + 105;
            rotorA = step % 128;
            if ((step % 2 == 0 ? 90 : 62) != 62) {
                try {
                    int trap = 60 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Interstitial counterpart of onLeaveApplication: dispatch with adapter and slotResponse,
         * then forward to the listener, with counter steps around the forward only when one is
         * set.
         */
        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object slotResponse) {
            int step = rotorA + 107;
            rotorB = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context, decodeString('\ud55c', 43, 424).intern(), adapter, slotResponse);
            if ((listener != null ? 1 : 0) == 1) {
                int innerStep = rotorB + 31;
                rotorA = innerStep % 128;
                if ((innerStep % 2 == 0 ? 26 : 3) != 3) {
                    listener.onLeaveApplicationInterstitial(adapter, slotResponse);
                    try {
                        ((SlotListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onLeaveApplicationInterstitial(adapter, slotResponse);
                }
                int stepAfter = rotorA + 113;
                rotorB = stepAfter % 128;
                if (stepAfter % 2 != 0) {}
            }
        }

        /**
         * Dispatches the interstitial presentation with an event name picked from two entries by
         * parity, then forwards adapter and slotResponse to the listener when it is set.
         */
        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object slotResponse) {
            int step = rotorA + 103;
            rotorB = step % 128;
            if (step % 2 != 0) {
                AdMediationBridge bridge = owner;
                CallContext callContext = this.context;
                String event = decodeString('\u47b1', 69, 30927).intern();
                Object[] args = new Object[3];
                args[1] = adapter;
                args[0] = slotResponse;
                bridge.dispatch(this, callContext, event, args);
                if ((listener != null ? 42 : 28) != 28) {
                    listener.onPresentInterstitialScreen(adapter, slotResponse);
                }
            } else {
                owner.dispatch(this, this.context, decodeString('\u47b1', 40, 344).intern(), adapter, slotResponse);
                if ((listener != null ? 96 : 12) == 96) {
                    listener.onPresentInterstitialScreen(adapter, slotResponse);
                }
            }
            int stepAfter = rotorB + 17;
            rotorA = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        /**
         * Dispatches the banner presentation first; the listener's onPresentScreen runs only when
         * a listener is set, with counter steps on both sides of it.
         */
        @Override
        public void onPresentScreen(BannerAdapter<?> adapter, View view) {
            owner.dispatch(this, context, decodeString('\0', 28, 91).intern(), adapter, view);
            if ((listener != null ? 1 : 0) == 1) {
                int step = rotorA + 115;
                rotorB = step % 128;
                int parity = step % 2;
                listener.onPresentScreen(adapter, view);
                int stepAfter = rotorB + 73;
                rotorA = stepAfter % 128;
                if (stepAfter % 2 == 0) {}
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> adapter, View view) {
            int step = rotorA + 91;
            rotorB = step % 128;
            // The block named forward is left with break forward when no listener is set. That
            // skips listener.onReceiveAd but still runs the counter step after the block.
            forward: {
                if ((step % 2 != 0 ? 51 : 25) != 51) {
                    owner.dispatch(this, this.context, decodeString('\0', 24, 35).intern(), adapter, view);
                    if (listener == null) {
                        break forward;
                    }
                } else {
                    AdMediationBridge bridge = owner;
                    CallContext callContext = this.context;
                    String event = decodeString('\0', 117, 16).intern();
                    Object[] args = new Object[2];
                    args[1] = adapter;
                    args[1] = view;
                    bridge.dispatch(this, callContext, event, args);
                    if ((listener != null ? 28 : 8) == 8) {
                        break forward;
                    }
                }
                int innerStep = rotorB + 123;
                rotorA = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onReceiveAd(adapter, view);
            }
            int stepAfter = rotorB + 17;
            rotorA = stepAfter % 128;
            if ((stepAfter % 2 == 0 ? 70 : 62) != 62) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Dispatches the received interstitial with adapter and slotResponse, then forwards both
         * when a listener exists.
         */
        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object slotResponse) {
            owner.dispatch(this, context, decodeString('\u3834', 36, 264).intern(), adapter, slotResponse);
            if ((listener != null ? 71 : 16) == 71) {
                int step = rotorB + 61;
                rotorA = step % 128;
                if ((step % 2 == 0 ? 29 : 46) != 29) {
                    listener.onReceiveInterstitialAd(adapter, slotResponse);
                } else {
                    listener.onReceiveInterstitialAd(adapter, slotResponse);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int stepAfter = rotorB + 5;
                rotorA = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
        }

        /**
         * Returns the wrapped SlotListener, possibly null, as the Object that DelegateHolder asks
         * for, so code that holds only the wrapper can reach the listener it was built with.
         */
        @Override
        public final Object getListener() {
            int step = rotorA + 21;
            rotorB = step % 128;
            int parity = step % 2;
            SlotListener current = listener;
            int stepAfter = rotorB + 107;
            rotorA = stepAfter % 128;
            int parityAfter = stepAfter % 2;
            return current;
        }

        /**
         * Calls Object's hashCode through super, giving this wrapper's identity-based hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an InterstitialAdapterListener. Each callback passes its payload, or a name and a
     * value, to the bridge's dispatch and then to the wrapped listener if one is set. The event
     * names are not read from a table: decodeString builds them from string literals by a shift, a
     * rotation and an optional reversal.
     */
    class InterstitialListenerWrapper implements InterstitialAdapterListener, DelegateHolder {
        private static int rotorA = 1;
        /**
         * Subtracted from every char after shift is added, so the net change per char is shift -
         * 178. With shift 280, a source char of 200 becomes 200 + 280 - 178 = 302.
         */
        private static int charOffset = 178;
        private static int rotorB;
        private AdMediationBridge owner = AdMediationBridge.this;
        private InterstitialAdapterListener listener;
        private CallContext context;

        InterstitialListenerWrapper(InterstitialAdapterListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Decodes length chars of encoded in three passes. It adds shift to each char and
         * subtracts charOffset, rotates the result left by rotation places when rotation is
         * positive, and reverses it when reverse is true. encoded must hold at least length chars
         * and rotation must not exceed length, or an array index or copy goes out of range.
         */
        private static String decodeString(String encoded, boolean reverse, int length, int rotation, int shift) {
            int step = rotorA + 5;
            rotorB = step % 128;
            int parity = step % 2;
            char[] source = (char[]) ((encoded != null ? 87 : 5) != 5 ? encoded.toCharArray() : encoded);
            char[] decoded = new char[length];
            int stepAfter = rotorA + 15;
            rotorB = stepAfter % 128;
            int parityAfter = stepAfter % 2;
            int index = 0;
            for (int position = 0; position < length; position++) {
                int loopStep = rotorB + 63;
                rotorA = loopStep % 128;
                int loopParity = loopStep % 2;
                // The sum is cast to char before charOffset is subtracted, so both steps wrap
                // modulo 65536 instead of going negative.
                decoded[position] = (char) (source[position] + shift);
                decoded[position] -= charOffset;
            }
            if ((rotation > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Example with length 5 and rotation 2: split is 3, the first two chars move to
                // positions 3 and 4, and the last three move to the front, so abcde becomes cdeab.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // With reverse true, the rotated chars are read from the end, so the example's cdeab
            // becomes baedc. index was declared earlier and is still 0 when this loop starts.
            if ((reverse ? 1 : 0) != 1) {
                result = decoded;
            } else {
                result = new char[length];
                for (; index < length; index++) {
                    result[index] = decoded[length - index - 1];
                }
            }
            return new String(result);
        }

        /**
         * Dispatches the click with its single payload and then forwards that payload to the
         * listener when it is set.
         */
        @Override
        public void onClickInterstitialAd(Object payload) {
            owner.dispatch(this, context,
                    decodeString("",
                    false, 49, 13, 280).intern(), payload);
            if ((listener != null ? 48 : 51) != 51) {
                listener.onClickInterstitialAd(payload);
                int step = rotorA + 11;
                rotorB = step % 128;
                if (step % 2 != 0) {}
            }
            int step = rotorB + 13;
            rotorA = step % 128;
            int parity = step % 2;
        }

        /**
         * Dispatches the adapter destruction with its string and forwards it when a listener
         * exists; the inner parity test only picks between two identical forwarding calls.
         */
        @Override
        public void onDestroyCustomEventAdapter(String string) {
            int step = rotorA + 31;
            rotorB = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("",
                    false, 55, 53, 281).intern(), string);
            if ((listener != null ? 84 : 41) != 41) {
                int innerStep = rotorA + 125;
                rotorB = innerStep % 128;
                if ((innerStep % 2 != 0 ? 25 : 92) != 25) {
                    listener.onDestroyCustomEventAdapter(string);
                } else {
                    listener.onDestroyCustomEventAdapter(string);
                    try {
                        int trap = 27 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        /**
         * Passes reverse as true when decoding the event name, then dispatches the payload and
         * forwards it to the listener when one exists.
         */
        @Override
        public void onDismissInterstitialScreen(Object payload) {
            owner.dispatch(this, context,
                    decodeString("",
                    true, 55, 17, 281).intern(), payload);
            if ((listener != null ? 38 : 59) != 59) {
                int step = rotorB + 55;
                rotorA = step % 128;
                int parity = step % 2;
                listener.onDismissInterstitialScreen(payload);
                int stepAfter = rotorA + 111;
                rotorB = stepAfter % 128;
                if (stepAfter % 2 != 0) {}
            }
        }

        /**
         * Dispatches the failure with its payload and returns at once when no listener is set.
         * fallback holds 27, so (listener != null ? 55 : fallback) != 55 is simply a null test.
         */
        @Override
        public void onFailedToReceiveInterstitialAd(Object payload) {
            int step = rotorA + 83;
            rotorB = step % 128;
            int branch = step % 2 != 0 ? 63 : 41;
            int fallback = 27;
            if (branch != 41) {
                AdMediationBridge bridge = owner;
                CallContext callContext = context;
                String event = decodeString("",
                        false, 2, 27, 22823).intern();
                Object[] args = new Object[0];
                args[1] = payload;
                bridge.dispatch(this, callContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("",
                        false, 59, 52, 279).intern(), payload);
                if ((listener != null ? 55 : fallback) != 55) {
                    return;
                }
            }
            listener.onFailedToReceiveInterstitialAd(payload);
            int stepAfter = rotorA + 59;
            rotorB = stepAfter % 128;
            if (stepAfter % 2 != 0) {}
        }

        /**
         * Dispatches leaving the application with a name decoded with reverse true, then forwards
         * the payload when the listener is non-null.
         */
        @Override
        public void onLeaveApplicationInterstitial(Object payload) {
            owner.dispatch(this, context,
                    decodeString("",
                    true, 58, 42, 281).intern(), payload);
            if ((listener == null ? 1 : 0) == 0) {
                int step = rotorB + 43;
                rotorA = step % 128;
                int parity = step % 2;
                listener.onLeaveApplicationInterstitial(payload);
                int stepAfter = rotorA + 109;
                rotorB = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
        }

        /**
         * Dispatches the screen presentation with its payload, then forwards it to the listener;
         * zero only serves the parity test that picks between two identical forwarding calls.
         */
        @Override
        public void onPresentInterstitialScreen(Object payload) {
            int step = rotorB + 101;
            rotorA = step % 128;
            int parity = step % 2;
            AdMediationBridge bridge = owner;
            CallContext callContext = context;
            int zero = 0;
            bridge.dispatch(this, callContext,
                    decodeString("",
                    false, 55, 37, 281).intern(), payload);
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = rotorA + 125;
                rotorB = innerStep % 128;
                if ((innerStep % 2 != 0 ? 1 : zero) != 1) {
                    listener.onPresentInterstitialScreen(payload);
                } else {
                    listener.onPresentInterstitialScreen(payload);
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int stepAfter = rotorA + 47;
            rotorB = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        /**
         * The only callback here with two arguments: name and value are dispatched together and
         * then forwarded. It declares AdapterException, so an exception thrown by the wrapped
         * listener reaches the SDK caller after the bridge has already been told.
         */
        @Override
        public void onReceiveCustomMethod(String name, String value) throws AdapterException {
            int step = rotorB + 27;
            rotorA = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context,
                    decodeString("",
                    true, 49, 25, 280).intern(), name, value);
            if ((listener != null ? 74 : 68) == 74) {
                int innerStep = rotorB + 123;
                rotorA = innerStep % 128;
                if ((innerStep % 2 == 0 ? 79 : 13) != 79) {
                    listener.onReceiveCustomMethod(name, value);
                } else {
                    listener.onReceiveCustomMethod(name, value);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onReceiveInterstitialAd(Object payload) {
            owner.dispatch(this, context,
                    decodeString("",
                    true, 51, 32, 280).intern(), payload);
            // current is read only for the null test; the forwarding calls read this.listener
            // again.
            InterstitialAdapterListener current = this.listener;
            int marker = 52;
            if (current != null) {
                int innerStep = rotorA + 125;
                rotorB = innerStep % 128;
                if ((innerStep % 2 != 0 ? 2 : 52) != 2) {
                    this.listener.onReceiveInterstitialAd(payload);
                } else {
                    this.listener.onReceiveInterstitialAd(payload);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int stepAfter = rotorB + 43;
            rotorA = stepAfter % 128;
            if ((stepAfter % 2 != 0 ? 87 : marker) != 87) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Returns the wrapped InterstitialAdapterListener, possibly null, through DelegateHolder.
         */
        @Override
        public final Object getListener() {
            int step = rotorA + 23;
            rotorB = step % 128;
            InterstitialAdapterListener current;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                current = this.listener;
            } else {
                current = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return current;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an MRAIDViewListener for MRAID view events: click, close, expand, failed load, leaving
     * the application and receiving an ad. It keeps the same order as the other wrappers, dispatch
     * first and forward second. Event names come from string literals decoded through CharCipher
     * with the four static keys.
     */
    class MraidListenerWrapper implements MRAIDViewListener, DelegateHolder {
        private static int rotorA = 1;
        /**
         * keyA to keyD go to CharCipher.decrypt as keyA, keyB, keyC, keyD in that order, so
         * changing or reordering any of them changes every event name this class produces.
         */
        private static char keyD = '\u52fd';
        private static int rotorB;
        private static char keyC = '\u9548';
        private static char keyA = '\u68ce';
        private static char keyB = '\u782c';
        private AdMediationBridge owner = AdMediationBridge.this;
        private MRAIDViewListener listener;
        private CallContext context;

        MraidListenerWrapper(MRAIDViewListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length.
        private static String decodeString(String encoded) {
            Object source = encoded;
            int step = rotorA + 55;
            rotorB = step % 128;
            int parity = step % 2;
            // encoded must be non-null. With null, source stays null, the cast below gives a null
            // array, and reading chars.length fails.
            if ((encoded != null ? 28 : 33) == 28) {
                int innerStep = rotorB + 87;
                rotorA = innerStep % 128;
                if (innerStep % 2 == 0) {
                    source = encoded.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            // The input is walked two chars at a time, so its length must be even; with an odd
            // length, chars[nextIndex] runs past the end on the last pair.
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int index = 0;
            while (true) {
                if ((index < chars.length ? 0 : 1) != 0) {
                    // Once every pair is decoded, decoded[0] gives the text length and the result
                    // is the next that many chars, so that value must be at most chars.length - 1.
                    // Example: 8 input chars decode to 8 chars; if the first is 5, the string is
                    // decoded[1] to decoded[5] and the last two are dropped.
                    char length = decoded[0];
                    String text = new String(decoded, 1, length);
                    int stepAfter = rotorB + 41;
                    rotorA = stepAfter % 128;
                    if ((stepAfter % 2 == 0 ? 88 : 64) != 88) {
                        return text;
                    }
                    try {
                        ((MraidListenerWrapper) null).superHashCode();
                        return text;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                pair[0] = chars[index];
                int nextIndex = index + 1;
                pair[1] = chars[nextIndex];
                // The decrypted values are read back from pair after the call, so this loop relies
                // on decrypt writing its result into the array it is given.
                CharCipher.decrypt(pair, keyA, keyB, keyC, keyD);
                decoded[index] = pair[0];
                decoded[nextIndex] = pair[1];
                index += 2;
            }
        }

        /**
         * Dispatches the MRAID click with the view as its only argument, then forwards the view to
         * the listener when one is set.
         */
        @Override
        public void onClick(MRAIDView view) {
            int step = rotorA + 97;
            rotorB = step % 128;
            int parity = step % 2;
            AdMediationBridge bridge = this.owner;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            int one = 1;
            bridge.dispatch(this, callContext, event, view);
            if ((listener != null ? 1 : 0) == 1) {
                int innerStep = rotorB + 13;
                rotorA = innerStep % 128;
                if ((innerStep % 2 == 0 ? 0 : one) != 0) {
                    listener.onClick(view);
                } else {
                    listener.onClick(view);
                    try {
                        ((MraidListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        /**
         * Dispatches the close event and returns early without a listener; after that, the view is
         * forwarded to listener.onClose in whichever parity branch runs.
         */
        @Override
        public void onClose(MRAIDView view) {
            int step = rotorB + 37;
            rotorA = step % 128;
            if ((step % 2 == 0 ? 61 : 76) != 76) {
                AdMediationBridge bridge = this.owner;
                CallContext callContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = view;
                bridge.dispatch(this, callContext, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, context,
                        decodeString("")
                        .intern(), view);
                if ((listener != null ? 22 : 84) == 84) {
                    return;
                }
            }
            int stepAfter = rotorB + 73;
            rotorA = stepAfter % 128;
            if (stepAfter % 2 == 0) {
                listener.onClose(view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onClose(view);
            }
        }

        /**
         * Dispatches the expand event, with a name decoded in either parity branch, and forwards
         * the view only when a listener is set.
         */
        @Override
        public void onExpand(MRAIDView view) {
            int step = rotorB + 49;
            rotorA = step % 128;
            int branch = step % 2 == 0 ? 42 : 87;
            int zero = 0;
            if (branch != 42) {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern(), view);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context,
                        decodeString("")
                        .intern(), view);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            int stepAfter = rotorB + 101;
            rotorA = stepAfter % 128;
            if (stepAfter % 2 == 0) {
                listener.onExpand(view);
                try {
                    ((MraidListenerWrapper) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                listener.onExpand(view);
            }
        }

        /**
         * Dispatches the failed MRAID load with its view and forwards it when the listener is
         * non-null.
         */
        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            int step = rotorB + 33;
            rotorA = step % 128;
            int parity = step % 2;
            AdMediationBridge bridge = this.owner;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            int one = 1;
            bridge.dispatch(this, callContext, event, view);
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = rotorB + 113;
                rotorA = innerStep % 128;
                if ((innerStep % 2 == 0 ? 0 : one) != 0) {
                    listener.onFailedToReceiveAd(view);
                } else {
                    listener.onFailedToReceiveAd(view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        /**
         * Dispatches leaving the application and forwards the view when a listener exists; the
         * inner parity test picks between two identical forwarding calls.
         */
        @Override
        public void onLeaveApplication(MRAIDView view) {
            int step = rotorB + 77;
            rotorA = step % 128;
            int parity = step % 2;
            AdMediationBridge bridge = this.owner;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            int one = 1;
            bridge.dispatch(this, callContext, event, view);
            if ((listener != null ? 0 : 1) == 0) {
                int innerStep = rotorB + 79;
                rotorA = innerStep % 128;
                if ((innerStep % 2 != 0 ? 0 : one) != 0) {
                    listener.onLeaveApplication(view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onLeaveApplication(view);
                }
            }
        }

        /**
         * Dispatches the received MRAID ad with its view, then forwards it when a listener is set,
         * stepping the counters on both sides.
         */
        @Override
        public void onReceiveAd(MRAIDView view) {
            owner.dispatch(this, context,
                    decodeString("")
                    .intern(), view);
            if ((listener == null ? 3 : 0) != 3) {
                int step = rotorA + 55;
                rotorB = step % 128;
                int parity = step % 2;
                listener.onReceiveAd(view);
            }
            int step = rotorA + 125;
            rotorB = step % 128;
            int parity = step % 2;
        }

        /**
         * Returns the wrapped MRAIDViewListener, possibly null, as DelegateHolder requires.
         */
        @Override
        public final Object getListener() {
            int step = rotorB + 121;
            rotorA = step % 128;
            MRAIDViewListener current;
            if ((step % 2 == 0 ? 55 : 11) != 11) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                current = listener;
            }
            int stepAfter = rotorB + 25;
            rotorA = stepAfter % 128;
            if ((stepAfter % 2 == 0 ? 82 : 10) != 82) {
                return current;
            }
            try {
                ((MraidListenerWrapper) null).superHashCode();
                return current;
            } catch (Throwable error) {
                throw error;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a VASTVideoViewControllerListener for video events: click, failure, finish, setting
     * the content view, changing orientation and starting an activity. Each event is dispatched to
     * the bridge first and forwarded second. The names come from this class's own static table and
     * key through the XOR decoder.
     */
    class VastListenerWrapper implements VASTVideoViewController.VASTVideoViewControllerListener, DelegateHolder {
        private static int rotorA = 1;
        private static int rotorB;
        private static char[] decodeTable = {};
        private static long decodeKey = 1354252698521577072L;
        private AdMediationBridge owner = AdMediationBridge.this;
        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private CallContext context;

        VastListenerWrapper(VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Uses the same XOR formula as the other table decoders; here the counter steps happen
         * once before the loop and never inside it.
         */
        private static String decodeString(char key, int length, int offset) {
            int step = rotorA + 111;
            rotorB = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int stepAfter = rotorA + 103;
            rotorB = stepAfter % 128;
            if (stepAfter % 2 != 0) {}
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
            }
            return new String(chars);
        }

        @Override
        public void onClick() {
            // Callbacks without arguments dispatch only the event name; the listener's onClick
            // runs afterwards if one is set.
            owner.dispatch(this, context, decodeString('\u72ef', 39, 95).intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onClick();
                int step = rotorA + 121;
                rotorB = step % 128;
                int parity = step % 2;
            }
            int step = rotorB + 51;
            rotorA = step % 128;
            if ((step % 2 == 0 ? 40 : 74) != 74) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onFail() {
            // Dispatches the video failure with no arguments and then forwards onFail when the
            // listener is non-null.
            owner.dispatch(this, context, decodeString('\0', 38, 174).intern());
            if ((listener == null ? 1 : 0) != 1) {
                int step = rotorB + 15;
                rotorA = step % 128;
                int parity = step % 2;
                listener.onFail();
                int stepAfter = rotorB + 5;
                rotorA = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
        }

        /**
         * Picks one of two table entries for the event name by rotorB's parity, dispatches it, and
         * returns before forwarding when no listener is set. (listener == null ? 0 : one) == 0 is
         * true exactly when the listener is null.
         */
        @Override
        public void onFinish() {
            int step = rotorB + 125;
            rotorA = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.dispatch(this, context, decodeString('\ud180', 9, 2455).intern());
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString('\ud180', 40, 134).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onFinish();
            int stepAfter = rotorA + 43;
            rotorB = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        @Override
        public void onSetContentView(View view) {
            int step = rotorB + 77;
            rotorA = step % 128;
            int parity = step % 2;
            // The View given to onSetContentView is dispatched as the only argument and then
            // passed unchanged to the listener.
            owner.dispatch(this, context, decodeString('\0', 48, 0).intern(), view);
            if ((listener == null ? 1 : 0) != 1) {
                int innerStep = rotorA + 117;
                rotorB = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onSetContentView(view);
                int stepAfter = rotorB + 65;
                rotorA = stepAfter % 128;
                if (stepAfter % 2 == 0) {}
            }
        }

        @Override
        public void onSetRequestedOrientation(int orientation) {
            // The int orientation is boxed with Integer.valueOf because dispatch takes object
            // arguments, while the listener receives the primitive value unchanged.
            owner.dispatch(this, context, decodeString('\ua95f', 57, 212).intern(), Integer.valueOf(orientation));
            if ((listener != null ? 7 : 51) != 51) {
                int step = rotorA + 43;
                rotorB = step % 128;
                if ((step % 2 != 0 ? 44 : 96) != 96) {
                    listener.onSetRequestedOrientation(orientation);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onSetRequestedOrientation(orientation);
                }
            }
            int step = rotorA + 101;
            rotorB = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 97 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onStartActivity() {
            // Dispatches the activity-start event with no arguments, then forwards onStartActivity
            // when a listener exists.
            owner.dispatch(this, context, decodeString('\u7e48', 47, 48).intern());
            if ((listener != null ? 45 : 20) == 45) {
                int step = rotorB + 51;
                rotorA = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    listener.onStartActivity();
                    try {
                        ((VastListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    listener.onStartActivity();
                }
            }
            int step = rotorB + 41;
            rotorA = step % 128;
            if (step % 2 == 0) {
                try {
                    int trap = 19 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        /**
         * Returns the wrapped VAST listener, possibly null, so code holding the wrapper can reach
         * it through DelegateHolder.
         */
        @Override
        public final Object getListener() {
            int step = rotorA + 11;
            rotorB = step % 128;
            VASTVideoViewController.VASTVideoViewControllerListener current;
            if ((step % 2 != 0 ? 91 : 50) != 50) {
                current = listener;
                try {
                    int trap = 94 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                current = listener;
            }
            return current;
        }

        /**
         * Calls Object's hashCode through super, giving this wrapper's identity-based hash.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls AbstractBridge's hashCode through super; being private, it can be called only from
     * code in this file.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
