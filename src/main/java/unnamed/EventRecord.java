/*
 * Protocol-buffer style message with seven fields: five scalars tracked by a presence bitmask and
 * two nested messages tracked by being non-null. The setters and mergeFrom set the matching bit.
 * writeTo and getSerializedSize emit or size only fields whose bit is set or whose message is
 * non-null, and clear resets everything, including the unknown fields kept by the base class.
 */
package unnamed;

import java.io.IOException;

public final class EventRecord extends Message2<EventRecord> {
    /**
     * Bit 1 is name, 2 timestamp, 4 label, 8 kind, 16 mode. A cleared field has bit 0 and is
     * skipped on write even if its value was set directly.
     */
    public int presence;
    public String name;
    public long timestamp;
    public String label;
    public int kind;
    public int mode;
    public BinaryRecordMessage details;
    public Extras2 extras;

    public EventRecord() {
        // Puts fields into their defaults and marks the cached size as not yet computed.
        clear();
    }

    public EventRecord setMode(int value) {
        this.mode = value;
        presence |= 16;
        return this;
    }

    public EventRecord setName(String value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so a null name is rejected before the
            // field or its bit changes.
            throw null;
        }
        this.name = value;
        presence |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((presence & 1) != 0) {
            output.writeString(1, name);
        }
        if ((presence & 2) != 0) {
            output.writeInt64(2, timestamp);
        }
        if ((presence & 4) != 0) {
            output.writeString(3, label);
        }
        if ((presence & 8) != 0) {
            output.writeInt32(4, kind);
        }
        if ((presence & 16) != 0) {
            output.writeInt32(5, mode);
        }
        // The nested messages have no presence bit; being non-null alone decides whether they are
        // written.
        if (details != null) {
            output.writeMessage(7, details);
        }
        if (extras != null) {
            output.writeMessage(8, extras);
        }
        // Unknown fields are written after the known ones, by the base class.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Starts from the base-class size, which covers unknown fields, so the total matches what
        // writeTo emits.
        int size = super.getSerializedSize();
        if ((presence & 1) != 0) {
            size += CodedOutput.computeStringSize(1, name);
        }
        if ((presence & 2) != 0) {
            size += CodedOutput.computeInt64Size(2, timestamp);
        }
        if ((presence & 4) != 0) {
            size += CodedOutput.computeStringSize(3, label);
        }
        if ((presence & 8) != 0) {
            size += CodedOutput.computeInt32Size(4, kind);
        }
        if ((presence & 16) != 0) {
            size += CodedOutput.computeInt32Size(5, mode);
        }
        if (details != null) {
            size += CodedOutput.computeMessageSize(7, details);
        }
        if (extras != null) {
            size += CodedOutput.computeMessageSize(8, extras);
        }
        return size;
    }

    public EventRecord setKind(int value) {
        this.kind = value;
        presence |= 8;
        return this;
    }

    @Override
    public EventRecord mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type; for
            // example, 10 is field 1 with length-delimited type 2, and 16 is field 2 as a varint.
            switch (tag) {
                case 0:
                    // Tag 0 means the input is exhausted.
                    return this;
                default: {
                    // Unrecognised tags are kept as unknown fields; a false result ends the parse
                    // and returns what has been read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.name = input.readString();
                    presence |= 1;
                    break;
                }
                case 16: {
                    this.timestamp = input.readInt64();
                    presence |= 2;
                    break;
                }
                case 26: {
                    this.label = input.readString();
                    presence |= 4;
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    // Values outside 0 to 2 are dropped silently, leaving any earlier kind and its
                    // bit unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = value;
                            presence |= 8;
                            break;
                    }
                    break;
                }
                case 40: {
                    int value = input.readInt32();
                    // Same rule as kind, but accepting 0 to 5.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.mode = value;
                            presence |= 16;
                            break;
                    }
                    break;
                }
                case 58: {
                    // An existing details message is merged into, not replaced, so repeated
                    // occurrences combine.
                    if (details == null) {
                        details = new BinaryRecordMessage();
                    }
                    input.readMessage(details);
                    break;
                }
                case 66: {
                    if (extras == null) {
                        extras = new Extras2();
                    }
                    input.readMessage(extras);
                    break;
                }
            }
        }
    }

    public EventRecord clear() {
        presence = 0;
        name = "";
        timestamp = 0L;
        label = "";
        kind = 0;
        mode = 0;
        details = null;
        extras = null;
        unknownFields = null;
        // -1 tells the base class that the size must be recomputed.
        cachedSize = -1;
        return this;
    }
}
