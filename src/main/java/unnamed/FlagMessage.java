/*
 * Holds four optional boolean flags and converts them to and from a tagged binary encoding through
 * CodedOutput and CodedInput. Each flag has a bit in bitField (1 enabled, 2 recursive, 4 cached, 8
 * strict) that marks it present. writeTo and computeSerializedSize emit or count only the present
 * flags, and mergeFrom sets both the value and the bit for each flag it reads. Tags it does not
 * recognise go to storeUnknownField, and the superclass writes them after the known flags.
 */
package unnamed;

import java.io.IOException;

public final class FlagMessage extends Message2<FlagMessage> {
    /**
     * Presence mask: a flag whose bit is clear is neither written nor counted in the size, even if
     * its value is true.
     */
    public int bitField;
    public boolean enabled;
    public boolean recursive;
    public boolean cached;
    public boolean strict;

    public FlagMessage() {
        reset();
    }

    public FlagMessage setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Setting the bit is what makes writeTo emit field 1; assigning enabled directly would
        // leave it unwritten.
        this.bitField |= 1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput codedOutput) throws IOException {
        if ((this.bitField & 1) != 0) {
            codedOutput.writeBool(1, this.enabled);
        }
        if ((this.bitField & 2) != 0) {
            codedOutput.writeBool(2, this.recursive);
        }
        if ((this.bitField & 4) != 0) {
            codedOutput.writeBool(3, this.cached);
        }
        if ((this.bitField & 8) != 0) {
            codedOutput.writeBool(4, this.strict);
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
            size += CodedOutput.computeBoolSize(2, this.recursive);
        }
        if ((this.bitField & 4) != 0) {
            size += CodedOutput.computeBoolSize(3, this.cached);
        }
        if ((this.bitField & 8) != 0) {
            size += CodedOutput.computeBoolSize(4, this.strict);
        }
        return size;
    }

    @Override
    public FlagMessage mergeFrom(CodedInput codedInput) {
        int tag;
        // A tag is the field number times eight plus wire type 0, so 8, 16, 24 and 32 are fields 1
        // to 4; readTag returning 0 ends the loop.
        while ((tag = codedInput.readTag()) != 0) {
            switch (tag) {
                case 8: {
                    this.enabled = codedInput.readBool();
                    this.bitField |= 1;
                    break;
                }
                case 16: {
                    this.recursive = codedInput.readBool();
                    this.bitField |= 2;
                    break;
                }
                case 24: {
                    this.cached = codedInput.readBool();
                    this.bitField |= 4;
                    break;
                }
                case 32: {
                    this.strict = codedInput.readBool();
                    this.bitField |= 8;
                    break;
                }
                default: {
                    // When storeUnknownField returns false, parsing stops and the message is
                    // returned with whatever was read so far.
                    if (storeUnknownField(codedInput, tag)) continue;
                    return this;
                }
            }
        }
        return this;
    }

    /**
     * Clears every value and presence bit, drops stored unknown fields and sets cachedSize to -1;
     * the constructor uses it to set the initial state.
     */
    public FlagMessage reset() {
        this.bitField = 0;
        this.enabled = false;
        this.recursive = false;
        this.cached = false;
        this.strict = false;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
