package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The coding rules the messages rest on. */
public class ProtoCodingTest {
    private interface Writes {
        void to(CodedOutput output);
    }

    /**
     * The buffer is exactly the expected size, so a spaceLeft of 0 proves the computed sizes match
     * the bytes actually written.
     */
    private static byte[] bytes(int size, Writes writes) {
        byte[] buffer = new byte[size];
        CodedOutput output = CodedOutput.newInstance(buffer);
        writes.to(output);
        assertEquals(0, output.spaceLeft());
        return buffer;
    }

    @Test
    public void varintsKeepNegativeAnd64BitValues() {
        // A negative int32 is sign-extended to a 10-byte varint, so with its 1-byte tag it takes
        // 11 bytes. 300 needs two varint bytes, so 3 in all.
        assertEquals(11, CodedOutput.computeInt32Size(1, -1));
        assertEquals(3, CodedOutput.computeInt32Size(1, 300));
        assertEquals(11, CodedOutput.computeInt64Size(2, Long.MIN_VALUE));
        // 25 = 3 for 300, plus 11 for -1, plus 11 for Long.MIN_VALUE.
        byte[] data = bytes(25, out -> {
            out.writeInt32(1, 300);
            out.writeInt32(2, -1);
            out.writeInt64(3, Long.MIN_VALUE);
        });
        // Tag 8 is field 1 with wire type 0, and 300 encodes as 0xAC 0x02, low seven bits first.
        assertArrayEquals(new byte[] {8, (byte) 0xAC, 2}, java.util.Arrays.copyOf(data, 3));

        CodedInput input = CodedInput.newInstance(data);
        assertEquals(8, input.readTag());
        assertEquals(300, input.readInt32());
        assertEquals(16, input.readTag());
        assertEquals(-1, input.readInt32());
        assertEquals(24, input.readTag());
        assertEquals(Long.MIN_VALUE, input.readInt64());
        // At the end of the input readTag returns 0 rather than throwing.
        assertEquals(0, input.readTag());
    }

    @Test
    public void lengthsCountUtf8BytesAndTruncationIsRefused() {
        String text = "h\u00e9";
        assertEquals(3, text.getBytes(StandardCharsets.UTF_8).length);
        // 5 = 1 tag byte + 1 length byte + 3 UTF-8 bytes. The length counts bytes, not chars.
        assertEquals(5, CodedOutput.computeStringSize(1, text));
        byte[] data = Message3.toByteArray(new StringValue().setValue(text));
        assertArrayEquals(new byte[] {10, 3, 'h', (byte) 0xC3, (byte) 0xA9}, data);
        assertEquals(text, Message3.parseInto(new StringValue(), data).value);

        try {
            // Four bytes keep a length of 3 with only 2 bytes behind it.
            Message3.parseInto(new StringValue(), java.util.Arrays.copyOf(data, 4));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("truncated"));
        }
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBackUntilCleared() {
        // 34 = 2 (field 1) + 12 (two-byte tag, ten-byte varint) + 4 (string) + 6 (fixed32) + 10
        // (double).
        byte[] data = bytes(34, out -> {
            out.writeInt32(1, 7);
            out.writeUInt64(90, -1L);
            out.writeString(91, "x");
            out.writeFixed32(92, 5);
            out.writeDouble(93, 1.5);
        });
        ExtraProto wrapper = Message3.parseInto(new ExtraProto(), data);
        assertEquals(7, wrapper.value);
        // Unknown fields are written back in the order they were read, so the bytes match exactly.
        assertArrayEquals(data, Message3.toByteArray(wrapper));
        // clear drops the unknown fields along with the known ones.
        assertEquals(0, Message3.toByteArray(wrapper.clear()).length);

        // Limits's field 1 is a string, so the varint there is unknown to it too.
        Limits limits = Message3.parseInto(new Limits(), data);
        assertEquals(0, limits.presenceBits);
        assertArrayEquals(data, Message3.toByteArray(limits));
    }

    @Test
    public void repeatedRunsAppendAndPackedValuesAreFiltered() {
        // 12 = four strings of 3 bytes each: tag, length and one char.
        byte[] strings = bytes(12, out -> {
            out.writeString(6, "a");
            out.writeString(6, "b");
            out.writeString(7, "c");
            out.writeString(6, "d");
        });
        ProtoMessage response = ProtoMessage.parseFrom(strings);
        assertArrayEquals(new String[] {"a", "b", "d"}, response.tags);
        assertArrayEquals(new String[] {"c"}, response.names);

        // 8 = 2 for the plain int32, plus 1 tag, 1 length and 4 bytes of packed varints (300 takes
        // two).
        byte[] packed = bytes(8, out -> {
            out.writeInt32(3, 4);
            out.writeTag(3, 2);
            out.writeRawVarint32(4);
            out.writeRawVarint32(1);
            out.writeRawVarint32(300);
            out.writeRawVarint32(21);
        });
        // The values from the plain and the packed encoding join one array, and 300 is left out of
        // it.
        assertArrayEquals(new int[] {4, 1, 21}, Message3.parseInto(new ConfigMessage(), packed).firstValues);
    }
}
