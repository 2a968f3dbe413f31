/*
 * Encodes a @Url parameter: it checks that the value is non-null with a fixed message, then passes
 * the value unchanged to setUrl.
 */
package unnamed;

public final class UrlParamWriter extends ValueEncoder<Object> {
    @Override
    public void encode(RequestComposer writer, Object value) {
        Checks.checkNotNull(value, "@Url parameter is null.");
        writer.setUrl(value);
    }
}
