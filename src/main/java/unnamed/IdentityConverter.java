/*
 * Converter that returns the same ResponseBody it is given, shared through one static instance.
 */
package unnamed;

public final class IdentityConverter implements Converter<ResponseBody, ResponseBody> {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public ResponseBody convert(ResponseBody value) {
        return value;
    }
}
