package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads protocol-buffer fields from a byte array, the reverse of CodedOutput. A limit pushed with
 * pushLimit ends reading at the end of a length-delimited field; readTag returns 0 there and at
 * the end of the input. Nothing throws a checked exception: malformed or truncated input throws
 * IllegalArgumentException.
 */
public final class CodedInput {
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;
    private int recursionDepth;

    private CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedInput newInstance(byte[] buffer) {
        return new CodedInput(buffer);
    }

    public int readTag() {
        // Reading 0 here also sets lastTag to 0, which readMessage checks to know the nested
        // message ended at its limit.
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        // A tag below 8 names field 0, which protocol buffers do not allow.
        if (lastTag >>> 3 == 0) {
            throw new IllegalArgumentException("CodedInput: invalid tag " + lastTag);
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw new IllegalArgumentException("CodedInput: unexpected tag " + lastTag);
        }
    }

    /** Skips the field that tag opened; false when tag ends a group. */
    public boolean skipField(int tag) {
        // The low three bits of a tag are the wire type.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            // A group start: skip nested fields until its end tag, the same field with wire type
            // 4, which is tag + 1. Reaching the limit first leaves lastTag 0 and throws.
            case 3:
                int next;
                while ((next = readTag()) != 0 && skipField(next)) {
                }
                checkLastTagWas(tag + 1);
                return true;
            case 4:
                // An end-group tag is not skipped; the caller's loop stops on false.
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new IllegalArgumentException("CodedInput: invalid wire type " + (tag & 7));
        }
    }

    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public long readUInt64() {
        return readRawVarint64();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public int readEnum() {
        return readRawVarint32();
    }

    public int readFixed32() {
        return readRawLittleEndian32();
    }

    public boolean readBool() {
        // The whole 64-bit varint is read, so any nonzero value is true.
        return readRawVarint64() != 0;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public byte[] readBytes() {
        int length = readRawVarint32();
        checkAvailable(length);
        byte[] value = new byte[length];
        System.arraycopy(buffer, position, value, 0, length);
        position += length;
        return value;
    }

    /** Reads a length and merges that many bytes into message. */
    public void readMessage(Message3 message) {
        // The limit goes on before mergeFrom so the message sees its own end as the end of input.
        int oldLimit = pushLimit(readRawVarint32());
        if (++recursionDepth > RECURSION_LIMIT) {
            throw new IllegalArgumentException("CodedInput: messages nested too deep");
        }
        message.mergeFrom(this);
        // mergeFrom also returns on an end-group tag; only stopping at the limit is accepted.
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
    }

    /**
     * A varint of up to ten bytes, cut to its low 32 bits: a negative int32 is written
     * sign-extended to ten bytes.
     */
    public int readRawVarint32() {
        // Example: -1 written as ten bytes reads back as -1 after the cut.
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long result = 0;
        // Shifts 0 to 63 allow ten bytes; a tenth byte that still has its top bit set is
        // malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("CodedInput: malformed varint");
    }

    public int readRawLittleEndian32() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // The mask keeps a negative byte from filling the higher bits.
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            // The cast must come before the shift: an int shift counts only modulo 32.
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public int readRawByte() {
        checkAvailable(1);
        return buffer[position++];
    }

    public void skipRawBytes(int size) {
        checkAvailable(size);
        position += size;
    }

    /** Ends reading byteLimit bytes on; returns the limit before, for popLimit. */
    public int pushLimit(int byteLimit) {
        // The new limit never passes the old one, so nested limits only shrink.
        checkAvailable(byteLimit);
        int oldLimit = limit;
        limit = position + byteLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int getBytesUntilLimit() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void rewindToPosition(int newPosition) {
        // Only a move back to a position already read is allowed.
        if (newPosition > position || newPosition < 0) {
            throw new IllegalArgumentException("CodedInput: bad position " + newPosition);
        }
        position = newPosition;
    }

    /** Copies the bytes from start up to the current position into out. */
    public void copyTo(ByteArrayOutputStream out, int start) {
        out.write(buffer, start, position - start);
    }

    private void checkAvailable(int size) {
        // A length above Integer.MAX_VALUE comes out negative after the cast to int.
        if (size < 0) {
            throw new IllegalArgumentException("CodedInput: negative size");
        }
        // Comparing with the bytes left, not position + size, keeps a huge size from overflowing.
        if (size > limit - position) {
            throw new IllegalArgumentException("CodedInput: truncated message");
        }
    }
}
