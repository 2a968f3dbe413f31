package unnamed;

import java.io.IOException;

/**
 * A float wrapped in a message: field 1, written once set.
 */
public final class AdInfoProto extends Message2<AdInfoProto> {
    /**
     * Built once, lazily, under the shared init lock. Because the check is double, volatile is
     * needed so other threads see the finished array.
     */
    public static volatile AdInfoProto[] emptyArray;
    public int hasBits;
    public float value;

    public static AdInfoProto[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AdInfoProto[0];
                }
            }
        }
        return emptyArray;
    }

    public AdInfoProto() {
        clear();
    }

    /**
     * Marks the field present, so even 0f gets written.
     */
    public AdInfoProto setValue(float val) {
        value = val;
        hasBits |= 1;
        return this;
    }

    public float getRating() {
        return value;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((hasBits & 1) != 0) {
            output.writeFloat(1, value);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Present only once setValue or a read has set bit 1; a value left at 0f by clear adds
        // nothing.
        int size = super.getSerializedSize();
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeFloatSize(1, value);
        }
        return size;
    }

    @Override
    public AdInfoProto mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 13) {
                if (!storeUnknownField(input, tag)) {
                    break;
                }
            } else {
                value = input.readFloat();
                hasBits |= 1;
            }
        }
        return this;
    }

    public AdInfoProto clear() {
        hasBits = 0;
        value = 0f;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
