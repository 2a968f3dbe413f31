/*
 * Holds one settings message and converts it to and from the protobuf wire format. Scalar fields
 * mark presence in bitField0, message fields by being non-null and items by non-null elements, and
 * writeTo and computeSerializedSize test the same markers. mergeFrom reads tags until a zero tag
 * or a refused unknown tag, overwriting scalars and merging nested messages in place. clear,
 * called by the constructor, resets everything.
 */
package unnamed;

import java.io.IOException;

public final class ProtoSettings extends Message2<ProtoSettings> {
  /**
   * Built once by emptyArray(); volatile so the unlocked first check there sees a fully published
   * array.
   */
  public static volatile ProtoSettings[] emptyArray;
  public byte[] data;
  public int type;
  public String name;
  public String description;
  public int mode;
  public ContextHelper nested;
  public SettingsExtra extra;
  public boolean flag;
  public SettingsOptions options;
  public SettingsMeta meta;
  public boolean enabled;
  public long timestamp;
  public SettingsItem[] items;
  public int level;
  /**
   * Presence bits are 0x1 data, 0x2 type, 0x4 name, 0x8 description, 0x10 mode, 0x20 flag, 0x40
   * enabled, 0x80 timestamp and 0x100 level. A field assigned without its bit is not serialized.
   */
  public int bitField0;

  public static ProtoSettings[] emptyArray() {
    if (emptyArray == null) {
      synchronized (ProtoInternal.INIT_LOCK) {
        if (emptyArray == null) {
          emptyArray = new ProtoSettings[0];
        }
      }
    }
    return emptyArray;
  }

  public ProtoSettings() {
    clear();
  }

  @Override
  public void writeTo( CodedOutput output) throws IOException {
    // Fields are written in field-number order, which differs from bit order; flag, for example,
    // is field 8 though its bit is 0x20.
    if ((bitField0 & 0x00000001) != 0) {
      output.writeBytes(1, this.data);
    }
    if ((bitField0 & 0x00000002) != 0) {
      output.writeInt32(2, this.type);
    }
    if ((bitField0 & 0x00000004) != 0) {
      output.writeString(3, this.name);
    }
    if ((bitField0 & 0x00000008) != 0) {
      output.writeString(4, this.description);
    }
    if ((bitField0 & 0x00000010) != 0) {
      output.writeInt32(5, this.mode);
    }
    // Message fields carry no bit: being non-null alone means present.
    if (this.nested != null) {
      output.writeMessage(6, this.nested);
    }
    if (this.extra != null) {
      output.writeMessage(7, this.extra);
    }
    if ((bitField0 & 0x00000020) != 0) {
      output.writeBool(8, this.flag);
    }
    if (this.options != null) {
      output.writeMessage(9, this.options);
    }
    if (this.meta != null) {
      output.writeMessage(10, this.meta);
    }
    if ((bitField0 & 0x00000040) != 0) {
      output.writeBool(11, this.enabled);
    }
    if ((bitField0 & 0x00000080) != 0) {
      output.writeInt64(12, this.timestamp);
    }
    // Each non-null element is its own field-13 entry; null slots are skipped here and in
    // computeSerializedSize alike.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        SettingsItem element = this.items[i];
        if (element != null) {
          output.writeMessage(13, element);
        }
      }
    }
    if ((bitField0 & 0x00000100) != 0) {
      output.writeInt32(14, this.level);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Must test the same conditions as writeTo; a field added to only one of them makes the size
    // differ from the bytes written.
    int size = super.computeSerializedSize();
    if ((bitField0 & 0x00000001) != 0) {
      size += CodedOutput.computeBytesSize(1, this.data);
    }
    if ((bitField0 & 0x00000002) != 0) {
      size += CodedOutput.computeInt32Size(2, this.type);
    }
    if ((bitField0 & 0x00000004) != 0) {
      size += CodedOutput.computeStringSize(3, this.name);
    }
    if ((bitField0 & 0x00000008) != 0) {
      size += CodedOutput.computeStringSize(4, this.description);
    }
    if ((bitField0 & 0x00000010) != 0) {
      size += CodedOutput.computeInt32Size(5, this.mode);
    }
    if (this.nested != null) {
      size += CodedOutput.computeMessageSize(6, this.nested);
    }
    if (this.extra != null) {
      size += CodedOutput.computeMessageSize(7, this.extra);
    }
    if ((bitField0 & 0x00000020) != 0) {
      size += CodedOutput.computeBoolSize(8, this.flag);
    }
    if (this.options != null) {
      size += CodedOutput.computeMessageSize(9, this.options);
    }
    if (this.meta != null) {
      size += CodedOutput.computeMessageSize(10, this.meta);
    }
    if ((bitField0 & 0x00000040) != 0) {
      size += CodedOutput.computeBoolSize(11, this.enabled);
    }
    if ((bitField0 & 0x00000080) != 0) {
      size += CodedOutput.computeInt64Size(12, this.timestamp);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        SettingsItem element = this.items[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(13, element);
        }
      }
    }
    if ((bitField0 & 0x00000100) != 0) {
      size += CodedOutput.computeInt32Size(14, this.level);
    }
    return size;
  }

  @Override
  public ProtoSettings mergeFrom( CodedInput input) {
    // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
    // length-delimited, 16 is field 2 varint, 106 is field 13 length-delimited.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A zero tag ends the message, which is how end of input shows up.
        case 0:
          return this;
        case 10: {
          this.data = input.readBytes();
          this.bitField0 |= 0x00000001;
          break;
        }
        case 16: {
          int value = input.readInt32();
          // Only 0 to 21 is kept; any other number is read and dropped, leaving type and its bit
          // unchanged. mode (0 to 2) and level (0 to 3) follow the same rule.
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
            case 20:
            case 21:
              this.type = value;
              this.bitField0 |= 0x00000002;
              break;
          }
          break;
        }
        case 26: {
          this.name = input.readString();
          this.bitField0 |= 0x00000004;
          break;
        }
        case 34: {
          this.description = input.readString();
          this.bitField0 |= 0x00000008;
          break;
        }
        case 40: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.mode = value;
              this.bitField0 |= 0x00000010;
              break;
          }
          break;
        }
        case 50: {
          // A repeated field 6 merges into the existing instance rather than replacing it, as do
          // fields 7, 9 and 10.
          if (this.nested == null) {
            this.nested = new ContextHelper();
          }
          input.readMessage(this.nested);
          break;
        }
        case 58: {
          if (this.extra == null) {
            this.extra = new SettingsExtra();
          }
          input.readMessage(this.extra);
          break;
        }
        case 64: {
          this.flag = input.readBool();
          this.bitField0 |= 0x00000020;
          break;
        }
        case 74: {
          if (this.options == null) {
            this.options = new SettingsOptions();
          }
          input.readMessage(this.options);
          break;
        }
        case 82: {
          if (this.meta == null) {
            this.meta = new SettingsMeta();
          }
          input.readMessage(this.meta);
          break;
        }
        case 88: {
          this.enabled = input.readBool();
          this.bitField0 |= 0x00000040;
          break;
        }
        case 96: {
          this.timestamp = input.readInt64();
          this.bitField0 |= 0x00000080;
          break;
        }
        case 106: {
          // Treats arrayLength as the count of consecutive field-13 entries and appends them. With
          // 2 existing items and arrayLength 3, newArray has 5 slots; the loop reads slots 2 and
          // 3, calling readTag after each to skip the next entry's tag, and slot 4 is read after
          // the loop, leaving the following tag to the outer while.
          int arrayLength = ByteUtil.getRepeatedFieldArrayLength(input, 106);
          int i = this.items == null ? 0 : this.items.length;
          SettingsItem[] newArray = new SettingsItem[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SettingsItem();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new SettingsItem();
          input.readMessage(newArray[i]);
          this.items = newArray;
          break;
        }
        case 112: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.level = value;
              this.bitField0 |= 0x00000100;
              break;
          }
          break;
        }
        default: {
          // When storeUnknownField returns false, parsing stops and the message read so far is
          // returned.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * The constructor calls this, so a new instance starts with no bits set, empty data and strings,
   * null messages and the shared empty items array.
   */
  public ProtoSettings clear() {
    bitField0 = 0;
    data = ByteUtil.EMPTY_BYTES;
    type = 0;
    name = "";
    description = "";
    mode = 0;
    nested = null;
    extra = null;
    flag = false;
    options = null;
    meta = null;
    enabled = false;
    timestamp = 0L;
    items = SettingsItem.emptyArray();
    level = 0;
    unknownFields = null;
    cachedSize = -1;
    return this;
  }

/**
 * Getters return the raw field whatever its presence bit says, so unset fields read as clear()
 * left them, for example level 0.
 */
public int getLevel() {
        return level;
    }

public int getType() {
        return type;
    }

public String getDescription() {
        return description;
    }

public String getName() {
        return name;
    }

/**
 * Returns the stored array itself, so changing it changes this message.
 */
public byte[] getData() {
        return data;
    }

public boolean getFlag() {
        return flag;
    }

public boolean isEnabled() {
        return enabled;
    }

public long getTimestamp() {
        return timestamp;
    }
}
