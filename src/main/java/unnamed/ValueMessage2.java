/*
 * Protocol-buffer message with two optional embedded messages (fields 1 and 2), two range-checked
 * int32 fields (3 and 8), and a oneof. The oneof's case, 4 to 7, picks which message class value
 * holds. writeTo and getSerializedSize check the same presence bits, non-null fields and valueCase
 * in the same order, so the size matches the output. mergeFrom reads tags until tag 0, or until an
 * unknown field cannot be stored. Reading any oneof member replaces a value of a different case.
 * getEmptyArray lazily creates one shared zero-length array.
 */
package unnamed;

import java.io.IOException;

public final class ValueMessage2 extends Message2<ValueMessage2> {
    /**
     * A single zero-length array, created at most once under ProtoInternal.INIT_LOCK; volatile so
     * the unlocked read in getEmptyArray sees a fully published value.
     */
    public static volatile ValueMessage2[] emptyArray;
    public PrimaryMessage first;
    public ExtraProto second;
    /**
     * Set only from field 3 values 0 to 21; bit 1 of bitField0 records that it was set.
     */
    public int enumValue;
    /**
     * Set only from field 8 values 0 to 3; bit 2 of bitField0 records that it was set.
     */
    public int intValue;
    public int bitField0;
    /**
     * Which oneof member value holds: 0 for none, otherwise the field number 4, 5, 6 or 7.
     */
    public int valueCase = 0;
    /**
     * Holds the message class matching valueCase, and is null when valueCase is 0.
     */
    public Object value;

    public ValueMessage2() {
        clear();
    }

    public static ValueMessage2[] getEmptyArray() {
        // The unlocked check skips the lock once the array exists; the second check under the lock
        // stops two racing threads from each creating one.
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new ValueMessage2[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        PrimaryMessage primary = this.first;
        if (primary != null) {
            output.writeMessage(1, primary);
        }
        ExtraProto extra = this.second;
        if (extra != null) {
            output.writeMessage(2, extra);
        }
        if ((this.bitField0 & 1) != 0) {
            output.writeInt32(3, this.enumValue);
        }
        // At most one of these four branches writes, because valueCase holds a single number.
        if (this.valueCase == 4) {
            output.writeMessage(4, (Message3) this.value);
        }
        if (this.valueCase == 5) {
            output.writeMessage(5, (Message3) this.value);
        }
        if (this.valueCase == 6) {
            output.writeMessage(6, (Message3) this.value);
        }
        if (this.valueCase == 7) {
            output.writeMessage(7, (Message3) this.value);
        }
        if ((this.bitField0 & 2) != 0) {
            output.writeInt32(8, this.intValue);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        PrimaryMessage primary = this.first;
        if (primary != null) {
            size += CodedOutput.computeMessageSize(1, primary);
        }
        ExtraProto extra = this.second;
        if (extra != null) {
            size += CodedOutput.computeMessageSize(2, extra);
        }
        if ((this.bitField0 & 1) != 0) {
            size += CodedOutput.computeInt32Size(3, this.enumValue);
        }
        if (this.valueCase == 4) {
            size += CodedOutput.computeMessageSize(4, (Message3) this.value);
        }
        if (this.valueCase == 5) {
            size += CodedOutput.computeMessageSize(5, (Message3) this.value);
        }
        if (this.valueCase == 6) {
            size += CodedOutput.computeMessageSize(6, (Message3) this.value);
        }
        if (this.valueCase == 7) {
            size += CodedOutput.computeMessageSize(7, (Message3) this.value);
        }
        return (this.bitField0 & 2) != 0 ? size + CodedOutput.computeInt32Size(8, this.intValue) : size;
    }

    /**
     * Resets only the oneof; the other fields keep their values.
     */
    public ValueMessage2 clearValue() {
        this.valueCase = 0;
        this.value = null;
        return this;
    }

    public ValueMessage2 clear() {
        this.bitField0 = 0;
        this.first = null;
        this.second = null;
        this.enumValue = 0;
        this.intValue = 0;
        clearValue();
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each tag is fieldNumber << 3 | wireType. Tags 10 and 18 are messages 1 and 2, 24 and 64 are
     * varints for fields 3 and 8, and 34, 42, 50 and 58 are oneof messages 4 to 7. For example,
     * tag 42 = 5 << 3 | 2 selects Field5Message.
     */
    @Override
    public ValueMessage2 mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 10) {
                    if (tag != 18) {
                        if (tag != 24) {
                            if (tag != 34) {
                                if (tag != 42) {
                                    if (tag != 50) {
                                        if (tag != 58) {
                                            // Field 8 numbers outside 0 to 3 are read and dropped,
                                            // leaving intValue and bit 2 unchanged; a 5, for
                                            // example, is consumed but ignored.
                                            if (tag == 64) {
                                                int number = input.readInt32();
                                                if (number == 0 || number == 1 || number == 2 || number == 3) {
                                                    this.intValue = number;
                                                    this.bitField0 |= 2;
                                                }
                                            } else if (!storeUnknownField(input, tag)) {
                                                return this;
                                            }
                                        } else {
                                            // A new instance is made only when another case, or
                                            // none, was set; a repeated field 7 merges into the
                                            // existing Field7Message.
                                            if (this.valueCase != 7) {
                                                this.value = new Field7Message();
                                            }
                                            input.readMessage((Message3) this.value);
                                            // valueCase is updated after reading, so the check
                                            // above still sees the previous case when deciding
                                            // whether to reuse value.
                                            this.valueCase = 7;
                                        }
                                    } else {
                                        if (this.valueCase != 6) {
                                            this.value = new Field6Message();
                                        }
                                        input.readMessage((Message3) this.value);
                                        this.valueCase = 6;
                                    }
                                } else {
                                    if (this.valueCase != 5) {
                                        this.value = new Field5Message();
                                    }
                                    input.readMessage((Message3) this.value);
                                    this.valueCase = 5;
                                }
                            } else {
                                // Same rule as the other oneof members: a repeated field 4 merges,
                                // while a switch from another case starts a fresh Field4Message.
                                if (this.valueCase != 4) {
                                    this.value = new Field4Message();
                                }
                                input.readMessage((Message3) this.value);
                                this.valueCase = 4;
                            }
                        } else {
                            int enumNumber = input.readInt32();
                            // Only numbers 0 to 21 are accepted; any other value is consumed and
                            // dropped without setting bit 1.
                            switch (enumNumber) {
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
                                    this.enumValue = enumNumber;
                                    this.bitField0 |= 1;
                                    break;
                            }
                        }
                    } else {
                        // Repeated occurrences of field 2 merge into one ExtraProto instead of
                        // replacing it.
                        if (this.second == null) {
                            this.second = new ExtraProto();
                        }
                        input.readMessage(this.second);
                    }
                } else {
                    // Likewise, field 1 is created once and later occurrences merge into it.
                    if (this.first == null) {
                        this.first = new PrimaryMessage();
                    }
                    input.readMessage(this.first);
                }
            } else {
                return this;
            }
        }
    }
}
