/*
 * Collects the methods of a class that satisfy a ReflectArgs query. findMethods wraps the query in
 * a fresh MethodFilter, whose skip counter is seeded from the query's getModifiers. collectMethods
 * gathers candidate methods, optionally from superclasses too, and keeps those the filter accepts.
 * Each call builds its own filter, so calls share no matching state.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder
{
    /**
     * Returns a new list each time; reflectArgs must be non-null because setQuery reads its
     * getModifiers.
     */
    public static List<Method> findMethods(final Class<?> clazz, final ReflectArgs reflectArgs) {
        final ArrayList<Method> list = new ArrayList<Method>();
        final MethodFilter methodFilter = new MethodFilter();
        methodFilter.setQuery(reflectArgs);
        collectMethods(clazz, methodFilter, list);
        return list;
    }

    /**
     * With an active query, the candidates are the declared and public methods of clazz plus those
     * of superclasses, and the loop stops when i equals count. So count 0 adds no superclass and a
     * negative count walks to the root. A null clazz then yields nothing, but an inactive query
     * needs a non-null clazz.
     */
    private static void collectMethods(final Class<?> clazz, final MethodFilter methodFilter, final List<Method> list) {
        final BaseMatcher baseMatcher = methodFilter.getQuery();
        List<Method> methodList;
        if (baseMatcher != null && baseMatcher.isActive()) {
            final boolean active = baseMatcher.isActive();
            final int count = baseMatcher.getCount();
            Method[] methods = new Method[0];
            if (clazz != null) {
                methods = ReflectionHelper.concatMethods(clazz.getDeclaredMethods(), clazz.getMethods());
                if (active) {
                    int i = 0;
                    Class<?> superclass = clazz.getSuperclass();
                    while (superclass != null && i != count) {
                        methods = ReflectionHelper.concatMethods(methods, superclass.getDeclaredMethods());
                        methods = ReflectionHelper.concatMethods(methods, superclass.getMethods());
                        superclass = superclass.getSuperclass();
                        ++i;
                    }
                }
            }
            methodList = Arrays.asList(methods);
        }
        else {
            methodList = Arrays.asList(clazz.getDeclaredMethods());
        }
        for (final Method method : methodList) {
            if (methodFilter.matches(method)) {
                list.add(method);
            }
        }
    }

    static final class MethodFilter
    {
        private ReflectArgs query;
        private int remaining;

        /**
         * A method qualifies if it has every required modifier and no excluded one. Its return
         * type must not be in getMembers, and its parameter count must equal getDepth unless that
         * is -1. Its parameter types must equal getInterfaces in order when that list is set. Its
         * return type must equal the owner when isHidden is set, or otherwise be assignable to it.
         */
        public final boolean matches(final Method method) {
            if (query != null
                    && (method.getModifiers() & query.getRequiredModifiers()) == query.getRequiredModifiers()
                    && (method.getModifiers() & query.getExcludedModifiers()) == 0x0) {
                if (query.getMembers().contains(method.getReturnType())) {
                    return false;
                }
                final Class<?>[] parameterTypes = method.getParameterTypes();
                if (query.getDepth() != -1 && query.getDepth() != parameterTypes.length) {
                    return false;
                }
                final List<Class> list = query.getInterfaces();
                if (list != null) {
                    if (list.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int n = 0; n < list.size(); n++) {
                        if (!list.get(n).equals(parameterTypes[n])) {
                            return false;
                        }
                    }
                }
                boolean b2 = true;
                if (query.getOwner() != null) {
                    if (query.isHidden()) {
                        b2 = method.getReturnType().equals(query.getOwner());
                    }
                    else {
                        b2 = query.getOwner().isAssignableFrom(method.getReturnType());
                    }
                }
                // Qualifying methods are skipped while remaining counts down, and after that every
                // one passes: with remaining 2 and qualifying a, b, c, d, only c and d are kept.
                if (b2) {
                    if (remaining == 0) {
                        return true;
                    }
                    --remaining;
                }
            }
            return false;
        }

        public final ReflectArgs getQuery() {
            return this.query;
        }

        public final void setQuery(final ReflectArgs query) {
            this.query = query;
            this.remaining = this.query.getModifiers();
        }
    }
}
