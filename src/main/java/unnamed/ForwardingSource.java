package unnamed;

import java.io.IOException;

/**
 * A source that reads through another: either an HTTP/1.1 response body reading from its
 * exchange's source, or any source whose reads a subclass watches.
 */
public class ForwardingSource implements Source2 {
  public final Source2 delegate;
  /** The exchange of a response body, or null. */
  public final Source codec;
  /** Receives the failure that ends a response body, or null. */
  public final ReadOwner owner;
  public final Timeout timeout;
  public boolean closed;

  /** A response body of {@code codec}: the exchange goes to reading the body. */
  public ForwardingSource(Source codec, ReadOwner owner) {
    this.delegate = codec.source;
    this.codec = codec;
    this.owner = owner;
    // Wrapped so that endOfInput can detach this timeout from the exchange.
    this.timeout = new ForwardingTimeout(codec.source.timeout());
    // State 5 marks the exchange as reading this body, and endOfInput acts only while it holds.
    codec.state = 5;
  }

  public ForwardingSource(Source2 delegate) {
    this.delegate = delegate;
    this.codec = null;
    this.owner = null;
    this.timeout = delegate.timeout();
  }

  @Override public long read(Buffer sink, long byteCount) {
    return delegate.read(sink, byteCount);
  }

  @Override public Timeout timeout() {
    return timeout;
  }

  @Override public void close() throws IOException {
    delegate.close();
  }

  /**
   * Ends a response body once: its timeout is detached and the exchange goes back to idle if the
   * connection may carry another one, or to closed if not. A failure goes to the owner.
   */
  public final void endOfInput(boolean reuseConnection, IOException e) {
    // A repeated end returns here, since the first one left state at 0 or 6.
    if (codec.state != 5) return;
    // Needs the response-body constructor. With the other one, codec is null and timeout is not a
    // ForwardingTimeout.
    codec.detachTimeout((ForwardingTimeout) timeout);
    codec.state = reuseConnection ? 0 : 6;
    if (e != null && owner != null) owner.lastError = e;
  }
}
