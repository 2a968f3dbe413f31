package unnamed;

/** A service call's HTTP response: a 2xx one with its converted body, another with its raw body. */
public final class Response<T> {
  public final HttpResponse rawResponse;
  public final T body;
  public final ResponseBody errorBody;

  private Response(HttpResponse rawResponse, T body, ResponseBody errorBody) {
    this.rawResponse = rawResponse;
    this.body = body;
    this.errorBody = errorBody;
  }

  public static <T> Response<T> success(T body, HttpResponse rawResponse) {
    // Both factories check the raw response, and the constructor is private, so isSuccess always
    // agrees with which body is set.
    if (!rawResponse.isSuccessful()) {
      throw new IllegalArgumentException("rawResponse must be successful response");
    }
    return new Response<>(rawResponse, body, null);
  }

  public static <T> Response<T> error(ResponseBody body, HttpResponse rawResponse) {
    if (rawResponse.isSuccessful()) {
      throw new IllegalArgumentException("rawResponse should not be successful response");
    }
    // An error response never has a converted body; only errorBody is set.
    return new Response<>(rawResponse, null, body);
  }

  public int code() {
    return rawResponse.code();
  }

  public String message() {
    return rawResponse.message();
  }

  public boolean isSuccess() {
    return rawResponse.isSuccessful();
  }

  /** The converted body of a successful response, or null. */
  public T getValue() {
    // Also null for a 204 or 205, and when the converter produced null.
    return body;
  }

  public ResponseBody errorBody() {
    return errorBody;
  }

  @Override public String toString() {
    return rawResponse.toString();
  }
}
