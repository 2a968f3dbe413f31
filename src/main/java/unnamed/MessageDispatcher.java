/*
 * Callback contract keyed by an integer id, taking an ErrorCode status, a counted read from a
 * BufferedSource, or header lists.
 */
package unnamed;

import java.util.List;

public interface MessageDispatcher {
    public static final MessageDispatcher DEFAULT = new NoOpListener2();

    public void onMessage(int id, ErrorCode status);

    boolean sendMessage(int id, BufferedSource source, int count, boolean last);

    public boolean handleBatch(int id, List<Header> headers);

    public boolean handleBatchOrdered(int id, List<Header> headers, boolean last);
}
