/*
 * Holds up to ten integer settings by index, with presenceMask bit i marking index i as set; the
 * getters fall back to defaults for unset slots.
 */
package unnamed;

import java.util.Arrays;

public final class Http2Settings {
    public final int[] values = new int[10];
    public int presenceMask;

    public int valueAt(int idx) {
        return values[idx];
    }

    public Http2Settings setValueAt(int idx, int val) {
        // Out-of-range indices are ignored silently; setValueAt(4, 1000) sets bit 16, so
        // getInitialWindowSize then returns 1000.
        if (idx >= 0 && idx < values.length) {
            presenceMask |= 1 << idx;
            values[idx] = val;
        }
        return this;
    }

    public void clear() {
        presenceMask = 0;
        Arrays.fill(values, 0);
    }

    public void putAll(Http2Settings other) {
        // Copies only set entries, overwriting ours; entries unset in other keep our values.
        for (int i = 0; i < 10; i++) {
            if (other.isSet(i)) {
                setValueAt(i, other.valueAt(i));
            }
        }
    }

    public int getEnablePush() {
        return (presenceMask & 2) != 0 ? values[1] : -1;
    }

    public int getInitialWindowSize(int defaultValue) {
        return (presenceMask & 16) != 0 ? values[4] : defaultValue;
    }

    public int getWindowSize() {
        return (presenceMask & 128) != 0 ? values[7] : 65535;
    }

    public int getMaxFrameSize(int defaultValue) {
        return (presenceMask & 32) != 0 ? values[5] : defaultValue;
    }

    /**
     * Counts set slots; a slot set to 0 still counts.
     */
    public int size() {
        return Integer.bitCount(presenceMask);
    }

    public boolean isSet(int idx) {
        return (presenceMask & (1 << idx)) != 0;
    }
}
