/*
 * Protocol-buffer message holding an encrypted byte payload with its iv, two flags, four nested
 * messages and two extra byte fields. The constructor runs clear to set defaults. setPayload and
 * mergeFrom fill fields, and computeSize and writeTo encode whatever is marked present. Bytes and
 * boolean fields are present only through bitField; nested messages are present whenever they are
 * non-null.
 */
package unnamed;

import java.io.IOException;

public final class EncryptedPayload extends Message2<EncryptedPayload> {

    /**
     * Presence bits: 1 payload, 2 iv, 4 flagA, 8 flagB, 16 extraA, 32 extraB. Bits do not follow
     * field numbers; for example, iv is field 3 but uses bit 2.
     */
    public int bitField;
    public byte[] payload;
    public byte[] iv;
    public boolean flagA;
    public boolean flagB;
    public FlagMessage keyInfo;
    public EventRecord signalsA;
    public AdResponse signalsB;
    public ColorRecord signalsC;
    public byte[] extraA;
    public byte[] extraB;

    public EncryptedPayload() {
        clear();
    }

    /**
     * Rejects null with a NullPointerException and sets the presence bit, so the payload is
     * encoded even when it is an empty array.
     */
    public EncryptedPayload setPayload(byte[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        payload = value;
        bitField |= 1;
        return this;
    }

    public EncryptedPayload clear() {
        bitField = 0;
        payload = ByteUtil.EMPTY_BYTES;
        iv = ByteUtil.EMPTY_BYTES;
        flagA = false;
        flagB = false;
        keyInfo = null;
        signalsA = null;
        signalsB = null;
        signalsC = null;
        extraA = ByteUtil.EMPTY_BYTES;
        extraB = ByteUtil.EMPTY_BYTES;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        // Field numbers run 1, then 3 to 11, with no field 2. Fields are written in that order,
        // and unknown fields from the base class go last.
        if ((bitField & 1) != 0) {
            output.writeBytes(1, payload);
        }
        if ((bitField & 2) != 0) {
            output.writeBytes(3, iv);
        }
        if ((bitField & 4) != 0) {
            output.writeBool(4, flagA);
        }
        if ((bitField & 8) != 0) {
            output.writeBool(5, flagB);
        }
        if (keyInfo != null) {
            output.writeMessage(6, keyInfo);
        }
        if (signalsA != null) {
            output.writeMessage(7, signalsA);
        }
        if (signalsB != null) {
            output.writeMessage(8, signalsB);
        }
        if (signalsC != null) {
            output.writeMessage(9, signalsC);
        }
        if ((bitField & 16) != 0) {
            output.writeBytes(10, extraA);
        }
        if ((bitField & 32) != 0) {
            output.writeBytes(11, extraB);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        // Mirrors writeTo condition for condition. Keep both in step, or the reported size will
        // differ from the bytes written.
        int size = super.computeSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeBytesSize(1, payload);
        }
        if ((bitField & 2) != 0) {
            size += CodedOutput.computeBytesSize(3, iv);
        }
        if ((bitField & 4) != 0) {
            size += CodedOutput.computeBoolSize(4, flagA);
        }
        if ((bitField & 8) != 0) {
            size += CodedOutput.computeBoolSize(5, flagB);
        }
        if (keyInfo != null) {
            size += CodedOutput.computeMessageSize(6, keyInfo);
        }
        if (signalsA != null) {
            size += CodedOutput.computeMessageSize(7, signalsA);
        }
        if (signalsB != null) {
            size += CodedOutput.computeMessageSize(8, signalsB);
        }
        if (signalsC != null) {
            size += CodedOutput.computeMessageSize(9, signalsC);
        }
        if ((bitField & 16) != 0) {
            size += CodedOutput.computeBytesSize(10, extraA);
        }
        if ((bitField & 32) != 0) {
            size += CodedOutput.computeBytesSize(11, extraB);
        }
        return size;
    }

    @Override
    public EncryptedPayload mergeFrom(CodedInput input) {
        while (true) {
            // A tag is the field number times eight plus the wire type. For example, 26 is field 3
            // length-delimited and 32 is field 4 varint. A tag of 18, for the absent field 2,
            // falls to the default branch. A tag of 0 means the input is used up.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    payload = input.readBytes();
                    bitField |= 1;
                    break;
                }
                case 26: {
                    iv = input.readBytes();
                    bitField |= 2;
                    break;
                }
                case 32: {
                    flagA = input.readBool();
                    bitField |= 4;
                    break;
                }
                case 40: {
                    flagB = input.readBool();
                    bitField |= 8;
                    break;
                }
                case 50: {
                    // A nested message already set is reused, so repeated occurrences of a field
                    // merge into one object.
                    if (keyInfo == null) {
                        keyInfo = new FlagMessage();
                    }
                    input.readMessage(keyInfo);
                    break;
                }
                case 58: {
                    if (signalsA == null) {
                        signalsA = new EventRecord();
                    }
                    input.readMessage(signalsA);
                    break;
                }
                case 66: {
                    if (signalsB == null) {
                        signalsB = new AdResponse();
                    }
                    input.readMessage(signalsB);
                    break;
                }
                case 74: {
                    if (signalsC == null) {
                        signalsC = new ColorRecord();
                    }
                    input.readMessage(signalsC);
                    break;
                }
                case 82: {
                    extraA = input.readBytes();
                    // 0x10 and 0x20 are the same bits 16 and 32 that writeTo checks for extraA and
                    // extraB.
                    bitField |= 0x10;
                    break;
                }
                case 90: {
                    extraB = input.readBytes();
                    bitField |= 0x20;
                    break;
                }
                // Unknown tags go to storeUnknownField, and a false return stops the merge.
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
