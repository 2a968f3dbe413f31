/*
 * Protocol-buffer message with seven length-delimited fields, numbered 1 to 7: header, adInfo,
 * adDetails, extra, the repeated items, trackingInfo and footer. computeSerializedSize and writeTo
 * walk the fields in that same order and skip null ones, so the size they count matches the bytes
 * written. mergeFrom reads tags until it sees 0 and merges each known field into this instance.
 * Tags it does not match go to storeUnknownField. The constructor calls clear, so a new message
 * starts with no fields set and an empty items array.
 */
package unnamed;

import java.io.IOException;

public final class AdBundleMessage extends Message2<AdBundleMessage> {
    public AdInfoProto adDetails;
    public AdInfoProto adInfo;
    /**
     * Has the same type as adInfo and adDetails; only its field number, 7, tells it apart on the
     * wire.
     */
    public AdInfoProto footer;
    public HeaderProto header;
    public ExtraProto extra;
    /**
     * clear sets this to an empty array rather than null, but mergeFrom and the size and write
     * loops also accept a null array.
     */
    public AdItemProto[] items;
    public TrackingProto trackingInfo;

    public AdBundleMessage() {
        clear();
    }

    /**
     * Resets every field, drops stored unknown fields and returns this so it can be chained; the
     * constructor relies on it for initial state.
     */
    public AdBundleMessage clear() {
        header = null;
        adInfo = null;
        adDetails = null;
        extra = null;
        items = AdItemProto.emptyArray();
        trackingInfo = null;
        footer = null;
        unknownFields = null;
        // -1 marks the serialized size as not yet computed, so any size computed before the reset
        // is not reused.
        cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        AdItemProto[] aDItemProtoArr;
        // The base class's share is counted first, and each non-null field then adds the size of
        // its tag plus its length-prefixed body.
        int computeSerializedSize = super.computeSerializedSize();
        HeaderProto header = this.header;
        if (header != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(1, (Message2) header);
        }
        AdInfoProto adInfo = this.adInfo;
        if (adInfo != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(2, (Message2) adInfo);
        }
        AdInfoProto details = this.adDetails;
        if (details != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(3, (Message2) details);
        }
        ExtraProto extra = this.extra;
        if (extra != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(4, (Message2) extra);
        }
        AdItemProto[] adItemProtoArr = this.items;
        // Each non-null element adds its own tag and body, and null elements are skipped, so the
        // count of encoded entries can be smaller than the array length.
        if (adItemProtoArr != null && adItemProtoArr.length > 0) {
            int i = 0;
            while (true) {
                aDItemProtoArr = this.items;
                if (i >= aDItemProtoArr.length) {
                    break;
                }
                AdItemProto itemProto = aDItemProtoArr[i];
                if (itemProto != null) {
                    computeSerializedSize += CodedOutput.computeMessageSize(5, (Message2) itemProto);
                }
                i++;
            }
        }
        TrackingProto tracking = this.trackingInfo;
        if (tracking != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(6, (Message2) tracking);
        }
        AdInfoProto footer = this.footer;
        return footer != null ? computeSerializedSize + CodedOutput.computeMessageSize(7, (Message2) footer) : computeSerializedSize;
    }

    /**
     * The fields must go out in the same order and under the same null checks as
     * computeSerializedSize, or the computed size would disagree with the bytes written.
     */
    public void writeTo(CodedOutput codedOutput) throws IOException {
        AdItemProto[] aDItemProtoArr;
        HeaderProto header = this.header;
        if (header != null) {
            codedOutput.writeMessage(1, (Message2) header);
        }
        AdInfoProto adInfo = this.adInfo;
        if (adInfo != null) {
            codedOutput.writeMessage(2, (Message2) adInfo);
        }
        AdInfoProto details = this.adDetails;
        if (details != null) {
            codedOutput.writeMessage(3, (Message2) details);
        }
        ExtraProto extra = this.extra;
        if (extra != null) {
            codedOutput.writeMessage(4, (Message2) extra);
        }
        // Every non-null element is written as its own field-5 entry, so the repeated field keeps
        // the array's order.
        AdItemProto[] adItemProtoArr = this.items;
        if (adItemProtoArr != null && adItemProtoArr.length > 0) {
            int i = 0;
            while (true) {
                aDItemProtoArr = this.items;
                if (i >= aDItemProtoArr.length) {
                    break;
                }
                AdItemProto itemProto = aDItemProtoArr[i];
                if (itemProto != null) {
                    codedOutput.writeMessage(5, (Message2) itemProto);
                }
                i++;
            }
        }
        TrackingProto tracking = this.trackingInfo;
        if (tracking != null) {
            codedOutput.writeMessage(6, (Message2) tracking);
        }
        AdInfoProto footer = this.footer;
        if (footer != null) {
            codedOutput.writeMessage(7, (Message2) footer);
        }
        // The base class writes its part last, after all seven known fields.
        super.writeTo(codedOutput);
    }

    /**
     * Each tag is the field number shifted left by three, OR'd with wire type 2 for a
     * length-delimited field: 10 is field 1, 18 is 2, 26 is 3, 34 is 4, 42 is 5, 50 is 6 and 58 is
     * 7. A tag of 0 ends the loop.
     */
    public AdBundleMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag != 10) {
                if (readTag != 18) {
                    if (readTag != 26) {
                        if (readTag != 34) {
                            if (readTag == 42) {
                                // The loop below reads count minus one entries, each followed by
                                // readTag, and then one last entry with no readTag, so the count
                                // covers the current entry and the ones that follow it directly.
                                // Example: with 2 existing items and a count of 3, the new array
                                // has 5 slots and slots 2, 3 and 4 are filled.
                                int repeatedFieldArrayLength = ByteUtil.repeatedFieldArrayLength(codedInput, 42);
                                AdItemProto[] adItemProtoArr = this.items;
                                int i = 0;
                                int i2 = adItemProtoArr == null ? 0 : adItemProtoArr.length;
                                int i3 = repeatedFieldArrayLength + i2;
                                AdItemProto[] adItemProtoArr2 = new AdItemProto[i3];
                                if (i2 != 0) {
                                    // Existing items are copied to the front, so repeated entries
                                    // are appended across merges rather than replacing earlier
                                    // ones.
                                    System.arraycopy(this.items, 0, adItemProtoArr2, 0, i2);
                                    i = i2;
                                }
                                while (i < i3 - 1) {
                                    adItemProtoArr2[i] = new AdItemProto();
                                    codedInput.readMessage(adItemProtoArr2[i]);
                                    codedInput.readTag();
                                    i++;
                                }
                                // The last entry is read without a following readTag, so the outer
                                // loop's readTag picks up the next field's tag.
                                adItemProtoArr2[i] = new AdItemProto();
                                codedInput.readMessage(adItemProtoArr2[i]);
                                this.items = adItemProtoArr2;
                            } else if (readTag != 50) {
                                if (readTag != 58) {
                                    // A false return from storeUnknownField ends parsing and
                                    // returns the partly merged message.
                                    if (!storeUnknownField(codedInput, readTag)) {
                                        return this;
                                    }
                                } else {
                                    // A singular message field merges into the instance already
                                    // there, and a new instance is created only when the field is
                                    // null.
                                    if (footer == null) {
                                        footer = new AdInfoProto();
                                    }
                                    codedInput.readMessage(footer);
                                }
                            } else {
                                if (trackingInfo == null) {
                                    trackingInfo = new TrackingProto();
                                }
                                codedInput.readMessage(trackingInfo);
                            }
                        } else {
                            if (extra == null) {
                                extra = new ExtraProto();
                            }
                            codedInput.readMessage(extra);
                        }
                    } else {
                        if (adDetails == null) {
                            adDetails = new AdInfoProto();
                        }
                        codedInput.readMessage(adDetails);
                    }
                } else {
                    if (adInfo == null) {
                        adInfo = new AdInfoProto();
                    }
                    codedInput.readMessage(adInfo);
                }
            } else {
                if (header == null) {
                    header = new HeaderProto();
                }
                codedInput.readMessage(header);
            }
        }
        // Reached only after tag 0, which marks the end of input.
        return this;
    }
}
