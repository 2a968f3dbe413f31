/*
 * Reports the Lifestreet SlotController class and builds its name, version, AdMediationBridge and
 * AdIdentifiers from strings passed through decode. decode hands each pair of chars to
 * CharCipher.decrypt with the four static keys. The static counters flowStep and flowState are
 * shared by all instances and in this class only steer parity checks; the returned values come
 * from decode and the SDK class alone.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.Configuration2.AdIdentifiers;

/**
 * Lifestreet adapter. Supplies the SDK class, name, version, bridge and network identifiers.
 */
public final class LifestreetAdapter  implements NetworkAdapter {

    private static int flowState = 1;
    private static int flowStep;
    /**
     * The four keys are passed to CharCipher.decrypt in the order first, second, third, fourth,
     * not in declaration order.
     */
    private static char secondKey = '\uc1ba';
    private static char fourthKey = '\u2a48';
    private static char thirdKey = '\ub920';
    private static char firstKey = '\u1a59';

    /*
     * Decodes an encoded string constant two chars at a time; the first decoded char holds the length.
     */
    private static String decode(String encoded) {
        int step = flowStep + 53;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((LifestreetAdapter) null).superHashCode();
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int i = 0;
        // Input is read in pairs, so its length must be even or chars[i + 1] runs past the end.
        while (i < chars.length) {
            flowStep = (flowState + 79) % 128;
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
            i += 2;
        }
        // The first decoded char is a count and the text starts after it: if decoded is {3, 'x',
        // 'y', 'z', 0}, the result is "xyz"; the count must not exceed length - 1.
        return new String(decoded, 1, decoded[0]);
    }

    @Override
    public final Class getSdkClass() {
        flowStep = (flowState + 7) % 128;
        Class<SlotController> cls = SlotController.class;
        flowStep = (flowState + 31) % 128;
        return cls;
    }

    @Override
    public final String adapterName() {
        int step = flowStep + 111;
        flowState = step % 128;
        String intern = decode("").intern();
        if (step % 2 == 0) {
            ((LifestreetAdapter) null).superHashCode();
        }
        int nextStep = flowStep + 99;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((LifestreetAdapter) null).superHashCode();
        }
        return intern;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        // The bridge receives a decoded name and the caller's agent.
        AbstractBridge bridge = new AdMediationBridge(decode("").intern(),
                agent);
        int step = flowStep + 9;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 84 / 0;
        }
        return bridge;
    }

    @Override
    public final AdIdentifiers getConfig() {
        // Both identifier fields come from separate decode calls and are interned, so repeated
        // calls share the same String instances.
        AdIdentifiers adIdentifiers = new AdIdentifiers(decode("").intern(),
                decode("").intern());
        flowStep = (flowState + 23) % 128;
        return adIdentifiers;
    }

    @Override
    public final String getVersion() {
        flowState = (flowStep + 115) % 128;
        String intern = decode("")
                .intern();
        int step = flowState + 117;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ((LifestreetAdapter) null).superHashCode();
        }
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
