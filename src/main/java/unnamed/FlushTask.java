/*
 * A NamedRunnable built with a thread name and format args. When it runs, execute passes the
 * stored index and timestamp to the owner's writer through sendUpdate.
 */
package unnamed;

import java.io.IOException;

public class FlushTask extends NamedRunnable {
    public final FramedConnection owner;
    public final int index;
    public final long timestamp;

    public FlushTask(FramedConnection owner, String threadName, Object[] args, int index, long timestamp) {
        super(threadName, args);
        this.owner = owner;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public void execute() {
        try {
            // owner.writer is read when the task runs, not when it is built, so the writer current
            // at that moment is used.
            this.owner.writer.sendUpdate(this.index, this.timestamp);
        } catch (IOException e) {
            // a failed send is ignored
        }
    }
}
