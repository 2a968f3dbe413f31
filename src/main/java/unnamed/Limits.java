/*
 * Holds a message of one text label, four floats and one integer, each with its own presenceBits
 * flag, and converts it to and from the tagged binary form of CodedInput and CodedOutput. Reading
 * sets a field and its flag. Writing and sizing cover only flagged fields, in field-number order,
 * then the base class's part. A fresh instance, cleared by its constructor, has no flags set, so
 * it writes nothing of its own.
 */
package unnamed;

import java.io.IOException;

public final class Limits extends Message2<Limits> {
    public Limits() {
        clear();
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        // Bits 0x01 through 0x20 stand for fields 1 through 6; a flagged field is written even
        // when it holds its default, such as 0.0f.
        if ((this.presenceBits & 0x00000001) != 0) {
            output.writeString(1, this.label);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            output.writeFloat(2, this.minValue);
        }
        if ((this.presenceBits & 0x00000004) != 0) {
            output.writeFloat(3, this.maxValue);
        }
        if ((this.presenceBits & 0x00000008) != 0) {
            output.writeFloat(4, this.tolerance);
        }
        if ((this.presenceBits & 0x00000010) != 0) {
            output.writeFloat(5, this.threshold);
        }
        if ((this.presenceBits & 0x00000020) != 0) {
            output.writeInt32(6, this.count);
        }
        super.writeTo(output);
    }

    /**
     * Must test the same presence bits as writeTo(output) so the size matches the bytes written.
     */
    @Override
    public int computeSerializedSize() {
        int size = 0;
        size += super.computeSerializedSize();
        if ((this.presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeStringSize(1, this.label);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeFloatSize(2, this.minValue);
        }
        if ((this.presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeFloatSize(3, this.maxValue);
        }
        if ((this.presenceBits & 0x00000008) != 0) {
            size += CodedOutput.computeFloatSize(4, this.tolerance);
        }
        if ((this.presenceBits & 0x00000010) != 0) {
            size += CodedOutput.computeFloatSize(5, this.threshold);
        }
        if ((this.presenceBits & 0x00000020) != 0) {
            size += CodedOutput.computeInt32Size(6, this.count);
        }
        return size;
    }

    @Override
    public Limits mergeFrom(final CodedInput input) {
        while (true) {
            // A tag is the field number times eight plus the wire type: 10 is field 1
            // length-delimited, 21 through 45 are fields 2 to 5 as fixed 32-bit floats (2 * 8 + 5
            // = 21), and 48 is field 6 as a varint.
            final int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // A field seen twice keeps its last value, since each case overwrites it and
                    // sets the same bit again.
                    this.label = input.readString();
                    this.presenceBits |= 0x00000001;
                    continue;
                }
                case 21: {
                    this.minValue = input.readFloat();
                    this.presenceBits |= 0x00000002;
                    continue;
                }
                case 29: {
                    this.maxValue = input.readFloat();
                    this.presenceBits |= 0x00000004;
                    continue;
                }
                case 37: {
                    this.tolerance = input.readFloat();
                    this.presenceBits |= 0x00000008;
                    continue;
                }
                case 45: {
                    this.threshold = input.readFloat();
                    this.presenceBits |= 0x00000010;
                    continue;
                }
                case 48: {
                    this.count = input.readInt32();
                    this.presenceBits |= 0x00000020;
                    continue;
                }
                default: {
                    // Tags not matched above go to storeUnknownField; a false result stops merging
                    // and returns what was read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Resets each value and flag and drops unknown fields, so the instance can be reused for
     * another merge.
     */
    public Limits clear() {
        this.presenceBits = 0;
        this.label = "";
        this.minValue = 0.0f;
        this.maxValue = 0.0f;
        this.tolerance = 0.0f;
        this.threshold = 0.0f;
        this.count = 0;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }

    public int presenceBits;
    public String label;
    public float minValue;
    public float maxValue;
    public float tolerance;
    public float threshold;
    public int count;
}
