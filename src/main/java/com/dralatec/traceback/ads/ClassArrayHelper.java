/*
 * Static helpers that rule code calls with a positional parameter list. toChar narrows a number to
 * a char, hasMethod asks ReflectionHelper whether a method can be found, and newInstance builds an
 * object by reflection, either matching on the arguments alone or on an explicit list of types. On
 * failure, newInstance logs the class, arguments and types with text assembled by decodeString,
 * then returns null. The static flowCounter and flowState values are advanced on most paths; apart
 * from the type-list index chosen in newInstance, they do not change any result.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides rule helper methods: instantiating a class, checking the existence
 * of a specific method on an object, and converting a number to a char.
 */
public final class ClassArrayHelper extends ArgumentHelper {

    // Branch-selection state; the parity of each step picks the path taken.
    private static int flowCounter;
    private static int flowState = 1;
    private static char[] cipherTable = {};
    private static long cipherKey = 8972291875758619345L;

    public static char toChar(final List<Object> parameters) {
        int step = flowState + 73;
        flowCounter = step % 128;
        // intValue drops any fraction, and the char cast keeps only the low 16 bits: 65.9 becomes
        // 65 ('A'), and 65601 (65536 + 65) also becomes 'A'.
        char r3 = (char) getArgument(parameters, 0, Number.class).intValue();
        step = flowCounter + 113;
        flowState = step % 128;
        return r3;
    }

    private static String decodeString(char key, int length, int offset) {
        char[] result = new char[length];
        int step = flowState + 85;
        flowCounter = step % 128;
        for (int index = 0; index < length; index++) {
            step = flowCounter + 15;
            flowState = step % 128;
            result[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(result);
    }

    public static Object newInstance(final BridgeContext ctx, final List<Object> parameters) {
        Class<?> clazz = getArgument(parameters, 0, Class.class);
        // With only the class given, construction proceeds with an empty argument list rather than
        // null.
        List<Object> args = new ArrayList<>();
        if (parameters.size() > 1) {
            int step = flowState + 71;
            flowCounter = step % 128;
            args = getArgument(parameters, 1, List.class);
        }
        List<Class> types;
        // Two or fewer parameters means no explicit types, so the constructor is chosen by
        // ReflectionHelper from the arguments alone.
        if (parameters.size() <= 2) {
            types = null;
        } else {
            int step = flowCounter + 77;
            flowState = step % 128;
            // The parity of step picks the list index: if flowCounter is 0, step is 77 (odd) and
            // index 2 is read; an even step reads index 3.
            types = step % 2 != 0 ? getArgument(parameters, 2, List.class) : getArgument(parameters, 3, List.class);
        }
        try {
            if (types == null) {
                return ReflectionHelper.newInstanceMatching(clazz, args);
            }
            // newInstance2 takes a Class array, so the type list is copied into one of exactly its
            // size.
            Class[] typeArray = new Class[types.size()];
            types.toArray(typeArray);
            return ReflectionHelper.newInstance2(clazz, args, typeArray);
        } catch (Exception ex) {
            // Any Exception from construction ends here: the error is logged under the connector's
            // network name, and null tells the caller no instance was made.
            TracebackLogger.logError(ctx.getConnector().getNetworkName(), decodeString((char) 62458, 19, 0).intern() + clazz.getName() + decodeString((char) 0, 11, 19).intern() + args + (types != null ? decodeString((char) 0, 13, 30).intern() + types : ""), ex);
            return null;
        }
    }

    public static boolean hasMethod(final List<Object> parameters) {
        int step = flowCounter + 91;
        flowState = step % 128;
        // The method is looked up on the object at index 0 by the name at index 1, using the list
        // at index 2; any non-null match counts as present.
        if (ReflectionHelper.findMethod(
                getArgument(parameters, 0, Object.class), getArgument(parameters, 1, String.class),
                getArgument(parameters, 2, List.class)
        ) != null) {
            step = flowCounter + 33;
            flowState = step % 128;
            return true;
        }
        return false;
    }
}
