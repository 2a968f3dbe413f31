package unnamed;

/** Shared empty arrays of the messages, and the count of a run of repeated fields. */
public final class ByteUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private ByteUtil() {
    }

    /**
     * Called just after tag was read: counts the fields with this tag that follow back to back,
     * that one included, and leaves the input where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) {
        int length = 1;
        // Remembers the start, so the caller can read the fields for real once the array is sized.
        int start = input.getPosition();
        input.skipField(tag);
        // Counts only back-to-back fields. The same tag after a different field is not counted.
        while (input.readTag() == tag) {
            input.skipField(tag);
            length++;
        }
        // Puts the input back, so counting consumes nothing.
        input.rewindToPosition(start);
        return length;
    }

    public static int repeatedFieldArrayLength(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int countRepeatedFields(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }

    public static int repeatedFieldLength(CodedInput input, int tag) {
        return getRepeatedFieldArrayLength(input, tag);
    }
}
