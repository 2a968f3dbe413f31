/*
 * Protocol-buffer style message with an optional string (field 1), byte array (field 2) and 64-bit
 * integer (field 3). bitField0 records which fields are present: bit 1 for the string, 2 for the
 * bytes and 4 for the long. Setters and mergeFrom set those bits. writeTo and
 * computeSerializedSize cover only fields whose bit is set, and clear resets everything to
 * defaults.
 */
package unnamed;

import java.io.IOException;

public final class BinaryRecordMessage extends Message2<BinaryRecordMessage> {

    public int bitField0;
    public String stringValue;
    public byte[] bytesValue;
    public long longValue;


    public BinaryRecordMessage setLongValue(long value) {
        this.longValue = value;
        // Marks the long as present so that writeTo and computeSerializedSize include it.
        this.bitField0 |= 4;
        return this;
    }

    public BinaryRecordMessage setStringValue(String value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so a null value never lands in the
            // field.
            throw null;
        }
        this.stringValue = value;
        this.bitField0 |= 1;
        return this;
    }

    public BinaryRecordMessage setBytesValue(byte[] value) {
        if (value == null) {
            throw null;
        }
        this.bytesValue = value;
        this.bitField0 |= 2;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if((this.bitField0 & 1) != 0) {
            output.writeString(1, this.stringValue);
        }

        if((this.bitField0 & 2) != 0) {
            output.writeBytes(2, this.bytesValue);
        }

        if((this.bitField0 & 4) != 0) {
            output.writeInt64(3, this.longValue);
        }

        // The base class writes its own part after the known fields.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        // The sum must cover the same fields writeTo writes, under the same bit tests, or the
        // computed size will not match the output.
        int size = super.computeSerializedSize();
        if((this.bitField0 & 1) != 0) {
            size += CodedOutput.computeStringSize(1, this.stringValue);
        }

        if((this.bitField0 & 2) != 0) {
            size += CodedOutput.computeBytesSize(2, this.bytesValue);
        }

        if((this.bitField0 & 4) != 0) {
            size += CodedOutput.computeInt64Size(3, this.longValue);
        }

        return size;
    }

    @Override
    public BinaryRecordMessage mergeFrom(CodedInput input) {
        while(true) {
            int tag = input.readTag();
            // A zero tag ends the input and returns the message as filled so far.
            if(tag == 0) {
                return this;
            }

            switch(tag) {
                // Tags combine field number and wire type as (field << 3) | type: 10 is field 1
                // length-delimited, 18 is field 2 length-delimited and 24 is field 3 varint.
                case 10:
                    this.stringValue = input.readString();
                    this.bitField0 |= 1;
                    break;
                case 18:
                    this.bytesValue = input.readBytes();
                    this.bitField0 |= 2;
                    break;
                case 24:
                    this.longValue = input.readInt64();
                    this.bitField0 |= 4;
                    break;
                default:
                    // Unknown fields go to storeUnknownField. A false result stops parsing and
                    // keeps what was read so far.
                    if(!this.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public BinaryRecordMessage clear() {
        // Presence bits are cleared first, so the default values set below are not serialized.
        this.bitField0 = 0;
        this.stringValue = "";
        this.bytesValue = ByteUtil.EMPTY_BYTES;
        this.longValue = 0L;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }

    public BinaryRecordMessage() {
        this.clear();
    }
}
