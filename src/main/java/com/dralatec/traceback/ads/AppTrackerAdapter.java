/*
 * Identifies the AppTracker SDK class to the NetworkAdapter contract and supplies a version string
 * built by the private decode helper, while the name, bridge and identifier methods return null.
 * Each interface method reads and writes the static counters flowStep and flowState, kept in
 * 0..127 by % 128. The parity of a sum drawn from those counters picks a branch, so which decode
 * arguments getVersion uses depends on calls made earlier on any instance.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.Configuration2.AdIdentifiers;

public final class AppTrackerAdapter  implements NetworkAdapter {

    /**
     * Subtracted from every char after delta is added, so the net shift per char is delta -
     * charOffset.
     */
    private static int charOffset = 158;
    private static int flowStep;
    private static int flowState = 1;

    /*
     * Decodes an encoded string constant: shifts each char, rotates the result and optionally reverses it.
     */
    private static String decode(String encoded, boolean reverse, int length, int rotation, int delta) {
        int step = flowStep + 53;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Output is exactly length chars; encoded must supply at least length chars, and any extra
        // are ignored.
        char[] decoded = new char[length];
        flowStep = (flowState + 33) % 128;
        for (int index = 0; index < length; index++) {
            flowStep = (flowState + 67) % 128;
            // The sum is int arithmetic narrowed to char, so it wraps mod 65536; with delta 10 and
            // charOffset 158, a char of 200 becomes 52.
            decoded[index] = (char) (chars[index] + delta);
            decoded[index] = (char) (decoded[index] - charOffset);
        }
        if (rotation > 0) {
            flowStep = (flowState + 9) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Together with the next copy this rotates left by rotation: for length 4 and rotation
            // 1, abcd becomes bcda; rotation must not exceed length.
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            int reverseStep = flowStep + 45;
            flowState = reverseStep % 128;
            result = new char[length];
            // on an even step the first char is left unset
            int start = reverseStep % 2 == 0 ? 1 : 0;
            flowStep = (flowState + 33) % 128;
            for (int index = start; index < length; index++) {
                result[index] = decoded[(length - index) - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }

    @Override
    public final Class getSdkClass() {
        int step = flowStep + 99;
        flowState = step % 128;
        Class<AppTracker> cls = AppTracker.class;
        if (step % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        flowStep = (flowState + 83) % 128;
        return cls;
    }

    @Override
    public final String adapterName() {
        int step = flowState + 107;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int trap = 15 / 0;
        }
        return null;
    }

    @Override
    public final AbstractBridge createAdapter(IAgent agent) {
        int step = flowState + 105;
        flowStep = step % 128;
        if (step % 2 != 0) {
            ((AppTrackerAdapter) null).superHashCode();
        }
        return null;
    }

    @Override
    public final AdIdentifiers getConfig() {
        int step = flowStep + 83;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 97 / 0;
        }
        flowStep = (flowState + 77) % 128;
        return null;
    }

    @Override
    public final String getVersion() {
        int step = flowState + 53;
        flowStep = step % 128;
        // The parity of step chooses between two argument sets for decode; intern makes equal
        // results share one String instance.
        String intern = (step % 2 == 0 ? decode("", true, 39, 1, 256) : decode("", true, 122, 0, 14105)).intern();
        flowState = (flowStep + 61) % 128;
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
