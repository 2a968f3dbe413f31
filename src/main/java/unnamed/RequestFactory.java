package unnamed;

/** Where a service's relative URLs resolve: its base URL. */
public final class RequestFactory {
  public final HttpUrl baseUrl;

  public RequestFactory(HttpUrl baseUrl) {
    this.baseUrl = baseUrl;
  }

  public HttpUrl resolve(String url) {
    // Every call resolves against the one base URL given at construction.
    return baseUrl.resolve(url);
  }
}
