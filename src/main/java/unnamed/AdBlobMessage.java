/*
 * Protobuf-style message with a oneof at fields 1 and 2 and three optional fields at 3 to 5.
 * payload holds either a BlobPayloadMessage (case 1) or a byte array (case 2), and oneofCase says
 * which; flag, payloadA and payloadB count as set only through presenceBits bits 0x1, 0x2 and 0x4.
 * writeTo and getSerializedSize test the same conditions, mergeFrom parses tags into this state,
 * and clear resets all of it.
 */
package unnamed;

import java.io.IOException;

public final class AdBlobMessage extends Message2<AdBlobMessage> {
    public boolean flag;
    public byte[] payloadA;
    public byte[] payloadB;
    public Object payload;
    public int presenceBits;
    public int oneofCase;

    public AdBlobMessage() {
        oneofCase = 0;
        clear();
    }

    public AdBlobMessage setFlag(boolean value) {
        flag = value;

        // The bit decides output, not the value, so field 3 is written even when flag is false.
        presenceBits |= 0x1;

        return this;
    }

    public AdBlobMessage setPayloadBytes(byte[] value) {
        // Switching to case 2 discards any case-1 message held in payload.
        oneofCase = 2;

        payload = value;

        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Only the branch matching oneofCase runs; with oneofCase 0 the oneof writes nothing.
        if (oneofCase == 1) {
            output.writeMessage(1, (BaseMessage) payload);
        }

        if (oneofCase == 2) {
            output.writeBytes(2, (byte[]) payload);
        }

        if ((presenceBits & 0x1) != 0) {
            output.writeBool(3, flag);
        }

        if ((presenceBits & 0x2) != 0) {
            output.writeBytes(4, payloadA);
        }

        if ((presenceBits & 0x4) != 0) {
            output.writeBytes(5, payloadB);
        }

        // Runs after the known fields, so base-class output follows them.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int serializedSize = super.getSerializedSize();

        if (oneofCase == 1) {
            serializedSize += CodedOutput.computeMessageSize(1, (BaseMessage) payload);
        }

        if (oneofCase == 2) {
            serializedSize += CodedOutput.computeBytesSize(2, (byte[]) payload);
        }

        if ((presenceBits & 0x1) != 0) {
            serializedSize += CodedOutput.computeBoolSize(3, flag);
        }

        if ((presenceBits & 0x2) != 0) {
            serializedSize += CodedOutput.computeBytesSize(4, payloadA);
        }

        if ((presenceBits & 0x4) != 0) {
            serializedSize += CodedOutput.computeBytesSize(5, payloadB);
        }

        return serializedSize;
    }

    @Override
    public AdBlobMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field << 3 | wire type: 10 and 18 are length-delimited fields 1 and 2, 24
            // is field 3 as a varint, and 34 and 42 are length-delimited fields 4 and 5.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (tag != 42) {
                                // Other tags go to storeUnknownField; a false result ends parsing
                                // and keeps what was read so far.
                                if (!storeUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                payloadB = input.readBytes();
                                presenceBits |= 0x4;
                            }
                        } else {
                            payloadA = input.readBytes();
                            presenceBits |= 0x2;
                        }
                    } else {
                        flag = input.readBool();
                        presenceBits |= 0x1;
                    }
                } else {
                    payload = input.readBytes();
                    oneofCase = 2;
                }
            } else {
                // An active case-1 message is reused so repeated occurrences merge into it;
                // otherwise a new BlobPayloadMessage replaces any bytes from case 2.
                if (oneofCase != 1) {
                    payload = new BlobPayloadMessage();
                }

                Object fieldValue = payload;
                input.readMessage((BaseMessage) fieldValue);
                oneofCase = 1;
                payload = fieldValue;
            }
        }
    }

    public AdBlobMessage clear() {
        presenceBits = 0;
        flag = false;
        // Byte fields reset to ByteUtil.EMPTY_BYTES with their bits cleared, so they are not
        // written until parsed.
        payloadA = (ByteUtil.EMPTY_BYTES);
        payloadB = (ByteUtil.EMPTY_BYTES);
        clearPayload();
        unknownFields = null;
        cachedSize = -1;

        return this;
    }

    public AdBlobMessage clearPayload() {
        oneofCase = 0;
        payload = null;

        return this;
    }
}
