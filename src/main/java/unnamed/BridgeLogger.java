package unnamed;

import java.util.List;

/** Keeps the cookies that responses set and hands them to the requests that need them. */
public interface BridgeLogger {
  /** Keeps no cookies. */
  BridgeLogger NONE = new EmptyCookieJar();

  /**
   * Returns the cookies to send with a request to url.
   */
  List<ReportEntry> loadForRequest(HttpUrl url);

  /**
   * Called with the cookies that a response from url set.
   */
  void saveFromResponse(HttpUrl url, List<ReportEntry> cookies);
}
