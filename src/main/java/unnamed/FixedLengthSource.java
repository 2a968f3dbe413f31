/*
 * Limits a delegate source to a fixed number of bytes and reports end of input when that count is
 * reached. It throws a ProtocolException if the delegate ends first.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * A source that wraps another source, but pretends that it ends at a fixed
 * length.
 */
public class FixedLengthSource extends ForwardingSource {
    /**
     * Bytes still allowed; it only decreases, and reaching 0 triggers the successful end-of-input
     * call.
     */
    public long bytesRemaining;

    public FixedLengthSource(Source delegate, long length) {
        super(delegate, null);
        bytesRemaining = length;
        // A zero-length body is finished at once, so the first read returns -1 without touching
        // the delegate.
        if (bytesRemaining == 0) endOfInput(true, null);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            if (this.closed) throw new IllegalStateException("closed");

            if (bytesRemaining == 0) return -1;

            // Clamps the request; with 10 bytes remaining and 8192 asked for, at most 10 are read.
            byteCount = Math.min(bytesRemaining, byteCount);
            long read = super.read(sink, byteCount);
            // The delegate ran dry before the declared length, so end of input is reported as
            // failed before throwing.
            if (read == -1) {
                ProtocolException e = new ProtocolException("unexpected end of stream");
                endOfInput(false, e);
                throw e;
            }

            bytesRemaining -= read;
            if (bytesRemaining == 0) {
                endOfInput(true, null);
            }
            return read;
        } catch (Throwable thrown) {
            // Rethrows the checked ProtocolException unchanged, even though read declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void close() {
        if (this.closed) return;

        // With bytes left over, close first tries discarding the rest within 100 ms; only if that
        // fails is end of input reported as unsuccessful.
        if (this.bytesRemaining != 0
                && !EmptyArrays.discard(this, 100, TimeUnit.MILLISECONDS)) {
            endOfInput(false, null);
        }
        this.closed = true;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
