/*
 * Wraps a Sink so that each write chunk, flush and close runs inside an AsyncTimeout window: enter
 * before the delegate call, exit(true) after it returns. Writes are split into chunks of whole
 * buffer segments until 64 KiB or the remaining count is reached. Each chunk gets its own window.
 * Any failure from the delegate reaches the outer catch, which calls exit(false) and rethrows. An
 * IOException is first passed to exit(e), and the exception that call returns is the one thrown.
 */
package unnamed;

import java.io.IOException;

public class TimeoutSink implements Sink {
    public final Sink delegate;
    public final AsyncTimeout timeout;

    public TimeoutSink(AsyncTimeout timeout, Sink delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            // Validates byteCount against the buffer's size before any bytes are moved.
            IoUtil.checkOffsetAndCount(source.size, 0, byteCount);
            while (byteCount > 0) {
                long toWrite = 0;
                BridgeCallback s = source.head;
                // Sum whole segments until 64 KiB or the remaining byte count is reached
                while (true) {
                    if (toWrite < 65536) {
                        toWrite += s.limit - s.pos;
                        if (toWrite < byteCount) {
                            s = s.next;
                        } else {
                            // For example, with 8192-byte segments and byteCount 20000, the sum
                            // reaches 24576 after three segments, so the chunk is cut to 20000.
                            // With a byteCount of 200000, the chunk stops at 65536 after eight
                            // segments.
                            toWrite = byteCount;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                this.timeout.enter();
                try {
                    try {
                        this.delegate.write(source, toWrite);
                    } catch (IOException e) {
                        throw this.timeout.exit(e);
                    }
                } catch (Throwable e) {
                    this.timeout.exit(false);
                    throw e;
                }
                // The count drops only after the delegate returns, so bytes from a failed chunk
                // are never subtracted.
                byteCount -= toWrite;
                this.timeout.exit(true);
            }
        } catch (Throwable t) {
            // Checked exceptions escape unchanged even though write declares none.
            throw rethrow(t);
        }
    }

    @Override
    public void flush() throws IOException {
        this.timeout.enter();
        try {
            try {
                this.delegate.flush();
            } catch (IOException e) {
                throw this.timeout.exit(e);
            }
        } catch (Throwable e) {
            this.timeout.exit(false);
            throw e;
        }
        this.timeout.exit(true);
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void close() {
        try {
            this.timeout.enter();
            try {
                try {
                    this.delegate.close();
                } catch (IOException e) {
                    throw this.timeout.exit(e);
                }
            } catch (Throwable e) {
                this.timeout.exit(false);
                throw e;
            }
            this.timeout.exit(true);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String toString() {
        return "AsyncTimeout.sink(" + this.delegate + ")";
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
