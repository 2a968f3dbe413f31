package unnamed;

/** ByteUtil under its single-letter name: e is the shared empty byte array. */
public final class Ic {
    public static final byte[] e = ByteUtil.EMPTY_BYTES;

    private Ic() {
    }
}
