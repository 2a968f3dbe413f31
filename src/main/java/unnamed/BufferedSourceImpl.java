package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** A source that reads {@link #upstream} into {@link #buffer} as far as each read needs. */
public final class BufferedSourceImpl implements BufferedSource {
  public final Buffer buffer = new Buffer();
  public final Source2 upstream;
  public boolean closed;

  public BufferedSourceImpl(Source2 upstream) {
    if (upstream == null) throw new NullPointerException("source == null");
    this.upstream = upstream;
  }

  @Override public Buffer buffer() {
    return buffer;
  }

  /** Reads until the buffer holds {@code byteCount} bytes; false if the upstream ends first. */
  public boolean request(long byteCount) {
    // Reads that go through request throw IllegalStateException once this is closed.
    if (closed) throw new IllegalStateException("closed");
    // An upstream read may add fewer bytes than asked for, so this loops until there are enough or
    // the upstream ends.
    while (buffer.size < byteCount) {
      if (upstream.read(buffer, BridgeCallback.SIZE) == -1) return false;
    }
    return true;
  }

  @Override public void require(long byteCount) {
    if (!request(byteCount)) throw IoUtil.sneakyThrow(new EOFException());
  }

  @Override public boolean exhausted() {
    return !request(1);
  }

  @Override public long read(Buffer sink, long byteCount) {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    // Fetches at least one byte first, so -1 means the upstream has ended.
    if (!request(1)) return -1;
    // Hands over only what is already buffered, so one call may return fewer than byteCount bytes.
    return buffer.read(sink, Math.min(byteCount, buffer.size));
  }

  @Override public int read(ByteBuffer sink) {
    if (!request(1)) return -1;
    return buffer.read(sink);
  }

  @Override public byte readByte() {
    require(1);
    return buffer.readByte();
  }

  @Override public short readShort() {
    require(2);
    return buffer.readShort();
  }

  @Override public short readShortLe() {
    require(2);
    return buffer.readShortLe();
  }

  @Override public int readInt() {
    require(4);
    return buffer.readInt();
  }

  @Override public int readIntLe() {
    require(4);
    return buffer.readIntLe();
  }

  @Override public long readLong() {
    require(8);
    return buffer.readLong();
  }

  @Override public byte[] readByteArray(long byteCount) {
    require(byteCount);
    return buffer.readByteArray(byteCount);
  }

  @Override public byte[] readByteArray() {
    // Blocks until the upstream reaches its end, then takes everything.
    buffer.writeAll(upstream);
    return buffer.readByteArray();
  }

  public ByteString readByteString(long byteCount) {
    require(byteCount);
    return buffer.readByteString(byteCount);
  }

  @Override public void readFully(byte[] sink) throws EOFException {
    if (!request(sink.length)) throw new EOFException();
    buffer.readFully(sink);
  }

  @Override public String readString(Charset charset) {
    buffer.writeAll(upstream);
    return buffer.readString(charset);
  }

  @Override public String readUtf8Line() {
    // Buffers up to the newline, or to the end when there is none, so the buffer's line read sees
    // the whole line.
    indexOf((byte) '\n');
    return buffer.readUtf8Line();
  }

  @Override public long indexOf(byte b) {
    while (true) {
      long index = buffer.indexOf(b);
      if (index != -1) return index;
      // When nothing is found, this fetches at least one more byte and searches again from the
      // start. Returns -1 at the end.
      if (!request(buffer.size + 1)) return -1;
    }
  }

  @Override public long indexOfByteString(ByteString bytes) {
    while (true) {
      long index = buffer.indexOfByteString(bytes);
      if (index != -1) return index;
      if (!request(buffer.size + 1)) return -1;
    }
  }

  @Override public boolean rangeEquals(long offset, ByteString bytes) {
    // Returns false when the upstream ends before offset plus the pattern's size.
    return request(offset + bytes.size()) && buffer.rangeEquals(offset, bytes);
  }

  @Override public ByteString peek(long byteCount) {
    require(byteCount);
    return buffer.peek(byteCount);
  }

  @Override public void skip(long byteCount) {
    while (byteCount > 0) {
      // Bytes skipped before the end stay consumed even when this then throws.
      if (!request(1)) throw IoUtil.sneakyThrow(new EOFException());
      long toSkip = Math.min(byteCount, buffer.size);
      buffer.skip(toSkip);
      byteCount -= toSkip;
    }
  }

  @Override public InputStream inputStream() {
    return new SourceInputStream(this);
  }

  @Override public Timeout timeout() {
    return upstream.timeout();
  }

  @Override public boolean isOpen() {
    return !closed;
  }

  @Override public void close() throws IOException {
    // A second close does nothing. If upstream.close throws, the buffer is left uncleared.
    if (closed) return;
    closed = true;
    upstream.close();
    buffer.clear();
  }

  @Override public String toString() {
    return "buffer(" + upstream + ")";
  }
}
