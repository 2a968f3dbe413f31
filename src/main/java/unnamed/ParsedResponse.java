package unnamed;

import java.io.IOException;

/**
 * The ad server's answer to a batch ad request: one item for each item requested, in order.
 */
public final class ParsedResponse extends Message2<ParsedResponse> {
    public ResponseItem[] items;

    public ParsedResponse() {
        clear();
    }

    /** The answer in bytes; none (null) reads as an answer of no items. */
    public static ParsedResponse parse(byte[] bytes) {
        return Message3.parseInto(new ParsedResponse(), bytes != null ? bytes : ByteUtil.EMPTY_BYTES);
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (ResponseItem item : items) {
            output.writeMessage(1, item);
        }
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = super.getSerializedSize();
        for (ResponseItem item : items) {
            size += CodedOutput.computeMessageSize(1, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public ParsedResponse mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; each occurrence appends one item, keeping
                // the answer's order.
                case 10: {
                    ResponseItem item = new ResponseItem();
                    input.readMessage(item);
                    // The array grows by one, so it is copied once per item read.
                    items = java.util.Arrays.copyOf(items, items.length + 1);
                    items[items.length - 1] = item;
                    break;
                }
                default:
                    // Unknown fields are kept and written back after the items; a false return
                    // ends the merge.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public ParsedResponse clear() {
        // Starts as an empty array, not null, so the loops need no null check.
        items = new ResponseItem[0];
        unknownFields = null;
        cachedSize = -1;
        return this;
    }
}
