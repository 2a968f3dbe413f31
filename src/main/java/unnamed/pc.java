package unnamed;

/**
 * CodedOutput under the single-letter names of the rc messages: b writes a bytes, string or
 * float field and i an int32 field; the static a and c count the same.
 */
public final class pc {
    final CodedOutput out;

    pc(CodedOutput out) {
        this.out = out;
    }

    public void b(int field, byte[] value) {
        out.writeBytes(field, value);
    }

    public void b(int field, String value) {
        out.writeString(field, value);
    }

    public void b(int field, float value) {
        out.writeFloat(field, value);
    }

    public void i(int field, int value) {
        out.writeInt32(field, value);
    }

    public static int a(int field, byte[] value) {
        return CodedOutput.computeBytesSize(field, value);
    }

    public static int a(int field, String value) {
        return CodedOutput.computeStringSize(field, value);
    }

    public static int a(int field, float value) {
        return CodedOutput.computeFloatSize(field, value);
    }

    public static int c(int field, int value) {
        return CodedOutput.computeInt32Size(field, value);
    }
}
