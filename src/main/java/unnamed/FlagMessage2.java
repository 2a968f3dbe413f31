/*
 * Protocol-buffer style message with an optional bool in field 1 and nested ExtraProto messages in
 * fields 2 and 3. The bool's presence is tracked in bit 1 of bitField, while the nested messages
 * count as present when non-null. writeTo and computeSize follow the same presence rules and must
 * stay in step. Both then defer to the superclass for stored unknown fields.
 */
package unnamed;

import java.io.IOException;

public final class FlagMessage2 extends Message2<FlagMessage2> {
    /**
     * Bit 1 marks that enabled was set or read, so an explicit false is still serialized.
     */
    public int bitField;

    public boolean enabled;

    public ExtraProto first;

    public ExtraProto second;

    {
        // Runs before any constructor body, so every new instance starts cleared with cachedSize
        // -1.
        clear();
    }

    /**
     * Sets the presence bit along with the value. Assigning the field directly would leave false
     * or true unwritten.
     */
    public FlagMessage2 setEnabled(boolean value) {
        this.enabled = value;
        this.bitField |= 1;

        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.writeBool(1, this.enabled);
        }
        if (this.first != null) {
            output.writeMessage(2, this.first);
        }
        if (this.second != null) {
            output.writeMessage(3, this.second);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeBoolSize(1, enabled);
        }
        if (first != null) {
            size += CodedOutput.computeMessageSize(2, first);
        }
        if (second != null) {
            size += CodedOutput.computeMessageSize(3, second);
        }

        return size;
    }

    /**
     * Tags combine the field number and wire type: 8 is field 1 as a varint, 18 is field 2
     * length-delimited, and 26 is field 3 length-delimited.
     */
    @Override
    public FlagMessage2 mergeFrom(CodedInput input) {
        for (; ; ) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended.
                case 0:
                    return this;
                case 8: {
                    this.enabled = input.readBool();
                    this.bitField |= 1;
                    break;
                }
                case 18: {
                    // An existing nested message is merged into rather than replaced, so repeated
                    // occurrences combine.
                    if (this.first == null) {
                        this.first = new ExtraProto();
                    }
                    input.readMessage(this.first);
                    break;
                }
                case 26: {
                    if (this.second == null) {
                        this.second = new ExtraProto();
                    }
                    input.readMessage(this.second);
                    break;
                }
                default: {
                    // Unrecognized tags are kept as unknown fields. Parsing stops when
                    // storeUnknownField reports false.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public FlagMessage2 clear() {
        bitField = 0;
        enabled = false;
        first = null;
        second = null;
        unknownFields = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;

        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
