/*
 * Two-field message holding an AdInfoProto as field 1 and an Extras2 as field 2. writeTo,
 * getSerializedSize and mergeFrom share that numbering, and clear, which runs on construction,
 * leaves both fields absent.
 */
package unnamed;

import java.io.IOException;

public final class InfoMessage extends Message2<InfoMessage>
{
    public AdInfoProto appInfo;
    public Extras2 adInfo;


    {clear();}

    /**
     * Writes each nested message only when it is non-null, field 1 before field 2, and then the
     * base class output.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException
    {
        if(this.appInfo != null)
        {
            output.writeMessage(1, this.appInfo);
        }

        if(this.adInfo != null)
        {
            output.writeMessage(2, this.adInfo);
        }

        super.writeTo(output);
    }

    @Override
    public int getSerializedSize()
    {
        // Must apply the same null tests as writeTo, so that the computed size matches the bytes
        // written.
        int size = super.getSerializedSize();

        if(this.appInfo != null)
        {
            size += CodedOutput.computeMessageSize(1, this.appInfo);
        }

        if(this.adInfo != null)
        {
            size += CodedOutput.computeMessageSize(2, this.adInfo);
        }

        return size;
    }

    @Override
    public InfoMessage mergeFrom(CodedInput input)
    {
        for(int tag;(tag = input.readTag()) != 0;)
        {
            switch(tag)
            {
                // Tag 10 = 1 << 3 | 2 is field 1, length-delimited; an existing appInfo is merged
                // into rather than replaced.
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
                    if(this.adInfo == null)
                    {
                        this.adInfo = new Extras2();
                    }

                    input.readMessage(this.adInfo);
                    break;
                }
                default:
                {
                    // When storeUnknownField returns false, parsing stops and returns the fields
                    // read so far.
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

    /**
     * Also nulls unknownFields and sets cachedSize to -1, so state from an earlier parse does not
     * remain.
     */
    public InfoMessage clear()
    {
        this.appInfo = null;
        this.adInfo = null;
        this.unknownFields = null;
        this.cachedSize = -1;
        return this;
    }
}
