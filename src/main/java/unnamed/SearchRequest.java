/*
 * Request message with scalar fields enabled, limit, verbose and label plus three nested messages,
 * written in field-number order from 1 to 7. Scalars are marked present by bits in bitField (1
 * enabled, 2 limit, 4 verbose, 8 label), and nested messages count as present when they are
 * non-null. writeTo and computeSerializedSize apply the same presence tests, so the two must be
 * changed together for the computed size to match the bytes written. Unknown fields are kept
 * through the superclass.
 */
package unnamed;

import java.io.IOException;

public final class SearchRequest extends Message2<SearchRequest> {
    public int bitField;
    public boolean enabled;
    public int limit;
    public SectionMessage header;
    public boolean verbose;
    public BodyMessage body;
    public SectionMessage trailer;
    /**
     * After reset this is the empty string, but it is written only once bit 8 is set, which
     * happens only in mergeFrom.
     */
    public String label;

    public SearchRequest() {
        reset();
    }

    /**
     * There is no range check here, unlike mergeFrom, which keeps only 0 or 1; a value such as 5
     * set here is still written as field 2.
     */
    public SearchRequest setLimit(int limit) {
        this.limit = limit;
        this.bitField |= 2;
        return this;
    }

    public SearchRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.bitField |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        if ((this.bitField & 1) != 0) {
            codedOutput.writeBool(1, this.enabled);
        }
        if ((this.bitField & 2) != 0) {
            codedOutput.writeInt32(2, this.limit);
        }
        // Nested messages have no presence bit, so a non-null reference alone causes field 3 to be
        // written, even if the submessage holds no fields.
        if (this.header != null) {
            codedOutput.writeMessage(3, this.header);
        }
        if ((this.bitField & 4) != 0) {
            codedOutput.writeBool(4, this.verbose);
        }
        if (this.body != null) {
            codedOutput.writeMessage(5, this.body);
        }
        if (this.trailer != null) {
            codedOutput.writeMessage(6, this.trailer);
        }
        if ((this.bitField & 8) != 0) {
            codedOutput.writeString(7, this.label);
        }
        super.writeTo(codedOutput);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField & 1) != 0) {
            size += CodedOutput.computeBoolSize(1, this.enabled);
        }
        if ((this.bitField & 2) != 0) {
            size += CodedOutput.computeInt32Size(2, this.limit);
        }
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(3, this.header);
        }
        if ((this.bitField & 4) != 0) {
            size += CodedOutput.computeBoolSize(4, this.verbose);
        }
        if (this.body != null) {
            size += CodedOutput.computeMessageSize(5, this.body);
        }
        if (this.trailer != null) {
            size += CodedOutput.computeMessageSize(6, this.trailer);
        }
        if ((this.bitField & 8) != 0) {
            size += CodedOutput.computeStringSize(7, this.label);
        }
        return size;
    }

    @Override
    public SearchRequest mergeFrom(CodedInput codedInput) {
        int tag;
        // A tag is the field number times eight plus the wire type: 8, 16 and 32 are varint fields
        // 1, 2 and 4, while 26, 42, 50 and 58 are length-delimited fields 3, 5, 6 and 7.
        while ((tag = codedInput.readTag()) != 0) {
            switch (tag) {
                case 8: {
                    this.enabled = codedInput.readBool();
                    this.bitField |= 1;
                    break;
                }
                case 16: {
                    int value = codedInput.readInt32();
                    // Only 0 and 1 are accepted; other values are skipped.
                    switch (value) {
                        case 0:
                        case 1: {
                            // A value such as 2 never reaches this point, so limit and bit 2 keep
                            // whatever they held before that read.
                            this.limit = value;
                            this.bitField |= 2;
                        }
                    }
                    break;
                }
                case 26: {
                    // Reusing an existing submessage means that a repeated field 3 is merged into
                    // it rather than replacing it.
                    if (this.header == null) {
                        this.header = new SectionMessage();
                    }
                    codedInput.readMessage(this.header);
                    break;
                }
                case 32: {
                    this.verbose = codedInput.readBool();
                    this.bitField |= 4;
                    break;
                }
                case 42: {
                    if (this.body == null) {
                        this.body = new BodyMessage();
                    }
                    codedInput.readMessage(this.body);
                    break;
                }
                case 50: {
                    // As with the header, a second occurrence of field 6 merges into the trailer
                    // that is already there.
                    if (this.trailer == null) {
                        this.trailer = new SectionMessage();
                    }
                    codedInput.readMessage(this.trailer);
                    break;
                }
                case 58: {
                    this.label = codedInput.readString();
                    this.bitField |= 8;
                    break;
                }
                default: {
                    // When storeUnknownField returns false, parsing stops and the partly filled
                    // request is returned.
                    if (storeUnknownField(codedInput, tag)) continue;
                    return this;
                }
            }
        }
        return this;
    }

    /**
     * Returns every field to its default and clears all presence bits, so writeTo emits no known
     * fields afterwards; the constructor uses it for the initial state.
     */
    public SearchRequest reset() {
        this.bitField = 0;
        this.enabled = false;
        this.limit = 0;
        this.header = null;
        this.verbose = false;
        this.body = null;
        this.trailer = null;
        this.label = "";
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVerbose() {
        return this.verbose;
    }
}
