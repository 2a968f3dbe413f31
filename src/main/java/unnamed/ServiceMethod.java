/*
 * Holds the settings of one HTTP call, copied from a builder, and turns an argument array into a
 * request. toRequest builds a request composer from the stored method, URL, headers and body
 * flags. Each parameter handler then encodes the argument at its own position before the request
 * is built. adapt converts a response body with the stored converter.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class ServiceMethod<R, T> {
    public static final Pattern PARAM_NAME_REGEX = Pattern.compile("[a-zA-Z][a-zA-Z0-9_-]*");
    /**
     * Matches a brace-wrapped name that starts with a letter and continues with letters, digits,
     * underscores or hyphens. Group 1 holds the name.
     */
    public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}");
    public final CallAdapter<R, T> callAdapter;
    public final CallFactory callFactory;
    public final Converter<ResponseBody, R> responseConverter;
    public final RequestFactory requestFactory;
    public final String httpMethod;
    public final String relativeUrl;
    public final AdUnit headers;
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ValueEncoder<?>[] parameterHandlers;

    public ServiceMethod(ServiceMethodBuilder<R, T> builder) {
        this.requestFactory = builder.serviceClient.requestFactory();
        this.callAdapter = builder.callAdapter;
        this.callFactory = builder.serviceClient.callFactory();
        this.responseConverter = builder.responseConverter;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
    }

    public static Set<String> parsePathParameters(String relativeUrl) {
        Matcher matcher = PARAM_URL_REGEX.matcher(relativeUrl);
        // The LinkedHashSet keeps first-occurrence order and drops repeats, e.g.
        // "users/{id}/posts/{pid}/{id}" gives [id, pid].
        Set<String> linkedHashSet = new LinkedHashSet();
        while (matcher.find()) {
            linkedHashSet.add(matcher.group(1));
        }
        return linkedHashSet;
    }

    public CallRequest toRequest(Object... args) {
        RequestComposer requestBuilder = new RequestComposer(this.httpMethod, this.requestFactory, this.relativeUrl, this.headers, this.contentType, this.hasBody, this.isFormEncoded, this.isMultipart);
        ValueEncoder[] handlers = this.parameterHandlers;
        // A null argument array counts as zero arguments.
        int length = args != null ? args.length : 0;
        // Handlers and arguments pair up by index, so the counts must match. With 2 handlers and 3
        // arguments this throws with "Argument count (3) doesn't match expected count (2)".
        if (length == handlers.length) {
            for (int i = 0; i < length; i++) {
                handlers[i].encode(requestBuilder, args[i]);
            }
            return requestBuilder.build();
        }
        throw new IllegalArgumentException("Argument count (" + length + ") doesn't match expected count (" + handlers.length + ")");
    }

    public R adapt(ResponseBody responseBody) {
        return this.responseConverter.convert(responseBody);
    }
}
