/*
 * Protocol-buffer message with fields 1 to 8: six nested messages present when non-null, and two
 * int32 fields, mode (3) and subMode (7), whose presence is bitField bits 1 and 2. writeTo and
 * computeSize apply the same presence tests and mergeFrom sets them, so they must stay in step;
 * the constructor calls clear, leaving no field present.
 */
package unnamed;

import java.io.IOException;

public final class ProtoPayload extends Message2<ProtoPayload> {
    public int bitField;
    public Extras2 primary;
    public TrackingProto tracking;
    public int mode;
    public Extras2 secondary;
    public Extras2 tertiary;
    public Extras2 quaternary;
    public int subMode;
    public Extras2 last;

    public ProtoPayload() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        if (primary != null) {
            codedOutput.writeMessage(1, primary);
        }
        if (tracking != null) {
            codedOutput.writeMessage(2, tracking);
        }
        // mode is written only when bit 1 is set, so assigning mode directly without setting the
        // bit leaves field 3 out, even for a nonzero value.
        if ((bitField & 1) != 0) {
            codedOutput.writeInt32(3, mode);
        }
        if (secondary != null) {
            codedOutput.writeMessage(4, secondary);
        }
        if (tertiary != null) {
            codedOutput.writeMessage(5, tertiary);
        }
        if (quaternary != null) {
            codedOutput.writeMessage(6, quaternary);
        }
        if ((bitField & 2) != 0) {
            codedOutput.writeInt32(7, subMode);
        }
        if (last != null) {
            codedOutput.writeMessage(8, last);
        }
        super.writeTo(codedOutput);
    }

    @Override
    public int computeSize() {
        int computeSize = super.computeSize();
        // Same presence tests as writeTo, so the size matches the written bytes.
        if (primary != null) {
            computeSize += CodedOutput.computeMessageSize(1, primary);
        }
        if (tracking != null) {
            computeSize += CodedOutput.computeMessageSize(2, tracking);
        }
        if ((bitField & 1) != 0) {
            computeSize += CodedOutput.computeInt32Size(3, mode);
        }
        if (secondary != null) {
            computeSize += CodedOutput.computeMessageSize(4, secondary);
        }
        if (tertiary != null) {
            computeSize += CodedOutput.computeMessageSize(5, tertiary);
        }
        if (quaternary != null) {
            computeSize += CodedOutput.computeMessageSize(6, quaternary);
        }
        if ((bitField & 2) != 0) {
            computeSize += CodedOutput.computeInt32Size(7, subMode);
        }
        return last != null ? computeSize + CodedOutput.computeMessageSize(8, last) : computeSize;
    }

    @Override
    public ProtoPayload mergeFrom(CodedInput codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag != 0) {
                // Nested messages are created on first sight, and later occurrences of the same
                // tag are read into that instance.
                if (readTag == 10) {
                    if (primary == null) {
                        primary = new Extras2();
                    }
                    codedInput.readMessage(primary);
                } else if (readTag == 18) {
                    if (tracking == null) {
                        tracking = new TrackingProto();
                    }
                    codedInput.readMessage(tracking);
                } else if (readTag == 24) {
                    int readInt32 = codedInput.readInt32();
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3 || readInt32 == 4 || readInt32 == 5 || readInt32 == 6 || readInt32 == 7 || readInt32 == 8 || readInt32 == 9 || readInt32 == 10 || readInt32 == 11 || readInt32 == 12 || readInt32 == 13 || readInt32 == 14 || readInt32 == 15 || readInt32 == 16 || readInt32 == 17 || readInt32 == 18 || readInt32 == 19) {
                        mode = readInt32;
                        bitField |= 1;
                    }
                } else if (readTag == 34) {
                    if (secondary == null) {
                        secondary = new Extras2();
                    }
                    codedInput.readMessage(secondary);
                } else if (readTag == 42) {
                    if (tertiary == null) {
                        tertiary = new Extras2();
                    }
                    codedInput.readMessage(tertiary);
                } else if (readTag == 50) {
                    if (quaternary == null) {
                        quaternary = new Extras2();
                    }
                    codedInput.readMessage(quaternary);
                } else if (readTag == 56) {
                    // Tag 56 is field 7 (7*8+0); only 0 to 3 are kept, so reading 4 leaves subMode
                    // and bit 2 unchanged.
                    int readInt32 = codedInput.readInt32();
                    if (readInt32 == 0 || readInt32 == 1 || readInt32 == 2 || readInt32 == 3) {
                        subMode = readInt32;
                        bitField |= 2;
                    }
                } else if (readTag == 66) {
                    if (last == null) {
                        last = new Extras2();
                    }
                    codedInput.readMessage(last);
                } else if (!storeUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public ProtoPayload clear() {
        // Clearing bitField is what drops mode and subMode from output; the values are zeroed too,
        // and cachedSize returns to -1 as for a new message.
        bitField = 0;
        primary = null;
        tracking = null;
        mode = 0;
        secondary = null;
        tertiary = null;
        quaternary = null;
        subMode = 0;
        last = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
