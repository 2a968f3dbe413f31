package unnamed;

import java.io.IOException;

/**
 * One ad entry of a track request's slot: how long its request took, the ad's track message,
 * its flag and its number.
 */
public final class AdEntryMessage extends Message2<AdEntryMessage> {
    public Extras2 timing;
    public AdResponse adResponse;
    public TrackingProto entryFlag;
    public ExtraProto entryNumber;

    public AdEntryMessage() {
        clear();
    }

    /**
     * Returns this so calls can be chained.
     */
    public AdEntryMessage setTiming(Extras2 value) {
        timing = value;
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields go out in number order, each only when set, then any unknown fields kept from
        // parsing.
        if (timing != null) {
            output.writeMessage(1, timing);
        }
        if (adResponse != null) {
            output.writeMessage(2, adResponse);
        }
        if (entryFlag != null) {
            output.writeMessage(3, entryFlag);
        }
        if (entryNumber != null) {
            output.writeMessage(4, entryNumber);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must count exactly the fields writeTo emits; the result is also stored in cachedSize.
        int size = super.getSerializedSize();
        if (timing != null) {
            size += CodedOutput.computeMessageSize(1, timing);
        }
        if (adResponse != null) {
            size += CodedOutput.computeMessageSize(2, adResponse);
        }
        if (entryFlag != null) {
            size += CodedOutput.computeMessageSize(3, entryFlag);
        }
        if (entryNumber != null) {
            size += CodedOutput.computeMessageSize(4, entryNumber);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public AdEntryMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 ends the input. Tags 10 to 34 are fields 1 to 4 as length-delimited
                // messages.
                case 0:
                    return this;
                case 10:
                    // Unlike AdContainer2, a repeated field replaces the earlier message instead
                    // of merging into it.
                    timing = new Extras2();
                    input.readMessage(timing);
                    break;
                case 18:
                    adResponse = new AdResponse();
                    input.readMessage(adResponse);
                    break;
                case 26:
                    entryFlag = new TrackingProto();
                    input.readMessage(entryFlag);
                    break;
                case 34:
                    entryNumber = new ExtraProto();
                    input.readMessage(entryNumber);
                    break;
                default:
                    // Unknown fields are kept for writeTo. A false return stops parsing with what
                    // was read so far.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public AdEntryMessage clear() {
        timing = null;
        adResponse = null;
        entryFlag = null;
        entryNumber = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
