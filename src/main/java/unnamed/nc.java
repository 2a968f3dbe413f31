package unnamed;

/**
 * CodedInput under the single-letter names of the rc messages: w reads a tag, e bytes, k an
 * int32, v a string and j a float.
 */
public final class nc {
    final CodedInput in;

    nc(CodedInput in) {
        this.in = in;
    }

    public int w() {
        return in.readTag();
    }

    public byte[] e() {
        return in.readBytes();
    }

    public int k() {
        return in.readInt32();
    }

    public String v() {
        return in.readString();
    }

    public float j() {
        return in.readFloat();
    }
}
