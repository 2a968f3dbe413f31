package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Java 8 and later: a service interface's default methods run as they are written. */
public final class Java8Platform extends Platform {
  @Override public boolean isDefaultMethod(Method method) {
    return method.isDefault();
  }

  @Override public Object invokeDefault(Method method, Class<?> declaringClass, Object o,
      Object... args) throws IllegalAccessException, InvocationTargetException {
    try {
      // privateLookupIn exists from Java 9 on; unreflectSpecial runs the interface's default body,
      // not an override in o.
      return MethodHandles.privateLookupIn(declaringClass, MethodHandles.lookup())
          .unreflectSpecial(method, declaringClass).bindTo(o).invokeWithArguments(args);
    } catch (IllegalAccessException e) {
      // Access failures pass through as they are; anything the method throws is wrapped.
      throw e;
    } catch (Throwable t) {
      throw new InvocationTargetException(t);
    }
  }
}
