/*
 * Message in protocol buffer wire format with a string name as field 1, an optional details
 * message as field 2 and a repeated items list as field 3. name counts as present only through bit
 * 1 of bitField0, details when non-null, and items when the array is non-empty. writeTo and
 * computeSize visit the fields in the same order and skip null items, so the size and the bytes
 * agree. mergeFrom overwrites the name, merges into details and appends items after the existing
 * ones.
 */
package unnamed;

import java.io.IOException;

public final class ProtoListMessage extends Message2<ProtoListMessage> {
    /**
     * Bit 1 marks name as set; assigning name without setting this bit leaves it out of writeTo
     * and computeSize.
     */
    public int bitField0;
    public String name;
    public EnumFlagMessage details;
    public ListItemMessage[] items;

    public ProtoListMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.writeString(1, name);
        }
        EnumFlagMessage details = this.details;
        if (details != null) {
            output.writeMessage(2, details);
        }
        ListItemMessage[] itemArray = items;
        if (itemArray != null && itemArray.length > 0) {
            int i = 0;
            while (true) {
                ListItemMessage[] currentItems = items;
                if (i >= currentItems.length) {
                    break;
                }
                ListItemMessage item = currentItems[i];
                // Null slots are skipped, so they cost no bytes and are gone after a round trip.
                if (item != null) {
                    output.writeMessage(3, item);
                }
                i++;
            }
        }
        // The superclass is written after field 3.
        super.writeTo(output);
    }

    @Override
    public int computeSize() {
        int size = super.computeSize();
        if ((bitField0 & 1) != 0) {
            size += CodedOutput.computeStringSize(1, name);
        }
        EnumFlagMessage details = this.details;
        if (details != null) {
            size += CodedOutput.computeMessageSize(2, details);
        }
        ListItemMessage[] itemArray = items;
        if (itemArray != null && itemArray.length > 0) {
            int i = 0;
            while (true) {
                ListItemMessage[] currentItems = items;
                if (i >= currentItems.length) {
                    break;
                }
                ListItemMessage item = currentItems[i];
                if (item != null) {
                    size += CodedOutput.computeMessageSize(3, item);
                }
                i++;
            }
        }
        // The per-field conditions must match writeTo exactly, or the computed size will differ
        // from the bytes written.
        return size;
    }

    @Override
    public ProtoListMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are the field number times 8 plus the wire type: 10, 18 and 26 are fields 1, 2
            // and 3, all length-delimited. Tag 0 ends the input.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Field 3 is read as a batch of back-to-back entries. The loop reads each
                        // message and then the tag after it, but not the tag after the last one.
                        // With 2 existing items and a batch of 3, a 5-slot array keeps the 2,
                        // fills slots 2 and 3 in the loop and slot 4 after it.
                        int arrayLength = ByteUtil.repeatedFieldLength(input, 26);
                        ListItemMessage[] existing = items;
                        int length = existing == null ? 0 : existing.length;
                        int i = arrayLength + length;
                        ListItemMessage[] items = new ListItemMessage[i];
                        if (length != 0) {
                            System.arraycopy(this.items, 0, items, 0, length);
                        }
                        while (length < i - 1) {
                            items[length] = new ListItemMessage();
                            input.readMessage(items[length]);
                            input.readTag();
                            length++;
                        }
                        items[length] = new ListItemMessage();
                        input.readMessage(items[length]);
                        this.items = items;
                    }
                } else {
                    // A repeated field 2 merges into the existing details object instead of
                    // replacing it.
                    if (details == null) {
                        details = new EnumFlagMessage();
                    }
                    input.readMessage(details);
                }
            } else {
                name = input.readString();
                bitField0 |= 1;
            }
        }
    }

    public ProtoListMessage clear() {
        bitField0 = 0;
        name = "";
        details = null;
        // An empty array rather than null; writeTo and computeSize handle both.
        items = ListItemMessage.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
