/*
 * Named task that sends a reset carrying an error code for one stream over the connection writer,
 * then removes that stream from the connection's stream map.
 */
package unnamed;

public class RemoveRequestTask extends NamedRunnable {
    public final FramedConnection connectionOwner;
    public final int streamId;
    public final ErrorCode errorCode;

    public RemoveRequestTask(FramedConnection connectionOwner, String name, Object[] args, int streamId, ErrorCode errorCode) {
        super(name, args);
        this.connectionOwner = connectionOwner;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        connectionOwner.writer.writeReset(streamId, errorCode);
        // The removal is done while holding the connection's lock.
        synchronized (connectionOwner) {
            connectionOwner.streams.remove(streamId);
        }
    }
}
