/*
 * Mutable protobuf-style message that writes, sizes and parses up to thirty-two numbered fields.
 * writeTo and getSerializedSize walk the fields in the same order with the same presence tests.
 * mergeFrom reads tagged fields into the same slots, creating nested messages the first time they
 * appear and merging later occurrences into them. Setters chain by returning this, and the three
 * scalar setters also mark presence. clear, which the instance initializer runs, puts every field
 * back to absent.
 */
package unnamed;

import java.io.IOException;

/**
 * Thirty-two fields. Scalar and bytes fields record presence in bitField0 (1 payload, 2 sequence, 4
 * timeoutMillis); message fields use null for absent.
 */
public final class HeaderProto extends Message2<HeaderProto>
{
    public AdInfoProto appInfo;
    public AdInfoProto deviceInfo;
    public AdInfoProto userInfo;
    public TrackingProto contextInfo;
    public Extras2 clientInfo;
    public ExtraProto sessionInfo;
    /**
     * clear sets this to ByteUtil.EMPTY_BYTES rather than null, and setPayload rejects null.
     */
    public byte[] payload;
    public AdInfoProto extraInfo;
    public TrackingDataProto trackingInfo;
    public AdInfoProto debugInfo;
    public AdInfoProto metaInfo;
    /**
     * Uses presence bit 2; parsing keeps only the values 0 to 3, while setSequence accepts any
     * int.
     */
    public int sequence;
    public TrackingProto errorInfo;
    public AdInfoProto statusInfo;
    public AdInfoProto timingInfo;
    /**
     * Uses presence bit 4; parsing keeps only the values 0 to 3, while setTimeoutMillis accepts
     * any int.
     */
    public int timeoutMillis;
    public TrackingProto resultInfo;
    public TrackingProto auxInfo;
    /**
     * Only bits 1, 2 and 4 are used; the setters and mergeFrom set them, and only clear clears
     * them, by zeroing the whole int.
     */
    public int bitField0;
    /** Fields 19 to 32: the track of an ad's snap, as SnapAdResponseMapper writes it. */
    public Extras2 duration;
    public TrackingProto skippable;
    public ExtraProto mediaCount;
    public Extras2 snapType;
    public Extras2 directorTime;
    public StringValue creativeId;
    public TrackingProto tracked;
    public Extras2 mediaStart;
    public Extras2 mediaEnd;
    public StringValue mediaId;
    public Extras2 firstFrameTime;
    public Extras2 watchTime;
    public Extras2 loadTime;
    public PercentileMessage viewPercentiles;


    {clear();}

    /**
     * The instance initializer has already run clear, so a new message has no field present,
     * bitField0 at 0 and cachedSize at -1.
     */
    public HeaderProto()
    {
    }

    /**
     * Any int is stored and bit 4 is set even for 0, so setTimeoutMillis(0) makes writeTo emit
     * field 16 with the value 0, while a cleared message emits nothing for that field.
     */
    public HeaderProto setTimeoutMillis(int timeoutMillis)
    {
        this.timeoutMillis = timeoutMillis;
        // The OR leaves bits 1 and 2 as they were.
        this.bitField0 = this.bitField0 | 4;
        return this;
    }

    /**
     * Null is rejected before any state changes; the array is stored as given, without a copy, so
     * later changes the caller makes to it show up in the next write.
     */
    public HeaderProto setPayload(byte[] payload)
    {
        if(payload == null)
        {
            throw new NullPointerException();
        }
        this.payload = payload;
        this.bitField0 = this.bitField0 | 1;
        return this;
    }

    /**
     * Writes the present fields in ascending field number, message fields when non-null and scalar
     * fields when their bit is set, and lets the base class write last. Any change here needs the
     * same change in getSerializedSize, or the computed size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException
    {
        if(this.appInfo != null)
        {
            output.writeMessage(1, this.appInfo);
        }

        if(this.deviceInfo != null)
        {
            output.writeMessage(2, this.deviceInfo);
        }

        if(this.userInfo != null)
        {
            output.writeMessage(3, this.userInfo);
        }

        if(this.contextInfo != null)
        {
            output.writeMessage(4, this.contextInfo);
        }

        if(this.clientInfo != null)
        {
            output.writeMessage(5, this.clientInfo);
        }

        if(this.sessionInfo != null)
        {
            output.writeMessage(6, this.sessionInfo);
        }

        // Presence is judged by bit 1 and not by the array, so an empty array that was set through
        // setPayload or parsing is still written as field 7.
        if((this.bitField0 & 1) != 0)
        {
            output.writeBytes(7, this.payload);
        }

        if(this.extraInfo != null)
        {
            output.writeMessage(8, this.extraInfo);
        }

        if(this.trackingInfo != null)
        {
            output.writeMessage(9, this.trackingInfo);
        }

        if(this.debugInfo != null)
        {
            output.writeMessage(10, this.debugInfo);
        }

        if(this.metaInfo != null)
        {
            output.writeMessage(11, this.metaInfo);
        }

        // Field 12 is written as an int32 whenever bit 2 is set, including when the value is 0.
        if((this.bitField0 & 2) != 0)
        {
            output.writeInt32(12, this.sequence);
        }

        if(this.errorInfo != null)
        {
            output.writeMessage(13, this.errorInfo);
        }

        if(this.statusInfo != null)
        {
            output.writeMessage(14, this.statusInfo);
        }

        if(this.timingInfo != null)
        {
            output.writeMessage(15, this.timingInfo);
        }

        // A cleared or freshly built message omits field 16, even though timeoutMillis then reads
        // 0, because bit 4 is clear.
        if((this.bitField0 & 4) != 0)
        {
            output.writeInt32(16, this.timeoutMillis);
        }

        if(this.resultInfo != null)
        {
            output.writeMessage(17, this.resultInfo);
        }

        if(this.auxInfo != null)
        {
            output.writeMessage(18, this.auxInfo);
        }

        if(this.duration != null)
        {
            output.writeMessage(19, this.duration);
        }

        if(this.skippable != null)
        {
            output.writeMessage(20, this.skippable);
        }

        if(this.mediaCount != null)
        {
            output.writeMessage(21, this.mediaCount);
        }

        if(this.snapType != null)
        {
            output.writeMessage(22, this.snapType);
        }

        if(this.directorTime != null)
        {
            output.writeMessage(23, this.directorTime);
        }

        if(this.creativeId != null)
        {
            output.writeMessage(24, this.creativeId);
        }

        if(this.tracked != null)
        {
            output.writeMessage(25, this.tracked);
        }

        if(this.mediaStart != null)
        {
            output.writeMessage(26, this.mediaStart);
        }

        if(this.mediaEnd != null)
        {
            output.writeMessage(27, this.mediaEnd);
        }

        if(this.mediaId != null)
        {
            output.writeMessage(28, this.mediaId);
        }

        if(this.firstFrameTime != null)
        {
            output.writeMessage(29, this.firstFrameTime);
        }

        if(this.watchTime != null)
        {
            output.writeMessage(30, this.watchTime);
        }

        if(this.loadTime != null)
        {
            output.writeMessage(31, this.loadTime);
        }

        if(this.viewPercentiles != null)
        {
            output.writeMessage(32, this.viewPercentiles);
        }

        // Anything the base class writes comes after field 32.
        super.writeTo(output);
    }

    /**
     * Starts from the base class size and adds one compute call for each present field, under
     * exactly the conditions writeTo uses; for example, a message with only sequence set to 1
     * returns the base size plus computeInt32Size(12, 1).
     */
    @Override
    public int getSerializedSize()
    {
        // The base size is taken first, so whatever the base class writes is counted too.
        int size = super.getSerializedSize();

        if(this.appInfo != null)
        {
            size += CodedOutput.computeMessageSize(1, this.appInfo);
        }

        if(this.deviceInfo != null)
        {
            size += CodedOutput.computeMessageSize(2, this.deviceInfo);
        }

        if(this.userInfo != null)
        {
            size += CodedOutput.computeMessageSize(3, this.userInfo);
        }

        if(this.contextInfo != null)
        {
            size += CodedOutput.computeMessageSize(4, this.contextInfo);
        }

        if(this.clientInfo != null)
        {
            size += CodedOutput.computeMessageSize(5, this.clientInfo);
        }

        if(this.sessionInfo != null)
        {
            size += CodedOutput.computeMessageSize(6, this.sessionInfo);
        }

        // Mirrors writeTo: the bytes field counts only when bit 1 is set.
        if((this.bitField0 & 1) != 0)
        {
            size += CodedOutput.computeBytesSize(7, this.payload);
        }

        if(this.extraInfo != null)
        {
            size += CodedOutput.computeMessageSize(8, this.extraInfo);
        }

        if(this.trackingInfo != null)
        {
            size += CodedOutput.computeMessageSize(9, this.trackingInfo);
        }

        if(this.debugInfo != null)
        {
            size += CodedOutput.computeMessageSize(10, this.debugInfo);
        }

        if(this.metaInfo != null)
        {
            size += CodedOutput.computeMessageSize(11, this.metaInfo);
        }

        if((this.bitField0 & 2) != 0)
        {
            size += CodedOutput.computeInt32Size(12, this.sequence);
        }

        if(this.errorInfo != null)
        {
            size += CodedOutput.computeMessageSize(13, this.errorInfo);
        }

        if(this.statusInfo != null)
        {
            size += CodedOutput.computeMessageSize(14, this.statusInfo);
        }

        if(this.timingInfo != null)
        {
            size += CodedOutput.computeMessageSize(15, this.timingInfo);
        }

        if((this.bitField0 & 4) != 0)
        {
            size += CodedOutput.computeInt32Size(16, this.timeoutMillis);
        }

        if(this.resultInfo != null)
        {
            size += CodedOutput.computeMessageSize(17, this.resultInfo);
        }

        if(this.auxInfo != null)
        {
            size += CodedOutput.computeMessageSize(18, this.auxInfo);
        }

        if(this.duration != null)
        {
            size += CodedOutput.computeMessageSize(19, this.duration);
        }

        if(this.skippable != null)
        {
            size += CodedOutput.computeMessageSize(20, this.skippable);
        }

        if(this.mediaCount != null)
        {
            size += CodedOutput.computeMessageSize(21, this.mediaCount);
        }

        if(this.snapType != null)
        {
            size += CodedOutput.computeMessageSize(22, this.snapType);
        }

        if(this.directorTime != null)
        {
            size += CodedOutput.computeMessageSize(23, this.directorTime);
        }

        if(this.creativeId != null)
        {
            size += CodedOutput.computeMessageSize(24, this.creativeId);
        }

        if(this.tracked != null)
        {
            size += CodedOutput.computeMessageSize(25, this.tracked);
        }

        if(this.mediaStart != null)
        {
            size += CodedOutput.computeMessageSize(26, this.mediaStart);
        }

        if(this.mediaEnd != null)
        {
            size += CodedOutput.computeMessageSize(27, this.mediaEnd);
        }

        if(this.mediaId != null)
        {
            size += CodedOutput.computeMessageSize(28, this.mediaId);
        }

        if(this.firstFrameTime != null)
        {
            size += CodedOutput.computeMessageSize(29, this.firstFrameTime);
        }

        if(this.watchTime != null)
        {
            size += CodedOutput.computeMessageSize(30, this.watchTime);
        }

        if(this.loadTime != null)
        {
            size += CodedOutput.computeMessageSize(31, this.loadTime);
        }

        if(this.viewPercentiles != null)
        {
            size += CodedOutput.computeMessageSize(32, this.viewPercentiles);
        }

        return size;
    }

    /**
     * Any int is accepted and marks bit 2, although mergeFrom keeps only the values 0 to 3 for
     * this field.
     */
    public HeaderProto setSequence(int sequence)
    {
        this.sequence = sequence;
        this.bitField0 = this.bitField0 | 2;
        return this;
    }

    /**
     * Message setters set no bit, because presence is the reference itself; passing null removes
     * field 22 from the output.
     */
    public HeaderProto setSnapType(Extras2 value)
    {
        this.snapType = value;
        return this;
    }

    public HeaderProto setCreativeId(StringValue value)
    {
        this.creativeId = value;
        return this;
    }

    public HeaderProto setMediaId(StringValue value)
    {
        this.mediaId = value;
        return this;
    }

    /**
     * Reads tags until readTag returns 0. Each tag is the field number shifted left three bits,
     * ORed with the wire type, so 10 is field 1 with type 2 and 96 is field 12 with type 0. A
     * nested message is created only when it is absent and is then merged into, so a message field
     * that appears twice combines both occurrences instead of keeping only the last.
     */
    @Override
    public HeaderProto mergeFrom(CodedInput input)
    {
        for(int tag;(tag = input.readTag()) != 0;)
        {
            switch(tag)
            {
                // Tag 10 = 1 << 3 | 2: field 1, length-delimited.
                case 10:
                {
                    if(this.appInfo == null)
                    {
                        this.appInfo = new AdInfoProto();
                    }

                    input.readMessage(this.appInfo);
                    break;
                }
                case 18:
                {
                    if(this.deviceInfo == null)
                    {
                        this.deviceInfo = new AdInfoProto();
                    }

                    input.readMessage(this.deviceInfo);
                    break;
                }
                case 26:
                {
                    if(this.userInfo == null)
                    {
                        this.userInfo = new AdInfoProto();
                    }

                    input.readMessage(this.userInfo);
                    break;
                }
                case 34:
                {
                    if(this.contextInfo == null)
                    {
                        this.contextInfo = new TrackingProto();
                    }

                    input.readMessage(this.contextInfo);
                    break;
                }
                case 42:
                {
                    if(this.clientInfo == null)
                    {
                        this.clientInfo = new Extras2();
                    }

                    input.readMessage(this.clientInfo);
                    break;
                }
                case 50:
                {
                    if(this.sessionInfo == null)
                    {
                        this.sessionInfo = new ExtraProto();
                    }

                    input.readMessage(this.sessionInfo);
                    break;
                }
                // Tag 58 is field 7; unlike the message fields, a later occurrence replaces the
                // bytes instead of merging with them.
                case 58:
                {
                    this.payload = input.readBytes();
                    // Sets bit 1 so that writeTo writes the parsed bytes back out.
                    this.bitField0 = this.bitField0 | 1;
                    break;
                }
                case 66:
                {
                    if(this.extraInfo == null)
                    {
                        this.extraInfo = new AdInfoProto();
                    }

                    input.readMessage(this.extraInfo);
                    break;
                }
                case 74:
                {
                    if(this.trackingInfo == null)
                    {
                        this.trackingInfo = new TrackingDataProto();
                    }

                    input.readMessage(this.trackingInfo);
                    break;
                }
                case 82:
                {
                    if(this.debugInfo == null)
                    {
                        this.debugInfo = new AdInfoProto();
                    }

                    input.readMessage(this.debugInfo);
                    break;
                }
                case 90:
                {
                    if(this.metaInfo == null)
                    {
                        this.metaInfo = new AdInfoProto();
                    }

                    input.readMessage(this.metaInfo);
                    break;
                }
                // Tag 96 is field 12, read as a varint. Only the values 0 to 3 are kept and mark
                // bit 2; any other value, say 7, is consumed and dropped, which leaves the earlier
                // value and bit as they were.
                case 96:
                {
                    int temp = input.readInt32();
                    switch(temp)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            // Case 3 falls through to default, which only breaks, so the
                            // fall-through has no further effect.
                            this.sequence = temp;
                            this.bitField0 = this.bitField0 | 2;
                        default:
                            break;
                    }

                    break;
                }
                case 106:
                {
                    if(this.errorInfo == null)
                    {
                        this.errorInfo = new TrackingProto();
                    }

                    input.readMessage(this.errorInfo);
                    break;
                }
                case 114:
                {
                    if(this.statusInfo == null)
                    {
                        this.statusInfo = new AdInfoProto();
                    }

                    input.readMessage(this.statusInfo);
                    break;
                }
                case 122:
                {
                    if(this.timingInfo == null)
                    {
                        this.timingInfo = new AdInfoProto();
                    }

                    input.readMessage(this.timingInfo);
                    break;
                }
                // Tag 128 = 16 << 3 | 0 is field 16, read as a varint. The same 0 to 3 rule
                // applies, so a value of 4 or more is read and dropped.
                case 128:
                {
                    int temp = input.readInt32();
                    switch(temp)
                    {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.timeoutMillis = temp;
                            this.bitField0 = this.bitField0 | 4;
                        default:
                            break;
                    }

                    break;
                }
                case 138:
                {
                    if(this.resultInfo == null)
                    {
                        this.resultInfo = new TrackingProto();
                    }

                    input.readMessage(this.resultInfo);
                    break;
                }
                case 146:
                {
                    if(this.auxInfo == null)
                    {
                        this.auxInfo = new TrackingProto();
                    }

                    input.readMessage(this.auxInfo);
                    break;
                }
                // Tag 154 = 19 << 3 | 2 starts the block of fields 19 to 32, all of which are
                // handled as nested messages.
                case 154:
                {
                    if(this.duration == null)
                    {
                        this.duration = new Extras2();
                    }

                    input.readMessage(this.duration);
                    break;
                }
                case 162:
                {
                    if(this.skippable == null)
                    {
                        this.skippable = new TrackingProto();
                    }

                    input.readMessage(this.skippable);
                    break;
                }
                case 170:
                {
                    if(this.mediaCount == null)
                    {
                        this.mediaCount = new ExtraProto();
                    }

                    input.readMessage(this.mediaCount);
                    break;
                }
                case 178:
                {
                    if(this.snapType == null)
                    {
                        this.snapType = new Extras2();
                    }

                    input.readMessage(this.snapType);
                    break;
                }
                case 186:
                {
                    if(this.directorTime == null)
                    {
                        this.directorTime = new Extras2();
                    }

                    input.readMessage(this.directorTime);
                    break;
                }
                // Tags 194 and 226 fill creativeId and mediaId, the two StringValue fields, which
                // setCreativeId and setMediaId also assign.
                case 194:
                {
                    if(this.creativeId == null)
                    {
                        this.creativeId = new StringValue();
                    }

                    input.readMessage(this.creativeId);
                    break;
                }
                case 202:
                {
                    if(this.tracked == null)
                    {
                        this.tracked = new TrackingProto();
                    }

                    input.readMessage(this.tracked);
                    break;
                }
                case 210:
                {
                    if(this.mediaStart == null)
                    {
                        this.mediaStart = new Extras2();
                    }

                    input.readMessage(this.mediaStart);
                    break;
                }
                case 218:
                {
                    if(this.mediaEnd == null)
                    {
                        this.mediaEnd = new Extras2();
                    }

                    input.readMessage(this.mediaEnd);
                    break;
                }
                case 226:
                {
                    if(this.mediaId == null)
                    {
                        this.mediaId = new StringValue();
                    }

                    input.readMessage(this.mediaId);
                    break;
                }
                case 234:
                {
                    if(this.firstFrameTime == null)
                    {
                        this.firstFrameTime = new Extras2();
                    }

                    input.readMessage(this.firstFrameTime);
                    break;
                }
                case 242:
                {
                    if(this.watchTime == null)
                    {
                        this.watchTime = new Extras2();
                    }

                    input.readMessage(this.watchTime);
                    break;
                }
                case 250:
                {
                    if(this.loadTime == null)
                    {
                        this.loadTime = new Extras2();
                    }

                    input.readMessage(this.loadTime);
                    break;
                }
                // Tag 258 = 32 << 3 | 2 is the highest field read here.
                case 258:
                {
                    if(this.viewPercentiles == null)
                    {
                        this.viewPercentiles = new PercentileMessage();
                    }

                    input.readMessage(this.viewPercentiles);
                    break;
                }
                // Tags that match no case go to storeUnknownField; when it returns false, parsing
                // stops at once and the message keeps what it had read so far.
                default:
                {
                    if(!storeUnknownField(input, tag))
                    {
                        return this;
                    }

                    break;
                }
            }
        }

        // Reached once readTag returns 0.
        return this;
    }

    /**
     * Resets every field to its absent state and returns this for chaining; payload becomes
     * ByteUtil.EMPTY_BYTES instead of null, with bit 1 cleared so it is not written.
     */
    public HeaderProto clear()
    {
        // Zeroing bitField0 means the setters or parsing must run again to mark any scalar field
        // present.
        this.bitField0 = 0;
        this.appInfo = null;
        this.deviceInfo = null;
        this.userInfo = null;
        this.contextInfo = null;
        this.clientInfo = null;
        this.sessionInfo = null;
        this.payload = ByteUtil.EMPTY_BYTES;
        this.extraInfo = null;
        this.trackingInfo = null;
        this.debugInfo = null;
        this.metaInfo = null;
        this.sequence = 0;
        this.errorInfo = null;
        this.statusInfo = null;
        this.timingInfo = null;
        this.timeoutMillis = 0;
        this.resultInfo = null;
        this.auxInfo = null;
        this.duration = null;
        this.skippable = null;
        this.mediaCount = null;
        this.snapType = null;
        this.directorTime = null;
        this.creativeId = null;
        this.tracked = null;
        this.mediaStart = null;
        this.mediaEnd = null;
        this.mediaId = null;
        this.firstFrameTime = null;
        this.watchTime = null;
        this.loadTime = null;
        this.viewPercentiles = null;
        // unknownFields and cachedSize are reset as well, so nothing from an earlier parse stays
        // in this object's own fields.
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
