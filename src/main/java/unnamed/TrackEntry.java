package unnamed;

import java.io.IOException;

/**
 * A rendition of a media group: its label (absolute, or after the group's prefix), ratio, count and
 * capacity, and an enabled flag that counts as set only when it is 1.
 */
public final class TrackEntry extends Message2<TrackEntry> {
    public static volatile TrackEntry[] emptyArray;
    public String label;
    public boolean absolute;
    public double ratio;
    public int count;
    public int capacity;
    public int enabledFlag;

    /**
     * One shared zero-length array, made once under the lock.
     */
    public static TrackEntry[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new TrackEntry[0];
                }
            }
        }
        return emptyArray;
    }

    public TrackEntry() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Only non-default values are written; clear sets exactly these defaults, so a cleared
        // entry writes nothing of its own.
        if (!label.isEmpty()) {
            output.writeString(1, label);
        }
        if (absolute) {
            output.writeBool(2, absolute);
        }
        // Compares raw bits, not values: -0.0 and NaN are written, only +0.0 is left out.
        if (Double.doubleToLongBits(ratio) != 0) {
            output.writeDouble(3, ratio);
        }
        if (count != 0) {
            output.writeInt32(4, count);
        }
        if (capacity != 0) {
            output.writeInt32(5, capacity);
        }
        // Any non-zero flag is written, though only 1 counts as enabled.
        if (enabledFlag != 0) {
            output.writeInt32(6, enabledFlag);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (!label.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(1, label);
        }
        if (absolute) {
            messageSize += CodedOutput.computeBoolSize(2, absolute);
        }
        if (Double.doubleToLongBits(ratio) != 0) {
            messageSize += CodedOutput.computeDoubleSize(3, ratio);
        }
        if (count != 0) {
            messageSize += CodedOutput.computeInt32Size(4, count);
        }
        if (capacity != 0) {
            messageSize += CodedOutput.computeInt32Size(5, capacity);
        }
        if (enabledFlag != 0) {
            messageSize += CodedOutput.computeInt32Size(6, enabledFlag);
        }
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public TrackEntry mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field << 3 | wire type: 10 is field 1 length-delimited; 16, 32, 40 and
                // 48 are fields 2, 4, 5 and 6 as varints.
                case 10:
                    this.label = input.readString();
                    break;
                case 16:
                    this.absolute = input.readBool();
                    break;
                // Tag 25 is field 3 with wire type 1, a fixed 64-bit double (3 << 3 | 1).
                case 25:
                    this.ratio = input.readDouble();
                    break;
                case 32:
                    this.count = input.readInt32();
                    break;
                case 40:
                    this.capacity = input.readInt32();
                    break;
                case 48:
                    this.enabledFlag = input.readInt32();
                    break;
                default:
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public TrackEntry clear() {
        label = "";
        absolute = false;
        ratio = 0.0D;
        count = 0;
        capacity = 0;
        enabledFlag = 0;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAbsolute() {
        return absolute;
    }

    public double getRatio() {
        return ratio;
    }

    public int getCount() {
        return count;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getEnabledFlag() {
        return enabledFlag;
    }
}
