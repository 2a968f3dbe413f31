package unnamed;

import java.io.IOException;

/**
 * An item of a collection: its icon, its attachment and its title.
 */
public final class CollectionItemMessage extends Message2<CollectionItemMessage> {
    public static volatile CollectionItemMessage[] emptyArray;
    public DeviceInfo icon;
    public AttachmentMessage attachment;
    public String title;

    /**
     * The array is built lazily under the shared lock, checked twice. The field is volatile so
     * other threads see the finished array. All callers share one instance, which has no slots to
     * write into.
     */
    public static CollectionItemMessage[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoInternal.INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new CollectionItemMessage[0];
                }
            }
        }
        return emptyArray;
    }

    public CollectionItemMessage() {
        clear();
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields left at null or "" are not written, and getSerializedSize skips them the same
        // way.
        if (icon != null) {
            output.writeMessage(1, icon);
        }
        if (attachment != null) {
            output.writeMessage(2, attachment);
        }
        if (!title.isEmpty()) {
            output.writeString(3, title);
        }
        // Unknown fields stored while reading go out after the known ones.
        super.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int messageSize = super.getSerializedSize();
        if (icon != null) {
            messageSize += CodedOutput.computeMessageSize(1, icon);
        }
        if (attachment != null) {
            messageSize += CodedOutput.computeMessageSize(2, attachment);
        }
        if (!title.isEmpty()) {
            messageSize += CodedOutput.computeStringSize(3, title);
        }
        // The size is cached for callers that need it again; clear resets it to -1.
        cachedSize = messageSize;
        return messageSize;
    }

    @Override
    public CollectionItemMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2.
                case 10:
                    // A repeated occurrence merges into the message already held, as protocol
                    // buffers do.
                    if (this.icon == null) {
                        this.icon = new DeviceInfo();
                    }
                    input.readMessage(this.icon);
                    break;
                case 18:
                    if (this.attachment == null) {
                        this.attachment = new AttachmentMessage();
                    }
                    input.readMessage(this.attachment);
                    break;
                case 26:
                    // A later title replaces an earlier one.
                    this.title = input.readString();
                    break;
                default:
                    // False means an end-group tag, which ends this message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public CollectionItemMessage clear() {
        icon = null;
        attachment = null;
        // Set to "" rather than null so the isEmpty checks cannot throw.
        title = "";
        unknownFields = null;
        cachedSize = -1;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
