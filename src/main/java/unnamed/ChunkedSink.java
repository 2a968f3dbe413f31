/*
 * Writes an HTTP/1.1 chunked body onto the sink of the given Source: each write becomes one chunk,
 * and close appends the terminating zero-length chunk.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final ForwardingTimeout buffer;
    public final Source stream;

    public ChunkedSink(Source source) {
        this.stream = source;
        this.buffer = new ForwardingTimeout(source.sink.timeout());
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A zero byteCount writes nothing, since an empty chunk would end the body early. Example:
        // 26 bytes go out as "1a", CRLF, the 26 bytes, CRLF.
        if (byteCount != 0) {
            stream.sink.writeHexadecimal(byteCount);
            stream.sink.writeUtf8("\r\n");
            stream.sink.write(source, byteCount);
            stream.sink.writeUtf8("\r\n");
        }
    }

    @Override
    public synchronized void flush() throws IOException {
        if (!this.closed) {
            stream.sink.flush();
        }
    }

    @Override
    public Timeout timeout() {
        return this.buffer;
    }

    @Override
    public synchronized void close() throws IOException {
        // The closed check makes a second close write no second terminator; the forwarding timeout
        // is detached from the stream before its state changes.
        if (!this.closed) {
            this.closed = true;
            stream.sink.writeUtf8("0\r\n\r\n");
            stream.detachTimeout(this.buffer);
            stream.state = 3;
        }
    }
}
