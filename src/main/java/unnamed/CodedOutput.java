package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol-buffer fields into a byte array: each field is its tag, (field << 3) | wire
 * type, as a varint, then a varint, a little-endian fixed 32- or 64-bit value, or a varint length
 * and that many bytes. The static compute methods count the bytes the matching write puts out.
 * Nothing throws a checked exception; writing past the end of the array throws
 * IllegalStateException.
 */
public final class CodedOutput {
    private final byte[] buffer;
    private int position;

    private CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer);
    }

    public int spaceLeft() {
        return buffer.length - position;
    }

    public void writeDouble(int field, double value) {
        writeTag(field, 1);
        writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    public void writeFloat(int field, float value) {
        writeTag(field, 5);
        writeRawLittleEndian32(Float.floatToIntBits(value));
    }

    public void writeUInt64(int field, long value) {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeInt64(int field, long value) {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeInt32(int field, int value) {
        writeTag(field, 0);
        writeInt32NoTag(value);
    }

    public void writeEnum(int field, int value) {
        writeInt32(field, value);
    }

    public void writeFixed32(int field, int value) {
        writeTag(field, 5);
        writeRawLittleEndian32(value);
    }

    public void writeBool(int field, boolean value) {
        writeTag(field, 0);
        // One raw byte is a valid varint for 0 and 1.
        writeRawByte(value ? 1 : 0);
    }

    public void writeString(int field, String value) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int field, byte[] value) {
        writeTag(field, 2);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public void writeMessage(int field, Message3 value) {
        writeTag(field, 2);
        // The length comes from a fresh getSerializedSize; writeTo must write exactly that many
        // bytes.
        writeRawVarint32(value.getSerializedSize());
        try {
            value.writeTo(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A negative int32 goes out sign-extended to 64 bits, ten bytes, as protocol buffers do. */
    public void writeInt32NoTag(int value) {
        // Must agree with computeInt32SizeNoTag: a negative value is counted as ten bytes.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeTag(int field, int wireType) {
        // Example: field 3 with wire type 2 gives tag 26, the case the readers match.
        writeRawVarint32(field << 3 | wireType);
    }

    public void writeRawVarint32(int value) {
        // The value is treated as unsigned, so a negative int goes out in five bytes, not ten.
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    /** Seven bits a byte, low bits first; the top bit of each byte but the last is set. */
    public void writeRawVarint64(long value) {
        // Example: 300 goes out as 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            // An unsigned shift lets a negative value reach zero; a signed shift would keep the
            // sign bits.
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) {
        for (int i = 0; i < 4; i++) {
            // writeRawByte keeps only the low eight bits of each shifted value.
            writeRawByte(value >> (8 * i));
        }
    }

    public void writeRawLittleEndian64(long value) {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    public void writeRawByte(int value) {
        if (position == buffer.length) {
            throw new IllegalStateException("CodedOutput: out of space");
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) {
        // The length is checked before anything is written, so nothing goes out in part.
        if (value.length > spaceLeft()) {
            throw new IllegalStateException("CodedOutput: out of space");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    public static int computeDoubleSize(int field, double value) {
        // Fixed width: the value never changes the size.
        return computeTagSize(field) + 8;
    }

    public static int computeFloatSize(int field, float value) {
        return computeTagSize(field) + 4;
    }

    public static int computeUInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int field, int value) {
        return computeInt32Size(field, value);
    }

    public static int computeFixed32Size(int field, int value) {
        return computeTagSize(field) + 4;
    }

    public static int computeBoolSize(int field, boolean value) {
        return computeTagSize(field) + 1;
    }

    public static int computeStringSize(int field, String value) {
        return computeTagSize(field) + computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int field, byte[] value) {
        return computeTagSize(field) + computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeMessageSize(int field, Message3 value) {
        int size = value.getSerializedSize();
        return computeTagSize(field) + computeRawVarint32Size(size) + size;
    }

    public static int computeInt32SizeNoTag(int value) {
        // Ten bytes for a negative value, matching writeInt32NoTag.
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeStringSizeNoTag(String value) {
        // The count is in UTF-8 bytes, not chars: "é" is one char and two bytes.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeTagSize(int field) {
        // The wire type fits in the low three bits of the first byte, so leaving it out does not
        // change the size.
        return computeRawVarint32Size(field << 3);
    }

    public static int computeRawVarint32Size(int value) {
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    public static int computeRawVarint64Size(long value) {
        // Zero still takes one byte.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
