package unnamed;

/** A value that the connection bridge hands through as it is. */
public final class RequestInfo {
  public final int value;

  public RequestInfo(int value) {
    // The value is kept unchanged; no range is checked.
    this.value = value;
  }
}
