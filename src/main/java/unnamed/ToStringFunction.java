/*
 * Shared converter returning obj.toString(); a null obj throws NullPointerException.
 */
package unnamed;

public final class ToStringFunction implements Converter<Object, String> {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override
    public String convert(Object obj) {
        return obj.toString();
    }
}
