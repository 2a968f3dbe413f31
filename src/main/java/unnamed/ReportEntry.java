package unnamed;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

/** A cookie that a response sets. */
public final class ReportEntry {
  public final HttpCookie cookie;

  public ReportEntry(HttpCookie cookie) {
    this.cookie = cookie;
  }

  /**
   * The cookies of the Set-Cookie headers. A cookie without a domain belongs to the URL's host, and
   * one for a domain that the host is not in is dropped, as is a header that does not parse.
   */
  public static List<ReportEntry> parse(HttpUrl url, AdUnit headers) {
    List<ReportEntry> result = new ArrayList<>();
    // Each Set-Cookie header is parsed on its own, so one bad header does not drop the others.
    for (String header : headers.values("Set-Cookie")) {
      try {
        // HttpCookie.parse throws IllegalArgumentException on a malformed header, and the catch
        // below then skips that whole header.
        for (HttpCookie cookie : HttpCookie.parse(header)) {
          // The host is filled in first, so the domain check below accepts host-only cookies.
          if (cookie.getDomain() == null) cookie.setDomain(url.getHost());
          if (HttpCookie.domainMatches(cookie.getDomain(), url.getHost())) {
            result.add(new ReportEntry(cookie));
          }
        }
      } catch (IllegalArgumentException malformed) {
        // The header is skipped.
      }
    }
    return result;
  }

  @Override public String toString() {
    return cookie.toString();
  }
}
