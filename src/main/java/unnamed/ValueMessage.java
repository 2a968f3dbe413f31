/*
 * Holds a protobuf message with two nested messages, two range-checked ints and a one-of payload
 * over fields 5 to 15. payloadCase names the field the payload belongs to, and writeTo and
 * computeSerializedSize emit only that one. mergeFrom merges a payload of the same field into the
 * existing object and replaces one of a different field. clear and clearPayload reset the state,
 * and the constructor runs clear.
 */
package unnamed;

import java.io.IOException;

public final class ValueMessage extends Message2<ValueMessage> {
  /**
   * Built once by emptyArray() under the shared init lock and handed to every caller.
   */
  public static volatile ValueMessage[] emptyArray;
  public ExtraProto first;
  public ExtraProto second;
  public int kindA;
  public int kindB;
  /**
   * Bits are 0x1 kindA and 0x2 kindB; first and second use null in place of a bit.
   */
  public int bitField0;
  /**
   * Holds the value of whichever field from 5 to 15 was read last; its runtime type follows
   * payloadCase, from PayloadMessage for 5 to AdBundleMessage for 15.
   */
  public Object payload;
  /**
   * 0 means no payload; any other value is the payload's field number, which writeTo,
   * computeSerializedSize and the casts to Message3 all rely on.
   */
  public int payloadCase = 0;

  public static ValueMessage[] emptyArray() {
    if (emptyArray == null) {
      synchronized (ProtoInternal.INIT_LOCK) {
        if (emptyArray == null) {
          emptyArray = new ValueMessage[0];
        }
      }
    }
    return emptyArray;
  }

  public ValueMessage() {
    clear();
  }

  @Override
  public void writeTo( CodedOutput output) throws IOException {
    // first and second go out whenever they are non-null; a cleared message leaves them null and
    // writes neither.
    if (this.first != null) {
      output.writeMessage(1, this.first);
    }
    if (this.second != null) {
      output.writeMessage(2, this.second);
    }
    if ((bitField0 & 0x00000001) != 0) {
      output.writeInt32(3, this.kindA);
    }
    if ((bitField0 & 0x00000002) != 0) {
      output.writeInt32(4, this.kindB);
    }
    // At most one of these branches runs, since payloadCase holds a single number; a payload set
    // without a matching payloadCase writes nothing.
    if (payloadCase == 5) {
      output.writeMessage(5, (Message3) this.payload);
    }
    if (payloadCase == 6) {
      output.writeMessage(6, (Message3) this.payload);
    }
    if (payloadCase == 7) {
      output.writeMessage(7, (Message3) this.payload);
    }
    if (payloadCase == 8) {
      output.writeMessage(8, (Message3) this.payload);
    }
    if (payloadCase == 9) {
      output.writeMessage(9, (Message3) this.payload);
    }
    if (payloadCase == 10) {
      output.writeMessage(10, (Message3) this.payload);
    }
    if (payloadCase == 11) {
      output.writeMessage(11, (Message3) this.payload);
    }
    if (payloadCase == 12) {
      output.writeMessage(12, (Message3) this.payload);
    }
    if (payloadCase == 13) {
      output.writeMessage(13, (Message3) this.payload);
    }
    if (payloadCase == 14) {
      output.writeMessage(14, (Message3) this.payload);
    }
    if (payloadCase == 15) {
      output.writeMessage(15, (Message3) this.payload);
    }
    super.writeTo(output);
  }

  @Override
  public int computeSerializedSize() {
    // Adds the same fields under the same conditions as writeTo; the two must change together or
    // the computed size will not match the output.
    int size = super.computeSerializedSize();
    if (this.first != null) {
      size += CodedOutput.computeMessageSize(1, this.first);
    }
    if (this.second != null) {
      size += CodedOutput.computeMessageSize(2, this.second);
    }
    if ((bitField0 & 0x00000001) != 0) {
      size += CodedOutput.computeInt32Size(3, this.kindA);
    }
    if ((bitField0 & 0x00000002) != 0) {
      size += CodedOutput.computeInt32Size(4, this.kindB);
    }
    if (payloadCase == 5) {
      size += CodedOutput.computeMessageSize(5, (Message3) this.payload);
    }
    if (payloadCase == 6) {
      size += CodedOutput.computeMessageSize(6, (Message3) this.payload);
    }
    if (payloadCase == 7) {
      size += CodedOutput.computeMessageSize(7, (Message3) this.payload);
    }
    if (payloadCase == 8) {
      size += CodedOutput.computeMessageSize(8, (Message3) this.payload);
    }
    if (payloadCase == 9) {
      size += CodedOutput.computeMessageSize(9, (Message3) this.payload);
    }
    if (payloadCase == 10) {
      size += CodedOutput.computeMessageSize(10, (Message3) this.payload);
    }
    if (payloadCase == 11) {
      size += CodedOutput.computeMessageSize(11, (Message3) this.payload);
    }
    if (payloadCase == 12) {
      size += CodedOutput.computeMessageSize(12, (Message3) this.payload);
    }
    if (payloadCase == 13) {
      size += CodedOutput.computeMessageSize(13, (Message3) this.payload);
    }
    if (payloadCase == 14) {
      size += CodedOutput.computeMessageSize(14, (Message3) this.payload);
    }
    if (payloadCase == 15) {
      size += CodedOutput.computeMessageSize(15, (Message3) this.payload);
    }
    return size;
  }

  @Override
  public ValueMessage mergeFrom( CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // A second field-1 entry merges into the existing first rather than replacing it, and
          // field 2 does the same for second.
          if (this.first == null) {
            this.first = new ExtraProto();
          }
          input.readMessage(this.first);
          break;
        }
        case 18: {
          if (this.second == null) {
            this.second = new ExtraProto();
          }
          input.readMessage(this.second);
          break;
        }
        case 24: {
          int value = input.readInt32();
          // kindA keeps only 0 to 11, and kindB (tag 32) only 0 to 21; other values are read and
          // discarded without touching the field or its bit.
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
              this.kindA = value;
              this.bitField0 |= 0x00000001;
              break;
          }
          break;
        }
        case 32: {
          int value = input.readInt32();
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
              this.kindB = value;
              this.bitField0 |= 0x00000002;
              break;
          }
          break;
        }
        case 42: {
          // Tag 42 is field 5, length-delimited. If the payload already holds field 5 it is merged
          // into; if it holds another field it is replaced by a fresh PayloadMessage, so field 7
          // followed by field 5 leaves only field 5. Tags 50 to 122 repeat this for fields 6 to
          // 15.
          if (this.payloadCase != 5) {
            this.payload = new PayloadMessage();
          }
          input.readMessage((Message3) this.payload);
          // payloadCase is set after reading, so the check above still sees the previous case.
          this.payloadCase = 5;
          break;
        }
        case 50: {
          if (this.payloadCase != 6) {
            this.payload = new PayloadField6();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 6;
          break;
        }
        case 58: {
          if (this.payloadCase != 7) {
            this.payload = new PayloadField7();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 7;
          break;
        }
        case 66: {
          if (this.payloadCase != 8) {
            this.payload = new PayloadField8();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 8;
          break;
        }
        case 74: {
          if (this.payloadCase != 9) {
            this.payload = new PayloadField9();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 9;
          break;
        }
        case 82: {
          if (this.payloadCase != 10) {
            this.payload = new PayloadField10();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 10;
          break;
        }
        case 90: {
          if (this.payloadCase != 11) {
            this.payload = new PayloadField11();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 11;
          break;
        }
        case 98: {
          if (this.payloadCase != 12) {
            this.payload = new PayloadField12();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 12;
          break;
        }
        case 106: {
          if (this.payloadCase != 13) {
            this.payload = new PayloadField13();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 13;
          break;
        }
        case 114: {
          if (this.payloadCase != 14) {
            this.payload = new AdRequestMessage2();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 14;
          break;
        }
        case 122: {
          if (this.payloadCase != 15) {
            this.payload = new AdBundleMessage();
          }
          input.readMessage((Message3) this.payload);
          this.payloadCase = 15;
          break;
        }
        default: {
          // Unknown tags are handed to storeUnknownField; if it returns false, parsing ends with
          // the fields read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * The constructor calls this, so a new message starts with no bits set, null first and second,
   * both kinds 0 and no payload.
   */
  public ValueMessage clear() {
    bitField0 = 0;
    first = null;
    second = null;
    kindA = 0;
    kindB = 0;
    clearPayload();
    unknownFields = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Clears payload and payloadCase together, so no payload field is written afterwards; returns
   * this for chaining.
   */
  public ValueMessage clearPayload() {
    payloadCase = 0;
    payload = null;
    return this;
  }
}
