/*
 * Protocol-buffer style message with three scalar fields tracked by presence bits, a oneof slot
 * holding one of two nested messages, and three repeated fields. parseFrom builds an empty
 * instance and merges bytes into it, and mergeFrom appends repeated entries to any already
 * present. writeTo and getSerializedSize must agree field by field, since the base class relies on
 * the computed size. clear and clearOneof restore the empty state.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends Message2<ProtoMessage> {
    public byte[] data;
    public int kind;
    public byte[] extra;
    // oneof record
    public int oneofCase = 0;
    /**
     * Holds a CallRecord when oneofCase is 4, a DeviceInfo when it is 5, and null when it is 0.
     */
    public Object oneofValue;
    /**
     * Repeated fields 6, 7 and 8; after clear they are shared empty arrays, not null.
     */
    public String[] tags;
    public String[] names;
    public ProtoSettings[] items;

    /**
     * Bit 1 is data, 2 extra, 4 kind.
     */
    public int presence;

    public ProtoMessage() {
        clear();
    }

    public static ProtoMessage parseFrom(byte[] data) {
        return Message3.parseInto(new ProtoMessage(), data);
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((presence & 1) != 0) {
            output.writeBytes(1, data);
        }
        if ((presence & 2) != 0) {
            output.writeBytes(2, extra);
        }
        if ((presence & 4) != 0) {
            output.writeInt32(3, kind);
        }
        // Only the oneof member matching oneofCase is written, so at most one of fields 4 and 5
        // appears.
        if (oneofCase == 4) {
            output.writeMessage(4, (Message3) oneofValue);
        }
        if (oneofCase == 5) {
            output.writeMessage(5, (Message3) oneofValue);
        }
        // Null elements are skipped, so the number written can be lower than the array length.
        if (tags != null && tags.length > 0) {
            for (int i = 0; i < tags.length; i++) {
                String element = tags[i];
                if (element != null) {
                    output.writeString(6, element);
                }
            }
        }
        if (names != null && names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                String element = names[i];
                if (element != null) {
                    output.writeString(7, element);
                }
            }
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ProtoSettings element = items[i];
                if (element != null) {
                    output.writeMessage(8, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((presence & 1) != 0) {
            size += CodedOutput.computeBytesSize(1, data);
        }
        if ((presence & 2) != 0) {
            size += CodedOutput.computeBytesSize(2, extra);
        }
        if ((presence & 4) != 0) {
            size += CodedOutput.computeInt32Size(3, kind);
        }
        if (oneofCase == 4) {
            size += CodedOutput.computeMessageSize(4, (Message3) oneofValue);
        }
        if (oneofCase == 5) {
            size += CodedOutput.computeMessageSize(5, (Message3) oneofValue);
        }
        // Each non-null string costs one tag byte plus its length prefix and bytes; tags {"ab",
        // null} gives dataSize 3 and count 1, so 4 bytes.
        if (tags != null && tags.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < tags.length; i++) {
                String element = tags[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutput.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            // One byte per tag works because the tags for fields 6 and 7 (50 and 58) fit in a
            // single varint byte.
            size += 1 * dataCount;
        }
        if (names != null && names.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < names.length; i++) {
                String element = names[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutput.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            size += 1 * dataCount;
        }
        if (items != null && items.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < items.length; i++) {
                ProtoSettings element = items[i];
                if (element != null) {
                    // Unlike the strings, message sizes include their own tag, so no separate
                    // per-element term is added.
                    dataSize += CodedOutput.computeMessageSize(8, element);
                }
            }
            size += dataSize;
        }
        return size;
    }

    @Override
    public ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.data = input.readBytes();
                    presence |= 1;
                    break;
                }
                case 18: {
                    this.extra = input.readBytes();
                    presence |= 2;
                    break;
                }
                case 24: {
                    int value = input.readInt32();
                    // Only kind values 0 to 21 are accepted; any other value is dropped, keeping
                    // the earlier kind and bit.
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
                            this.kind = value;
                            presence |= 4;
                            break;
                    }
                    break;
                }
                case 34: {
                    // Reuses the existing CallRecord when case 4 is already set, so repeated
                    // occurrences merge. Coming from case 5 replaces the DeviceInfo.
                    if (oneofCase != 4) {
                        oneofValue = new CallRecord();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 4;
                    break;
                }
                case 42: {
                    // Mirror of case 4: switching into case 5 drops any CallRecord and starts a
                    // new DeviceInfo.
                    if (oneofCase != 5) {
                        oneofValue = new DeviceInfo();
                    }
                    input.readMessage((Message3) oneofValue);
                    oneofCase = 5;
                    break;
                }
                case 50: {
                    // The loop below reads this many strings with a tag between each, so the count
                    // covers back-to-back field-6 entries starting at the current one.
                    int length = ByteUtil.getRepeatedFieldArrayLength(input, 50);
                    // Appends to existing entries; with 2 tags present and 3 new entries,
                    // newLength is 5, the first 2 are copied and slots 2 to 4 are read.
                    int i = tags == null ? 0 : tags.length;
                    int newLength = i + length;
                    String[] newArray = new String[newLength];
                    if (i != 0) {
                        System.arraycopy(tags, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by readTag to consume the next entry's
                    // tag. The last one leaves its following tag for the outer loop.
                    for (; i < newLength - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    tags = newArray;
                    break;
                }
                case 58: {
                    // Same append-and-read scheme as tags, for field 7.
                    int length = ByteUtil.getRepeatedFieldArrayLength(input, 58);
                    int i = names == null ? 0 : names.length;
                    int newLength = i + length;
                    String[] newArray = new String[newLength];
                    if (i != 0) {
                        System.arraycopy(names, 0, newArray, 0, i);
                    }
                    for (; i < newLength - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    names = newArray;
                    break;
                }
                case 66: {
                    // Same scheme for field 8, with a new ProtoSettings created and filled for
                    // each entry.
                    int length = ByteUtil.getRepeatedFieldArrayLength(input, 66);
                    int i = items == null ? 0 : items.length;
                    int newLength = i + length;
                    ProtoSettings[] newArray = new ProtoSettings[newLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    for (; i < newLength - 1; i++) {
                        newArray[i] = new ProtoSettings();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ProtoSettings();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
            }
        }
    }

    public ProtoMessage clear() {
        presence = 0;
        // Resets to shared empty arrays; readers get empty values, not null, for unset bytes and
        // repeated fields.
        data = ByteUtil.EMPTY_BYTES;
        extra = ByteUtil.EMPTY_BYTES;
        kind = 0;
        clearOneof();
        tags = ByteUtil.EMPTY_STRING_ARRAY;
        names = ByteUtil.EMPTY_STRING_ARRAY;
        items = ProtoSettings.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public ProtoMessage clearOneof() {
        oneofCase = 0;
        oneofValue = null;
        return this;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getKind() {
        return this.kind;
    }

    public byte[] getExtra() {
        return this.extra;
    }

    /**
     * Returns null unless the oneof currently holds field 5.
     */
    public DeviceInfo getRecord() {
        return oneofCase == 5 ? (DeviceInfo) oneofValue : null;
    }
}
