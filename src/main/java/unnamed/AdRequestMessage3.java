/*
 * Protocol-buffer message with twelve fields that writeTo serializes, computeSize measures and
 * mergeFrom fills; all three must agree on field numbers and guards. A message field counts as
 * present when it is non-null. The two enum fields, flags and mode, count as present only through
 * bitField. Field 9 is a repeated list of AdInfoProto. The constructor runs clear, and clear
 * resets everything so the same instance can be reused for another parse.
 */
package unnamed;

import java.io.IOException;

@SuppressWarnings({"UnusedAssignment", "ObjectAllocationInLoop", "ManualArrayCopy"})
public final class AdRequestMessage3 extends Message2<AdRequestMessage3> {

    public Diagnostics header;     // tag=1
    public int flags;              // tag=2 enum: [0, 1, 2]
    public ExtraProto bodyA;      // tag=3
    public ExtraProto bodyB;      // tag=4
    public TrackingProto bodyC;      // tag=5
    public int mode;               // tag=6 enum: [0, 1, 2, 3, 4]
    public TrackingProto bodyD;       // tag=7
    public ExtraProto bodyE;      // tag=8
    public AdInfoProto[] items;                  // tag=9, repeated message
    public ExtraProto bodyF;      // tag=10
    public TrackingProto bodyG;       // tag=11
    public ExtraProto bodyH;      // tag=12

    public AdRequestMessage3() {
        clear();
    }

    // Presence bits for the enum fields: 0x0001 marks flags and 0x0002 marks mode. A caller that
    // assigns flags or mode directly must also set the matching bit, or writeTo and computeSize
    // leave that field out.
    public int bitField;

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields are written in ascending field-number order. Message fields are written only when
        // non-null, and enum fields only when their bit is set; the superclass writer runs last.
        if (header != null) {
            output.writeMessage(1, header);
        }
        if ((bitField & 0x0001) != 0) {
            output.writeInt32(2, flags);
        }
        if (bodyA != null) {
            output.writeMessage(3, bodyA);
        }
        if (bodyB != null) {
            output.writeMessage(4, bodyB);
        }
        if (bodyC != null) {
            output.writeMessage(5, bodyC);
        }
        if ((bitField & 0x0002) != 0) {
            output.writeInt32(6, mode);
        }
        if (bodyD != null) {
            output.writeMessage(7, bodyD);
        }
        if (bodyE != null) {
            output.writeMessage(8, bodyE);
        }
        // Each non-null element becomes its own field-9 record and null slots are skipped, so the
        // number written can be lower than items.length.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; ++i) {
                AdInfoProto entry = items[i];
                if (entry != null) {
                    output.writeMessage(9, entry);
                }
            }
        }
        if (bodyF != null) {
            output.writeMessage(10, bodyF);
        }
        if (bodyG != null) {
            output.writeMessage(11, bodyG);
        }
        if (bodyH != null) {
            output.writeMessage(12, bodyH);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        // Must mirror writeTo exactly. A field added to one method needs the same guard and field
        // number in the other, or the size reported for this message will not match what is
        // written.
        int size = super.computeSize();
        if (header != null) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if ((bitField & 0x0001) != 0) {
            size += CodedOutput.computeInt32Size(2, flags);
        }
        if (bodyA != null) {
            size += CodedOutput.computeMessageSize(3, bodyA);
        }
        if (bodyB != null) {
            size += CodedOutput.computeMessageSize(4, bodyB);
        }
        if (bodyC != null) {
            size += CodedOutput.computeMessageSize(5, bodyC);
        }
        if ((bitField & 0x0002) != 0) {
            size += CodedOutput.computeInt32Size(6, mode);
        }
        if (bodyD != null) {
            size += CodedOutput.computeMessageSize(7, bodyD);
        }
        if (bodyE != null) {
            size += CodedOutput.computeMessageSize(8, bodyE);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; ++i) {
                AdInfoProto entry = items[i];
                if (entry != null) {
                    size += CodedOutput.computeMessageSize(9, entry);
                }
            }
        }
        if (bodyF != null) {
            size += CodedOutput.computeMessageSize(10, bodyF);
        }
        if (bodyG != null) {
            size += CodedOutput.computeMessageSize(11, bodyG);
        }
        if (bodyH != null) {
            size += CodedOutput.computeMessageSize(12, bodyH);
        }
        return size;
    }

    @Override
    public AdRequestMessage3 mergeFrom(CodedInput input) {
        // Reads tags until tag 0 (end of input). Each tag is fieldNumber << 3 | wireType; e.g. 10
        // = 1 << 3 | 2 is field 1, length-delimited, and 48 = 6 << 3 | 0 is field 6, varint. A
        // message field that is already present is merged into rather than replaced.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    if (header == null) {
                        header = new Diagnostics();
                    }
                    input.readMessage(header);
                    break;
                }
                case 16: {
                    // Only 0, 1 and 2 are accepted. Any other value is consumed and ignored, so
                    // flags and its bit keep their previous state.
                    int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            flags = value;
                            bitField |= 0x0001;
                            break;
                    }
                    break;
                }
                case 26: {
                    if (bodyA == null) {
                        bodyA = new ExtraProto();
                    }
                    input.readMessage(bodyA);
                    break;
                }
                case 34: {
                    if (bodyB == null) {
                        bodyB = new ExtraProto();
                    }
                    input.readMessage(bodyB);
                    break;
                }
                case 42: {
                    if (bodyC == null) {
                        bodyC = new TrackingProto();
                    }
                    input.readMessage(bodyC);
                    break;
                }
                case 48: {
                    // Only 0 through 4 are accepted; any other value is read and dropped, leaving
                    // mode and bit 0x0002 unchanged.
                    int value = input.readEnum();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            mode = value;
                            bitField |= 0x0002;
                            break;
                    }
                    break;
                }
                case 58: {
                    if (bodyD == null) {
                        bodyD = new TrackingProto();
                    }
                    input.readMessage(bodyD);
                    break;
                }
                case 66: {
                    if (bodyE == null) {
                        bodyE = new ExtraProto();
                    }
                    input.readMessage(bodyE);
                    break;
                }
                case 74: {
                    // repeatedFieldCount is used as the number of field-9 records ahead, counting
                    // this one, and items grows by that much while keeping its earlier elements.
                    // Inside the loop, each record is read and then the tag after it is consumed.
                    // The last record is read after the loop, so the tag following it is left for
                    // the outer switch. Example: 2 existing items and a count of 3 give an array
                    // of 5; slots 2 and 3 are filled in the loop and slot 4 after it.
                    int repeatedFieldCount = ByteUtil.countRepeatedFields(input, 74);
                    int current = (items == null) ? 0 : items.length;
                    AdInfoProto[] newArray = new AdInfoProto[current + repeatedFieldCount];
                    if (current != 0) {
                        System.arraycopy(items, 0, newArray, 0, current);
                    }
                    for (; current < newArray.length - 1; ++current) {
                        newArray[current] = new AdInfoProto();
                        input.readMessage(newArray[current]);
                        input.readTag();
                    }
                    newArray[current] = new AdInfoProto();
                    input.readMessage(newArray[current]);
                    items = newArray;
                    break;
                }
                case 82: {
                    if (bodyF == null) {
                        bodyF = new ExtraProto();
                    }
                    input.readMessage(bodyF);
                    break;
                }
                case 90: {
                    if (bodyG == null) {
                        bodyG = new TrackingProto();
                    }
                    input.readMessage(bodyG);
                    break;
                }
                case 98: {
                    if (bodyH == null) {
                        bodyH = new ExtraProto();
                    }
                    input.readMessage(bodyH);
                    break;
                }
                default: {
                    // Any other tag goes to the superclass; if storeUnknownField returns false,
                    // parsing stops and the message built so far is returned.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public AdRequestMessage3 clear() {
        // Clearing the bits together with the nulls means a cleared message writes none of its own
        // fields. cachedSize -1 marks the size as not yet computed.
        bitField = 0;
        header = null;
        flags = 0;
        bodyA = null;
        bodyB = null;
        bodyC = null;
        mode = 0;
        bodyD = null;
        bodyE = null;
        // Set to an empty array rather than null, so the item loops run zero times and a later
        // mergeFrom appends from index 0.
        items = AdInfoProto.emptyArray();
        bodyF = null;
        bodyG = null;
        bodyH = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
