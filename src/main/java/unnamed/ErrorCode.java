package unnamed;

/** Why an HTTP/2 stream or connection ends, with its code on the wire. */
public enum ErrorCode {
  FLOW_CONTROL_ERROR(3),
  CANCEL(8);

  /**
   * The wire value, which differs from ordinal(): CANCEL is 8, not 1.
   */
  public final int httpCode;

  ErrorCode(int httpCode) {
    this.httpCode = httpCode;
  }
}
