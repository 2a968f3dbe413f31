package unnamed;

/** A service call's response whose code is not 2xx, as an error. */
public class CallAdapterBase extends RuntimeException {
  public final int code;
  public final String message;
  /**
   * Transient, so the response is left out when this exception is serialized.
   */
  public final transient Response<?> response;

  public CallAdapterBase(Response<?> response) {
    super("HTTP " + response.code() + " " + response.message());
    this.code = response.code();
    this.message = response.message();
    this.response = response;
  }
}
