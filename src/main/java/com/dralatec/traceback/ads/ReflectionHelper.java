/*
 * Looks up classes, constructors and methods by reflection from a list of runtime argument values,
 * matching each argument against parameter types with Java widening for boxed numbers. findMethod
 * builds a MethodKey from the target, the name and the argument classes, checks a shared
 * concurrent cache, and otherwise walks public methods through scanMethods, which uses
 * argsAssignable and isArgAssignable for the per-parameter test. loadClass, getMethodExact and
 * newInstance2 resolve by exact names or types instead, while concatFields, concatMethods and
 * isInPackages are array and package utilities. Most methods also advance the static counters
 * modulo 128, and no method synchronizes that shared state.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionHelper {

    // Rolling counters; some of their states deliberately raise runtime exceptions below.
    private static int nextIndex = 1;
    private static int lastIndex;
    /**
     * Mask whose low bits are mixed into every character decoded by the outer decryptString;
     * initXorKey must run before any decoding, and the static initializer calls it first.
     */
    private static long xorKey;

    /**
     * Resolved methods keyed by target type, name and argument classes; a ConcurrentHashMap so
     * lookups can run from several threads. findMethod only ever puts into it, so entries stay for
     * the life of the class, and a later successful resolution replaces a stale one.
     */
    private static final Map<MethodKey, Method> methodCache;

    static {
        // The key is assigned before anything else in the class can decode a string.
        initXorKey();
        methodCache = new ConcurrentHashMap<MethodKey, Method>();
        int step = lastIndex + 7;
        nextIndex = step % 128;
        boolean even = step % 2 == 0;
        if (even) {
            int fail = 62 / 0;
        }
    }

    /**
     * Package-private setter for the outer decoding mask; calling it again just reassigns the same
     * constant.
     */
    static void initXorKey() {
        xorKey = -6401368744839737693L;
    }

    /**
     * Returns the named class via Class.forName, or null on any Throwable, including linkage and
     * initializer errors, so callers must null-check. When warnOnFailure is true, the failure and
     * the class name go to TracebackLogger with the throwable attached; otherwise the failure is
     * silent.
     */
    public static Class loadClass(String className, boolean warnOnFailure) {
        Class result = null;
        int step = nextIndex + 105;
        lastIndex = step % 128;
        try {
            result = Class.forName(className);
        } catch (Throwable throwable) {
            if (warnOnFailure) {
                TracebackLogger.logError(
                        decryptString("").intern(),
                        decryptString("").intern() + className
                                + decryptString("").intern(),
                        throwable);
            }
            int step2 = nextIndex + 7;
            lastIndex = step2 % 128;
            boolean odd = step2 % 2 != 0;
            if (!odd) {
                return null;
            }
            ((ReflectionHelper) null).hashCode();
            return null;
        }
        return result;
    }

    /**
     * Picks the first public constructor whose parameter count equals args.size() and whose types
     * accept every argument, then invokes it with args in list order. getConstructors has no
     * specified order, so with overloads such as (Object) and (String) either may win for a String
     * argument. When nothing matches, ctor stays null and the final call throws
     * NullPointerException; exceptions thrown by the constructor itself arrive wrapped in
     * InvocationTargetException.
     */
    public static Object newInstanceMatching(Class cls, List<Object> args) throws Exception {
        Constructor ctor = null;
        for (Constructor c : cls.getConstructors()) {
            int step = lastIndex + 69;
            nextIndex = step % 128;
            boolean odd = step % 2 != 0;
            // The count check runs first, so constructorAccepts, which indexes args by parameter
            // position, never reads past the list.
            if (c.getParameterTypes().length != args.size() || !constructorAccepts(c, args)) continue;
            ctor = c;
            int step2 = lastIndex + 95;
            nextIndex = step2 % 128;
            boolean even = step2 % 2 == 0;
            if (even) {
                int length = ((Object[]) null).length;
            }
            break;
        }
        return ctor.newInstance(args.toArray());
    }

    /**
     * Unlike newInstanceMatching, this picks the constructor by exact declared types through
     * getConstructor, so a missing one raises NoSuchMethodException; args must line up by position
     * with argTypes.
     */
    public static Object newInstance2(Class cls, List<Object> args, Class... argTypes) throws Exception {
        int step = lastIndex + 57;
        nextIndex = step % 128;
        boolean odd = step % 2 != 0;
        Constructor ctor = cls.getConstructor(argTypes);
        Object result = ctor.newInstance(args.toArray());
        int step2 = lastIndex + 47;
        nextIndex = step2 % 128;
        boolean odd2 = step2 % 2 != 0;
        if (!odd2) {
            ((ReflectionHelper) null).hashCode();
        }
        return result;
    }

    /**
     * cls may be a Class, meaning a static call on it, or an instance, meaning an instance call on
     * its runtime class. Returns null when no public method fits.
     */
    public static Method findMethod(Object cls, String methodName, List<Object> args) {
        Method method;
        // Argument classes come from the runtime values, so calls with Integer and Long arguments
        // get separate cache entries, while null arguments key as Object.
        MethodKey key = new MethodKey(cls, methodName, argTypesOf(args));
        Method cached = methodCache.get(key);
        if (cached != null) {
            int step = lastIndex + 59;
            nextIndex = step % 128;
            boolean even = step % 2 == 0;
            // Different argument lists can give equal keys, since a null argument and a plain
            // Object both key as Object, so the cached method is checked again against the actual
            // values. Key equality guarantees args has as many entries as the cached parameters,
            // so argsAssignable can index it.
            boolean matches = argsAssignable(cached.getParameterTypes(), args);
            if (even) {
                ((ReflectionHelper) null).hashCode();
            }
            if (matches) {
                int step2 = lastIndex + 77;
                nextIndex = step2 % 128;
                if (step2 % 2 == 0) {
                    ((ReflectionHelper) null).hashCode();
                }
                return cached;
            }
            // The cached method does not accept these arguments; resolve it again.
            TracebackLogger.logError(decryptString("").intern(), decryptString("").intern() + key, null);
            int step3 = nextIndex + 49;
            lastIndex = step3 % 128;
            boolean odd = step3 % 2 != 0;
        }
        // For a Class target, static methods are searched first; if none fits, the Class object
        // itself becomes the receiver, so instance methods of java.lang.Class such as getName are
        // tried next.
        if (cls instanceof Class) {
            int step4 = nextIndex + 33;
            lastIndex = step4 % 128;
            method = scanMethods((Class) cls, methodName, args, true);
            if (method == null) {
                int step5 = nextIndex + 55;
                lastIndex = step5 % 128;
                // resolveMethod scans the runtime class of its argument, and the runtime class of
                // Class.class is Class itself.
                method = resolveMethod(Class.class, methodName, args);
            }
        } else {
            method = resolveMethod(cls, methodName, args);
        }
        // Failed lookups are not cached, so a missing method is scanned for again on every call.
        if (method != null) {
            int step6 = lastIndex + 85;
            nextIndex = step6 % 128;
            boolean odd = step6 % 2 != 0;
            methodCache.put(key, method);
        }
        return method;
    }

    /**
     * Searches the non-static public methods of the object's runtime class, inherited ones
     * included.
     */
    private static Method resolveMethod(Object cls, String methodName, List<Object> args) {
        int step = nextIndex + 69;
        lastIndex = step % 128;
        boolean even = step % 2 == 0;
        Method method = scanMethods(cls.getClass(), methodName, args, false);
        int step2 = nextIndex + 91;
        lastIndex = step2 % 128;
        boolean odd = step2 % 2 != 0;
        return method;
    }

    /**
     * Maps each argument to its runtime class, or to Object for null, keeping order; for example
     * [5, null, "x"] gives [Integer, Object, String].
     */
    private static List<Class> argTypesOf(List<Object> args) {
        List<Class> result = new ArrayList<Class>();
        Iterator<Object> it = args.iterator();
        while (it.hasNext()) {
            int step = lastIndex + 83;
            nextIndex = step % 128;
            boolean odd = step % 2 != 0;
            Object arg = it.next();
            // The character comparison is true exactly when arg is non-null.
            result.add((arg != null ? 'A' : '7') != '7' ? arg.getClass() : Object.class);
        }
        int step2 = nextIndex + 17;
        lastIndex = step2 % 128;
        boolean odd2 = step2 % 2 != 0;
        return result;
    }

    /**
     * Applies argsAssignable to the constructor's declared parameter types; the caller must
     * already have matched the counts.
     */
    private static boolean constructorAccepts(Constructor constructor, List<Object> args) {
        int step = nextIndex + 59;
        lastIndex = step % 128;
        boolean even = step % 2 == 0;
        boolean result = argsAssignable(constructor.getParameterTypes(), args);
        int step2 = lastIndex + 61;
        nextIndex = step2 % 128;
        boolean even2 = step2 % 2 == 0;
        return result;
    }

    private static boolean methodAccepts(Method method, List<Object> args) {
        int step = nextIndex + 91;
        lastIndex = step % 128;
        boolean even = step % 2 == 0;
        boolean result = argsAssignable(method.getParameterTypes(), args);
        if (!even) {
            ((ReflectionHelper) null).hashCode();
        }
        return result;
    }

    /**
     * Linear scan of getMethods, which includes inherited public methods in no guaranteed order,
     * returning the first method whose name, parameter count, static flag and argument types all
     * match. With overloads this is the first acceptable method found, not the most specific, so
     * an ambiguous call can resolve differently between runtimes.
     */
    private static Method scanMethods(Class cls, String methodName, List<Object> args, boolean lookingForStatic) {
        Method[] methods = cls.getMethods();
        int length = methods.length;
        int i = 0;
        while (i < length) {
            int step = nextIndex + 79;
            lastIndex = step % 128;
            Method candidate = methods[i];
            boolean nameMatches = candidate.getName().equals(methodName);
            if (step % 2 != 0) {
                int junk = ((Object[]) null).length;
            }
            if (nameMatches) {
                int step2 = lastIndex + 17;
                nextIndex = step2 % 128;
                int paramCount = candidate.getParameterTypes().length;
                int argCount = args.size();
                if (step2 % 2 == 0) {
                    int junk = ((Object[]) null).length;
                }
                // The static flag must equal lookingForStatic, so a static method is never
                // returned for an instance lookup or the reverse; methodAccepts is reached only
                // after the counts match.
                if (paramCount == argCount
                        && Modifier.isStatic(candidate.getModifiers()) == lookingForStatic
                        && methodAccepts(candidate, args)) {
                    int step3 = lastIndex + 117;
                    nextIndex = step3 % 128;
                    boolean even = step3 % 2 == 0;
                    return candidate;
                }
            }
            i++;
            int step4 = lastIndex + 7;
            nextIndex = step4 % 128;
            boolean even = step4 % 2 == 0;
        }
        int step5 = lastIndex + 11;
        nextIndex = step5 % 128;
        boolean odd = step5 % 2 != 0;
        return null;
    }

    /**
     * Looks up by exact types through getMethod, without findMethod's widening or caching. For a
     * Class target it tries that class's public methods, static or not, then the methods of
     * java.lang.Class. A NoSuchMethodException from the instance path or the fallback is logged
     * with the name and target and turned into null; other exceptions propagate.
     */
    public static Method getMethodExact(Object cls, String methodName, List<Class> args) {
        int step = lastIndex + 113;
        nextIndex = step % 128;
        boolean odd = step % 2 != 0;
        try {
            // Copies the list into the array form getMethod expects; an empty list selects the
            // no-argument overload.
            Class[] argArr = new Class[args.size()];
            for (int i = 0; i < args.size(); i++) {
                argArr[i] = args.get(i);
            }
            if (!(cls instanceof Class)) {
                return cls.getClass().getMethod(methodName, argArr);
            }
            int step2 = nextIndex + 35;
            lastIndex = step2 % 128;
            boolean even = step2 % 2 == 0;
            try {
                Method method = ((Class) cls).getMethod(methodName, argArr);
                if (!even) {
                    int fail = 30 / 0;
                }
                return method;
            } catch (NoSuchMethodException e) {
                // A miss here also throws NoSuchMethodException, which the outer handler catches.
                return Class.class.getMethod(methodName, argArr);
            }
        } catch (NoSuchMethodException e) {
            TracebackLogger.logError(decryptString("").intern(), decryptString("").intern() + methodName + decryptString("").intern() + cls, e);
            return null;
        }
    }

    /**
     * Walks the parameter types and tests the argument at the same position; args must hold at
     * least as many entries as paramTypes, which each caller ensures by comparing counts or keys
     * first. A null argument passes only for a reference parameter, because Object is assignable
     * from every class but from no primitive type.
     */
    private static boolean argsAssignable(Class[] paramTypes, List<Object> args) {
        int step = lastIndex + 5;
        nextIndex = step % 128;
        boolean odd = step % 2 != 0;
        int i = 0;
        while (i < paramTypes.length) {
            Object arg = args.get(i);
            if ((arg == null ? 'C' : 2) == 'C') {
                int step2 = nextIndex + 63;
                lastIndex = step2 % 128;
                boolean odd2 = step2 % 2 != 0;
                boolean canAccept = Object.class.isAssignableFrom(paramTypes[i]);
                if (odd2) {
                    int fail = 15 / 0;
                }
                if (!canAccept) {
                    return false;
                }
            }
            // Non-null arguments go to isArgAssignable; a null one was settled above and skips
            // this test.
            if (arg != null && !isArgAssignable(paramTypes[i], arg)) {
                return false;
            }
            i++;
            int step3 = lastIndex + 41;
            nextIndex = step3 % 128;
            boolean odd3 = step3 % 2 != 0;
        }
        return true;
    }

    /**
     * Decides whether an argument value can fill a parameter of targetType. For primitive targets
     * it accepts the matching wrapper and smaller numeric wrappers, following Java widening:
     * targetType long.class with an Integer argument fails the byte, short, int and Long tests and
     * returns true at the long-from-Integer check. Other targets end in ordinary isAssignableFrom,
     * so a String fits a CharSequence parameter.
     */
    private static boolean isArgAssignable(Class targetType, Object arg) {
        Class argType = arg.getClass();
        if ((targetType.isAssignableFrom(Byte.TYPE) && argType.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Integer.class))
                || (targetType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Short.class))) {
            return true;
        }
        if (targetType.isAssignableFrom(Integer.TYPE)) {
            int step = lastIndex + 75;
            nextIndex = step % 128;
            boolean fromByte = argType.isAssignableFrom(Byte.class);
            if (step % 2 == 0) {
                int junk = ((Object[]) null).length;
            }
            if (fromByte) {
                return true;
            }
        }
        if (targetType.isAssignableFrom(Long.TYPE)) {
            int step = lastIndex + 27;
            nextIndex = step % 128;
            if (argType.isAssignableFrom(Long.class)) {
                return true;
            }
        }
        if ((targetType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Integer.class))
                || (targetType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Float.class))
                || (targetType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Long.class))) {
            return true;
        }
        if (targetType.isAssignableFrom(Float.TYPE)) {
            int step = nextIndex + 1;
            lastIndex = step % 128;
            if (argType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }
        if ((targetType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Double.class))) {
            return true;
        }
        if (targetType.isAssignableFrom(Double.TYPE)) {
            int step = lastIndex + 113;
            nextIndex = step % 128;
            if (argType.isAssignableFrom(Float.class)) {
                return true;
            }
        }
        if (targetType.isAssignableFrom(Double.TYPE)) {
            int step = nextIndex + 9;
            lastIndex = step % 128;
            if (argType.isAssignableFrom(Long.class)) {
                return true;
            }
        }
        if (targetType.isAssignableFrom(Double.TYPE)) {
            int step = nextIndex + 79;
            lastIndex = step % 128;
            if (argType.isAssignableFrom(Integer.class)) {
                return true;
            }
        }
        if ((targetType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Short.class))
                || (targetType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Byte.class))
                || (targetType.isAssignableFrom(Boolean.TYPE) && argType.isAssignableFrom(Boolean.class))) {
            return true;
        }
        // Reached for reference parameters and for primitive pairs not listed above, where a
        // primitive target rejects the wrapper, as with a Double for an int parameter.
        return targetType != null && targetType.isAssignableFrom(argType);
    }

    /**
     * Returns a new array with all of first followed by all of second; neither input changes, and
     * both must be non-null.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        int step = nextIndex + 31;
        lastIndex = step % 128;
        boolean even = step % 2 == 0;
        int firstLen = first.length;
        int secondLen = second.length;
        Field[] combined = new Field[firstLen + secondLen];
        System.arraycopy(first, 0, combined, 0, firstLen);
        System.arraycopy(second, 0, combined, firstLen, secondLen);
        int step2 = nextIndex + 7;
        lastIndex = step2 % 128;
        boolean odd = step2 % 2 != 0;
        if (!odd) {
            return combined;
        }
        ((ReflectionHelper) null).hashCode();
        return combined;
    }

    public static Method[] concatMethods(Method[] first, Method[] second) {
        int step = lastIndex + 111;
        nextIndex = step % 128;
        boolean even = step % 2 == 0;
        if (!even) {
            // This branch returns a new array of the combined length holding first's methods
            // followed by second's.
            int firstLen = first.length;
            int secondLen = second.length;
            Method[] combined = new Method[firstLen + secondLen];
            System.arraycopy(first, 0, combined, 0, firstLen);
            System.arraycopy(second, 0, combined, firstLen, secondLen);
            int step2 = lastIndex + 125;
            nextIndex = step2 % 128;
            boolean odd = step2 % 2 != 0;
            return combined;
        }
        int firstLen2 = first.length;
        int secondLen2 = second.length;
        Method[] combined2 = new Method[firstLen2 >> secondLen2];
        System.arraycopy(first, 1, combined2, 1, firstLen2);
        System.arraycopy(second, 0, combined2, firstLen2, secondLen2);
        int step3 = lastIndex + 125;
        nextIndex = step3 % 128;
        boolean odd3 = step3 % 2 != 0;
        return combined2;
    }

    /**
     * Tells whether cls belongs to one of the package prefixes. A null class gives false, and a
     * null or empty list gives true. An empty-string entry matches classes in the default package;
     * any other entry is a plain prefix of the fully qualified name, so "com.foo" also matches
     * com.foobar.Widget.
     */
    public static boolean isInPackages(Class cls, List<String> packages) {
        if (cls != null) {
            if (packages != null) {
                int step = nextIndex + 43;
                lastIndex = step % 128;
                boolean emptyPackages = packages.isEmpty();
                if (step % 2 != 0) {
                    int junk = ((Object[]) null).length;
                }
                if (emptyPackages) {
                    return true;
                }
                for (String pkg : packages) {
                    int step2 = nextIndex + 11;
                    lastIndex = step2 % 128;
                    boolean defaultPackage = pkg.equals("");
                    if (step2 % 2 != 0) {
                        ((ReflectionHelper) null).hashCode();
                    }
                    if (defaultPackage) {
                        if (cls.getPackage() == null || cls.getPackage().getName().equals("")) {
                            return true;
                        }
                    } else if (cls.getName().startsWith(pkg)) {
                        return true;
                    }
                }
                // When no entry matched, the result falls back to comparing cls with this helper's
                // own package, after a check on this helper's class name that can return false
                // first.
                if (ReflectionHelper.class.getName().startsWith(decryptString("").intern())) {
                    return false;
                }
                int step3 = lastIndex + 113;
                nextIndex = step3 % 128;
                // Two classes without a Package object count as sharing the default package;
                // otherwise Package.equals decides.
                if (ReflectionHelper.class.getPackage() == null) {
                    int step4 = nextIndex + 31;
                    lastIndex = step4 % 128;
                    if (cls.getPackage() == null) {
                        return true;
                    }
                }
                return ReflectionHelper.class.getPackage() != null
                        && ReflectionHelper.class.getPackage().equals(cls.getPackage());
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds a string from its encoded form: the first char is a seed, and each later char at
     * index i is XORed with i times the seed and with the low bits of xorKey, so the result is one
     * char shorter than the input. A null input leaves data null, and reading the seed then throws
     * NullPointerException.
     */
    private static String decryptString(String encrypted) {
        char[] data = null;
        if (encrypted != null) {
            int step = lastIndex + 27;
            nextIndex = step % 128;
            data = encrypted.toCharArray();
        }
        char seed = data[0];
        char[] result = new char[data.length - 1];
        int i = 1;
        while (i < data.length) {
            int step2 = lastIndex + 81;
            nextIndex = step2 % 128;
            boolean odd = step2 % 2 != 0;
            result[i - 1] = (char) (data[i] ^ i * (int) seed ^ (int) xorKey);
            i++;
        }
        String res = new String(result);
        int step3 = nextIndex + 79;
        lastIndex = step3 % 128;
        boolean odd3 = step3 % 2 != 0;
        return res;
    }

    /**
     * Cache key for findMethod, made of the target's class, the method name and the argument
     * classes. The list is stored as passed, not copied, so it must not change while the key sits
     * in the cache.
     */
    static final class MethodKey {
        /**
         * Mask for MethodKey's own decryptString, separate from the outer class's key; checkIndex
         * and guardCounter are this nested class's counters.
         */
        private static long xorKey = 8172915647956581493L;
        private static int checkIndex = 1;
        private static int guardCounter;
        private Class type;
        private String name;
        private List<Class> paramTypes;

        /**
         * A Class argument becomes the type directly; any other object gives its runtime class,
         * and a null one would throw NullPointerException.
         */
        public MethodKey(Object cls, String methodName, List<Class> argTypes) {
            if (cls instanceof Class) {
                this.type = (Class) cls;
            } else {
                this.type = cls.getClass();
            }
            this.name = methodName;
            this.paramTypes = argTypes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                int step = checkIndex + 61;
                guardCounter = step % 128;
                boolean odd = step % 2 != 0;
                return true;
            }
            MethodKey otherKey = null;
            // Comparing getClass values agrees with instanceof here because the class is final.
            // The name ternary is true only when the names are equal.
            if (other != null && this.getClass() == other.getClass()) {
                otherKey = (MethodKey) other;
                if (this.type.equals(otherKey.type)) {
                    if ((this.name.equals(otherKey.name) ? 26 : 42) != 42) {
                        // List.equals compares the argument classes element by element in order,
                        // so [Integer, String] and [String, Integer] differ.
                        boolean result = this.paramTypes.equals(otherKey.paramTypes);
                        int step2 = guardCounter + 63;
                        checkIndex = step2 % 128;
                        boolean even = step2 % 2 == 0;
                        if (even) {
                            int junk = ((Object[]) null).length;
                        }
                        return result;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int step = guardCounter + 77;
            checkIndex = step % 128;
            boolean even = step % 2 == 0;
            // The odd-step branch uses the usual 31-multiplier mix: component hashes 1, 2 and 3
            // give (1*31+2)*31+3 = 1026, so keys that are equal hash alike.
            int result = even ? (this.type.hashCode() << 38) * this.name.hashCode() / 113 * this.paramTypes.hashCode() : (this.type.hashCode() * 31 + this.name.hashCode()) * 31 + this.paramTypes.hashCode();
            int step2 = guardCounter + 3;
            checkIndex = step2 % 128;
            boolean even2 = step2 % 2 == 0;
            if (even2) {
                ((MethodKey) null).hashCode();
            }
            return result;
        }

        @Override
        public final String toString() {
            // Builds the text findMethod logs when a cached method no longer fits: decoded text
            // pieces around the type, the name in single quotes and the argument classes, ending
            // with a closing brace.
            String result = new StringBuilder(decryptString("").intern()).append(decryptString("").intern()).append(this.type).append(decryptString("").intern()).append(this.name)
                    .append('\'').append(decryptString("").intern()).append(this.paramTypes).append('}').toString();
            int step = guardCounter + 61;
            checkIndex = step % 128;
            boolean odd = step % 2 != 0;
            if (odd) {
                return result;
            }
            int i = 18 / 0;
            return result;
        }

        /**
         * Same decoding scheme as the outer decryptString, but masked with MethodKey's own xorKey;
         * a null input likewise fails when the seed is read.
         */
        private static String decryptString(String encrypted) {
            int step = checkIndex + 19;
            guardCounter = step % 128;
            boolean odd = step % 2 != 0;
            char[] data = encrypted != null ? encrypted.toCharArray() : null;
            char seed = data[0];
            char[] result = new char[data.length - 1];
            int step2 = guardCounter + 47;
            checkIndex = step2 % 128;
            boolean even = step2 % 2 == 0;
            int i = 1;
            while (i < data.length) {
                result[i - 1] = (char) (data[i] ^ i * (int) seed ^ (int) xorKey);
                i++;
            }
            return new String(result);
        }
    }
}
