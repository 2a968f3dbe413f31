package unnamed;

/** Collects the parts of an {@link HttpResponse}. */
public final class ResponseBuilder {
  public CallRequest request;
  /**
   * -1 marks an unset code; build rejects any negative code, so one must be set.
   */
  public int code = -1;
  public String message;
  public AdUnit headers = new HeadersBuilder().build();
  public ResponseBody body;
  public HttpResponse priorResponse;

  public HttpResponse build() {
    if (request == null) throw new IllegalStateException("request == null");
    if (code < 0) throw new IllegalStateException("code < 0: " + code);
    return new HttpResponse(this);
  }
}
