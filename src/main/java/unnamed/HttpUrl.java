package unnamed;

/** An http or https URL, which the served HTTP client parses and resolves. */
public final class HttpUrl {
  public final okhttp3.HttpUrl url;

  public HttpUrl(okhttp3.HttpUrl url) {
    this.url = url;
  }

  public static HttpUrl parse(String url) {
    okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
    // okhttp3 parses bad input to null, which becomes an exception here, so parse never returns
    // null.
    if (parsed == null) throw new IllegalArgumentException("unexpected url: " + url);
    return new HttpUrl(parsed);
  }

  /** Returns {@code link} resolved against this, as a browser resolves a link on a page. */
  public HttpUrl resolve(String link) {
    // Null here means the link does not resolve to an http or https URL.
    okhttp3.HttpUrl resolved = url.resolve(link);
    if (resolved == null) throw new IllegalArgumentException("malformed url: " + url + ", " + link);
    return new HttpUrl(resolved);
  }

  public String getHost() {
    return url.host();
  }

  @Override public String toString() {
    return url.toString();
  }
}
