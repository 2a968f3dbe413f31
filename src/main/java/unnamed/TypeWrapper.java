/*
 * CallAdapter that reports the type given at construction and returns each call from convert
 * unchanged, without wrapping it.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeWrapper implements CallAdapter<Object, ServiceCall<?>> {
    public final Type type;

    public TypeWrapper(Retrofit registry, Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return this.type;
    }

    @Override
    public ServiceCall<Object> convert(ServiceCall<Object> wrapped) {
        return wrapped;
    }
}
