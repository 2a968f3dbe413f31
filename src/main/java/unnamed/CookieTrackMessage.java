package unnamed;

import java.io.IOException;

/**
 * A cookie of a web top snap as its page reads it: the cookie's id and value.
 */
public final class CookieTrackMessage extends Message2<CookieTrackMessage> {
    public byte[] cookie;
    public int id;

    public CookieTrackMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // A zero-length cookie and id 0 are left out, as proto3 defaults.
        if (cookie.length != 0) {
            output.writeBytes(1, cookie);
        }
        if (id != 0) {
            output.writeInt32(2, id);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (cookie.length != 0) {
            messageSize += CodedOutput.computeBytesSize(1, cookie);
        }
        if (id != 0) {
            messageSize += CodedOutput.computeInt32Size(2, id);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public CookieTrackMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1, length-delimited (1<<3|2); 16 is field 2 as varint (2<<3|0).
                case 10:
                    // A repeated field replaces the earlier value; the last one read wins.
                    this.cookie = input.readBytes();
                    break;
                case 16:
                    this.id = input.readInt32();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CookieTrackMessage clear() {
        // An empty array, not null, so the length checks need no null test.
        cookie = ByteUtil.EMPTY_BYTES;
        id = 0;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
