package unnamed;

import java.lang.reflect.Type;

/**
 * Converter that reports its stored type and returns each wrapped value unchanged.
 */
public class TypeWrapper implements CallAdapter<Object, sw<?>> {
    public final Type type;

    public TypeWrapper(Retrofit registry, Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return this.type;
    }

    @Override
    public sw<Object> convert(sw<Object> wrapped) {
        return wrapped;
    }
}
