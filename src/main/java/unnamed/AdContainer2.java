package unnamed;

import java.io.IOException;

/**
 * The track request sent to the ad server: the app, preferences, device and network entries of the
 * ad environment, whether it is a debug event, when it was made, the version, and one slot per
 * ad tracked.
 */
public final class AdContainer2 extends Message2<AdContainer2> {
    public EventRecord applicationEntry;
    public FlagMessage preferencesEntry;
    public AdResponse deviceEntry;
    public ColorRecord networkEntry;
    public TrackingProto debugEvent;
    public Extras2 timestamp;
    public ExtraProto version;
    public AdSlot[] slots;

    /**
     * Starts from clear(), so slots is an empty array and never null, which the loops in writeTo
     * and getSerializedSize rely on.
     */
    public AdContainer2() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields go out in number order, each only when set. Unknown fields kept from parsing
        // follow through super.
        if (applicationEntry != null) {
            output.writeMessage(1, applicationEntry);
        }
        if (preferencesEntry != null) {
            output.writeMessage(2, preferencesEntry);
        }
        if (deviceEntry != null) {
            output.writeMessage(3, deviceEntry);
        }
        if (networkEntry != null) {
            output.writeMessage(4, networkEntry);
        }
        if (debugEvent != null) {
            output.writeMessage(5, debugEvent);
        }
        if (timestamp != null) {
            output.writeMessage(6, timestamp);
        }
        if (version != null) {
            output.writeMessage(7, version);
        }
        // Each slot is its own field-8 entry; an empty array writes nothing.
        for (AdSlot slot : slots) {
            output.writeMessage(8, slot);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must count exactly the fields writeTo writes, or the length written ahead of this
        // message would not match its bytes.
        int size = super.getSerializedSize();
        if (applicationEntry != null) {
            size += CodedOutput.computeMessageSize(1, applicationEntry);
        }
        if (preferencesEntry != null) {
            size += CodedOutput.computeMessageSize(2, preferencesEntry);
        }
        if (deviceEntry != null) {
            size += CodedOutput.computeMessageSize(3, deviceEntry);
        }
        if (networkEntry != null) {
            size += CodedOutput.computeMessageSize(4, networkEntry);
        }
        if (debugEvent != null) {
            size += CodedOutput.computeMessageSize(5, debugEvent);
        }
        if (timestamp != null) {
            size += CodedOutput.computeMessageSize(6, timestamp);
        }
        if (version != null) {
            size += CodedOutput.computeMessageSize(7, version);
        }
        for (AdSlot slot : slots) {
            size += CodedOutput.computeMessageSize(8, slot);
        }
        // Stored in cachedSize; clear() sets it back to -1.
        cachedSize = size;
        return size;
    }

    @Override
    public AdContainer2 mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number times 8 plus wire type 2. Tag 10 is field 1, 18 is field
            // 2, and so on up to 66 for field 8.
            switch (tag) {
                // Tag 0 means the input is used up.
                case 0:
                    return this;
                case 10:
                    // A repeated occurrence merges into the existing message instead of replacing
                    // it.
                    if (applicationEntry == null) {
                        applicationEntry = new EventRecord();
                    }
                    input.readMessage(applicationEntry);
                    break;
                case 18:
                    if (preferencesEntry == null) {
                        preferencesEntry = new FlagMessage();
                    }
                    input.readMessage(preferencesEntry);
                    break;
                case 26:
                    if (deviceEntry == null) {
                        deviceEntry = new AdResponse();
                    }
                    input.readMessage(deviceEntry);
                    break;
                case 34:
                    if (networkEntry == null) {
                        networkEntry = new ColorRecord();
                    }
                    input.readMessage(networkEntry);
                    break;
                case 42:
                    if (debugEvent == null) {
                        debugEvent = new TrackingProto();
                    }
                    input.readMessage(debugEvent);
                    break;
                case 50:
                    if (timestamp == null) {
                        timestamp = new Extras2();
                    }
                    input.readMessage(timestamp);
                    break;
                case 58:
                    if (version == null) {
                        version = new ExtraProto();
                    }
                    input.readMessage(version);
                    break;
                case 66: {
                    // Each field-8 entry adds one slot; the array grows by one each time, copying
                    // the earlier slots.
                    AdSlot slot = new AdSlot();
                    input.readMessage(slot);
                    slots = java.util.Arrays.copyOf(slots, slots.length + 1);
                    slots[slots.length - 1] = slot;
                    break;
                }
                default:
                    // Fields with other numbers are kept as unknown fields. A false return ends
                    // parsing with what was read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdContainer2 clear() {
        applicationEntry = null;
        preferencesEntry = null;
        deviceEntry = null;
        networkEntry = null;
        debugEvent = null;
        timestamp = null;
        version = null;
        // An empty array rather than null, so the slot loops need no null check.
        slots = AdSlot.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
