package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Message2 as the messages with single-letter names write it: a(pc) writes the fields, b()
 * counts their bytes, a(nc) merges, and a(nc, tag) keeps an unknown field in b, which a(pc)
 * writes back; a is the size last counted.
 */
public abstract class rc<M extends rc<M>> extends BaseMessage {
    public ByteArrayOutputStream b;
    public int a = -1;

    public void a(pc output) throws IOException {
        if (b != null) {
            output.out.writeRawBytes(b.toByteArray());
        }
    }

    public int b() {
        return b == null ? 0 : b.size();
    }

    public abstract M a(nc input);

    /** Keeps the field that tag opened; false when tag ends a group. */
    protected boolean a(nc input, int tag) {
        ByteArrayOutputStream store = keepField(b, input.in, tag);
        if (store == null) {
            return false;
        }
        b = store;
        return true;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        a(new pc(output));
    }

    @Override
    public int getSerializedSize() {
        a = b();
        return a;
    }

    @Override
    public M mergeFrom(CodedInput input) {
        return a(new nc(input));
    }
}
