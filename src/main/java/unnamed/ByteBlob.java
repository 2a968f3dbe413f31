/*
 * Holds a message with an optional byte payload and two small integer codes, each tracked by one
 * bit of presenceBits, and converts it to and from the tagged binary form read by CodedInput and
 * written by CodedOutput. mergeFrom sets a field and its bit as it reads. writeTo and
 * computeSerializedSize cover only fields whose bit is set, then add the base class's part. clear,
 * run by the constructor, resets every field and bit.
 */
package unnamed;

import java.io.IOException;

public final class ByteBlob extends Message2<ByteBlob> {
    /**
     * Lazily builds one shared zero-length array; the second null check inside the lock stops two
     * threads that both saw null from each creating one, and the volatile field publishes the
     * result.
     */
    public static ByteBlob[] emptyArray() {
        if (ByteBlob.emptyArrayCache == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (ByteBlob.emptyArrayCache == null) {
                    ByteBlob.emptyArrayCache = new ByteBlob[0];
                }
            }
        }
        return ByteBlob.emptyArrayCache;
    }

    public ByteBlob() {
        clear();
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        if ((this.presenceBits & 0x00000001) != 0) {
            output.writeBytes(2, this.payload);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            output.writeInt32(3, this.mode);
        }
        if ((this.presenceBits & 0x00000004) != 0) {
            output.writeInt32(4, this.flag);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size += super.computeSerializedSize();
        // Must test the same bits as writeTo, or the computed size will not match the bytes
        // written.
        if ((this.presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeBytesSize(2, this.payload);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeInt32Size(3, this.mode);
        }
        if ((this.presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeInt32Size(4, this.flag);
        }
        return size;
    }

    @Override
    public ByteBlob mergeFrom(final CodedInput input) {
        while (true) {
            // Each tag is the field number times eight plus the wire type: 18 is field 2
            // length-delimited, while 24 and 32 are fields 3 and 4 as varints.
            final int t = input.readTag();
            switch (t) {
                case 0: {
                    return this;
                }
                case 18: {
                    this.payload = input.readBytes();
                    this.presenceBits |= 0x00000001;
                    continue;
                }
                case 24: {
                    final int value = input.readInt32();
                    // Only 0, 1 and 2 are kept; any other value is read and dropped, leaving mode
                    // and its bit as they were.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2: {
                            this.mode = value;
                            this.presenceBits |= 0x00000002;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                case 32: {
                    final int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1: {
                            this.flag = value;
                            this.presenceBits |= 0x00000004;
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                }
                default: {
                    if (!storeUnknownField(input, t)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public ByteBlob clear() {
        this.presenceBits = 0;
        this.payload = ByteUtil.EMPTY_BYTES;
        this.mode = 0;
        this.flag = 0;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }

    public int presenceBits;
    public byte[] payload;
    public int mode;
    public int flag;
    public static volatile ByteBlob[] emptyArrayCache;
}
