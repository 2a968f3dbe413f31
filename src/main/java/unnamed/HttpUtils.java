/*
 * Static helpers for HTTP parsing: clamped integer parsing, string scanning, content-length
 * reading, cookie hand-off and deciding whether a response carries a body.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public abstract class HttpUtils {

    static {
        Pattern.compile(" +([^ \"=]*)=(:?\"([^\"]*)\"|([^ \"=]*)) *(:?,|$)");
    }

    public static int parseClampedInt(String input, int defaultValue) {
        try {
            // Parsed as a long so values past int range clamp instead of failing: "3000000000"
            // gives Integer.MAX_VALUE, "-5" gives 0, and text or numbers beyond long range give
            // defaultValue.
            long value = Long.parseLong(input);
            if (value > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            if (value < 0) {
                return 0;
            }
            return (int) value;
        } catch (NumberFormatException unused) {
            return defaultValue;
        }
    }

    public static int skipUntil(String input, int pos, String chars) {
        // Returns input.length() when none of chars occurs from pos onward.
        while (pos < input.length() && chars.indexOf(input.charAt(pos)) == -1) {
            pos++;
        }
        return pos;
    }

    public static long getBodyContentLength(HttpResponse httpResponse) {
        return parseContentLength(httpResponse.contentLengthHeader());
    }

    public static long parseContentLength(String contentLength) {
        // Missing and unparsable lengths both map to -1.
        if (contentLength == null) {
            return -1L;
        }
        try {
            return Long.parseLong(contentLength);
        } catch (NumberFormatException unused) {
            return -1L;
        }
    }

    public static long getHeaderContentLength(AdUnit adUnit) {
        return parseContentLength(adUnit.get("Content-Length"));
    }

    public static void receiveCookies(BridgeLogger bridgeLogger, HttpUrl httpUrl, AdUnit adUnit) {
        // Nothing is parsed when the logger is NONE, and an empty cookie list is not saved.
        if (bridgeLogger == BridgeLogger.NONE) {
            return;
        }
        List<ReportEntry> parse = ReportEntry.parse(httpUrl, adUnit);
        if (parse.isEmpty()) {
            return;
        }
        bridgeLogger.saveFromResponse(httpUrl, parse);
    }

    public static int skipWhitespace(String input, int pos) {
        // Only spaces and tabs are skipped; returns input.length() if the rest is blank.
        while (pos < input.length()) {
            char charAt = input.charAt(pos);
            if (charAt != ' ' && charAt != '\t') {
                break;
            }
            pos++;
        }
        return pos;
    }

    public static boolean hasBody(HttpResponse httpResponse) {
        if (httpResponse.request().method().equals("HEAD")) {
            return false;
        }
        int code = httpResponse.code();
        // 1xx, 204 and 304 count as bodiless unless a Content-Length or chunked Transfer-Encoding
        // says otherwise; for example a 204 with Content-Length 0 returns true.
        if ((code >= 100 && code < 200) || code == 204 || code == 304) {
            return getBodyContentLength(httpResponse) != -1 || "chunked".equalsIgnoreCase(httpResponse.header("Transfer-Encoding"));
        }
        return true;
    }
}
