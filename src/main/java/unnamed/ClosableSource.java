/*
 * Forwarding source that tracks end of stream and closed state. It calls endOfInput at most once:
 * with true when a read reaches the end, or with false when the source is closed before then.
 */
package unnamed;

public class ClosableSource extends ForwardingSource {

    public boolean eof;

    public ClosableSource(Source delegate) {
        super(delegate, null);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (closed) {
            throw new IllegalStateException("closed");
        } else if (eof) {
            return -1L;
        } else {
            long read = super.read(sink, byteCount);
            if (read == -1L) {
                eof = true;
                endOfInput(true, null);
                return -1L;
            } else {
                return read;
            }
        }
    }

    @Override
    public void close() {
        if (closed) return;
        // Closing before the end reports endOfInput(false); a second close returns at once and
        // does nothing.
        if (!eof) {
            endOfInput(false, null);
        }

        closed = true;
    }

}
