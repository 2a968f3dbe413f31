/*
 * Holds four optional nested messages under field numbers 1 to 4 and moves them through
 * CodedOutput and CodedInput in protobuf wire format. A null field means absent: writeTo and
 * getSerializedSize skip it, and mergeFrom creates it on first sight. The constructor calls clear,
 * so a new instance starts with no fields, no unknown fields and a cachedSize of -1.
 */
package unnamed;

import java.io.IOException;

public final class MultiFieldMessage extends Message2<MultiFieldMessage> {

    public ProtoDoubleMessage first;
    public ProtoDoubleMessage second;
    public ExtraProto third;
    public Extras2 fourth;

    public MultiFieldMessage() {
        clear();
    }

    /**
     * Writes the set fields in ascending order of field number, followed by the unknown fields.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (this.first != null) {
            output.writeMessage(1, this.first);
        }
        if (this.second != null) {
            output.writeMessage(2, this.second);
        }
        if (this.third != null) {
            output.writeMessage(3, this.third);
        }
        if (this.fourth != null) {
            output.writeMessage(4, this.fourth);
        }
        super.writeTo(output);
    }

    /**
     * Reads fields from the CodedInput stream until the end of the message or a tag that cannot be
     * parsed.
     */
    @Override
    public MultiFieldMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            Message2 message;
            switch (tag) {
                // A tag of 0 ends the loop and returns the message as merged so far.
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type. An existing
                // instance is reused rather than replaced, so a repeated field 1 merges into the
                // earlier value.
                case 10:
                    if (this.first == null) {
                        this.first = new ProtoDoubleMessage();
                    }
                    message = this.first;
                    input.readMessage(message);
                    break;
                // Tags 18, 26 and 34 apply the same rule to fields 2, 3 and 4; for example, (2 <<
                // 3) | 2 = 18.
                case 18:
                    if (this.second == null) {
                        this.second = new ProtoDoubleMessage();
                    }
                    message = this.second;
                    input.readMessage(message);
                    break;
                case 26:
                    if (this.third == null) {
                        this.third = new ExtraProto();
                    }
                    message = this.third;
                    input.readMessage(message);
                    break;
                case 34:
                    if (this.fourth == null) {
                        this.fourth = new Extras2();
                    }
                    message = this.fourth;
                    input.readMessage(message);
                    break;
                default:
                    // Any other tag goes to the base class. When it cannot store the field,
                    // parsing stops and returns what has been merged.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Computes the number of bytes to be written on the wire.
     */
    @Override
    public int getSerializedSize() {
        // The count starts from the base size so that it includes the unknown fields writeTo emits
        // after the known ones.
        int size = super.getSerializedSize();
        if (this.first != null) {
            size += CodedOutput.computeMessageSize(1, this.first);
        }
        if (this.second != null) {
            size += CodedOutput.computeMessageSize(2, this.second);
        }
        if (this.third != null) {
            size += CodedOutput.computeMessageSize(3, this.third);
        }
        if (this.fourth != null) {
            size += CodedOutput.computeMessageSize(4, this.fourth);
        }
        return size;
    }

    /**
     * Clears the message.
     */
    public MultiFieldMessage clear() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.unknownFields = null;
        // The cached size is reset together with the fields, so no size left over from earlier
        // contents remains.
        this.cachedSize = -1;
        return this;
    }
}
