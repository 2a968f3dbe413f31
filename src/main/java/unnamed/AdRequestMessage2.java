/*
 * Two-field protocol-buffer message: a HeaderProto as field 1 and a TrackingProto body as field 2.
 * Writing, sizing and parsing follow the same tag rules as the other message classes, skipping
 * null fields and passing unmatched tags to storeUnknownField.
 */
package unnamed;

import java.io.IOException;

public final class AdRequestMessage2 extends Message2<AdRequestMessage2> {
    public HeaderProto header;
    public TrackingProto body;

    public AdRequestMessage2() {
        clear();
    }

    public AdRequestMessage2 clear() {
        header = null;
        body = null;
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Writes the header first and then the body, and writes the base class's part last.
     */
    public void writeTo(CodedOutput codedOutput) throws IOException {
        HeaderProto header = this.header;
        if (header != null) {
            codedOutput.writeMessage(1, (Message2) header);
        }
        TrackingProto tracking = this.body;
        if (tracking != null) {
            codedOutput.writeMessage(2, (Message2) tracking);
        }
        super.writeTo(codedOutput);
    }

    public int computeSerializedSize() {
        // The base class's share is counted first, then the tag and length-prefixed size of each
        // non-null field.
        int computeSerializedSize = super.computeSerializedSize();
        HeaderProto header = this.header;
        if (header != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(1, (Message2) header);
        }
        TrackingProto tracking = this.body;
        return tracking != null ? computeSerializedSize + CodedOutput.computeMessageSize(2, (Message2) tracking) : computeSerializedSize;
    }

    public AdRequestMessage2 mergeFrom(CodedInput codedInput) {
        while (true) {
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited, and 0 means no more
            // input.
            int readTag = codedInput.readTag();
            if (readTag != 0) {
                if (readTag != 10) {
                    if (readTag != 18) {
                        // Parsing stops when storeUnknownField returns false.
                        if (!storeUnknownField(codedInput, readTag)) {
                            break;
                        }
                    } else {
                        // The body is created only when absent, so repeated occurrences of field 2
                        // merge into one instance.
                        if (body == null) {
                            body = new TrackingProto();
                        }
                        codedInput.readMessage(body);
                    }
                } else {
                    if (header == null) {
                        header = new HeaderProto();
                    }
                    codedInput.readMessage(header);
                }
            } else {
                break;
            }
        }
        return this;
    }
}
