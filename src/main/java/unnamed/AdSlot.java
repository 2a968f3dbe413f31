package unnamed;

import java.io.IOException;

/**
 * One ad slot of AdRequestMessage. Its fields are numbered in the order AdRequestProvider sets
 * them: response time 1, slot id 2, slot type 3, entries 4, slot time 5 and inventory sub type 6.
 * The two ints are written once set, so an explicit 0 is still sent.
 */
public final class AdSlot extends Message2<AdSlot> {
    /**
     * Volatile, so the double-checked read outside the lock sees a fully built array. After that,
     * every caller shares one instance.
     */
    public static volatile AdSlot[] emptyArray;
    /**
     * Bit 1 marks slotType as set and bit 2 marks inventorySubType. The two ints go on the wire
     * only when their bit is set, so an explicit 0 is still sent.
     */
    public int bitField0;
    public Extras2 responseTime;
    public StringValue slotId;
    public AdEntryMessage[] entries;
    public Extras2 slotTime;
    public int slotType;
    public int inventorySubType;

    public static AdSlot[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new AdSlot[0];
                }
            }
        }
        return emptyArray;
    }

    public AdSlot() {
        clear();
    }

    public AdSlot setResponseTime(Extras2 value) {
        responseTime = value;
        return this;
    }

    public AdSlot setSlotTime(Extras2 value) {
        slotTime = value;
        return this;
    }

    public AdSlot setSlotType(int value) {
        slotType = value;
        // Setting the bit is what makes an explicit 0 go on the wire.
        bitField0 |= 1;
        return this;
    }

    public AdSlot setInventorySubType(int value) {
        inventorySubType = value;
        bitField0 |= 2;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (responseTime != null) {
            output.writeMessage(1, responseTime);
        }
        if (slotId != null) {
            output.writeMessage(2, slotId);
        }
        // The bit, not the value, decides presence: after setSlotType(0) field 3 is written as 0.
        if ((bitField0 & 1) != 0) {
            output.writeInt32(3, slotType);
        }
        for (AdEntryMessage entry : entries) {
            output.writeMessage(4, entry);
        }
        if (slotTime != null) {
            output.writeMessage(5, slotTime);
        }
        if ((bitField0 & 2) != 0) {
            output.writeInt32(6, inventorySubType);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if (responseTime != null) {
            size += CodedOutput.computeMessageSize(1, responseTime);
        }
        if (slotId != null) {
            size += CodedOutput.computeMessageSize(2, slotId);
        }
        if ((bitField0 & 1) != 0) {
            size += CodedOutput.computeInt32Size(3, slotType);
        }
        for (AdEntryMessage entry : entries) {
            size += CodedOutput.computeMessageSize(4, entry);
        }
        if (slotTime != null) {
            size += CodedOutput.computeMessageSize(5, slotTime);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutput.computeInt32Size(6, inventorySubType);
        }
        return size;
    }

    @Override
    public AdSlot mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // A repeated field 1 replaces the earlier time rather than merging into it. Field
                // 5 does the same.
                responseTime = new Extras2();
                input.readMessage(responseTime);
            } else if (tag == 34) {
                AdEntryMessage entry = new AdEntryMessage();
                input.readMessage(entry);
                entries = java.util.Arrays.copyOf(entries, entries.length + 1);
                entries[entries.length - 1] = entry;
            } else if (tag == 42) {
                slotTime = new Extras2();
                input.readMessage(slotTime);
            } else if (tag == 18) {
                // Unlike the two times, a repeated slot id merges into the existing StringValue.
                if (slotId == null) {
                    slotId = new StringValue();
                }
                input.readMessage(slotId);
            } else if (tag == 24) {
                // Reading through the setters sets the presence bit, so a 0 that was read is
                // written back out.
                setSlotType(input.readInt32());
            } else if (tag == 48) {
                setInventorySubType(input.readInt32());
            } else if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public AdSlot clear() {
        // Clearing the bits drops both ints from the wire until they are set again.
        bitField0 = 0;
        responseTime = null;
        slotId = null;
        entries = new AdEntryMessage[0];
        slotTime = null;
        slotType = 0;
        inventorySubType = 0;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
