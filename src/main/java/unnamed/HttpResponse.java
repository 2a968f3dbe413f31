package unnamed;

/** An HTTP response: the request it answers, its status, its headers and its body. */
public final class HttpResponse {
  public final CallRequest request;
  public final int code;
  public final String message;
  public final AdUnit headers;
  public final ResponseBody body;
  /** The response that this one follows up, such as a redirect, or null. */
  public final HttpResponse priorResponse;

  public HttpResponse(ResponseBuilder builder) {
    // Takes the builder's fields as they are now; later changes to the builder do not show here.
    this.request = builder.request;
    this.code = builder.code;
    this.message = builder.message;
    this.headers = builder.headers;
    this.body = builder.body;
    this.priorResponse = builder.priorResponse;
  }

  public CallRequest request() {
    return request;
  }

  public int code() {
    return code;
  }

  public String message() {
    return message;
  }

  /** True for a 2xx code. */
  public boolean isSuccessful() {
    // 204 counts; 199 and 3xx redirects do not.
    return code >= 200 && code < 300;
  }

  public String header(String name) {
    return headers.get(name);
  }

  public String contentLengthHeader() {
    // Returns the raw text of the header, not a parsed number.
    return header("Content-Length");
  }

  public AdUnit headers() {
    return headers;
  }

  public ResponseBody body() {
    return body;
  }

  @Override public String toString() {
    // Reads request.url, so this needs a non-null request.
    return "Response{code=" + code + ", message=" + message + ", url=" + request.url + '}';
  }
}
