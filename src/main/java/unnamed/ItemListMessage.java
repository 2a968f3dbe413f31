/*
 * Protocol-buffer message with one enum value and a repeated nested SubMessage field. The
 * constructor runs clear, which sets the value to 0 and items to an empty array. mergeFrom appends
 * parsed items to the existing array. writeTo and computeSize encode the value when its bit is
 * set, plus every non-null item.
 */
package unnamed;

import java.io.IOException;

public final class ItemListMessage extends Message2<ItemListMessage> {

    public int bitField;
    public int value;
    public SubMessage[] items;
    public ItemListMessage() {
        clear();
    }

    public int getValue() {
        return value;
    }

    public ItemListMessage clear() {
        bitField = 0;
        value = 0;
        items = SubMessage.newEmptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output)
            throws IOException {
        if ((bitField & 1) != 0) {
            output.writeInt32(1, value);
        }
        // Null entries in items are skipped rather than written as empty messages.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                SubMessage element = items[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeInt32Size(1, value);
        }
        // Counts items under the same rule as writeTo, skipping nulls, so the size matches the
        // bytes written.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                SubMessage element = items[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public ItemListMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Enum values 0 to 19 are stored and mark the value present; any other number
                    // is read and discarded.
                    int value = input.readEnum();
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
                            this.value = value;
                            bitField |= 1;
                            break;
                        default:
                    }
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 length-delimited. The new array is the old items followed
                    // by arrayLength new ones. Example: with 2 existing items and arrayLength 3,
                    // entries 2 and 3 are each read followed by a readTag, and entry 4 is read
                    // last without one, so the outer loop's readTag sees the tag after the run.
                    int arrayLength = ByteUtil.repeatedFieldArrayLength(input, 18);
                    int i = items == null ? 0 : items.length;
                    SubMessage[] newArray = new SubMessage[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new SubMessage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new SubMessage();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
                default: {
                    // Unknown tags go to storeUnknownField, and a false return ends parsing.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
