package unnamed;

import java.util.List;

public interface MessageDispatcher {
    /**
     * Shared dispatcher instance, created once when the interface is first initialized.
     */
    public static final MessageDispatcher DEFAULT = new DefaultMessageDispatcher();

    public void onMessage(int id, MessageStatus status);

    boolean sendMessage(int id, MessageSource source, int count, boolean last);

    public boolean handleBatch(int id, List<MessageHeader> headers);

    public boolean handleBatchOrdered(int id, List<MessageHeader> headers, boolean last);
}
