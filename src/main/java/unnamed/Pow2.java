package unnamed;

public final class Pow2 {
    private Pow2() {
    }

    /** The smallest power of two not below value, e.g. 100 gives 128. */
    public static int roundToPowerOfTwo(int value) {
        // Holds for 1 to 2^30; 0 gives 1, and above 2^30 the shift overflows.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
