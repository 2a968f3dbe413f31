/*
 * Protocol-buffer message with fields 1 to 10: byte fields 1 and 9, whose presence is kept in
 * bitField bits 1 and 2, and eight nested messages that count as present when non-null. writeTo
 * and computeSize test presence the same way and mergeFrom sets it, so all three must change
 * together. The constructor calls clear, so a new message has no field present.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage3 extends Message2<ProtoMessage3> {
    /**
     * Volatile and created under ProtoInternal.INIT_LOCK with a second null check, so all callers
     * share one zero-length array.
     */
    public static volatile ProtoMessage3[] emptyArray;
    public int bitField;
    public byte[] data;
    public AdRequestMessage header;
    public StringValue stringValue;
    public ExtraProto extraA;
    public ExtraProto extraB;
    public TrackingProto tracking;
    public DeviceMessage device;
    public AdRequestMessage3 request3;
    public byte[] payload;
    public TailMessage tail;

    public static ProtoMessage3[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new ProtoMessage3[0];
                }
            }
        }
        return emptyArray;
    }

    public ProtoMessage3() {
        clear();
    }

    public ProtoMessage3 setData(byte[] data) {
        // throw null raises NullPointerException, so null data is rejected before the presence bit
        // changes; setting the bit makes field 1 serialize even for an empty array.
        if (data == null) {
            throw null;
        }
        this.data = data;
        bitField |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        // Field 1 is written by its presence bit, not its content, so assigning data directly
        // without setting the bit leaves it out of the output.
        if ((bitField & 1) != 0) {
            codedOutput.writeBytes(1, data);
        }
        if (header != null) {
            codedOutput.writeMessage(2, header);
        }
        if (stringValue != null) {
            codedOutput.writeMessage(3, stringValue);
        }
        if (extraA != null) {
            codedOutput.writeMessage(4, extraA);
        }
        if (extraB != null) {
            codedOutput.writeMessage(5, extraB);
        }
        if (tracking != null) {
            codedOutput.writeMessage(6, tracking);
        }
        if (device != null) {
            codedOutput.writeMessage(7, device);
        }
        if (request3 != null) {
            codedOutput.writeMessage(8, request3);
        }
        if ((bitField & 2) != 0) {
            codedOutput.writeBytes(9, payload);
        }
        if (tail != null) {
            codedOutput.writeMessage(10, tail);
        }
        // Base-class output goes after field 10.
        super.writeTo(codedOutput);
    }

    @Override
    public int computeSize() {
        // Adds each field under the same conditions as writeTo, so the computed size matches the
        // bytes written.
        int computeSize = super.computeSize();
        if ((bitField & 1) != 0) {
            computeSize += CodedOutput.computeBytesSize(1, data);
        }
        if (header != null) {
            computeSize += CodedOutput.computeMessageSize(2, header);
        }
        if (stringValue != null) {
            computeSize += CodedOutput.computeMessageSize(3, stringValue);
        }
        if (extraA != null) {
            computeSize += CodedOutput.computeMessageSize(4, extraA);
        }
        if (extraB != null) {
            computeSize += CodedOutput.computeMessageSize(5, extraB);
        }
        if (tracking != null) {
            computeSize += CodedOutput.computeMessageSize(6, tracking);
        }
        if (device != null) {
            computeSize += CodedOutput.computeMessageSize(7, device);
        }
        if (request3 != null) {
            computeSize += CodedOutput.computeMessageSize(8, request3);
        }
        if ((bitField & 2) != 0) {
            computeSize += CodedOutput.computeBytesSize(9, payload);
        }
        return tail != null ? computeSize + CodedOutput.computeMessageSize(10, tail) : computeSize;
    }

    @Override
    public ProtoMessage3 mergeFrom(CodedInput codedInput) {
        while (true) {
            // Each tag is the field number times 8 plus wire type 2, for example field 10 gives
            // 10*8+2 = 82; a tag of 0 ends the loop.
            int readTag = codedInput.readTag();
            if (readTag != 0) {
                if (readTag == 10) {
                    // A repeated bytes field replaces the earlier value, while a repeated nested
                    // message is read into the instance already held.
                    data = codedInput.readBytes();
                    bitField |= 1;
                } else if (readTag == 18) {
                    if (header == null) {
                        header = new AdRequestMessage();
                    }
                    codedInput.readMessage(header);
                } else if (readTag == 26) {
                    if (stringValue == null) {
                        stringValue = new StringValue();
                    }
                    codedInput.readMessage(stringValue);
                } else if (readTag == 34) {
                    if (extraA == null) {
                        extraA = new ExtraProto();
                    }
                    codedInput.readMessage(extraA);
                } else if (readTag == 42) {
                    if (extraB == null) {
                        extraB = new ExtraProto();
                    }
                    codedInput.readMessage(extraB);
                } else if (readTag == 50) {
                    if (tracking == null) {
                        tracking = new TrackingProto();
                    }
                    codedInput.readMessage(tracking);
                } else if (readTag == 58) {
                    if (device == null) {
                        device = new DeviceMessage();
                    }
                    codedInput.readMessage(device);
                } else if (readTag == 66) {
                    if (request3 == null) {
                        request3 = new AdRequestMessage3();
                    }
                    codedInput.readMessage(request3);
                } else if (readTag == 74) {
                    payload = codedInput.readBytes();
                    bitField |= 2;
                } else if (readTag == 82) {
                    if (tail == null) {
                        tail = new TailMessage();
                    }
                    codedInput.readMessage(tail);
                } else if (!storeUnknownField(codedInput, readTag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    public ProtoMessage3 clear() {
        // Clearing bitField is what drops fields 1 and 9 from output; the arrays are reset as well
        // so no earlier bytes remain.
        bitField = 0;
        data = ByteUtil.EMPTY_BYTES;
        header = null;
        stringValue = null;
        extraA = null;
        extraB = null;
        tracking = null;
        device = null;
        request3 = null;
        payload = ByteUtil.EMPTY_BYTES;
        tail = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
