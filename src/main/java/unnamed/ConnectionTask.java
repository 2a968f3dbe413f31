/*
 * Captures the arguments of one reply on a FramedConnection so it can run later on another thread,
 * named from format and format2 by NamedRunnable. execute passes outFinished, streamId, errorCode
 * and headers to connection.reply.
 */
package unnamed;

import java.io.IOException;

public class ConnectionTask extends NamedRunnable {

    public final FramedConnection connection;
    public final boolean outFinished;
    public final int streamId;
    public final int errorCode;
    public final Listener headers;

    public ConnectionTask(final FramedConnection connection, String format, Object[] format2, final boolean outFinished, final int streamId, final int errorCode,
                          final Listener headers) {
        super(format, format2);
        this.connection = connection;
        this.outFinished = outFinished;
        this.streamId = streamId;
        this.errorCode = errorCode;
        this.headers = headers;
    }

    @Override
    public void execute() {
        // An IOException from reply is swallowed, so a failed reply leaves no trace and does not
        // end the running thread.
        try {
            connection.reply(outFinished, streamId, errorCode, headers);
        } catch (IOException e) {
            // ignored
        }
    }
}
