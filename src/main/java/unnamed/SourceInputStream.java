/*
 * Adapts a buffered source to InputStream: it reads from the source's buffer and refills it from
 * upstream only when the buffer is empty. Every read and available call fails with IOException
 * once the source is closed, and closing this stream closes the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    public final BufferedSourceImpl source;

    public SourceInputStream(BufferedSourceImpl source) {
        this.source = source;
    }

    @Override
    public int available() throws IOException {
        if (this.source.closed) {
            throw new IOException("closed");
        }
        // Reports only bytes already buffered, capped at Integer.MAX_VALUE so that the cast to int
        // stays in range.
        return (int) Math.min(this.source.buffer.size, Integer.MAX_VALUE);
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    @Override
    public int read() throws IOException {
        if (this.source.closed) {
            throw new IOException("closed");
        }
        // Refill the buffer from upstream when it is empty.
        if (this.source.buffer.size == 0 && this.source.upstream.read(this.source.buffer, BridgeCallback.SIZE) == -1) {
            return -1;
        }
        // Masking with 255 turns the signed byte into 0 to 255, so a byte of -1 returns 255 and
        // only end of stream returns -1.
        return this.source.buffer.readByte() & 255;
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        if (this.source.closed) {
            throw new IOException("closed");
        }
        // Bounds are checked before any upstream read.
        IoUtil.checkOffsetAndCount(data.length, offset, byteCount);
        // Refill the buffer from upstream when it is empty.
        if (this.source.buffer.size == 0 && this.source.upstream.read(this.source.buffer, BridgeCallback.SIZE) == -1) {
            return -1;
        }
        // Reads only what the buffer holds after at most one refill.
        return this.source.buffer.read(data, offset, byteCount);
    }

    @Override
    public String toString() {
        return this.source + ".inputStream()";
    }
}
