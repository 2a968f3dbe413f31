/*
 * Holds a message with three fields: a nested message (field 1), a boolean (field 2) and a string
 * (field 3). bitField0 records which scalar fields were set, so writeTo and getSerializedSize
 * include only those, while the nested message counts whenever it is non-null. mergeFrom reads
 * tags until end of input or an unstorable field, and clear resets everything to the unset state.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage2 extends Message2<ProtoMessage2> {

  public static volatile ProtoMessage2[] emptyArray;

  /**
   * Double-checked locking on ProtoInternal.INIT_LOCK; the volatile field makes the array created
   * by one thread visible to the others.
   */
  public static ProtoMessage2[] getEmptyArray() {
    // Lazily initializes the empty array
    if (emptyArray == null) {
      synchronized (ProtoInternal.INIT_LOCK) {
        if (emptyArray == null) {
          emptyArray = new ProtoMessage2[0];
        }
      }
    }
    return emptyArray;
  }

  public ProtoMessage2() {
    clear();
  }

  /**
   * Bit 0x1 marks enabled as set and bit 0x2 marks name as set.
   */
  public int bitField0;

  public NestedMessage nestedMessage;

  public String name;

  public boolean enabled;

  @Override
  public void writeTo(CodedOutput output) throws IOException {
    if (nestedMessage != null) {
      output.writeMessage(1, nestedMessage);
    }
    // The bit, not the value, decides: a false enabled is still written once it has been set.
    if ((bitField0 & 0x00000001) != 0) {
      output.writeBool(2, enabled);
    }
    if ((bitField0 & 0x00000002) != 0) {
      output.writeString(3, name);
    }
    super.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = super.getSerializedSize();
    if (nestedMessage != null) {
      size += CodedOutput.computeMessageSize(1, nestedMessage);
    }
    if ((bitField0 & 0x00000001) != 0) {
      size += CodedOutput.computeBoolSize(2, enabled);
    }
    if ((bitField0 & 0x00000002) != 0) {
      size += CodedOutput.computeStringSize(3, name);
    }
    return size;
  }

  @Override
  public ProtoMessage2 mergeFrom(CodedInput input) {
    while (true) {
      // Each tag is field number shifted left 3 OR wire type: 10 is field 1 length-delimited
      // (1<<3|2), 16 is field 2 varint (2<<3|0), 26 is field 3 length-delimited (3<<3|2); 0 ends
      // the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // A repeated field 1 merges into the existing nested instance instead of replacing it.
          if (nestedMessage == null) {
            nestedMessage = new NestedMessage();
          }
          input.readMessage(nestedMessage);
        }
        break;
        case 16: {
          enabled = input.readBool();
          bitField0 |= 0x00000001;
        }
        break;
        case 26: {
          name = input.readString();
          bitField0 |= 0x00000002;
        }
        break;
        default: {
          // Unrecognised tags are kept through storeUnknownField; a false return stops parsing and
          // returns what was read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
        }
        break;
      }
    }
  }

  public ProtoMessage2 clear() {
    bitField0 = 0;
    nestedMessage = null;
    enabled = false;
    name = "";
    unknownFields = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }

}
