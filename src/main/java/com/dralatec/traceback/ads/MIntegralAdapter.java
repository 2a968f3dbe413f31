/*
 * Reports the MIntegralSDK class and builds the adapter name, version, MintegralBridge and
 * AdIdentifiers from strings produced by decode. decode shifts each char, rotates the array left
 * and may reverse it. The static counters flowStep and flowState are shared by all instances, kept
 * in 0..127 and advanced on each call. Their parity picks branches; in adapterName it picks which
 * decode arguments are used.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.Configuration2.AdIdentifiers;

public final class MIntegralAdapter implements NetworkAdapter {

    /**
     * Subtracted after delta is added, so each char moves by delta - charOffset, wrapping within
     * 16 bits.
     */
    private static int charOffset = 151;
    private static int flowStep;
    private static int flowState = 1;

    /*
     * Decodes an encoded string constant: shifts each char, rotates the result and optionally reverses it.
     */
    private static String decode(String encoded, boolean reverse, int length, int rotation, int delta) {
        int step = flowStep + 93;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 61 / 0;
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[length];
        int index = 0;
        // flowStep is not changed in this loop, so each pass writes the same value to flowState.
        while (index < length) {
            decoded[index] = (char) (chars[index] + delta);
            decoded[index] = (char) (decoded[index] - charOffset);
            index++;
            flowState = (flowStep + 27) % 128;
        }
        if (rotation > 0) {
            flowState = (flowStep + 15) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Left rotation: length 5 and rotation 3 turn abcde into deabc; rotation must not
            // exceed length.
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            // Fills a new array back to front, setting every index from 0, so abc becomes cba.
            for (int i = 0; i < length; i++) {
                result[i] = decoded[(length - i) - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 97;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ((MIntegralAdapter) null).superHashCode();
        }
        return MIntegralSDK.class;
    }

    @Override
    public final String adapterName() {
        int step = flowState + 83;
        flowStep = step % 128;
        // An odd step uses the first argument set and an even step uses the second, which is the
        // set createAdapter also uses.
        String intern = (step % 2 != 0 ? decode("", true, 122, 4, 21724) : decode("", false, 9, 3, 258)).intern();
        int nextStep = flowState + 111;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 39 / 0;
        }
        return intern;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        // Uses the same decode arguments as the even-step branch of adapterName, so the bridge
        // name equals that name whenever adapterName took that branch.
        AbstractBridge mintegralBridge = new MintegralBridge(decode("", false, 9, 3, 258).intern(), agent);
        int step = flowStep + 71;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 28 / 0;
        }
        return mintegralBridge;
    }

    @Override
    public final AdIdentifiers getConfig() {
        AdIdentifiers adIdentifiers = new AdIdentifiers(decode("", true, 20, 20, 255).intern(),
                decode("", true, 3, 2, 198).intern());
        int step = flowStep + 111;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 98 / 0;
        }
        return adIdentifiers;
    }

    @Override
    public final String getVersion() {
        flowState = (flowStep + 35) % 128;
        String intern = decode("", false, 31, 1, 247).intern();
        flowState = (flowStep + 125) % 128;
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
