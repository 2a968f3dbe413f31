/*
 * Protobuf-style ad request message that serializes with writeTo, sizes itself with
 * getSerializedSize and parses with mergeFrom, all keyed by field numbers 1 to 35. The int fields
 * kind and resultCode count as set only through presenceBits bits 0x1 and 0x2. Singular
 * sub-messages count as set when non-null, and three AdSlot arrays hold repeated fields 15, 26 and
 * 27. The remaining 21 field numbers form a oneof: oneofCase names the active one and payload
 * holds its message, so setting or parsing one case replaces any other. The constructor runs
 * clear.
 */
package unnamed;

import java.io.IOException;

public final class AdRequestMessage extends Message2<AdRequestMessage> {
    /**
     * Field 1, written only while presenceBits has bit 0x1; parsing keeps only values 0 through
     * 21.
     */
    public int kind;

    /**
     * Fields 16 to 22 in declaration order, each written whenever non-null with no presence bit;
     * deviceData, appData, networkData and sdkData share the DataMessage type and differ only by
     * field numbers 18 to 21.
     */
    public RequestHeader header;
    public TargetingInfo targeting;
    public DataMessage deviceData;
    public DataMessage appData;
    public DataMessage networkData;
    public DataMessage sdkData;
    public TrackingProto extras;

    /**
     * Field 25, written when non-null.
     */
    public DebugInfo debugInfo;
    /**
     * Field 33, written only while presenceBits has bit 0x2; parsing keeps only values 0 through
     * 6.
     */
    public int resultCode;
    /**
     * Field 34, written when non-null.
     */
    public AdInfoProto trace;

    /**
     * Repeated fields 15, 26 and 27; each non-null element becomes its own entry on the wire.
     */
    public AdSlot[] slots;
    public AdSlot[] bidSlots;
    public AdSlot[] auctionSlots;
    /**
     * Value of the active oneof field; writeTo and getSerializedSize cast it to BaseMessage, so it
     * must be a message whenever oneofCase is nonzero.
     */
    public Object payload;
    /**
     * Bit 0x1 marks kind as set and bit 0x2 marks resultCode; no other bits are used.
     */
    public int presenceBits;
    /**
     * Field number of the active oneof case, or 0 when payload is empty.
     */
    public int oneofCase;

    public AdRequestMessage() {
        // clear() resets every field, so a new instance starts in the same state that clear
        // leaves.
        oneofCase = 0;
        clear();
    }

    /**
     * Any int is accepted here, and setting bit 0x1 makes writeTo emit field 1 even when the value
     * is 0.
     */
    public AdRequestMessage setKind(int value) {
        kind = value;

        presenceBits |= 0x1;

        return this;
    }

    /**
     * throw null raises a NullPointerException before any state changes; otherwise any other
     * case's payload is discarded. Setters exist for cases 2, 3, 5, 7, 14, 23, 29, 30, 32 and 35;
     * the other oneof cases are filled only by mergeFrom.
     */
    public AdRequestMessage setField23Payload(Field23Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 23;
        payload = value;

        return this;
    }

    /**
     * Same pattern for oneof field 2; a later call to another payload setter replaces this value,
     * because only one case is kept.
     */
    public AdRequestMessage setPayloadMessage(PayloadMessage value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 2;
        payload = value;

        return this;
    }

    /**
     * Field 35 is the highest oneof number, so writeTo emits it last.
     */
    public AdRequestMessage setField35Payload(Field35Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 35;
        payload = value;

        return this;
    }

    public AdRequestMessage setField29Payload(Field29Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 29;
        payload = value;

        return this;
    }

    public AdRequestMessage setField5Payload(Field5Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 5;
        payload = value;

        return this;
    }

    public AdRequestMessage setField14Payload(Field14Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 14;
        payload = value;

        return this;
    }

    public AdRequestMessage setField30Payload(Field30Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 30;
        payload = value;

        return this;
    }

    public AdRequestMessage setField32Payload(Field32Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 32;
        payload = value;

        return this;
    }

    public AdRequestMessage setField3Payload(Field3Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 3;
        payload = value;

        return this;
    }

    public AdRequestMessage setField7Payload(Field7Payload value) {
        if (value == null) {
            throw null;
        }

        oneofCase = 7;
        payload = value;

        return this;
    }

    /**
     * Writes fields in ascending field-number order, 1 through 35, with oneof cases placed at
     * their own numbers; the conditions must match getSerializedSize so the reported size equals
     * the bytes written.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x1) != 0) {
            output.writeInt32(1, kind);
        }

        // oneofCase holds a single number, so at most one oneof block in this method fires, and
        // none fires when it is 0.
        if (oneofCase == 2) {
            output.writeMessage(2, (BaseMessage) payload);
        }

        if (oneofCase == 3) {
            output.writeMessage(3, (BaseMessage) payload);
        }

        if (oneofCase == 4) {
            output.writeMessage(4, (BaseMessage) payload);
        }

        if (oneofCase == 5) {
            output.writeMessage(5, (BaseMessage) payload);
        }

        if (oneofCase == 6) {
            output.writeMessage(6, (BaseMessage) payload);
        }

        if (oneofCase == 7) {
            output.writeMessage(7, (BaseMessage) payload);
        }

        if (oneofCase == 8) {
            output.writeMessage(8, (BaseMessage) payload);
        }

        if (oneofCase == 9) {
            output.writeMessage(9, (BaseMessage) payload);
        }

        if (oneofCase == 10) {
            output.writeMessage(10, (BaseMessage) payload);
        }

        if (oneofCase == 11) {
            output.writeMessage(11, (BaseMessage) payload);
        }

        if (oneofCase == 12) {
            output.writeMessage(12, (BaseMessage) payload);
        }

        if (oneofCase == 13) {
            output.writeMessage(13, (BaseMessage) payload);
        }

        if (oneofCase == 14) {
            output.writeMessage(14, (BaseMessage) payload);
        }

        // A null or empty array writes nothing, and null elements are skipped, so there can be
        // fewer field-15 entries than slots.length.
        if (slots != null && slots.length > 0) {
            for (int i = 0; i < slots.length; ++i) {
                if (slots[i] != null) {
                    output.writeMessage(15, slots[i]);
                }
            }
        }

        // Singular messages are emitted whenever non-null, even when they hold no set fields of
        // their own.
        if (header != null) {
            output.writeMessage(16, header);
        }

        if (targeting != null) {
            output.writeMessage(17, targeting);
        }

        if (deviceData != null) {
            output.writeMessage(18, deviceData);
        }

        if (appData != null) {
            output.writeMessage(19, appData);
        }

        if (networkData != null) {
            output.writeMessage(20, networkData);
        }

        if (sdkData != null) {
            output.writeMessage(21, sdkData);
        }

        if (extras != null) {
            output.writeMessage(22, extras);
        }

        // Oneof cases 23 and 24 sit between fields 22 and 25 to keep the ascending order.
        if (oneofCase == 23) {
            output.writeMessage(23, (BaseMessage) payload);
        }

        if (oneofCase == 24) {
            output.writeMessage(24, (BaseMessage) payload);
        }

        if (debugInfo != null) {
            output.writeMessage(25, debugInfo);
        }

        // bidSlots and auctionSlots follow the same rule as slots, under field numbers 26 and 27.
        if (bidSlots != null && bidSlots.length > 0) {
            for (int i = 0; i < bidSlots.length; ++i) {
                if (bidSlots[i] != null) {
                    output.writeMessage(26, bidSlots[i]);
                }
            }
        }

        if (auctionSlots != null && auctionSlots.length > 0) {
            for (int i = 0; i < auctionSlots.length; ++i) {
                if (auctionSlots[i] != null) {
                    output.writeMessage(27, auctionSlots[i]);
                }
            }
        }

        if (oneofCase == 28) {
            output.writeMessage(28, (BaseMessage) payload);
        }

        if (oneofCase == 29) {
            output.writeMessage(29, (BaseMessage) payload);
        }

        if (oneofCase == 30) {
            output.writeMessage(30, (BaseMessage) payload);
        }

        if (oneofCase == 31) {
            output.writeMessage(31, (BaseMessage) payload);
        }

        if (oneofCase == 32) {
            output.writeMessage(32, (BaseMessage) payload);
        }

        // Only bit 0x2 decides output, so a resultCode assigned directly without the bit is not
        // written.
        if ((presenceBits & 0x2) != 0) {
            output.writeInt32(33, resultCode);
        }

        if (trace != null) {
            output.writeMessage(34, trace);
        }

        if (oneofCase == 35) {
            output.writeMessage(35, (BaseMessage) payload);
        }

        // Called last, so whatever the base class writes follows every known field.
        super.writeTo(output);
    }

    /**
     * Adds, on top of the base-class size, the size of every field writeTo would emit under the
     * same conditions. A field counted here but not written, or the reverse, would make the total
     * disagree with the output.
     */
    @Override
    public int getSerializedSize() {
        int serializedSize = super.getSerializedSize();

        if ((presenceBits & 0x1) != 0) {
            // Under the protobuf wire format, tags for field numbers 1 to 15 fit in one byte and
            // those from 16 up need two, so fields 16 to 35 each cost an extra tag byte.
            serializedSize += CodedOutput.computeInt32Size(1, kind);
        }

        if (oneofCase == 2) {
            serializedSize += CodedOutput.computeMessageSize(2, (BaseMessage) payload);
        }

        if (oneofCase == 3) {
            serializedSize += CodedOutput.computeMessageSize(3, (BaseMessage) payload);
        }

        if (oneofCase == 4) {
            serializedSize += CodedOutput.computeMessageSize(4, (BaseMessage) payload);
        }

        if (oneofCase == 5) {
            serializedSize += CodedOutput.computeMessageSize(5, (BaseMessage) payload);
        }

        if (oneofCase == 6) {
            serializedSize += CodedOutput.computeMessageSize(6, (BaseMessage) payload);
        }

        if (oneofCase == 7) {
            serializedSize += CodedOutput.computeMessageSize(7, (BaseMessage) payload);
        }

        if (oneofCase == 8) {
            serializedSize += CodedOutput.computeMessageSize(8, (BaseMessage) payload);
        }

        if (oneofCase == 9) {
            serializedSize += CodedOutput.computeMessageSize(9, (BaseMessage) payload);
        }

        if (oneofCase == 10) {
            serializedSize += CodedOutput.computeMessageSize(10, (BaseMessage) payload);
        }

        if (oneofCase == 11) {
            serializedSize += CodedOutput.computeMessageSize(11, (BaseMessage) payload);
        }

        if (oneofCase == 12) {
            serializedSize += CodedOutput.computeMessageSize(12, (BaseMessage) payload);
        }

        if (oneofCase == 13) {
            serializedSize += CodedOutput.computeMessageSize(13, (BaseMessage) payload);
        }

        if (oneofCase == 14) {
            serializedSize += CodedOutput.computeMessageSize(14, (BaseMessage) payload);
        }

        // Each non-null slot adds its own tagged, length-prefixed entry, mirroring the loop in
        // writeTo.
        if (slots != null && slots.length > 0) {
            for (int i = 0; i < slots.length; ++i) {
                if (slots[i] != null) {
                    serializedSize += CodedOutput.computeMessageSize(15, slots[i]);
                }
            }
        }

        if (header != null) {
            serializedSize += CodedOutput.computeMessageSize(16, header);
        }

        if (targeting != null) {
            serializedSize += CodedOutput.computeMessageSize(17, targeting);
        }

        if (deviceData != null) {
            serializedSize += CodedOutput.computeMessageSize(18, deviceData);
        }

        if (appData != null) {
            serializedSize += CodedOutput.computeMessageSize(19, appData);
        }

        if (networkData != null) {
            serializedSize += CodedOutput.computeMessageSize(20, networkData);
        }

        if (sdkData != null) {
            serializedSize += CodedOutput.computeMessageSize(21, sdkData);
        }

        if (extras != null) {
            serializedSize += CodedOutput.computeMessageSize( 22, extras);
        }

        if (oneofCase == 23) {
            serializedSize += CodedOutput.computeMessageSize(23, (BaseMessage) payload);
        }

        if (oneofCase == 24) {
            serializedSize += CodedOutput.computeMessageSize(24, (BaseMessage) payload);
        }

        if (debugInfo != null) {
            serializedSize += CodedOutput.computeMessageSize( 25, debugInfo);
        }

        if (bidSlots != null && bidSlots.length > 0) {
            for (int i = 0; i < bidSlots.length; ++i) {
                if (bidSlots[i] != null) {
                    serializedSize += CodedOutput.computeMessageSize(26, bidSlots[i]);
                }
            }
        }

        if (auctionSlots != null && auctionSlots.length > 0) {
            for (int i = 0; i < auctionSlots.length; ++i) {
                if (auctionSlots[i] != null) {
                    serializedSize += CodedOutput.computeMessageSize(27, auctionSlots[i]);
                }
            }
        }

        if (oneofCase == 28) {
            serializedSize += CodedOutput.computeMessageSize( 28, (BaseMessage) payload);
        }

        if (oneofCase == 29) {
            serializedSize += CodedOutput.computeMessageSize( 29, (BaseMessage) payload);
        }

        if (oneofCase == 30) {
            serializedSize += CodedOutput.computeMessageSize( 30, (BaseMessage) payload);
        }

        if (oneofCase == 31) {
            serializedSize += CodedOutput.computeMessageSize(31, (BaseMessage) payload);
        }

        if (oneofCase == 32) {
            serializedSize += CodedOutput.computeMessageSize(32, (BaseMessage) payload);
        }

        if ((presenceBits & 0x2) != 0) {
            serializedSize += CodedOutput.computeInt32Size(33, resultCode);
        }

        if (trace != null) {
            serializedSize += CodedOutput.computeMessageSize(34, trace);
        }

        if (oneofCase == 35) {
            serializedSize += CodedOutput.computeMessageSize(35, (BaseMessage) payload);
        }

        return serializedSize;
    }

    /**
     * Reads tags until tag 0, or until storeUnknownField returns false, and returns this in both
     * cases. Each known tag is the field number shifted left three bits plus the wire type: 0 for
     * varints, 2 for length-delimited data. Repeats merge: scalars are overwritten, singular
     * messages merge into the existing object and repeated fields append.
     */
    @Override
    public AdRequestMessage mergeFrom(CodedInput input) {
        int tag;
        int value;
        Object fieldValue;

        while (true) {
            tag = input.readTag();
            switch (tag) {
                case 0 :
                    return this;

                // Unrecognized tags go to the base class's storeUnknownField; a false result ends
                // parsing and keeps the fields read so far.
                default :
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;

                // Tag 8 is field 1 (1 << 3 | 0), a varint.
                case 8 :
                    value = input.readInt32();
                    // Values 0 through 21 are stored and mark kind as set. Any other value is
                    // consumed and dropped, leaving kind and its bit unchanged; for example, 22
                    // has no effect.
                    switch (value) {
                        case 0 :
                        case 1 :
                        case 2 :
                        case 3 :
                        case 4 :
                        case 5 :
                        case 6 :
                        case 7 :
                        case 8 :
                        case 9 :
                        case 10 :
                        case 11 :
                        case 12 :
                        case 13 :
                        case 14 :
                        case 15 :
                        case 16 :
                        case 17 :
                        case 18 :
                        case 19 :
                        case 20 :
                        case 21 :
                            kind = value;
                            presenceBits |= 0x1;
                    }
                    break;

                // Tag 18 is field 2 (2 << 3 | 2), length-delimited.
                case 18 :
                    // If case 2 is already active, the new bytes merge into the existing
                    // PayloadMessage; otherwise a fresh one replaces whatever another case held.
                    if (oneofCase != 2) {
                        payload = new PayloadMessage();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    // oneofCase and payload are set together, so both name case 2 once the read
                    // returns.
                    oneofCase = 2;
                    payload = fieldValue;
                    break;

                // Tag 26 is field 3 (3 << 3 | 2); the cases through tag 114 repeat this pattern
                // for fields 3 to 14, each with its own payload class.
                case 26 :
                    if (oneofCase != 3) {
                        payload = new Field3Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 3;
                    payload = fieldValue;
                    break;

                case 34 :
                    if (oneofCase != 4) {
                        payload = new Field4Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 4;
                    payload = fieldValue;
                    break;

                // Tag 42 is field 5 (5 << 3 | 2).
                case 42 :
                    if (oneofCase != 5) {
                        payload = new Field5Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 5;
                    payload = fieldValue;
                    break;

                case 50 :
                    if (oneofCase != 6) {
                        payload = new Field6Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 6;
                    payload = fieldValue;
                    break;

                case 58 :
                    if (oneofCase != 7) {
                        payload = new Field7Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 7;
                    payload = fieldValue;
                    break;

                // Tag 66 is field 8 (8 << 3 | 2).
                case 66 :
                    if (oneofCase != 8) {
                        payload = new Field8Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 8;
                    payload = fieldValue;
                    break;

                case 74 :
                    if (oneofCase != 9) {
                        payload = new Field9Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 9;
                    payload = fieldValue;
                    break;

                case 82 :
                    if (oneofCase != 10) {
                        payload = new Field10Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 10;
                    payload = fieldValue;
                    break;

                case 90 :
                    if (oneofCase != 11) {
                        payload = new Field11Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 11;
                    payload = fieldValue;
                    break;

                case 98 :
                    if (oneofCase != 12) {
                        payload = new Field12Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 12;
                    payload = fieldValue;
                    break;

                case 106 :
                    if (oneofCase != 13) {
                        payload = new Field13Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 13;
                    payload = fieldValue;
                    break;

                // Tag 114 is field 14 (14 << 3 | 2), the last oneof case before the first repeated
                // field.
                case 114 :
                    if (oneofCase != 14) {
                        payload = new Field14Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 14;
                    payload = fieldValue;
                    break;

                // Tag 122 is field 15 (15 << 3 | 2). The count from
                // ByteUtil.getRepeatedFieldArrayLength is used as the number of slots in this run,
                // including the one whose tag was just read.
                case 122 :
                    value = ByteUtil.getRepeatedFieldArrayLength(input, 122);
                    AdSlot[] publicFieldSlots = slots;
                    int offset;

                    // Existing elements are kept and new ones are appended after them, so separate
                    // runs of field 15 accumulate.
                    if (publicFieldSlots == null) {
                        offset = 0;
                    } else {
                        offset = publicFieldSlots.length;
                    }

                    // For example, with 2 existing slots and a count of 3, the new array has
                    // length 5: indexes 0 and 1 are copied, 2 and 3 are read in the loop, and 4 is
                    // read after it.
                    value += offset;
                    fieldValue = new AdSlot[value];

                    if (offset != 0) {
                        System.arraycopy(slots, 0, fieldValue, 0, offset);
                    }

                    // readTag after each element but the last consumes the next element's tag. The
                    // last is read without it, so the outer loop's readTag sees the tag that
                    // follows the run.
                    while (offset < value - 1) {
                        ((AdSlot[]) fieldValue)[offset] = new AdSlot();
                        input.readMessage(((AdSlot[]) fieldValue)[offset]);
                        input.readTag();
                        ++offset;
                    }

                    ((AdSlot[]) fieldValue)[offset] = new AdSlot();
                    input.readMessage(((AdSlot[]) fieldValue)[offset]);
                    // A new array replaces slots rather than growing in place, so code holding the
                    // old array still sees its old contents.
                    slots = ((AdSlot[]) fieldValue);
                    break;

                // Tag 130 is field 16 (16 << 3 | 2); header is created only when null, so a second
                // occurrence merges into the existing one.
                case 130 :
                    if (header == null) {
                        header = new RequestHeader();
                    }

                    fieldValue = header;
                    input.readMessage((BaseMessage) fieldValue);
                    header = ((RequestHeader) fieldValue);
                    break;

                // Tag 138 is field 17 (17 << 3 | 2), merging into targeting the same way.
                case 138 :
                    if (targeting == null) {
                        targeting = new TargetingInfo();
                    }

                    fieldValue = targeting;
                    input.readMessage((BaseMessage) fieldValue);
                    targeting = ((TargetingInfo) fieldValue);
                    break;

                // Tags 146, 154, 162 and 170 are fields 18 to 21, each reading a DataMessage into
                // its own field.
                case 146 :
                    if (deviceData == null) {
                        deviceData = new DataMessage();
                    }

                    fieldValue = deviceData;
                    input.readMessage((BaseMessage) fieldValue);
                    deviceData = ((DataMessage) fieldValue);
                    break;

                case 154 :
                    if (appData == null) {
                        appData = new DataMessage();
                    }

                    fieldValue = appData;
                    input.readMessage((BaseMessage) fieldValue);
                    appData = ((DataMessage) fieldValue);
                    break;

                case 162 :
                    if (networkData == null) {
                        networkData = new DataMessage();
                    }

                    fieldValue = networkData;
                    input.readMessage((BaseMessage) fieldValue);
                    networkData = ((DataMessage) fieldValue);
                    break;

                case 170 :
                    if (sdkData == null) {
                        sdkData = new DataMessage();
                    }

                    fieldValue = sdkData;
                    input.readMessage((BaseMessage) fieldValue);
                    sdkData = ((DataMessage) fieldValue);
                    break;

                // Tag 178 is field 22 (22 << 3 | 2).
                case 178 :
                    if (extras == null) {
                        extras = new TrackingProto();
                    }

                    fieldValue = extras;
                    input.readMessage((BaseMessage) fieldValue);
                    extras = ((TrackingProto) fieldValue);
                    break;

                // Tag 186 is field 23 (23 << 3 | 2), a oneof case again, so it replaces any other
                // active payload.
                case 186 :
                    if (oneofCase != 23) {
                        payload = new Field23Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 23;
                    payload = fieldValue;
                    break;

                // Tag 194 is field 24 (24 << 3 | 2).
                case 194 :
                    if (oneofCase != 24) {
                        payload = new Field24Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 24;
                    payload = fieldValue;
                    break;

                // Tag 202 is field 25 (25 << 3 | 2).
                case 202 :
                    if (debugInfo == null) {
                        debugInfo = new DebugInfo();
                    }

                    fieldValue = debugInfo;
                    input.readMessage((BaseMessage) fieldValue);
                    debugInfo = ((DebugInfo) fieldValue);
                    break;

                // Tag 210 is field 26 (26 << 3 | 2); bidSlots grows by the same copy-and-append
                // steps as slots.
                case 210 :
                    value = ByteUtil.getRepeatedFieldArrayLength(input, 210);
                    AdSlot[] privateFieldSlots = bidSlots;

                    if (privateFieldSlots == null) {
                        offset = 0;
                    } else {
                        offset = privateFieldSlots.length;
                    }

                    value += offset;
                    fieldValue = new AdSlot[value];

                    if (offset != 0) {
                        System.arraycopy(bidSlots, 0, fieldValue, 0, offset);
                    }

                    while (offset < value - 1) {
                        ((AdSlot[]) fieldValue)[offset] = new AdSlot();
                        input.readMessage(((AdSlot[]) fieldValue)[offset]);
                        input.readTag();
                        ++offset;
                    }

                    ((AdSlot[]) fieldValue)[offset] = new AdSlot();
                    input.readMessage(((AdSlot[]) fieldValue)[offset]);
                    bidSlots = ((AdSlot[]) fieldValue);
                    break;

                // Tag 218 is field 27 (27 << 3 | 2), appending to auctionSlots the same way.
                case 218 :
                    value = ByteUtil.getRepeatedFieldArrayLength(input, 218);
                    privateFieldSlots = auctionSlots;
                    offset = privateFieldSlots == null ? 0 : privateFieldSlots.length;
                    value += offset;
                    fieldValue = new AdSlot[value];

                    if (offset != 0) {
                        System.arraycopy(auctionSlots, 0, fieldValue, 0, offset);
                    }

                    while (offset < value - 1) {
                        ((AdSlot[]) fieldValue)[offset] = new AdSlot();
                        input.readMessage(((AdSlot[]) fieldValue)[offset]);
                        input.readTag();
                        ++offset;
                    }

                    ((AdSlot[]) fieldValue)[offset] = new AdSlot();

                    input.readMessage(((AdSlot[]) fieldValue)[offset]);
                    auctionSlots = ((AdSlot[]) fieldValue);
                    break;

                // Tags 226 to 258 are oneof fields 28 to 32; they are eight apart because each
                // step in field number adds 8 to the tag.
                case 226 :
                    if (oneofCase != 28) {
                        payload = new Field28Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 28;
                    payload = fieldValue;
                    break;

                case 234 :
                    if (oneofCase != 29) {
                        payload = new Field29Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 29;
                    payload = fieldValue;
                    break;

                case 242 :
                    if (oneofCase != 30) {
                        payload = new Field30Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 30;
                    payload = fieldValue;
                    break;

                case 250 :
                    if (oneofCase != 31) {
                        payload = new Field31Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 31;
                    payload = fieldValue;
                    break;

                case 258 :
                    if (oneofCase != 32) {
                        payload = new Field32Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 32;
                    payload = fieldValue;
                    break;

                // Tag 264 is field 33 (33 << 3 | 0), a varint.
                case 264 :
                    value = input.readInt32();
                    // Only 0 through 6 are stored and mark resultCode as set; other values are
                    // consumed and dropped.
                    switch (value) {
                        case 0 :
                        case 1 :
                        case 2 :
                        case 3 :
                        case 4 :
                        case 5 :
                        case 6 :
                            resultCode = value;
                            presenceBits |= 0x2;
                    }
                    break;

                // Tag 274 is field 34 (34 << 3 | 2).
                case 274 :
                    if (trace == null) {
                        trace = new AdInfoProto();
                    }

                    fieldValue = trace;
                    input.readMessage((BaseMessage) fieldValue);
                    trace = ((AdInfoProto) fieldValue);
                    break;

                // Tag 282 is field 35 (35 << 3 | 2). As the last case it needs no break, since
                // leaving the switch returns to the loop.
                case 282 :
                    if (oneofCase != 35) {
                        payload = new Field35Payload();
                    }

                    fieldValue = payload;
                    input.readMessage((BaseMessage) fieldValue);
                    oneofCase = 35;
                    payload = fieldValue;
            }
        }
    }

    /**
     * Resets every field, both presence bits, the oneof and the base class's unknownFields and
     * cachedSize, so a reused instance keeps nothing from an earlier parse; returns this for
     * chaining.
     */
    public AdRequestMessage clear() {
        presenceBits = 0;
        kind = 0;
        // Repeated fields get AdSlot.emptyArray() rather than null; writeTo, getSerializedSize and
        // mergeFrom all treat null as empty too.
        slots = AdSlot.emptyArray();
        header = null;
        targeting = null;
        deviceData = null;
        appData = null;
        networkData = null;
        sdkData = null;
        extras = null;
        debugInfo = null;
        bidSlots = AdSlot.emptyArray();
        auctionSlots = AdSlot.emptyArray();
        resultCode = 0;
        trace = null;
        clearPayload();
        unknownFields = null;
        cachedSize = -1;

        return this;
    }

    /**
     * Empties only the oneof; kind, resultCode, the sub-messages and the slot arrays are left as
     * they are.
     */
    public AdRequestMessage clearPayload() {
        oneofCase = 0;
        payload = null;

        return this;
    }
}
