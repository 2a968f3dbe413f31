/*
 * Connects the Millennial Media SDK to the NetworkAdapter interface: getSdkClass returns MMSDK,
 * and the name, bridge id, identifiers and version are built by decodeString from a source string,
 * a length, a rotation and a delta. createAdapter wraps the decoded id and the agent in a
 * MillennialMediaBridge, and getConfig pairs two decoded strings into AdIdentifiers. Every method
 * steps the static counters opaqueSeed and opaqueState from each other modulo 128, and some choose
 * decode parameters by parity, so results depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * Network adapter for the Millennial Media SDK.
 */
public final class MMSDKAdapter implements NetworkAdapter {
    // opaque control-flow state; some parities lead into branches that throw
    private static int opaqueSeed = 1;
    private static int opaqueState = 0;
    /**
     * Subtracted from every char after delta is added, so the net shift per char is delta − 198;
     * e.g. delta 304 gives +106.
     */
    private static int charOffset = 198;


    private static String decodeString(String str, boolean res, int decodedLen, int byteShift,
                                       int delta) {
        int step = opaqueSeed + 55;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            // deliberate NullPointerException
            int length = ((Object[]) null).length;
        }
        char[] chArr = str == null ? null : str.toCharArray();
        char[] resArr = new char[decodedLen];
        for (int i = 0; (i < decodedLen ? 9 : 23) != 23; i++) {
            // Char arithmetic wraps modulo 65536; e.g. 97 with delta 304 becomes 97 + 304 − 198 =
            // 203.
            resArr[i] = (char) (chArr[i] + delta);
            resArr[i] -= charOffset;
        }


        // rotate left by byteShift
        if (byteShift > 0) {
            opaqueState = ((
                    ((opaqueSeed + 117)
                    ) % 128));
            char[] copyArr = new char[decodedLen];
            System.arraycopy(resArr, 0, copyArr, 0, decodedLen);
            // Rotates left by byteShift, as in "abcde" with shift 2 becoming "cdeab"; byteShift
            // must not exceed decodedLen.
            int rem = decodedLen - byteShift;
            System.arraycopy(copyArr, 0, resArr, rem, byteShift);
            System.arraycopy(copyArr, byteShift, resArr, 0, rem);
        }

        int i = 0;
        // When res is false the rotated array itself is returned; when true a reversed copy is
        // built.
        char[] resArr2 = res ? (new char[decodedLen]) : resArr;

        if (res) {
            while ((!(i < decodedLen)) == false) {
                resArr2[i] = resArr[decodedLen - i - 1];
                i++;
            }
        }
        return new String(resArr2);
    }

    @Override
    public final Class getSdkClass() {
        opaqueSeed = (
                ((opaqueState + 5) % 128)
        );

        Class<MMSDK> sdkClass = MMSDK.class;
        if (opaqueSeed % 2 == 0) {
            // deliberate NullPointerException
            int length = ((Object[]) null).length;
        }
        opaqueState = (
                (opaqueSeed + 75) % 128
        );
        return sdkClass;
    }

    @Override
    public final String adapterName() {
        opaqueState = (
                (opaqueSeed + 63) % 128
        );

        // An odd opaqueState selects length 16, rotation 27, delta 21414; an even one selects 10,
        // 8, 304, the same fixed parameters createAdapter uses for the bridge id.
        return decodeString("",
                true, ((opaqueState % 2 != 0) ? 16 : 10), ((opaqueState % 2 != 0) ? 27 : 8),
                ((opaqueState % 2 != 0) ? 21414 : 304)

        ).intern();
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {

        // The bridge is built before the counter update, so a later throw in this method discards
        // a fully built bridge.
        MillennialMediaBridge bridge = new MillennialMediaBridge(
                MMSDKAdapter.decodeString("",
                        true, 10, 8, 304).intern(), agent
        );
        opaqueState
                = ((opaqueSeed + 71) % 128);
        if (opaqueState % 2 != 0) {
            // deliberate ArithmeticException
            int quotient = 3 / 0;
        }
        return bridge;
    }

    @Override
    public final Configuration2.AdIdentifiers getConfig() {
        // Fixed parameter sets: 21 chars unreversed with rotation 11 and delta 302, then 3 chars
        // reversed with rotation 3 and delta 245.
        Configuration2.AdIdentifiers decodedIDs = new Configuration2.AdIdentifiers(
                decodeString(
                        "",
                        false, 21, 11, 302
                ).intern(),
                MMSDKAdapter.decodeString("", true, 3, 3, 245
                ).intern()
        );
        opaqueSeed = (
                (
                        ((opaqueState + 77))
                                % 128));
        return decodedIDs;
    }

    @Override
    public final String getVersion() {
        opaqueSeed = ((
                ((opaqueState + 81) % 128)
        ));

        // An even opaqueSeed selects 68 chars, rotation 98 and delta 25587; an odd one selects 25,
        // 21 and 292.
        return decodeString("",
                true, (opaqueSeed % 2 == 0) ? 68 : 25, (opaqueSeed % 2 == 0) ? 98 : 21,
                (opaqueSeed % 2 == 0) ? 25587 : 292).intern();
    }
}
