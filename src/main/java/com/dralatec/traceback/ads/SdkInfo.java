/*
 * Describes one ad network to the bridge layer: it names the MobileAds class of the Google Mobile
 * Ads SDK as the SDK class and builds an AdEventRegistry for a given agent. The adapter name,
 * identifiers and version are all decoded from string constants on every call and interned.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class SdkInfo implements NetworkAdapter {

    @Override
    public AbstractBridge createAdapter(final IAgent agent) {
        // A new registry is created on each call; nothing is cached.
        return new AdEventRegistry(decode("").intern(), agent);
    }

    @Override
    public Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public String adapterName() {
        return decode("").intern();
    }

    @Override
    public Configuration2.AdIdentifiers getConfig() {
        return new Configuration2.AdIdentifiers(
                decode("").intern(),
                decode("").intern());
    }

    @Override
    public String getVersion() {
        return decode("").intern();
    }

    /**
     * Passed to CharCipher.decrypt in the order part 3, 4, 1, 2.
     */
    private static char keyPart1 = 0xf2e3;
    private static char keyPart2 = 0x1de3;
    private static char keyPart3 = 0x8bf4;
    private static char keyPart4 = 0x9f79;

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decode(String string) {
        char[] chars = string == null ? null : string.toCharArray();

        char[] result = new char[chars.length];
        char[] buffer = new char[2];

        // Works on char pairs, so an odd-length input throws at chars[i + 1], and a null input
        // throws at chars.length.
        for (int i = 0; i < chars.length; i += 2) {
            buffer[0] = chars[i];
            buffer[1] = chars[i + 1];

            CharCipher.decrypt(buffer, keyPart3, keyPart4, keyPart1, keyPart2);

            result[i] = buffer[0];
            result[i + 1] = buffer[1];
        }

        // The first decoded char gives the length: if result[0] is 5, the text is result[1] to
        // result[5].
        return new String(result, 1, (int) result[0]);
    }

}
