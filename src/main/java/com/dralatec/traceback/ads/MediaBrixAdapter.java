/*
 * Reports the MediaBrixService class and a version string from decode; the name, bridge and
 * identifier methods return null. decode maps codes through the alphabet table, reads the source
 * back to front and subtracts charOffset. It takes its codes from the bytes of raw, the chars of
 * text or the codes array, chosen by useBytes and useChars. The static counters flowStep and
 * flowState are shared by all instances, and their parity picks branches, such as the shift
 * getVersion passes.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.Configuration2.AdIdentifiers;

import java.io.UnsupportedEncodingException;

public final class MediaBrixAdapter  implements NetworkAdapter {

    private static int flowState = 1;
    private static int flowStep;
    /**
     * Together with useBytes this picks the source in decode; neither flag is reassigned in this
     * class, and because useBytes is true, every call takes the byte branch.
     */
    private static boolean useChars = true;
    private static int charOffset = 160;
    private static boolean useBytes = true;
    private static char[] alphabet = {};

    /*
     * Decodes an encoded string constant by looking its codes up in the alphabet, last code first.
     */
    private static String decode(int shift, int[] codes, String text, String raw) throws UnsupportedEncodingException {
        flowStep = (flowState + 69) % 128;
        byte[] bytes = null;
        if (raw != null) {
            flowState = (flowStep + 23) % 128;
            // ISO-8859-1 is a charset every Java platform must support, and it encodes each char
            // as exactly one byte, so bytes has one entry per char of raw.
            bytes = raw.getBytes("ISO-8859-1");
        }
        char[] chars = text != null ? text.toCharArray() : null;
        char[] table = alphabet;
        int offset = charOffset;
        if (!useBytes) {
            if (useChars) {
                flowStep = (flowState + 19) % 128;
                int length = chars.length;
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    decoded[index] = (char) (table[chars[(length - index) - 1] - shift] - offset);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            int index = 0;
            while (index < length) {
                // The parity of step is fixed for the whole loop, since flowStep is not changed
                // inside it.
                int step = flowStep + 79;
                flowState = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (char) (table[codes[(length - index) - 1] - shift] - offset);
                    index++;
                } else {
                    decoded[index] = (char) (table[codes[length << 0 << index] - shift] - offset);
                    index += 87;
                }
            }
            String result = new String(decoded);
            flowState = (flowStep + 125) % 128;
            return result;
        }
        flowStep = (flowState + 5) % 128;
        int length = bytes.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Java bytes are signed, so raw chars 128..255 give -128..-1 before shift is added;
            // for length 3, the output's first char comes from bytes[2].
            decoded[index] = (char) (table[bytes[(length - index) - 1] + shift] - offset);
        }
        return new String(decoded);
    }

    @Override
    public final Class getSdkClass() {
        flowStep = (flowState + 21) % 128;
        Class<MediaBrixService> cls = MediaBrixService.class;
        flowState = (flowStep + 7) % 128;
        return cls;
    }

    @Override
    public final String adapterName() {
        int step = flowState + 107;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        flowState = (flowStep + 81) % 128;
        return null;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = flowState + 5;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ((MediaBrixAdapter) null).superHashCode();
        }
        flowState = (flowStep + 45) % 128;
        return null;
    }

    @Override
    public final AdIdentifiers getConfig() {
        int step = flowState + 95;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 28 / 0;
        }
        return null;
    }

    @Override
    public final String getVersion() throws UnsupportedEncodingException {
        int step = flowState + 63;
        flowStep = step % 128;
        // Only raw is passed, which matches the byte branch decode takes; the shift is 59 on an
        // odd step and 127 on an even one.
        String intern = decode(step % 2 != 0 ? 59 : 127, null, null, "").intern();
        flowState = (flowStep + 29) % 128;
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
