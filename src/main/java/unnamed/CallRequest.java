package unnamed;

/** An HTTP request: its method, URL, headers and optional body. */
public final class CallRequest {
  public final String method;
  public final HttpUrl url;
  public final AdUnit headers;
  /**
   * Null when the request has no body.
   */
  public final RequestBody body;

  public CallRequest(String method, HttpUrl url, AdUnit headers, RequestBody body) {
    this.method = method;
    this.url = url;
    this.headers = headers;
    this.body = body;
  }

  public String method() {
    return method;
  }

  public HttpUrl getUrl() {
    return url;
  }

  public String header(String name) {
    return headers.get(name);
  }

  public RequestBody body() {
    return body;
  }

  @Override public String toString() {
    // Leaves out the headers and body.
    return "Request{method=" + method + ", url=" + url + '}';
  }
}
