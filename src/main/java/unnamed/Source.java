package unnamed;

/**
 * An HTTP/1.1 exchange as its body streams see it: the connection's buffered source and sink, and
 * the exchange's state: 0 idle, 1 request body open, 2 writing the request body, 3 reading the
 * response headers, 4 response body open, 5 reading the response body, 6 closed.
 */
public final class Source {
  public final BufferedSource source;
  public final Buffer sink;
  /**
   * Starts at 0, idle, as an unset int.
   */
  public int state;

  public Source(BufferedSource source, Buffer sink) {
    this.source = source;
    this.sink = sink;
  }

  /**
   * Points a body's timeout back at no timeout and clears what the body set on the connection's
   * own timeout, so the next exchange starts from none.
   */
  public void detachTimeout(ForwardingTimeout timeout) {
    Timeout oldDelegate = timeout.delegate();
    // Unhooks the body's timeout first, so nothing set through it reaches the connection's timeout
    // after this.
    timeout.setDelegate(Timeout.NONE);
    oldDelegate.clearDeadline();
    oldDelegate.clearTimeout();
  }
}
