/*
 * Serializes and parses a message of flags, three repeated small-integer lists, one nested
 * message, a count and a label in the protobuf wire format, using CodedOutput and CodedInput.
 * Scalar fields count as present only when their bit in presenceBits is set, while the repeated
 * lists count as present when non-empty and the nested message when non-null. writeTo and
 * computeSerializedSize emit exactly the present fields. mergeFrom adds to the current state
 * rather than replacing it, so call reset before parsing into a reused instance; the constructor
 * already calls it.
 */
package unnamed;

import java.io.IOException;

public final class ConfigMessage extends Message2<ConfigMessage>{
    public boolean firstFlag;
    public boolean secondFlag;
    /**
     * Holds only values from 0 to 21, because mergeFrom drops any other number read for field 3;
     * reset makes it a shared empty array rather than null.
     */
    public int[] firstValues;
    public boolean thirdFlag;
    public boolean fourthFlag;
    /**
     * Same 0 to 21 rule as firstValues, for field 6.
     */
    public int[] secondValues;
    public boolean fifthFlag;
    /**
     * Written as field 8 whenever the reference is non-null; it has no presence bit.
     */
    public NestedConfig nestedMessage;
    public boolean sixthFlag;
    /**
     * Same 0 to 21 rule as firstValues, for field 10.
     */
    public int[] thirdValues;
    /**
     * Field 11; mergeFrom stores only 0 to 6 here and otherwise leaves both this value and bit 64
     * unchanged.
     */
    public int count;
    public boolean seventhFlag;
    public boolean eighthFlag;
    /**
     * Field 14, written only while bit 512 is set; reset gives the empty string.
     */
    public String label;
    public boolean ninthFlag;
    /**
     * One bit per optional scalar: 1, 2, 4, 8, 16 and 32 for the first six flags, 64 for count,
     * 128 and 256 for the seventh and eighth flags, 512 for label and 1024 for ninthFlag.
     * Assigning a field directly without setting its bit leaves it out of writeTo and
     * computeSerializedSize.
     */
    public int presenceBits;

    public ConfigMessage() {
        reset();
    }

    /**
     * Writes present fields in ascending field-number order, each repeated list unpacked with one
     * tag per element; this layout must stay in step with computeSerializedSize, which counts one
     * tag byte per list element.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(1, this.firstFlag);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeBool(2, this.secondFlag);
        }
        // Both checks matter: reset leaves an empty array, while a caller can still assign null to
        // the public field.
        if (this.firstValues != null && this.firstValues.length > 0) {
            for (int i = 0; i < this.firstValues.length; i++) {
                output.writeInt32(3, this.firstValues[i]);
            }
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeBool(4, this.thirdFlag);
        }
        if ((this.presenceBits & 8) != 0) {
            output.writeBool(5, this.fourthFlag);
        }
        if (this.secondValues != null && this.secondValues.length > 0) {
            for (int i2 = 0; i2 < this.secondValues.length; i2++) {
                output.writeInt32(6, this.secondValues[i2]);
            }
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeBool(7, this.fifthFlag);
        }
        // The nested message is written whenever the reference is set, even if it holds no fields
        // itself.
        if (this.nestedMessage != null) {
            output.writeMessage(8, this.nestedMessage);
        }
        if ((this.presenceBits & 32) != 0) {
            output.writeBool(9, this.sixthFlag);
        }
        if (this.thirdValues != null && this.thirdValues.length > 0) {
            for (int i3 = 0; i3 < this.thirdValues.length; i3++) {
                output.writeInt32(10, this.thirdValues[i3]);
            }
        }
        if ((this.presenceBits & 64) != 0) {
            output.writeInt32(11, this.count);
        }
        if ((this.presenceBits & 128) != 0) {
            output.writeBool(12, this.seventhFlag);
        }
        if ((this.presenceBits & 256) != 0) {
            output.writeBool(13, this.eighthFlag);
        }
        if ((this.presenceBits & 512) != 0) {
            output.writeString(14, this.label);
        }
        if ((this.presenceBits & 1024) != 0) {
            output.writeBool(15, this.ninthFlag);
        }
        // The base class's output comes after all declared fields.
        super.writeTo(output);
    }

    /**
     * Sums the same fields writeTo emits, under the same conditions, on top of the base class's
     * size.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutput.computeBoolSize(1, this.firstFlag);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutput.computeBoolSize(2, this.secondFlag);
        }
        if (this.firstValues != null && this.firstValues.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.firstValues.length; i++) {
                dataSize += CodedOutput.computeInt32SizeNoTag(this.firstValues[i]);
            }
            // Each element costs its varint size plus one tag byte, since tag 24 (field 3, varint)
            // fits in one byte, as do tags 48 and 80 below. Example: values [1, 300] take 1 + 2
            // data bytes plus 2 tag bytes, 5 in all.
            size = size + dataSize + (this.firstValues.length * 1);
        }
        if ((this.presenceBits & 4) != 0) {
            size += CodedOutput.computeBoolSize(4, this.thirdFlag);
        }
        if ((this.presenceBits & 8) != 0) {
            size += CodedOutput.computeBoolSize(5, this.fourthFlag);
        }
        if (this.secondValues != null && this.secondValues.length > 0) {
            int dataSize2 = 0;
            for (int i2 = 0; i2 < this.secondValues.length; i2++) {
                dataSize2 += CodedOutput.computeInt32SizeNoTag(this.secondValues[i2]);
            }
            size = size + dataSize2 + (this.secondValues.length * 1);
        }
        if ((this.presenceBits & 16) != 0) {
            size += CodedOutput.computeBoolSize(7, this.fifthFlag);
        }
        if (this.nestedMessage != null) {
            // Counted whenever the reference is non-null, matching writeTo even for an empty
            // nested message.
            size += CodedOutput.computeMessageSize(8, this.nestedMessage);
        }
        if ((this.presenceBits & 32) != 0) {
            size += CodedOutput.computeBoolSize(9, this.sixthFlag);
        }
        if (this.thirdValues != null && this.thirdValues.length > 0) {
            int dataSize3 = 0;
            for (int i3 = 0; i3 < this.thirdValues.length; i3++) {
                dataSize3 += CodedOutput.computeInt32SizeNoTag(this.thirdValues[i3]);
            }
            size = size + dataSize3 + (this.thirdValues.length * 1);
        }
        if ((this.presenceBits & 64) != 0) {
            size += CodedOutput.computeInt32Size(11, this.count);
        }
        if ((this.presenceBits & 128) != 0) {
            size += CodedOutput.computeBoolSize(12, this.seventhFlag);
        }
        if ((this.presenceBits & 256) != 0) {
            size += CodedOutput.computeBoolSize(13, this.eighthFlag);
        }
        if ((this.presenceBits & 512) != 0) {
            size += CodedOutput.computeStringSize(14, this.label);
        }
        if ((this.presenceBits & 1024) != 0) {
            return size + CodedOutput.computeBoolSize(15, this.ninthFlag);
        }
        return size;
    }

    /**
     * Reads tags until tag 0 or a declined unknown field stops it, merging into the current
     * fields: scalars overwrite and set their bit, repeated values append after existing ones, and
     * an existing nested message is reused. Each tag is field number times 8 plus wire type, so
     * field 3 arrives as 24 when unpacked (varint) or 26 when packed (length-delimited), and both
     * forms are accepted.
     */
    @Override
    public ConfigMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 stops parsing and returns the message as built.
                case 0:
                    return this;
                case 8:
                    this.firstFlag = input.readBool();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.secondFlag = input.readBool();
                    this.presenceBits |= 2;
                    break;
                case 24:
                    // arrayLength counts this run of consecutive field-3 elements; the first
                    // element's tag is already consumed, so the loop reads a tag only before each
                    // later element.
                    int arrayLength = ByteUtil.repeatedFieldArrayLength(input, 24);
                    int[] parsedValues = new int[arrayLength];
                    int validCount = 0;
                    for (int index = 0; index < arrayLength; index++) {
                        if (index != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        // Only 0 to 21 are kept; any other value is read and discarded, not stored
                        // as an unknown field, so parsedValues may end partly unused.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                int nextCount = validCount + 1;
                                parsedValues[validCount] = value;
                                validCount = nextCount;
                                break;
                        }
                    }
                    // If no value was kept, firstValues is left unchanged.
                    if (validCount != 0) {
                        int existingLength = this.firstValues == null ? 0 : this.firstValues.length;
                        // When nothing was stored before and every value was kept, the parsed
                        // array is used as is; otherwise a new array of exactly the combined
                        // length is built. Example: existing [2] and incoming [5, 30, 7] keep 5
                        // and 7, giving [2, 5, 7].
                        if (existingLength == 0 && validCount == arrayLength) {
                            this.firstValues = parsedValues;
                            break;
                        } else {
                            int[] merged = new int[existingLength + validCount];
                            if (existingLength != 0) {
                                System.arraycopy(this.firstValues, 0, merged, 0, existingLength);
                            }
                            System.arraycopy(parsedValues, 0, merged, existingLength, validCount);
                            this.firstValues = merged;
                            break;
                        }
                    }
                    break;
                case 26:
                    // Packed form: the length prefix bounds the reads below, and popLimit later
                    // restores oldLimit so the following tags are read against the outer limit.
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    // The first pass only counts kept values to size the array; the saved start
                    // position lets the second pass reread the same bytes.
                    int startPosition = input.getPosition();
                    int packedCount = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                packedCount++;
                                break;
                        }
                    }
                    // With nothing kept the field is unchanged, and the input already sits at the
                    // limit because the first pass consumed the whole block.
                    if (packedCount != 0) {
                        input.rewindToPosition(startPosition);
                        int existingLength = this.firstValues == null ? 0 : this.firstValues.length;
                        // Sized to the existing values plus exactly the first-pass count; the
                        // second pass applies the same 0 to 21 filter, so it fills the array
                        // completely.
                        int[] packedValues = new int[packedCount + existingLength];
                        if (existingLength != 0) {
                            System.arraycopy(this.firstValues, 0, packedValues, 0, existingLength);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                    int nextLength = existingLength + 1;
                                    packedValues[existingLength] = value;
                                    existingLength = nextLength;
                                    break;
                            }
                        }
                        this.firstValues = packedValues;
                    }
                    // popLimit runs on both branches, undoing the limit pushed for this block.
                    input.popLimit(oldLimit);
                    break;
                case 32:
                    this.thirdFlag = input.readBool();
                    this.presenceBits |= 4;
                    break;
                case 40:
                    this.fourthFlag = input.readBool();
                    this.presenceBits |= 8;
                    break;
                // Field 6 (tags 48 and 50) follows the same unpacked, packed and 0 to 21 rules as
                // field 3, storing into secondValues.
                case 48:
                    int arrayLength2 = ByteUtil.repeatedFieldArrayLength(input, 48);
                    int[] parsedValues2 = new int[arrayLength2];
                    int validCount2 = 0;
                    for (int index = 0; index < arrayLength2; index++) {
                        if (index != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                int nextCount = validCount2 + 1;
                                parsedValues2[validCount2] = value;
                                validCount2 = nextCount;
                                break;
                        }
                    }
                    if (validCount2 != 0) {
                        int existingLength = this.secondValues == null ? 0 : this.secondValues.length;
                        if (existingLength == 0 && validCount2 == arrayLength2) {
                            this.secondValues = parsedValues2;
                            break;
                        } else {
                            int[] merged = new int[existingLength + validCount2];
                            if (existingLength != 0) {
                                System.arraycopy(this.secondValues, 0, merged, 0, existingLength);
                            }
                            System.arraycopy(parsedValues2, 0, merged, existingLength, validCount2);
                            this.secondValues = merged;
                            break;
                        }
                    }
                    break;
                case 50:
                    int oldLimit2 = input.pushLimit(input.readRawVarint32());
                    int startPosition2 = input.getPosition();
                    int packedCount2 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                packedCount2++;
                                break;
                        }
                    }
                    if (packedCount2 != 0) {
                        input.rewindToPosition(startPosition2);
                        int existingLength = this.secondValues == null ? 0 : this.secondValues.length;
                        int[] packedValues = new int[packedCount2 + existingLength];
                        if (existingLength != 0) {
                            System.arraycopy(this.secondValues, 0, packedValues, 0, existingLength);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                    int nextLength = existingLength + 1;
                                    packedValues[existingLength] = value;
                                    existingLength = nextLength;
                                    break;
                            }
                        }
                        this.secondValues = packedValues;
                    }
                    input.popLimit(oldLimit2);
                    break;
                case 56:
                    this.fifthFlag = input.readBool();
                    this.presenceBits |= 16;
                    break;
                case 66:
                    // An existing nested message is kept and merged into, so repeated occurrences
                    // of field 8 combine rather than replace; no presence bit is involved.
                    if (this.nestedMessage == null) {
                        this.nestedMessage = new NestedConfig();
                    }
                    input.readMessage(this.nestedMessage);
                    break;
                case 72:
                    this.sixthFlag = input.readBool();
                    this.presenceBits |= 32;
                    break;
                // Field 10 (tags 80 and 82) repeats the field 3 logic for thirdValues.
                case 80:
                    int arrayLength3 = ByteUtil.repeatedFieldArrayLength(input, 80);
                    int[] parsedValues3 = new int[arrayLength3];
                    int validCount3 = 0;
                    for (int index = 0; index < arrayLength3; index++) {
                        if (index != 0) {
                            input.readTag();
                        }
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                int nextCount = validCount3 + 1;
                                parsedValues3[validCount3] = value;
                                validCount3 = nextCount;
                                break;
                        }
                    }
                    if (validCount3 != 0) {
                        int existingLength = this.thirdValues == null ? 0 : this.thirdValues.length;
                        if (existingLength == 0 && validCount3 == arrayLength3) {
                            this.thirdValues = parsedValues3;
                            break;
                        } else {
                            int[] merged = new int[existingLength + validCount3];
                            if (existingLength != 0) {
                                System.arraycopy(this.thirdValues, 0, merged, 0, existingLength);
                            }
                            System.arraycopy(parsedValues3, 0, merged, existingLength, validCount3);
                            this.thirdValues = merged;
                            break;
                        }
                    }
                    break;
                case 82:
                    int oldLimit3 = input.pushLimit(input.readRawVarint32());
                    int startPosition3 = input.getPosition();
                    int packedCount3 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                packedCount3++;
                                break;
                        }
                    }
                    if (packedCount3 != 0) {
                        input.rewindToPosition(startPosition3);
                        int existingLength = this.thirdValues == null ? 0 : this.thirdValues.length;
                        int[] packedValues = new int[packedCount3 + existingLength];
                        if (existingLength != 0) {
                            System.arraycopy(this.thirdValues, 0, packedValues, 0, existingLength);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                    int nextLength = existingLength + 1;
                                    packedValues[existingLength] = value;
                                    existingLength = nextLength;
                                    break;
                            }
                        }
                        this.thirdValues = packedValues;
                    }
                    input.popLimit(oldLimit3);
                    break;
                case 88:
                    int enumValue = input.readInt32();
                    // Only 0 to 6 are accepted for field 11; any other number is consumed and
                    // dropped, leaving count and bit 64 as they were.
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.count = enumValue;
                            this.presenceBits |= 64;
                            break;
                    }
                    break;
                case 96:
                    this.seventhFlag = input.readBool();
                    this.presenceBits |= 128;
                    break;
                case 104:
                    this.eighthFlag = input.readBool();
                    this.presenceBits |= 256;
                    break;
                // Tag 114 is field 14 with wire type 2, read as a string.
                case 114:
                    this.label = input.readString();
                    this.presenceBits |= 512;
                    break;
                case 120:
                    this.ninthFlag = input.readBool();
                    this.presenceBits |= 1024;
                    break;
                default:
                    // A false result from storeUnknownField ends parsing, and the message is
                    // returned as filled so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns every field to its default and clears all presence bits and the unknown fields,
     * returning this for chaining; repeated fields become ByteUtil.EMPTY_INT_ARRAY rather than
     * null, a state both writeTo and mergeFrom handle.
     */
    public ConfigMessage reset() {
        this.presenceBits = 0;
        this.firstFlag = false;
        this.secondFlag = false;
        this.firstValues = ByteUtil.EMPTY_INT_ARRAY;
        this.thirdFlag = false;
        this.fourthFlag = false;
        this.secondValues = ByteUtil.EMPTY_INT_ARRAY;
        this.fifthFlag = false;
        this.nestedMessage = null;
        this.sixthFlag = false;
        this.thirdValues = ByteUtil.EMPTY_INT_ARRAY;
        this.count = 0;
        this.seventhFlag = false;
        this.eighthFlag = false;
        this.label = "";
        this.ninthFlag = false;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
