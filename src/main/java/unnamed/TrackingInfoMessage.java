/*
 * Message with three optional TrackingProto fields numbered 1 to 3. The write, size and parse
 * methods use the same numbering and the same rule that null means absent, and clear, which runs
 * at construction, resets all three.
 */
package unnamed;

import java.io.IOException;

public final class TrackingInfoMessage extends Message2<TrackingInfoMessage>
{
    public TrackingProto startInfo;
    public TrackingProto endInfo;
    public TrackingProto detailInfo;


    {clear();}

    /**
     * Writes startInfo, endInfo and detailInfo in field order, skips any that are null, and writes
     * the base class output last.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException
    {
        if(this.startInfo != null)
        {
            output.writeMessage(1, this.startInfo);
        }

        if(this.endInfo != null)
        {
            output.writeMessage(2, this.endInfo);
        }

        if(this.detailInfo != null)
        {
            output.writeMessage(3, this.detailInfo);
        }

        super.writeTo(output);
    }

    @Override
    public int getSerializedSize()
    {
        // Starts from the base size and adds each present field under the same null tests as
        // writeTo, so the two methods must change together.
        int size = super.getSerializedSize();

        if(this.startInfo != null)
        {
            size += CodedOutput.computeMessageSize(1, this.startInfo);
        }

        if(this.endInfo != null)
        {
            size += CodedOutput.computeMessageSize(2, this.endInfo);
        }

        if(this.detailInfo != null)
        {
            size += CodedOutput.computeMessageSize(3, this.detailInfo);
        }

        return size;
    }

    @Override
    public TrackingInfoMessage mergeFrom(CodedInput input)
    {
        // Loops until readTag returns 0; tags 10, 18 and 26 are fields 1, 2 and 3 shifted left
        // three bits, each with wire type 2.
        for(int tag;(tag = input.readTag()) != 0;)
        {
            switch(tag)
            {
                case 10:
                {
                    // A nested message is created only on its first occurrence, so a repeated tag
                    // merges into the existing object.
                    if(this.startInfo == null)
                    {
                        this.startInfo = new TrackingProto();
                    }

                    input.readMessage(this.startInfo);
                    break;
                }
                case 18:
                {
                    if(this.endInfo == null)
                    {
                        this.endInfo = new TrackingProto();
                    }

                    input.readMessage(this.endInfo);
                    break;
                }
                case 26:
                {
                    if(this.detailInfo == null)
                    {
                        this.detailInfo = new TrackingProto();
                    }

                    input.readMessage(this.detailInfo);
                    break;
                }
                default:
                {
                    // Unknown tags are stored; a false result ends parsing early, keeping the
                    // fields read so far.
                    if(!storeUnknownField(input, tag))
                    {
                        return this;
                    }

                    break;
                }
            }
        }

        return this;
    }

    public TrackingInfoMessage clear()
    {
        this.startInfo = null;
        this.endInfo = null;
        this.detailInfo = null;
        // Together with nulling unknownFields, resetting cachedSize to -1 leaves none of an
        // earlier parse's state in this object.
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
