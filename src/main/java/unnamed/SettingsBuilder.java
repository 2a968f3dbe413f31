package unnamed;

import java.io.IOException;

/**
 * The view context of a tracked ad as the track request carries it: where the view came from,
 * its positions and counts, the edition, publisher and poster, the volume, auto-advance, the
 * edition's and track-and-get flags, the navigation mode, the exit action, the action bar's
 * opacity, and the ad's place in its pod. Fields left unset stay out of the message.
 */
public final class SettingsBuilder extends Message2<SettingsBuilder> {
    public StringValue title;
    public StringValue subtitle;
    public ExtraProto rank;
    public int position;
    public int rollPosition;
    public ExtraProto level;
    public ExtraProto total;
    public ExtraProto index;
    public StringValue tag;
    public StringValue label;
    public StringValue subLabel;
    public AdInfoProto ratio;
    public ExtraProto startIndex;
    public ExtraProto endIndex;
    public TrackingProto active;
    public TrackingProto visible;
    public int mode;
    public int action;
    public int opacity;
    public ExtraProto offset;
    public ExtraProto size;

    public SettingsBuilder() {
        // Starts every field unset and cachedSize at -1, the same state clear gives.
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields go out in field-number order; null messages and zero ints are left out.
        if (title != null) {
            output.writeMessage(1, title);
        }
        if (subtitle != null) {
            output.writeMessage(2, subtitle);
        }
        if (rank != null) {
            output.writeMessage(3, rank);
        }
        // A zero int is never written, so a reader cannot tell zero from unset.
        if (position != 0) {
            output.writeInt32(4, position);
        }
        if (rollPosition != 0) {
            output.writeInt32(5, rollPosition);
        }
        if (level != null) {
            output.writeMessage(6, level);
        }
        if (total != null) {
            output.writeMessage(7, total);
        }
        if (index != null) {
            output.writeMessage(8, index);
        }
        if (tag != null) {
            output.writeMessage(9, tag);
        }
        if (label != null) {
            output.writeMessage(10, label);
        }
        if (subLabel != null) {
            output.writeMessage(11, subLabel);
        }
        if (ratio != null) {
            output.writeMessage(12, ratio);
        }
        if (startIndex != null) {
            output.writeMessage(13, startIndex);
        }
        if (endIndex != null) {
            output.writeMessage(14, endIndex);
        }
        if (active != null) {
            output.writeMessage(15, active);
        }
        if (visible != null) {
            output.writeMessage(16, visible);
        }
        if (mode != 0) {
            // Fields 17 to 19 follow the same zero rule as position.
            output.writeInt32(17, mode);
        }
        if (action != 0) {
            output.writeInt32(18, action);
        }
        if (opacity != 0) {
            output.writeInt32(19, opacity);
        }
        if (offset != null) {
            output.writeMessage(20, offset);
        }
        if (size != null) {
            output.writeMessage(21, size);
        }
        // Unknown fields kept by mergeFrom follow the known ones.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Must test the same conditions as writeTo, or the size disagrees with the bytes written.
        int messageSize = super.getSerializedSize();
        if (title != null) {
            messageSize += CodedOutput.computeMessageSize(1, title);
        }
        if (subtitle != null) {
            messageSize += CodedOutput.computeMessageSize(2, subtitle);
        }
        if (rank != null) {
            messageSize += CodedOutput.computeMessageSize(3, rank);
        }
        if (position != 0) {
            messageSize += CodedOutput.computeInt32Size(4, position);
        }
        if (rollPosition != 0) {
            messageSize += CodedOutput.computeInt32Size(5, rollPosition);
        }
        if (level != null) {
            messageSize += CodedOutput.computeMessageSize(6, level);
        }
        if (total != null) {
            messageSize += CodedOutput.computeMessageSize(7, total);
        }
        if (index != null) {
            messageSize += CodedOutput.computeMessageSize(8, index);
        }
        if (tag != null) {
            messageSize += CodedOutput.computeMessageSize(9, tag);
        }
        if (label != null) {
            messageSize += CodedOutput.computeMessageSize(10, label);
        }
        if (subLabel != null) {
            messageSize += CodedOutput.computeMessageSize(11, subLabel);
        }
        if (ratio != null) {
            messageSize += CodedOutput.computeMessageSize(12, ratio);
        }
        if (startIndex != null) {
            messageSize += CodedOutput.computeMessageSize(13, startIndex);
        }
        if (endIndex != null) {
            messageSize += CodedOutput.computeMessageSize(14, endIndex);
        }
        if (active != null) {
            messageSize += CodedOutput.computeMessageSize(15, active);
        }
        if (visible != null) {
            messageSize += CodedOutput.computeMessageSize(16, visible);
        }
        if (mode != 0) {
            messageSize += CodedOutput.computeInt32Size(17, mode);
        }
        if (action != 0) {
            messageSize += CodedOutput.computeInt32Size(18, action);
        }
        if (opacity != 0) {
            messageSize += CodedOutput.computeInt32Size(19, opacity);
        }
        if (offset != null) {
            messageSize += CodedOutput.computeMessageSize(20, offset);
        }
        if (size != null) {
            messageSize += CodedOutput.computeMessageSize(21, size);
        }
        // Only this method sets cachedSize; setters leave it stale until it runs again.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public SettingsBuilder mergeFrom(CodedInput input) {
        while (true) {
            // A tag is field number × 8 plus wire type: 10 = 1×8+2, a message; 32 = 4×8+0, an int.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Tag 0 ends the input; whatever was read stays merged.
                    return this;
                case 10:
                    // An existing message is reused, so a repeated field merges into it instead of
                    // replacing it.
                    if (this.title == null) {
                        this.title = new StringValue();
                    }
                    input.readMessage(this.title);
                    break;
                // 18 = 2×8+2: subtitle, a message.
                case 18:
                    if (this.subtitle == null) {
                        this.subtitle = new StringValue();
                    }
                    input.readMessage(this.subtitle);
                    break;
                case 26:
                    if (this.rank == null) {
                        this.rank = new ExtraProto();
                    }
                    input.readMessage(this.rank);
                    break;
                case 32:
                    // Scalars: the last value read wins.
                    this.position = input.readInt32();
                    break;
                // 40 = 5×8+0: rollPosition, taken as read without checks.
                case 40:
                    this.rollPosition = input.readInt32();
                    break;
                case 50:
                    if (this.level == null) {
                        this.level = new ExtraProto();
                    }
                    input.readMessage(this.level);
                    break;
                case 58:
                    if (this.total == null) {
                        this.total = new ExtraProto();
                    }
                    input.readMessage(this.total);
                    break;
                case 66:
                    if (this.index == null) {
                        this.index = new ExtraProto();
                    }
                    input.readMessage(this.index);
                    break;
                case 74:
                    // The local tag shadows the field, so the field must be written as this.tag
                    // here.
                    if (this.tag == null) {
                        this.tag = new StringValue();
                    }
                    input.readMessage(this.tag);
                    break;
                case 82:
                    if (this.label == null) {
                        this.label = new StringValue();
                    }
                    input.readMessage(this.label);
                    break;
                case 90:
                    if (this.subLabel == null) {
                        this.subLabel = new StringValue();
                    }
                    input.readMessage(this.subLabel);
                    break;
                case 98:
                    if (this.ratio == null) {
                        this.ratio = new AdInfoProto();
                    }
                    input.readMessage(this.ratio);
                    break;
                case 106:
                    if (this.startIndex == null) {
                        this.startIndex = new ExtraProto();
                    }
                    input.readMessage(this.startIndex);
                    break;
                case 114:
                    if (this.endIndex == null) {
                        this.endIndex = new ExtraProto();
                    }
                    input.readMessage(this.endIndex);
                    break;
                case 122:
                    if (this.active == null) {
                        this.active = new TrackingProto();
                    }
                    input.readMessage(this.active);
                    break;
                // From field 16 on, tags need two varint bytes: 16×8+2 = 130.
                case 130:
                    if (this.visible == null) {
                        this.visible = new TrackingProto();
                    }
                    input.readMessage(this.visible);
                    break;
                // 136 = 17×8+0: mode as an int.
                case 136:
                    this.mode = input.readInt32();
                    break;
                case 144:
                    this.action = input.readInt32();
                    break;
                case 152:
                    this.opacity = input.readInt32();
                    break;
                // 162 = 20×8+2: offset, a message.
                case 162:
                    if (this.offset == null) {
                        this.offset = new ExtraProto();
                    }
                    input.readMessage(this.offset);
                    break;
                case 170:
                    if (this.size == null) {
                        this.size = new ExtraProto();
                    }
                    input.readMessage(this.size);
                    break;
                default:
                    // When storeUnknownField returns false, merging stops and keeps what was read.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Resets every field, drops unknown fields and marks the size as not computed.
     */
    public SettingsBuilder clear() {
        title = null;
        subtitle = null;
        rank = null;
        position = 0;
        rollPosition = 0;
        level = null;
        total = null;
        index = null;
        tag = null;
        label = null;
        subLabel = null;
        ratio = null;
        startIndex = null;
        endIndex = null;
        active = null;
        visible = null;
        mode = 0;
        action = 0;
        opacity = 0;
        offset = null;
        size = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Setters store the reference as given; null leaves the message out of the output.
     */
    public SettingsBuilder setTitle(StringValue value) {
        title = value;
        return this;
    }

    public SettingsBuilder setSubtitle(StringValue value) {
        subtitle = value;
        return this;
    }

    public SettingsBuilder setRank(ExtraProto value) {
        rank = value;
        return this;
    }

    /**
     * Zero leaves the field out, the same as never setting it.
     */
    public SettingsBuilder setPosition(int value) {
        position = value;
        return this;
    }

    public SettingsBuilder setRollPosition(int value) {
        rollPosition = value;
        return this;
    }

    public SettingsBuilder setLevel(ExtraProto value) {
        level = value;
        return this;
    }

    public SettingsBuilder setTotal(ExtraProto value) {
        total = value;
        return this;
    }

    public SettingsBuilder setIndex(ExtraProto value) {
        index = value;
        return this;
    }

    public SettingsBuilder setTag(StringValue value) {
        tag = value;
        return this;
    }

    public SettingsBuilder setLabel(StringValue value) {
        label = value;
        return this;
    }

    public SettingsBuilder setSubLabel(StringValue value) {
        subLabel = value;
        return this;
    }

    public SettingsBuilder setRatio(AdInfoProto value) {
        ratio = value;
        return this;
    }

    public SettingsBuilder setStartIndex(ExtraProto value) {
        startIndex = value;
        return this;
    }

    public SettingsBuilder setEndIndex(ExtraProto value) {
        endIndex = value;
        return this;
    }

    public SettingsBuilder setActive(TrackingProto value) {
        active = value;
        return this;
    }

    public SettingsBuilder setVisible(TrackingProto value) {
        visible = value;
        return this;
    }

    public SettingsBuilder setMode(int value) {
        mode = value;
        return this;
    }

    public SettingsBuilder setAction(int value) {
        action = value;
        return this;
    }

    public SettingsBuilder setOpacity(int value) {
        opacity = value;
        return this;
    }

    public SettingsBuilder setOffset(ExtraProto value) {
        offset = value;
        return this;
    }

    public SettingsBuilder setSize(ExtraProto value) {
        size = value;
        return this;
    }
}
