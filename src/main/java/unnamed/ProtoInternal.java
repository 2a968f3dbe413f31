package unnamed;

import java.util.Map;

/**
 * Map fields and the lock for the shared empty arrays. A map field is written as one entry
 * message a pair: key in field 1, value in field 2. Types are the protocol-buffer field type
 * numbers: 1 double, 2 float, 3 int64, 4 uint64, 5 int32, 7 fixed32, 8 bool, 9 string,
 * 11 message, 12 bytes, 14 enum.
 */
public final class ProtoInternal {
    /**
     * This one object must be the lock for every build of the shared empty arrays, so they are
     * made once.
     */
    public static final Object INIT_LOCK = new Object();

    private ProtoInternal() {
    }

    public static <K, V> void serializeMapField(CodedOutput output, Map<K, V> map, int number, int keyType, int valueType) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // Wire type 2: each entry is a length-delimited message, so its size is written before
            // its body.
            output.writeTag(number, 2);
            // This size must equal what the two writeField calls emit, or readers misparse
            // everything after it.
            output.writeRawVarint32(computeFieldSize(1, keyType, entry.getKey()) + computeFieldSize(2, valueType, entry.getValue()));
            writeField(output, 1, keyType, entry.getKey());
            writeField(output, 2, valueType, entry.getValue());
        }
    }

    public static <K, V> int computeMapFieldSize(Map<K, V> map, int number, int keyType, int valueType) {
        int size = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            int entrySize = computeFieldSize(1, keyType, entry.getKey()) + computeFieldSize(2, valueType, entry.getValue());
            // Per entry: tag, size varint, then body. For example, field 3 with a 5-byte body
            // gives 1 + 1 + 5 = 7 bytes.
            size += CodedOutput.computeTagSize(number) + CodedOutput.computeRawVarint32Size(entrySize) + entrySize;
        }
        return size;
    }

    /**
     * Reads one entry message into map (made by mapFactory when null) and returns the map. A key
     * or value missing from the entry takes its type's default; value is the message that a
     * message value merges into.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mergeMapEntry(CodedInput input, Map<K, V> map, MapCreator mapFactory, int keyType, int valueType, V value, int keyTag, int valueTag) {
        map = mapFactory.forMap(map);
        // The limit confines reading to this entry, so readTag gives 0 at the entry's end.
        int oldLimit = input.pushLimit(input.readRawVarint32());
        K key = null;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == keyTag) {
                // If the key appears twice, the last one wins.
                key = (K) readField(input, keyType, null);
            } else if (tag == valueTag) {
                // A message value merges into value each time; a scalar value keeps the last one
                // read.
                value = (V) readField(input, valueType, value);
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        // A key already in the map has its value replaced.
        map.put((K) orDefault(key, keyType), (V) orDefault(value, valueType));
        return map;
    }

    private static Object orDefault(Object value, int type) {
        // Zero bytes read as the default of each scalar type: 0, false, "" and no bytes.
        return value != null ? value : readField(CodedInput.newInstance(new byte[10]), type, null);
    }

    private static Object readField(CodedInput input, int type, Object message) {
        switch (type) {
            case 1: return input.readDouble();
            case 2: return input.readFloat();
            case 3: case 4: return input.readInt64();
            case 5: case 14: return input.readInt32();
            case 7: return input.readFixed32();
            case 8: return input.readBool();
            case 9: return input.readString();
            // Merges into the given message and returns it, so a message value needs an instance
            // passed in.
            case 11: input.readMessage((Message3) message); return message;
            case 12: return input.readBytes();
            default: throw new IllegalArgumentException("ProtoInternal: unsupported type " + type);
        }
    }

    private static void writeField(CodedOutput output, int field, int type, Object value) {
        switch (type) {
            case 1: output.writeDouble(field, (Double) value); break;
            case 2: output.writeFloat(field, (Float) value); break;
            case 3: case 4: output.writeInt64(field, (Long) value); break;
            // Enums are written as int32, matching how readField reads them.
            case 5: case 14: output.writeInt32(field, (Integer) value); break;
            case 7: output.writeFixed32(field, (Integer) value); break;
            case 8: output.writeBool(field, (Boolean) value); break;
            case 9: output.writeString(field, (String) value); break;
            case 11: output.writeMessage(field, (Message3) value); break;
            case 12: output.writeBytes(field, (byte[]) value); break;
            default: throw new IllegalArgumentException("ProtoInternal: unsupported type " + type);
        }
    }

    private static int computeFieldSize(int field, int type, Object value) {
        switch (type) {
            case 1: return CodedOutput.computeDoubleSize(field, (Double) value);
            case 2: return CodedOutput.computeFloatSize(field, (Float) value);
            case 3: case 4: return CodedOutput.computeInt64Size(field, (Long) value);
            case 5: case 14: return CodedOutput.computeInt32Size(field, (Integer) value);
            case 7: return CodedOutput.computeFixed32Size(field, (Integer) value);
            case 8: return CodedOutput.computeBoolSize(field, (Boolean) value);
            case 9: return CodedOutput.computeStringSize(field, (String) value);
            case 11: return CodedOutput.computeMessageSize(field, (Message3) value);
            case 12: return CodedOutput.computeBytesSize(field, (byte[]) value);
            default: throw new IllegalArgumentException("ProtoInternal: unsupported type " + type);
        }
    }
}
