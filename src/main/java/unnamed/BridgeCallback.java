package unnamed;

/**
 * One segment of a {@link Buffer}: its bytes are {@code data[pos..limit)}. A buffer's segments
 * form a circular list, head first.
 */
public final class BridgeCallback {
  /**
   * The capacity of each segment in bytes. Writes fill data up to this limit.
   */
  public static final int SIZE = 8192;

  public final byte[] data = new byte[SIZE];
  public int pos;
  public int limit;
  public BridgeCallback next;
  public BridgeCallback prev;

  /** Unlinks this segment and returns its successor, or null if the list is left empty. */
  public BridgeCallback pop() {
    // A segment whose next is itself is the last one, so popping it leaves no list and returns
    // null.
    BridgeCallback result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /** Links {@code segment} after this one and returns it. */
  public BridgeCallback push(BridgeCallback segment) {
    // This segment must already be in a list, because next must not be null.
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }
}
