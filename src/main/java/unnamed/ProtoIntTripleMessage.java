/*
 * Protobuf message with three optional int fields: 1 and 2 as varint int32, 3 as fixed32. Bits 1,
 * 2 and 4 of hasBits record which were set, and writeTo, getSerializedSize and mergeFrom all key
 * on them.
 */
package unnamed;

import java.io.IOException;

public final class ProtoIntTripleMessage extends Message2<ProtoIntTripleMessage> {
    public int hasBits;
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public ProtoIntTripleMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields are written in number order, each only when its bit is set, even if the value is
        // 0.
        if ((hasBits & 1) != 0) {
            output.writeInt32(1, firstValue);
        }
        if ((hasBits & 2) != 0) {
            output.writeInt32(2, secondValue);
        }
        if ((hasBits & 4) != 0) {
            output.writeFixed32(3, thirdValue);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        // Conditions mirror writeTo so the size matches the bytes written.
        if ((hasBits & 1) != 0) {
            size += CodedOutput.computeInt32Size(1, firstValue);
        }
        if ((hasBits & 2) != 0) {
            size += CodedOutput.computeInt32Size(2, secondValue);
        }
        if ((hasBits & 4) != 0) {
            size += CodedOutput.computeFixed32Size(3, thirdValue);
        }
        return size;
    }

    @Override
    public ProtoIntTripleMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                firstValue = input.readInt32();
                hasBits |= 1;
            } else if (tag == 16) {
                secondValue = input.readInt32();
                hasBits |= 2;
            } else if (tag != 29) {
                // Other tags go to storeUnknownField; a false return stops reading.
                if (!storeUnknownField(input, tag)) {
                    break;
                }
            } else {
                thirdValue = input.readFixed32();
                hasBits |= 4;
            }
        }
        return this;
    }

    public ProtoIntTripleMessage clear() {
        hasBits = 0;
        firstValue = 0;
        secondValue = 0;
        thirdValue = 0;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
