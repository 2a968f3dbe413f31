/*
 * Protocol-buffer style message of six scalar fields, each tracked by a bit in presence, with the
 * same write, size, merge and clear scheme as the other messages here. It also keeps one shared
 * empty array that is created lazily.
 */
package unnamed;

import java.io.IOException;

public final class MetricsRecord extends Message2<MetricsRecord> {
    /**
     * volatile makes the double-checked initialisation in emptyArray publish the array correctly
     * to other threads.
     */
    public static volatile MetricsRecord[] cachedEmpty;

    public boolean verified;
    public int count;
    public boolean enabled;
    public double ratio;
    public long timestamp;
    public boolean active;

    /**
     * Bit order differs from field numbers: 1 is count (field 6), 2 timestamp (7), 4 enabled (2),
     * 8 active (3), 16 verified (4), 32 ratio (5).
     */
    public int presence;

    public MetricsRecord() {
        clear();
    }

    public static MetricsRecord[] emptyArray() {
        // Double-checked locking: the second test inside the lock stops two threads that both saw
        // null from creating separate arrays.
        if (cachedEmpty == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new MetricsRecord[0];
                }
            }
        }
        return cachedEmpty;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields are written in field-number order, 2 to 7, not in bit order.
        if ((presence & 4) != 0) {
            output.writeBool(2, this.enabled);
        }
        if ((presence & 8) != 0) {
            output.writeBool(3, this.active);
        }
        if ((presence & 16) != 0) {
            output.writeBool(4, this.verified);
        }
        if ((presence & 32) != 0) {
            output.writeDouble(5, this.ratio);
        }
        if ((presence & 1) != 0) {
            output.writeInt32(6, this.count);
        }
        if ((presence & 2) != 0) {
            output.writeUInt64(7, this.timestamp);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((presence & 4) != 0) {
            size += CodedOutput.computeBoolSize(2, this.enabled);
        }
        if ((presence & 8) != 0) {
            size += CodedOutput.computeBoolSize(3, this.active);
        }
        if ((presence & 16) != 0) {
            size += CodedOutput.computeBoolSize(4, this.verified);
        }
        if ((presence & 32) != 0) {
            size += CodedOutput.computeDoubleSize(5, this.ratio);
        }
        if ((presence & 1) != 0) {
            size += CodedOutput.computeInt32Size(6, this.count);
        }
        if ((presence & 2) != 0) {
            size += CodedOutput.computeUInt64Size(7, this.timestamp);
        }
        return size;
    }

    @Override
    public MetricsRecord mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown tags are kept; a false result ends the parse.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 16: {
                    this.enabled = input.readBool();
                    presence |= 4;
                    break;
                }
                case 24: {
                    this.active = input.readBool();
                    presence |= 8;
                    break;
                }
                case 32: {
                    this.verified = input.readBool();
                    presence |= 16;
                    break;
                }
                // 41 is field 5 with wire type 1, a fixed 64-bit value, which is how the double is
                // encoded.
                case 41: {
                    this.ratio = input.readDouble();
                    presence |= 32;
                    break;
                }
                case 48: {
                    this.count = input.readInt32();
                    presence |= 1;
                    break;
                }
                case 56: {
                    this.timestamp = input.readUInt64();
                    presence |= 2;
                    break;
                }
            }
        }
    }

    public MetricsRecord clear() {
        presence = 0;
        count = 0;
        timestamp = 0L;
        enabled = false;
        active = false;
        verified = false;
        ratio = 0.0;
        unknownFields = null;
        // Marks the cached size as stale after the reset.
        cachedSize = -1;
        return this;
    }
}
