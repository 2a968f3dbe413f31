/*
 * Holds a search configuration of fourteen fields and moves it to and from a tagged binary stream
 * through the Message2 base. Scalar and string fields record presence in bits of presenceBits,
 * while the six nested messages (identity, the three Rule fields, limits, extras) count as present
 * when non-null. mergeFrom creates a nested message the first time its tag appears and merges
 * later occurrences into it. writeTo emits present fields in field-number order followed by
 * retained unknown fields, and computeSerializedSize applies the same presence tests to predict
 * the written length. The constructor calls reset, which clears every field, bit and retained
 * unknown field.
 */
package unnamed;

import java.io.IOException;

public final class SearchConfig extends Message2<SearchConfig> {
    /**
     * Bits: 1 name, 2 format, 4 locale, 8 enabled, 16 verbose, 32 width, 64 height, 128
     * compressed; message fields have no bit. For example 33 (1+32) writes only name and width
     * among the non-message fields.
     */
    public int presenceBits;
    public String name;
    public TimedRecord identity;
    public Rule primaryRule;
    public Rule secondaryRule;
    public Rule fallbackRule;
    public Limits limits;
    public Extras extras;
    public String format;
    public String locale;
    public boolean enabled;
    public boolean verbose;
    public int width;
    public int height;
    public boolean compressed;

    public SearchConfig() {
        reset();
    }

    @Override
    public void writeTo(CodedOutput out) throws IOException {
        // Field 1 is tested by its bit, but fields 2 to 7 are tested for null, so assigning any
        // nested message causes it to be written even if it is empty.
        if ((this.presenceBits & 1) != 0) {
            out.writeString(1, this.name);
        }
        if (this.identity != null) {
            out.writeMessage(2, this.identity);
        }
        if (this.primaryRule != null) {
            out.writeMessage(3, this.primaryRule);
        }
        if (this.secondaryRule != null) {
            out.writeMessage(4, this.secondaryRule);
        }
        if (this.fallbackRule != null) {
            out.writeMessage(5, this.fallbackRule);
        }
        if (this.limits != null) {
            out.writeMessage(6, this.limits);
        }
        if (this.extras != null) {
            out.writeMessage(7, this.extras);
        }
        // Fields 8 to 14 go back to bit tests; format uses bit 2 although it is field 8, because
        // the bits number only the non-message fields.
        if ((this.presenceBits & 2) != 0) {
            out.writeString(8, this.format);
        }
        if ((this.presenceBits & 4) != 0) {
            out.writeString(9, this.locale);
        }
        if ((this.presenceBits & 8) != 0) {
            // A bool whose bit is set is written even when false, so false and absent stay
            // distinct on the wire.
            out.writeBool(10, this.enabled);
        }
        if ((this.presenceBits & 16) != 0) {
            out.writeBool(11, this.verbose);
        }
        if ((this.presenceBits & 32) != 0) {
            out.writeInt32(12, this.width);
        }
        if ((this.presenceBits & 64) != 0) {
            out.writeInt32(13, this.height);
        }
        if ((this.presenceBits & 128) != 0) {
            out.writeBool(14, this.compressed);
        }
        // Retained unknown fields follow all known fields.
        super.writeTo(out);
    }

    @Override
    public int computeSerializedSize() {
        // Each test below mirrors one in writeTo; adding a field means changing writeTo, this
        // method, mergeFrom and reset together, or the predicted size and the bytes written
        // disagree.
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutput.computeStringSize(1, this.name);
        }
        if (this.identity != null) {
            size += CodedOutput.computeMessageSize(2, this.identity);
        }
        if (this.primaryRule != null) {
            size += CodedOutput.computeMessageSize(3, this.primaryRule);
        }
        if (this.secondaryRule != null) {
            size += CodedOutput.computeMessageSize(4, this.secondaryRule);
        }
        if (this.fallbackRule != null) {
            size += CodedOutput.computeMessageSize(5, this.fallbackRule);
        }
        if (this.limits != null) {
            size += CodedOutput.computeMessageSize(6, this.limits);
        }
        if (this.extras != null) {
            size += CodedOutput.computeMessageSize(7, this.extras);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutput.computeStringSize(8, this.format);
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutput.computeStringSize(9, this.locale);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutput.computeBoolSize(10, this.enabled);
        }
        if ((this.presenceBits & 16) != 0) {
            size += CodedOutput.computeBoolSize(11, this.verbose);
        }
        if ((this.presenceBits & 32) != 0) {
            size += CodedOutput.computeInt32Size(12, this.width);
        }
        if ((this.presenceBits & 64) != 0) {
            size += CodedOutput.computeInt32Size(13, this.height);
        }
        if ((this.presenceBits & 128) != 0) {
            return size + CodedOutput.computeBoolSize(14, this.compressed);
        }
        return size;
    }

    @Override
    public SearchConfig mergeFrom(CodedInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 length-delimited (1*8+2); strings and messages use wire type
                // 2, while bool and int fields use type 0, as in 80 for field 10 (10*8+0).
                case 10:
                    this.name = in.readString();
                    this.presenceBits |= 1;
                    break;
                case 18:
                    // Created only when missing, so a second field-2 entry merges into the same
                    // TimedRecord instead of replacing it; reset sets it back to null.
                    if (this.identity == null) {
                        this.identity = new TimedRecord();
                    }
                    // No presence bit is set here; the non-null field itself marks presence.
                    in.readMessage(this.identity);
                    break;
                case 26:
                    if (this.primaryRule == null) {
                        this.primaryRule = new Rule();
                    }
                    in.readMessage(this.primaryRule);
                    break;
                case 34:
                    if (this.secondaryRule == null) {
                        this.secondaryRule = new Rule();
                    }
                    in.readMessage(this.secondaryRule);
                    break;
                case 42:
                    if (this.fallbackRule == null) {
                        this.fallbackRule = new Rule();
                    }
                    in.readMessage(this.fallbackRule);
                    break;
                case 50:
                    if (this.limits == null) {
                        this.limits = new Limits();
                    }
                    in.readMessage(this.limits);
                    break;
                case 58:
                    if (this.extras == null) {
                        this.extras = new Extras();
                    }
                    in.readMessage(this.extras);
                    break;
                case 66:
                    this.format = in.readString();
                    this.presenceBits |= 2;
                    break;
                case 74:
                    this.locale = in.readString();
                    this.presenceBits |= 4;
                    break;
                case 80:
                    // Strings and scalars simply overwrite, so when a field appears more than once
                    // the last value read wins.
                    this.enabled = in.readBool();
                    this.presenceBits |= 8;
                    break;
                case 88:
                    this.verbose = in.readBool();
                    this.presenceBits |= 16;
                    break;
                case 96:
                    this.width = in.readInt32();
                    this.presenceBits |= 32;
                    break;
                case 104:
                    this.height = in.readInt32();
                    this.presenceBits |= 64;
                    break;
                case 112:
                    this.compressed = in.readBool();
                    this.presenceBits |= 128;
                    break;
                default:
                    // Unrecognised tags go to the base; a false return stops merging and leaves
                    // fields already read in place.
                    if (storeUnknownField(in, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public SearchConfig reset() {
        this.presenceBits = 0;
        this.name = "";
        // Nested messages are set to null rather than cleared, so an instance still referenced
        // elsewhere keeps its contents.
        this.identity = null;
        this.primaryRule = null;
        this.secondaryRule = null;
        this.fallbackRule = null;
        this.limits = null;
        this.extras = null;
        this.format = "";
        this.locale = "";
        this.enabled = false;
        this.verbose = false;
        this.width = 0;
        this.height = 0;
        this.compressed = false;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
