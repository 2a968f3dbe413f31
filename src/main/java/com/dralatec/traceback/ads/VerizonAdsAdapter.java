/*
 * Implements NetworkAdapter for the SDK whose entry class is VASAds, pairing it with a
 * VerizonAdapter bridge. Its name, two identifiers and version are each decoded at call time by
 * the pairwise decoder below and then interned, using the same scheme as the last adapter in
 * NetworkAdapters but with a different key.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.VASAds;

public final class VerizonAdsAdapter implements NetworkAdapter {
    @Override
    public final Class getSdkClass() {
        return VASAds.class;
    }

    @Override
    public final String adapterName() {
        return decodeString("").intern();
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        return new VerizonAdapter(decodeString("").intern(), agent);
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        return new Configuration2.AdIdentifiers(decodeString("").intern(),
                                            decodeString("").intern());
    }

    @Override
    public final String getVersion() {
        return decodeString("").intern();
    }

    // Deciphers the chars in pairs; the first decoded char holds the length of the result.
    private static String decodeString(String s) {

        char[] chars = (s == null ? null : s.toCharArray());
        char[] res = new char[chars.length];
        char[] temp = new char[2];

        // Chars are taken in pairs, so the input length must be even; otherwise chars[i + 1]
        // throws.
        for (int i = 0; i < chars.length; i += 2) {
            temp[0] = chars[i];
            temp[1] = chars[i + 1];
            CharCipher.decrypt(temp, '\ucabd', '\ue1fb', '\ub8bd', '\u5f03');
            res[i] = temp[0];
            res[i + 1] = temp[1];
        }

        // Any decoded chars beyond this count are ignored. A count larger than length minus one
        // throws StringIndexOutOfBoundsException.
        char symbolCount = res[0];
        return new String(res, 1, symbolCount);

    }

}
