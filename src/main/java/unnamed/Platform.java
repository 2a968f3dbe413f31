/*
 * Picks one runtime platform object when the class loads and shares it through get. detectPlatform
 * prefers Android when android.os.Build loads and reports a non-zero SDK version. Failing that, it
 * picks a Java 8 platform when java.util.Optional exists. Otherwise it falls back to this base
 * class, which reports no default methods, rejects invokeDefault and supplies no callback
 * executor.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Platform {
    public static final Platform INSTANCE = detectPlatform();

    public static Platform get() {
        return INSTANCE;
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public Object invokeDefault(Method method, Class<?> declaringClass, Object o, Object... args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }

    /** Logs at 5 as a warning and otherwise as information. */
    public void log(int level, String message, Throwable t) {
        Logger.getLogger(Platform.class.getName()).log(level == 5 ? Level.WARNING : Level.INFO, message, t);
    }

    public Executor callbackExecutor() {
        return null;
    }

    /**
     * A non-null executor yields an ExecutorCallAdapter. With null, which is what the base
     * callbackExecutor returns, calls use DirectExecutor.INSTANCE.
     */
    public CallAdapter createCallAdapter(Executor callbackExecutor) {
        if (callbackExecutor != null) {
            return new ExecutorCallAdapter(callbackExecutor);
        }
        return DirectExecutor.INSTANCE;
    }

    public static Platform detectPlatform() {
        try {
            Class.forName("android.os.Build"); // Attempt to invoke Android API.
            // A loadable Build class with SDK_INT 0 is not treated as Android, so detection
            // continues to the next check.
            if (Build.VERSION.SDK_INT != 0) {
                return new AndroidPlatform();
            }
        } catch (ClassNotFoundException ignored) {
        }
        try {
            Class.forName("java.util.Optional");
            return new Java8Platform();
        } catch (ClassNotFoundException ignored) {
        }
        return new Platform ();
    }
}
