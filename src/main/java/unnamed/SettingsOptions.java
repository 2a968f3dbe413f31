package unnamed;

import java.io.IOException;

/**
 * The media group of a creative: the prefix of its renditions' names and the renditions.
 */
public final class SettingsOptions extends Message2<SettingsOptions> {
    public String prefix;
    public TrackEntry[] tracks;

    public SettingsOptions() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (!prefix.isEmpty()) {
            output.writeString(1, prefix);
        }
        // Each track is written as its own field 2, in array order; an empty array writes nothing.
        for (TrackEntry element : tracks) {
            output.writeMessage(2, element);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!prefix.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, prefix);
        }
        for (TrackEntry element : tracks) {
            messageSize += CodedOutput.computeMessageSize(2, element);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public SettingsOptions mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.prefix = input.readString();
                    break;
                // Tag 18 is field 2 length-delimited. Each occurrence appends one track, keeping
                // the order read.
                case 18: {
                    TrackEntry element = new TrackEntry();
                    input.readMessage(element);
                    // The array grows by one per track and is copied each time. Reading n tracks
                    // therefore makes n copies.
                    TrackEntry[] grown = java.util.Arrays.copyOf(this.tracks, this.tracks.length + 1);
                    grown[this.tracks.length] = element;
                    this.tracks = grown;
                    break;
                }
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public SettingsOptions clear() {
        prefix = "";
        // Starts as the shared empty array and not null, so the loops in writeTo and
        // getSerializedSize run zero times.
        tracks = TrackEntry.emptyArray();
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getPrefix() {
        return prefix;
    }
}
