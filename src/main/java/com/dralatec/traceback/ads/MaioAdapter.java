/*
 * Reports the MaioAds class and builds its name, version, MaioAdsBridge and AdIdentifiers from
 * strings run through decode. decode combines each char after the first with the seed and xorKey.
 * The static counters flowStep and flowState are shared across instances, and their parity picks
 * branches, including which formula decode applies.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.Configuration2.AdIdentifiers;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter  implements NetworkAdapter {

    /**
     * Only its low 16 bits affect output, since each result is narrowed to char.
     */
    private static long xorKey = 1931218871882000865L;
    private static int flowStep;
    private static int flowState = 1;

    /*
     * Decodes an encoded string constant; the first char is the seed for the xor of the rest.
     */
    private static String decode(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            int step = flowStep + 47;
            flowState = step % 128;
            chars = encoded.toCharArray();
            if (step % 2 == 0) {
                ((MaioAdapter) null).superHashCode();
            }
        }
        int i = 1;
        char seed = chars[0];
        // One char shorter than the input, because chars[0] is the seed rather than text.
        char[] decoded = new char[chars.length - 1];
        flowState = (flowStep + 93) % 128;
        while (i < chars.length) {
            // flowStep does not change inside the loop, so step and the branch taken are the same
            // for every pass of one call.
            int step = flowStep + 105;
            flowState = step % 128;
            if (step % 2 == 0) {
                decoded[i >>> 1] = (char) ((chars[i] ^ i / seed) & xorKey);
                i += 30;
            } else {
                // Parses as (chars[i] ^ (i * seed)) ^ xorKey, because * binds before ^; input char
                // i is written to slot i - 1.
                decoded[i - 1] = (char) (chars[i] ^ i * seed ^ xorKey);
                i++;
            }
        }
        return new String(decoded);
    }

    @Override
    public final Class getSdkClass() {
        flowStep = (flowState + 61) % 128;
        Class<MaioAds> cls = MaioAds.class;
        int step = flowState + 89;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final String adapterName() {
        int step = flowState + 55;
        flowStep = step % 128;
        String intern = decode("").intern();
        if (step % 2 != 0) {
            ((MaioAdapter) null).superHashCode();
        }
        return intern;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        AbstractBridge maioAdsBridge = new MaioAdsBridge(decode("").intern(),
                agent);
        flowStep = (flowState + 31) % 128;
        return maioAdsBridge;
    }

    @Override
    public final AdIdentifiers getConfig() {
        AdIdentifiers adIdentifiers = new AdIdentifiers(decode("").intern(), decode("").intern());
        flowState = (flowStep + 43) % 128;
        return adIdentifiers;
    }

    @Override
    public final String getVersion() {
        flowStep = (flowState + 43) % 128;
        String intern = decode("")
                .intern();
        flowState = (flowStep + 17) % 128;
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
