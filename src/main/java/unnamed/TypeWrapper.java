package unnamed;

import java.lang.reflect.Type;

/**
 * Converter that reports its stored type and returns each wrapped value unchanged.
 */
public class TypeWrapper implements TypeConverter<Object, Wrapped<?>> {
    public final Type type;

    public TypeWrapper(Registry registry, Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return this.type;
    }

    @Override
    public Wrapped<Object> convert(Wrapped<Object> wrapped) {
        return wrapped;
    }
}
