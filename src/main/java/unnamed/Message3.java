package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The base of the protocol-buffer messages: writeTo puts the fields out, mergeFrom reads them in
 * up to the end of its input, and getSerializedSize counts the bytes that writeTo puts out. A
 * message counts its own fields in whichever of getSerializedSize, computeSize or
 * computeSerializedSize it overrides, each on top of what super returns.
 */
public abstract class Message3 {
    /** The size last counted by getSerializedSize, or -1 before that. */
    public int cachedSize = -1;

    public void writeTo(CodedOutput output) throws IOException {
    }

    public abstract Message3 mergeFrom(CodedInput input);

    /**
     * Also sets cachedSize. toByteArray sizes its buffer from this count, so every field writeTo
     * puts out must be counted here or in what this calls.
     */
    public int getSerializedSize() {
        int size = computeSize();
        cachedSize = size;
        return size;
    }

    public int computeSize() {
        return computeSerializedSize();
    }

    public int computeSerializedSize() {
        return 0;
    }

    public static byte[] toByteArray(Message3 message) {
        byte[] result = new byte[message.getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(result);
        try {
            message.writeTo(output);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Bytes left over mean the counted size was larger than what writeTo wrote.
        if (output.spaceLeft() != 0) {
            throw new IllegalStateException("Message3: size counted does not match bytes written");
        }
        return result;
    }

    /** Merges data, a whole message, into message and returns it. */
    public static <M extends Message3> M parseInto(M message, byte[] data) {
        CodedInput input = CodedInput.newInstance(data);
        message.mergeFrom(input);
        // Checks that mergeFrom stopped at the end of input (tag 0) and not at a tag that ends a
        // group.
        input.checkLastTagWas(0);
        return message;
    }

    /**
     * Keeps the field that tag opened, its tag and bytes as read, in store (a new one when null)
     * and returns it; returns null at a tag that ends a group.
     */
    static ByteArrayOutputStream keepField(ByteArrayOutputStream store, CodedInput input, int tag) {
        // The tag has already been read, so the copy from this position holds only the field's
        // body, and the tag is encoded again ahead of it.
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return null;
        }
        ByteArrayOutputStream kept = store != null ? store : new ByteArrayOutputStream();
        // For example, tag 10 takes one varint byte and tag 200 takes two.
        byte[] tagBytes = new byte[CodedOutput.computeRawVarint32Size(tag)];
        CodedOutput.newInstance(tagBytes).writeRawVarint32(tag);
        kept.write(tagBytes, 0, tagBytes.length);
        input.copyTo(kept, start);
        return kept;
    }
}
