package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Bytes in memory, held in a list of segments: reads take from the head, writes add at the tail,
 * and a write from another buffer moves whole segments instead of copying them.
 */
public final class Buffer implements BufferedSource, FlowSink {
  public BridgeCallback head;
  /**
   * Holds the total of limit - pos over all segments. Every read and write must keep it equal to
   * that total.
   */
  public long size;

  public long size() {
    return size;
  }

  @Override public Buffer buffer() {
    return this;
  }

  @Override public boolean exhausted() {
    return size == 0;
  }

  @Override public void require(long byteCount) {
    // Throws when fewer than byteCount bytes are held, and consumes nothing.
    if (size < byteCount) throw IoUtil.sneakyThrow(new EOFException());
  }

  @Override public InputStream inputStream() {
    return new SourceInputStream(new BufferedSourceImpl(this));
  }

  @Override public byte readByte() {
    if (size == 0) throw new IllegalStateException("size == 0");
    BridgeCallback s = head;
    byte b = s.data[s.pos++];
    size--;
    // Drops an emptied head segment, so head always has unread bytes while size > 0.
    if (s.pos == s.limit) head = s.pop();
    return b;
  }

  @Override public short readShort() {
    require(2);
    // Big-endian: bytes 0x12 then 0x34 give 0x1234. The 0xff mask stops a negative byte from
    // sign-extending into the high bits.
    return (short) ((readByte() & 0xff) << 8 | (readByte() & 0xff));
  }

  @Override public short readShortLe() {
    // Bytes 0x34 then 0x12 read as 0x3412, and reversing gives 0x1234.
    return Short.reverseBytes(readShort());
  }

  @Override public int readInt() {
    require(4);
    return (readShort() & 0xffff) << 16 | (readShort() & 0xffff);
  }

  @Override public int readIntLe() {
    return Integer.reverseBytes(readInt());
  }

  @Override public long readLong() {
    require(8);
    // The mask stops the low int's sign bit from filling the upper 32 bits of the long.
    return (readInt() & 0xffffffffL) << 32 | (readInt() & 0xffffffffL);
  }

  /**
   * Copies from the head segment only, so it may return fewer than byteCount bytes. Returns -1
   * when the buffer is empty.
   */
  public int read(byte[] sink, int offset, int byteCount) {
    IoUtil.checkOffsetAndCount(sink.length, offset, byteCount);
    BridgeCallback s = head;
    if (s == null) return -1;
    int toCopy = Math.min(byteCount, s.limit - s.pos);
    System.arraycopy(s.data, s.pos, sink, offset, toCopy);
    s.pos += toCopy;
    size -= toCopy;
    if (s.pos == s.limit) head = s.pop();
    return toCopy;
  }

  @Override public void readFully(byte[] sink) throws EOFException {
    int offset = 0;
    while (offset < sink.length) {
      int read = read(sink, offset, sink.length - offset);
      if (read == -1) throw new EOFException();
      offset += read;
    }
  }

  @Override public byte[] readByteArray(long byteCount) {
    // Checks 0 <= byteCount <= size before allocating.
    IoUtil.checkOffsetAndCount(size, 0, byteCount);
    if (byteCount > Integer.MAX_VALUE) {
      throw new IllegalArgumentException("byteCount > Integer.MAX_VALUE: " + byteCount);
    }
    byte[] result = new byte[(int) byteCount];
    try {
      readFully(result);
    } catch (EOFException e) {
      // This cannot happen, because the check above guarantees enough bytes are held.
      throw new AssertionError(e);
    }
    return result;
  }

  @Override public byte[] readByteArray() {
    return readByteArray(size);
  }

  public ByteString readByteString() {
    return new ByteString(readByteArray());
  }

  public ByteString readByteString(long byteCount) {
    return new ByteString(readByteArray(byteCount));
  }

  @Override public String readString(Charset charset) {
    return new String(readByteArray(), charset);
  }

  /** Reads up to the next "\n" or "\r\n" and drops it; returns null once nothing is left. */
  @Override public String readUtf8Line() {
    long newline = indexOf((byte) '\n');
    // A last line with no newline is returned whole. Null is returned only when the buffer is
    // empty.
    if (newline == -1) return size != 0 ? readString(StandardCharsets.UTF_8) : null;
    // A "\r" just before the newline belongs to the line ending, so it is dropped with the
    // newline.
    if (newline > 0 && getByte(newline - 1) == '\r') {
      String line = new String(readByteArray(newline - 1), StandardCharsets.UTF_8);
      skip(2);
      return line;
    }
    String line = new String(readByteArray(newline), StandardCharsets.UTF_8);
    skip(1);
    return line;
  }

  /** Returns the byte at {@code pos} without consuming it. */
  public byte getByte(long pos) {
    IoUtil.checkOffsetAndCount(size, pos, 1);
    BridgeCallback s = head;
    // Walks the segments, taking off each one's readable length until pos falls inside a segment.
    while (pos >= s.limit - s.pos) {
      pos -= s.limit - s.pos;
      s = s.next;
    }
    return s.data[(int) (s.pos + pos)];
  }

  @Override public long indexOf(byte b) {
    long offset = 0;
    BridgeCallback s = head;
    if (s == null) return -1;
    do {
      for (int i = s.pos; i < s.limit; i++) {
        // The returned offset counts from the buffer's first unread byte, not from the segment's
        // start.
        if (s.data[i] == b) return offset + i - s.pos;
      }
      offset += s.limit - s.pos;
      s = s.next;
    } while (s != head);
    return -1;
  }

  @Override public long indexOfByteString(ByteString bytes) {
    // Tries every start at which the pattern still fits. An empty pattern matches at 0.
    for (long i = 0; i + bytes.size() <= size; i++) {
      if (rangeEquals(i, bytes)) return i;
    }
    return -1;
  }

  @Override public boolean rangeEquals(long offset, ByteString bytes) {
    if (offset < 0 || offset + bytes.size() > size) return false;
    for (int i = 0; i < bytes.size(); i++) {
      if (getByte(offset + i) != bytes.getByte(i)) return false;
    }
    return true;
  }

  /** Returns the next {@code byteCount} bytes without consuming them. */
  @Override public ByteString peek(long byteCount) {
    require(byteCount);
    byte[] result = new byte[(int) byteCount];
    // Reads through getByte, so head and size stay as they were.
    for (int i = 0; i < result.length; i++) {
      result[i] = getByte(i);
    }
    return new ByteString(result);
  }

  @Override public void skip(long byteCount) {
    while (byteCount > 0) {
      // Skipping past the end throws, but the bytes before that point are already consumed.
      if (head == null) throw IoUtil.sneakyThrow(new EOFException());
      int toSkip = (int) Math.min(byteCount, head.limit - head.pos);
      size -= toSkip;
      byteCount -= toSkip;
      head.pos += toSkip;
      if (head.pos == head.limit) head = head.pop();
    }
  }

  public void clear() {
    skip(size);
  }

  /** Moves up to {@code byteCount} bytes to {@code sink}; returns -1 if this is empty. */
  @Override public long read(Buffer sink, long byteCount) {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    if (size == 0) return -1;
    // Caps the count at what is held, so a large byteCount moves everything.
    if (byteCount > size) byteCount = size;
    sink.write(this, byteCount);
    return byteCount;
  }

  @Override public int read(ByteBuffer sink) {
    BridgeCallback s = head;
    if (s == null) return -1;
    int toCopy = Math.min(sink.remaining(), s.limit - s.pos);
    sink.put(s.data, s.pos, toCopy);
    s.pos += toCopy;
    size -= toCopy;
    if (s.pos == s.limit) head = s.pop();
    return toCopy;
  }

  /** Returns the tail segment with room for {@code minimumCapacity} bytes, adding one if needed. */
  public BridgeCallback writableSegment(int minimumCapacity) {
    // The first segment of an empty buffer links to itself, forming a one-element circle.
    if (head == null) {
      head = new BridgeCallback();
      head.next = head;
      head.prev = head;
      return head;
    }
    BridgeCallback tail = head.prev;
    // Adds a new tail when the current one lacks room, so a minimumCapacity write never spans two
    // segments.
    if (tail.limit + minimumCapacity > BridgeCallback.SIZE) tail = tail.push(new BridgeCallback());
    return tail;
  }

  /** Moves {@code byteCount} bytes from the head of {@code source} to the tail of this. */
  @Override public void write(Buffer source, long byteCount) {
    if (source == this) throw new IllegalArgumentException("source == this");
    IoUtil.checkOffsetAndCount(source.size, 0, byteCount);
    while (byteCount > 0) {
      BridgeCallback s = source.head;
      int segmentSize = s.limit - s.pos;
      // A partial head segment is copied rather than moved, and the copied bytes are then skipped
      // in source.
      if (segmentSize > byteCount) {
        write(s.data, s.pos, (int) byteCount);
        source.skip(byteCount);
        return;
      }
      // Moves a whole segment without copying: it is unlinked from source and linked at this
      // buffer's tail.
      source.head = s.pop();
      source.size -= segmentSize;
      if (head == null) {
        head = s;
        s.next = s;
        s.prev = s;
      } else {
        head.prev.push(s);
      }
      size += segmentSize;
      byteCount -= segmentSize;
    }
  }

  public Buffer write(byte[] source, int offset, int byteCount) {
    IoUtil.checkOffsetAndCount(source.length, offset, byteCount);
    int limit = offset + byteCount;
    while (offset < limit) {
      BridgeCallback tail = writableSegment(1);
      int toCopy = Math.min(limit - offset, BridgeCallback.SIZE - tail.limit);
      System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
      offset += toCopy;
      tail.limit += toCopy;
    }
    // size is updated once for all the segments written in the loop.
    size += byteCount;
    return this;
  }

  public Buffer write(ByteString byteString) {
    return write(byteString.data, 0, byteString.size());
  }

  public Buffer writeByte(int b) {
    BridgeCallback tail = writableSegment(1);
    tail.data[tail.limit++] = (byte) b;
    size++;
    return this;
  }

  public Buffer writeInt(int i) {
    // High byte first, so 0x01020304 writes 01 02 03 04. writeByte keeps the low 8 bits of each
    // shift.
    return writeByte(i >>> 24).writeByte(i >>> 16).writeByte(i >>> 8).writeByte(i);
  }

  public Buffer writeUtf8(String string) {
    byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
    return write(bytes, 0, bytes.length);
  }

  /** Writes {@code v} as lowercase hexadecimal digits, with no leading zeros. */
  public Buffer writeHexadecimal(long v) {
    // For example, 255 writes "ff". A negative value writes its two's complement, so -1 writes
    // sixteen "f".
    return writeUtf8(Long.toHexString(v));
  }

  /** Moves everything from {@code source} into this; returns the number of bytes moved. */
  public long writeAll(Source2 source) {
    long total = 0;
    // Pulls up to one segment's worth per read, until the source returns -1.
    for (long read; (read = source.read(this, BridgeCallback.SIZE)) != -1; ) {
      total += read;
    }
    return total;
  }

  /**
   * There is nothing to flush or release, because the bytes live only in memory.
   */
  @Override public void flush() {
  }

  @Override public Timeout timeout() {
    return Timeout.NONE;
  }

  @Override public boolean isOpen() {
    return true;
  }

  @Override public void close() {
  }

  @Override public String toString() {
    return "[size=" + size + "]";
  }
}
