package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SourcesAndSinksTest {
  /** Reads and writes cross segment boundaries, and whole segments move between buffers. */
  @Test public void bufferKeepsBytesInOrderAcrossSegments() {
    Buffer buffer = new Buffer();
    // 20000 bytes span several segments. Each value is below 100, so none equals 't'.
    byte[] big = new byte[20000];
    for (int i = 0; i < big.length; i++) big[i] = (byte) (i % 100);
    buffer.writeUtf8("ab\r\ncd\n").writeByte(0xff).write(big, 0, big.length);
    buffer.writeUtf8("tail");

    assertEquals(ByteString.encodeUtf8("ab"), buffer.peek(2));
    // Lines end at "\r\n" or "\n", and neither is kept.
    assertEquals("ab", buffer.readUtf8Line());
    assertEquals("cd", buffer.readUtf8Line());
    // readByte is signed, so 0xff reads as -1.
    assertEquals(-1, buffer.readByte());
    Buffer other = new Buffer();
    // 20004 = 20000 bytes plus "tail". A read with Long.MAX_VALUE moves everything that is left.
    assertEquals(20004, buffer.read(other, Long.MAX_VALUE));
    assertEquals(0, buffer.size());
    assertEquals(20000, other.indexOf((byte) 't'));
    // The first four bytes 0, 1, 2, 3 are read big-endian.
    assertEquals(0x00010203, other.readInt());
    // 19996 = 20000 - 4 already read by readInt.
    other.skip(19996);
    assertEquals("tail", other.readUtf8Line());
    // An exhausted buffer gives null, not an empty line.
    assertNull(other.readUtf8Line());
  }

  /** A chunked body is sized hex chunks, no chunk for an empty write, and a zero chunk on close. */
  @Test public void chunkedSinkFramesEachWrite() throws IOException {
    Source exchange = new Source(new Buffer(), new Buffer());
    ChunkedSink body = new ChunkedSink(exchange);
    body.write(new Buffer().writeUtf8("abcdefghijklmnopqrstuvwxyz"), 26);
    // An empty write emits no "0" chunk, which would end the body early.
    body.write(new Buffer(), 0);
    body.close();
    // A second close writes no second terminator.
    body.close();
    // 0x1a = 26, the chunk's size in hex.
    assertEquals("1a\r\nabcdefghijklmnopqrstuvwxyz\r\n0\r\n\r\n",
        exchange.sink.readString(StandardCharsets.UTF_8));
    assertEquals(3, exchange.state);
    try {
      body.write(new Buffer().writeUtf8("x"), 1);
      fail();
    } catch (IllegalStateException expected) {
    }
  }

  /** A fixed-length body stops at its length and leaves the connection free for the next exchange. */
  @Test public void fixedLengthBodyEndsAtItsLength() {
    Source exchange = exchange("hello, next response");
    FixedLengthSource body = new FixedLengthSource(exchange, 5);
    Buffer sink = new Buffer();
    // The read asks for 8192 but returns only the body's 5 bytes.
    assertEquals(5, body.read(sink, 8192));
    assertEquals(-1, body.read(sink, 8192));
    assertEquals("hello", sink.readString(StandardCharsets.UTF_8));
    assertEquals(0, exchange.state);
    // Bytes past the body's length stay unread for the next response.
    assertEquals(", next response", exchange.source.readString(StandardCharsets.UTF_8));
  }

  /** A body cut short fails and closes the connection; one closed early is drained if it can be. */
  @Test public void fixedLengthBodyCutShortOrClosedEarly() {
    Source exchange = exchange("hel");
    FixedLengthSource body = new FixedLengthSource(exchange, 5);
    // The first read returns the 3 bytes there are. The next read hits the end before 5 and
    // throws.
    assertEquals(3, body.read(new Buffer(), 8192));
    try {
      body.read(new Buffer(), 8192);
      fail();
    } catch (Exception expected) {
      assertTrue(expected instanceof ProtocolException);
    }
    assertEquals(6, exchange.state);

    Source drained = exchange("hello");
    // Closing with the whole body available drains it and leaves the same state as a full read.
    new FixedLengthSource(drained, 5).close();
    assertEquals(0, drained.state);
    Source cutShort = exchange("he");
    new FixedLengthSource(cutShort, 5).close();
    assertEquals(6, cutShort.state);
    Source empty = exchange("");
    // A zero-length body counts as complete on construction, with no read or close.
    new FixedLengthSource(empty, 0);
    assertEquals(0, empty.state);
  }

  /** A body read to its end frees the connection; one closed before its end does not. */
  @Test public void unknownLengthBodyReadsToTheEndOfTheStream() {
    Source exchange = exchange("all of it");
    ClosableSource body = new ClosableSource(exchange);
    Buffer sink = new Buffer();
    // writeAll reads until the source returns -1, and that end frees the connection.
    sink.writeAll(body);
    assertEquals("all of it", sink.readString(StandardCharsets.UTF_8));
    assertEquals(0, exchange.state);

    Source early = exchange("more");
    new ClosableSource(early).close();
    assertEquals(6, early.state);
  }

  @Test public void recordingSourceKeepsTheLastIoFailure() {
    ReadOwner owner = new ReadOwner();
    IOException failure = new IOException("reset");
    RecordingSource source = new RecordingSource(owner, new ReadOnly() {
      @Override public long read(Buffer sink, long byteCount) {
        // sneakyThrow lets a checked IOException leave a read that declares none.
        throw IoUtil.sneakyThrow(failure);
      }
    });
    try {
      source.read(new Buffer(), 1);
      fail();
    } catch (Exception expected) {
      assertSame(failure, expected);
    }
    assertSame(failure, owner.lastError);
  }

  @Test public void sourceReadsAsAnInputStream() throws IOException {
    InputStream in = new Buffer().writeByte(0xff).writeUtf8("ok").inputStream();
    // InputStream.read is unsigned, so 0xff reads as 255.
    assertEquals(255, in.read());
    byte[] bytes = new byte[4];
    // Three bytes are asked for but only 2 remain, so the read is short.
    assertEquals(2, in.read(bytes, 1, 3));
    assertEquals('o', bytes[1]);
    assertEquals(-1, in.read());
    try {
      // Offset 3 plus 2 bytes overruns the 4-byte array. This throws even with the source
      // exhausted.
      in.read(bytes, 3, 2);
      fail();
    } catch (ArrayIndexOutOfBoundsException expected) {
    }
    in.close();
    try {
      in.read();
      fail();
    } catch (IOException expected) {
      assertEquals("closed", expected.getMessage());
    }
  }

  /** A read that outlasts its timeout fails, and the watchdog has called timedOut meanwhile. */
  @Test public void asyncTimeoutFailsASlowRead() {
    boolean[] timedOut = new boolean[1];
    AsyncTimeout timeout = new AsyncTimeout() {
      @Override public void timedOut() {
        timedOut[0] = true;
      }
    };
    // The 20 ms timeout is far shorter than the 300 ms read.
    timeout.timeout(20, TimeUnit.MILLISECONDS);
    Source2 slow = new ReadOnly() {
      @Override public long read(Buffer sink, long byteCount) {
        try {
          Thread.sleep(300);
        } catch (InterruptedException e) {
          throw new AssertionError(e);
        }
        return -1;
      }
    };
    try {
      new TimeoutSource(timeout, slow).read(new Buffer(), 1);
      fail();
    } catch (Exception expected) {
      // The slow read does return -1, but finishing past the timeout turns that into an
      // InterruptedIOException.
      assertTrue(expected instanceof InterruptedIOException);
    }
    assertTrue(timedOut[0]);
    // With a one-second timeout the empty buffer's -1 comes back as is.
    timeout.timeout(1, TimeUnit.SECONDS);
    assertEquals(-1, new TimeoutSource(timeout, new Buffer()).read(new Buffer(), 1));
  }

  /** A sink failure after the timeout is reported as the timeout, with the failure as its cause. */
  @Test public void timeoutSinkWrapsAFailureAfterTheTimeout() {
    IOException broken = new IOException("broken pipe");
    AsyncTimeout timeout = new AsyncTimeout();
    // The deadline is already due when the write fails 200 ms later.
    timeout.deadline(System.nanoTime());
    Sink failing = new Sink() {
      @Override public void write(Buffer source, long byteCount) throws IOException {
        try {
          Thread.sleep(200);
        } catch (InterruptedException e) {
          throw new AssertionError(e);
        }
        throw broken;
      }

      @Override public void flush() {
      }

      @Override public Timeout timeout() {
        return Timeout.NONE;
      }

      @Override public void close() {
      }
    };
    try {
      new TimeoutSink(timeout, failing).write(new Buffer().writeUtf8("x"), 1);
      fail();
    } catch (Exception expected) {
      assertTrue(expected instanceof InterruptedIOException);
      // The sink's own failure is kept as the cause.
      assertSame(broken, expected.getCause());
    }
  }

  @Test public void forwardingTimeoutAndDeadlines() {
    Timeout real = new Timeout();
    ForwardingTimeout forwarding = new ForwardingTimeout(real);
    // A deadline in the past is reached at once, so throwIfReached throws.
    forwarding.deadline(System.nanoTime() - 1);
    assertTrue(real.hasDeadline());
    try {
      forwarding.throwIfReached();
      fail();
    } catch (InterruptedIOException expected) {
      assertEquals("deadline reached", expected.getMessage());
    }
    // Detaching swaps the delegate for NONE and clears the old timeout's deadline.
    new Source(new Buffer(), new Buffer()).detachTimeout(forwarding);
    assertSame(Timeout.NONE, forwarding.delegate());
    assertTrue(!real.hasDeadline());
  }

  private abstract static class ReadOnly implements Source2 {
    @Override public Timeout timeout() {
      return Timeout.NONE;
    }

    @Override public void close() {
    }
  }

  private static Source exchange(String response) {
    return new Source(new BufferedSourceImpl(new Buffer().writeUtf8(response)), new Buffer());
  }
}
