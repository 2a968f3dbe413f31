/*
 * Looks up a public method by name and parameter types on the runtime class of each target,
 * optionally requiring a compatible return type, and calls it reflectively. Lookup repeats on
 * every call, so one invoker serves targets of different classes; the call variants differ only in
 * how a missing method and thrown exceptions are reported.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class MethodInvoker<T> {
    public final String methodName;
    public final Class<?> returnType;
    public final Class[] parameterTypes;

    public MethodInvoker(Class<?> returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    public final Method resolveMethod(Class<?> cls) {
        // A null methodName never resolves, so supports is false and invokeOrNull returns null for
        // every target.
        if (methodName != null) {
            Method findMethod = findMethod(cls, methodName, parameterTypes);
            if (findMethod == null) {
                return null;
            }
            // Example: returnType CharSequence accepts a method returning String but rejects one
            // returning Object.
            if (returnType != null && !returnType.isAssignableFrom(findMethod.getReturnType())) {
                return null;
            }
            return findMethod;
        }
        return null;
    }

    // Only public methods are accepted
    public static Method findMethod(Class<?> cls, String name, Class[] parameterTypes) {
        try {
            // getMethod also finds inherited public methods; a missing one yields null instead of
            // an exception.
            Method method = cls.getMethod(name, parameterTypes);
            return ((method.getModifiers() & Modifier.PUBLIC) == 0) ? null : method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public boolean supports(T target) {
        return resolveMethod(target.getClass()) != null;
    }

    public Object invokeOrNull(T target, Object... args) throws InvocationTargetException {
        // Returns null when no method matches or access fails; exceptions thrown inside the method
        // still reach the caller as InvocationTargetException.
        Method resolveMethod = resolveMethod(target.getClass());
        if (resolveMethod == null) {
            return null;
        }
        try {
            return resolveMethod.invoke(target, args);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public Object invoke(T target, Object... args) throws InvocationTargetException {
        Method resolveMethod = resolveMethod(target.getClass());
        if (resolveMethod == null) {
            // Unlike invokeOrNull, a missing method is an AssertionError naming the method and the
            // target.
            throw new AssertionError("Method " + methodName + " not supported for object " + target);
        }
        try {
            return resolveMethod.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + resolveMethod);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    public Object callUnchecked(T target, Object... args) {
        try {
            return invokeOrNull(target, args);
        } catch (InvocationTargetException e) {
            // The cause thrown inside the method is unwrapped: runtime exceptions are rethrown as
            // they are, and anything else, Errors included, is wrapped in an AssertionError.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public Object invokeChecked(T target, Object... args) {
        try {
            return invoke(target, args);
        } catch (InvocationTargetException e) {
            // Same unwrapping as callUnchecked, but a missing method throws through invoke.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }
}
