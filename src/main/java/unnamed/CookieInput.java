package unnamed;

import java.io.IOException;

/**
 * A cookie that a web top snap's page reads: its type (0 for unknown), name, id and value.
 */
public final class CookieInput extends Message2<CookieInput> {
    /**
     * Volatile so a thread that sees it non-null also sees the finished array.
     */
    public static volatile CookieInput[] emptyArray;
    public int type;
    public String name;
    public int id;
    public byte[] payload;

    public static CookieInput[] emptyArray() {
        if (emptyArray == null) {
            // Checked again under the shared lock so only one array is ever created.
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new CookieInput[0];
                }
            }
        }
        return emptyArray;
    }

    public CookieInput() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields at their default (0 or empty) are not written.
        if (type != 0) {
            output.writeInt32(1, type);
        }
        if (!name.isEmpty()) {
            output.writeString(2, name);
        }
        if (id != 0) {
            output.writeInt32(3, id);
        }
        if (payload.length != 0) {
            output.writeBytes(4, payload);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (type != 0) {
            messageSize += CodedOutput.computeInt32Size(1, type);
        }
        if (!name.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(2, name);
        }
        if (id != 0) {
            messageSize += CodedOutput.computeInt32Size(3, id);
        }
        if (payload.length != 0) {
            messageSize += CodedOutput.computeBytesSize(4, payload);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public CookieInput mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 as varint (1<<3|0); 24 is field 3 (3<<3|0); 34 is field 4,
                // length-delimited (4<<3|2).
                case 8:
                    this.type = input.readInt32();
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 24:
                    this.id = input.readInt32();
                    break;
                case 34:
                    this.payload = input.readBytes();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CookieInput clear() {
        type = 0;
        name = "";
        id = 0;
        // An empty array rather than null, so writeTo reads payload.length without a null check.
        payload = ByteUtil.EMPTY_BYTES;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public int type() {
        return type;
    }

    public String name() {
        return name;
    }

    public int id() {
        return id;
    }

    public byte[] payload() {
        return payload;
    }
}
