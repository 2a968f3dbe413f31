/*
 * Cancels one stream of a FramedConnection when the connection's checker accepts the pending list
 * for that index: a CANCEL frame is written for the stream, and the call is then removed from the
 * connection's table while holding the connection's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class CancelTask extends NamedRunnable {

    public final FramedConnection owner;
    public final int index;
    public final List pending;

    public CancelTask(FramedConnection callRegistry, String format, Object[] args, int streamId, List list) {
        super(format, args);
        this.owner = callRegistry;
        this.index = streamId;
        this.pending = list;
    }

    @Override
    public void execute() {
        if (owner.checker.handleBatch(index, pending)) {
            // If the write throws IOException, the removal is skipped and the call stays
            // registered.
            try {
                owner.writer.cancel(index, ErrorCode.CANCEL);
                synchronized (owner) {
                    owner.calls.remove(index);
                }
            } catch (IOException e) {
            }
        }
    }
}
