package unnamed;

import java.io.IOException;

/** Writes HTTP/2 frames into the buffer that the connection sends from. */
public final class FrameWriter {
  public static final int TYPE_DATA = 0x0;
  public static final int TYPE_RST_STREAM = 0x3;
  public static final int TYPE_WINDOW_UPDATE = 0x8;
  public static final int FLAG_END_STREAM = 0x1;

  public final Buffer sink;
  /** The settings the peer sent. */
  public final Http2Settings peerSettings = new Http2Settings();
  /** Bytes read on the connection that no window update has acknowledged yet. */
  public long unacknowledgedBytes;

  public FrameWriter(Buffer sink) {
    this.sink = sink;
  }

  /** Lets the peer send {@code increment} more bytes on the stream, or on the connection for 0. */
  public synchronized void windowUpdate(int streamId, long increment) {
    // Window increments are 31-bit and nonzero: 0x7fffffff passes, while 0 and 0x80000000 throw.
    if (increment == 0 || increment > 0x7fffffffL) {
      throw new IllegalArgumentException("windowSizeIncrement out of range: " + increment);
    }
    // The payload is 4 bytes, the increment as one 32-bit int.
    frameHeader(streamId, 4, TYPE_WINDOW_UPDATE, 0);
    sink.writeInt((int) increment);
  }

  public void sendUpdate(int streamId, long increment) throws IOException {
    windowUpdate(streamId, increment);
  }

  /** Ends the stream with {@code errorCode}. */
  public synchronized void writeReset(int streamId, ErrorCode errorCode) {
    rstStream(streamId, errorCode.httpCode);
  }

  public void cancel(int streamId, ErrorCode errorCode) throws IOException {
    writeReset(streamId, errorCode);
  }

  public synchronized void rstStream(int streamId, int errorCode) {
    // The payload is the 4-byte error code.
    frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
    sink.writeInt(errorCode);
  }

  /** An empty data frame, which ends the stream if {@code outFinished}. */
  public synchronized void emptyData(boolean outFinished, int streamId) {
    // There is no payload, so length is 0 and the end-stream flag carries the meaning.
    frameHeader(streamId, 0, TYPE_DATA, outFinished ? FLAG_END_STREAM : 0);
  }

  /**
   * Writes the 9-byte frame header. Callers hold the writer's lock, so a header and its payload
   * stay adjacent in sink.
   */
  private void frameHeader(int streamId, int length, int type, int flags) {
    // The 24-bit length goes high byte first, so length 4 writes 00 00 04.
    sink.writeByte(length >>> 16).writeByte(length >>> 8).writeByte(length);
    // The mask clears the reserved top bit of the stream id.
    sink.writeByte(type).writeByte(flags).writeInt(streamId & 0x7fffffff);
  }
}
