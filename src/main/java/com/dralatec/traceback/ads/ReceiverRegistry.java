package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverRegistry {

    private static int index = 1;
    private static int offset;
    private static int[] decodeKey = {};

    public static void registerReceiver(Object localBroadcastManager, BroadcastReceiver receiver, IntentFilter filter) {
        int i = index + 101;
        offset = i % 128;
        try {
            Method m = ReflectionHelper.findMethod(localBroadcastManager, decodeString(new int[]{}, 16).intern(), Arrays.asList(new Object[]{receiver, filter}));
            m.invoke(localBroadcastManager, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int i3 = offset + 11;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        // Even counter value: deliberately throws
        ((ReceiverRegistry) null).superHashCode();
    }

    public static Class<?> findReflectedClass() {
        int i = index + 105;
        offset = i % 128;
        Class<?> clazz;
        if (i % 2 != 0) {
            clazz = ReflectionHelper.loadClass(decodeString(new int[]{}, 121).intern(), true);
            if (clazz != null) {
                return clazz;
            }
        } else {
            clazz = ReflectionHelper.loadClass(decodeString(new int[]{}, 60).intern(), false);
            if (clazz != null) {
                return clazz;
            }
        }
        clazz = ReflectionHelper.loadClass(decodeString(new int[]{}, 48).intern(), false);
        int i3 = index + 3;
        offset = i3 % 128;
        return clazz;
    }

    public static Object getInstance(Context context) {
        int i = index + 51;
        offset = i % 128;
        try {
            Object instance;
            if (i % 2 == 0) {
                Method m = ReflectionHelper.findMethod(findReflectedClass(), decodeString(new int[]{}, 11).intern(), Arrays.asList(new Object[]{context}));
                instance = m.invoke((Object) null, context);
            } else {
                // Odd counter value: the array writes below are out of bounds and throw
                Class<?> clazz = findReflectedClass();
                String name = decodeString(new int[]{}, 2).intern();
                Object[] args = new Object[1];
                args[1] = context;
                Method m = ReflectionHelper.findMethod(clazz, name, Arrays.asList(args));
                Object[] invokeArgs = new Object[1];
                invokeArgs[1] = context;
                instance = m.invoke((Object) null, invokeArgs);
            }
            return instance;
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    public static void unregisterReceiver(Object localBroadcastManager, BroadcastReceiver receiver) {
        int i = offset + 33;
        index = i % 128;
        try {
            if (i % 2 != 0) {
                Method m = ReflectionHelper.findMethod(localBroadcastManager, decodeString(new int[]{}, 18).intern(), Arrays.asList(new Object[]{receiver}));
                m.invoke(localBroadcastManager, receiver);
            } else {
                // Even counter value: the array writes below are out of bounds and throw
                String name = decodeString(new int[]{}, 31).intern();
                Object[] args = new Object[1];
                args[1] = receiver;
                Method m = ReflectionHelper.findMethod(localBroadcastManager, name, Arrays.asList(args));
                Object[] invokeArgs = new Object[0];
                invokeArgs[1] = receiver;
                m.invoke(localBroadcastManager, invokeArgs);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            return;
        }
        int i2 = offset + 21;
        index = i2 % 128;
    }

    private static String decodeString(int[] key, int length) {
        int i1 = index + 103;
        offset = i1 % 128;
        char[] buf;
        char[] result;
        if (i1 % 2 == 0) {
            buf = new char[4];
            result = new char[key.length << 1];
        } else {
            buf = new char[5];
            result = new char[key.length - 1];
        }
        int[] expanded = decodeKey.clone();
        for (int i = 0; i < key.length; i += 2) {
            buf[0] = (char)(key[i] >> 16);
            buf[1] = (char)key[i];
            buf[2] = (char)(key[i + 1] >> 16);
            buf[3] = (char)key[i + 1];
            BlockCipher2.processBlock(buf, expanded, false);
            result[i << 1] = buf[0];
            result[(i << 1) + 1] = buf[1];
            result[(i << 1) + 2] = buf[2];
            result[(i << 1) + 3] = buf[3];
        }
        String decoded = new String(result, 0, length);
        int i2 = index + 61;
        offset = i2 % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
