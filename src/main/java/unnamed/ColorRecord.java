/*
 * Holds one record of five optional fields (kind, label, data, url, timestamp) and moves it to and
 * from a tagged binary stream through the Message2 base. Each field is tracked by one bit of
 * presenceBits: mergeFrom sets the bit when it reads the field, and writeTo and
 * computeSerializedSize test the same bit, so a field counts as present only after it was read or
 * its bit was set by hand. The constructor calls reset, so a new record starts with no bits set
 * and with empty strings and bytes.
 */
package unnamed;

import java.io.IOException;

public final class ColorRecord extends Message2<ColorRecord> {
    /**
     * Bit 1 marks kind, 2 label, 4 data, 8 url and 16 timestamp; for example 5 means only kind and
     * data are written.
     */
    public int presenceBits;
    public int kind;
    public String label;
    public byte[] data;
    public String url;
    public long timestamp;

    public ColorRecord() {
        reset();
    }

    @Override
    public void writeTo(CodedOutput out) throws IOException {
        // Fields go out in field-number order, each only when its bit is set, so a value assigned
        // without also setting its bit is not sent.
        if ((this.presenceBits & 1) != 0) {
            out.writeInt32(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            out.writeString(2, this.label);
        }
        if ((this.presenceBits & 4) != 0) {
            out.writeBytes(3, this.data);
        }
        if ((this.presenceBits & 8) != 0) {
            out.writeString(4, this.url);
        }
        if ((this.presenceBits & 16) != 0) {
            out.writeInt64(5, this.timestamp);
        }
        // Unknown fields kept by the base class are written after the known ones.
        super.writeTo(out);
    }

    @Override
    public int computeSerializedSize() {
        // Must test the same bits as writeTo, field for field, or the computed size will not match
        // the bytes written.
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutput.computeInt32Size(1, this.kind);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutput.computeStringSize(2, this.label);
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutput.computeBytesSize(3, this.data);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutput.computeStringSize(4, this.url);
        }
        if ((this.presenceBits & 16) != 0) {
            return size + CodedOutput.computeInt64Size(5, this.timestamp);
        }
        return size;
    }

    @Override
    public ColorRecord mergeFrom(CodedInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                // Tag 0 means no further tag was read, so merging stops here.
                case 0:
                    return this;
                // A tag packs field number and wire type as number*8+type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, and 40 is field 5 as a varint.
                case 8:
                    int value = in.readInt32();
                    // Values outside the known kinds are skipped
                    switch (value) {
                        // A value such as 7 is read but leaves kind and its bit as they were.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.kind = value;
                            this.presenceBits |= 1;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.label = in.readString();
                    this.presenceBits |= 2;
                    break;
                case 26:
                    this.data = in.readBytes();
                    this.presenceBits |= 4;
                    break;
                case 34:
                    this.url = in.readString();
                    this.presenceBits |= 8;
                    break;
                case 40:
                    this.timestamp = in.readInt64();
                    this.presenceBits |= 16;
                    break;
                default:
                    // Any other tag is handed to the base; a false return ends merging and returns
                    // the record as read so far.
                    if (storeUnknownField(in, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public ColorRecord reset() {
        this.presenceBits = 0;
        this.kind = 0;
        this.label = "";
        this.data = ByteUtil.EMPTY_BYTES;
        this.url = "";
        this.timestamp = 0L;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
