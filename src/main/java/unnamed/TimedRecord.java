/*
 * Holds a three-field protobuf record: label (field 1), timestamp (field 2) and kind (field 3).
 * Each has a presence bit in bitField0 that decides whether writeTo and computeSerializedSize
 * include it. mergeFrom overwrites fields as their tags arrive, and clear, run by the constructor,
 * resets them.
 */
package unnamed;

import java.io.IOException;

public final class TimedRecord extends Message2<TimedRecord> {
  public String label;
  public long timestamp;
  public int kind;
  /**
   * Bits are 0x1 label, 0x2 timestamp and 0x4 kind; a field set without its bit is not serialized.
   */
  public int bitField0;

  public TimedRecord() {
    clear();
  }

  @Override
  public void writeTo( CodedOutput output) throws IOException {
    if ((bitField0 & 0x00000001) != 0) {
      output.writeString(1, this.label);
    }
    if ((bitField0 & 0x00000002) != 0) {
      output.writeInt64(2, this.timestamp);
    }
    if ((bitField0 & 0x00000004) != 0) {
      output.writeInt32(3, this.kind);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0 & 0x00000001) != 0) {
      size += CodedOutput.computeStringSize(1, this.label);
    }
    if ((bitField0 & 0x00000002) != 0) {
      size += CodedOutput.computeInt64Size(2, this.timestamp);
    }
    if ((bitField0 & 0x00000004) != 0) {
      size += CodedOutput.computeInt32Size(3, this.kind);
    }
    return size;
  }

  @Override
  public TimedRecord mergeFrom( CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.label = input.readString();
          this.bitField0 |= 0x00000001;
          break;
        }
        case 16: {
          this.timestamp = input.readInt64();
          this.bitField0 |= 0x00000002;
          break;
        }
        case 24: {
          int value = input.readInt32();
          // kind accepts only 0 to 11; a value such as 12 is read and discarded, so kind and bit
          // 0x4 keep their previous state.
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
              this.kind = value;
              this.bitField0 |= 0x00000004;
              break;
          }
          break;
        }
        default: {
          // When storeUnknownField returns false, parsing ends and the record read so far is
          // returned.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public TimedRecord clear() {
    bitField0 = 0;
    label = "";
    timestamp = 0L;
    kind = 0;
    unknownFields = null;
    cachedSize = -1;
    return this;
  }
}
