package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ArgumentHelper {
    private static int lastIndex;
    private static char[] charTable;
    private static int nextIndex;

    static {
        {
            nextIndex = 1;
            charTable = new char[] {};
        }
    }

    protected static BridgeHandler resolveMethod(BridgeContext context, List<Object> args, int index) throws NoSuchMethodException {
        int counter = nextIndex + 75;
        lastIndex = counter % 128;
        BridgeHandler handler;
        if (counter % 2 != 0) {
            handler = findMethod(context, getArgument(args, index, String.class));
            ((ArgumentHelper) null).superHashCode();
        }
        else {
            handler = findMethod(context, getArgument(args, index, String.class));
        }

        return handler;
    }

    public static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        int counter = nextIndex + 87;
        lastIndex = counter % 128;
        Object value = args.get(index);
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        if(value != null) {
            if(!type.isAssignableFrom(value.getClass())) {
                throw new ClassCastException(new StringBuilder()
                        .append(decodeString("", false, new int[]{}).intern()).append(value.getClass().getName())
                        .append(decodeString("", true, new int[]{}).intern()).append(type.getName())
                        .toString());
            }
        }

        int exitCounter = nextIndex + 101;
        lastIndex = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            ((ArgumentHelper) null).superHashCode();
        }

        return (T) value;
    }

    // A null element is treated as matching any type.
    protected static <T> boolean hasArgumentOfType(List<Object> args, int index, Class<T> type) {
        int counter = lastIndex + 23;
        nextIndex = counter % 128;
        Object value = args.get(index);
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        if(value != null && !type.isAssignableFrom(value.getClass())) {
            return false;
        }

        int exitCounter = nextIndex + 115;
        lastIndex = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int quotient = 88 / 0;
        }

        return true;
    }

    protected static BridgeHandler findMethod(BridgeContext context, String name) throws NoSuchMethodException {
        int counter = nextIndex + 19;
        lastIndex = counter % 128;
        BridgeHandler handler = context.findHandler(name);
        if (counter % 2 != 0) {
            int quotient = 79 / 0;
        }

        if(handler == null) {
            throw new NoSuchMethodException(new StringBuilder()
                    .append(decodeString("", true, new int[]{}).intern()).append(name)
                    .append(decodeString("", false, new int[]{}).intern())
                    .toString());
        }

        int secondCounter = nextIndex + 43;
        lastIndex = secondCounter % 128;
        if (secondCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        int thirdCounter = lastIndex + 5;
        nextIndex = thirdCounter % 128;
        if (thirdCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return handler;
    }

    // Rebuilds a string from charTable: params are start, length, shift and rotation.
    private static String decodeString(String data, boolean reverse, int[] params) {
        try {
            Object source = data;
            int counter = nextIndex + 99;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                int quotient = 91 / 0;
            }
            if (data != null) {
                source = data.getBytes("");
            }

            byte[] bytes = (byte[]) source;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            char[] decoded;
            if(bytes != null) {
                int bytesCounter = nextIndex + 25;
                lastIndex = bytesCounter % 128;
                decoded = new char[length];
                char previous = '\u0000';
                for (int i = 0; i < length; i++) {
                    int loopCounter = nextIndex + 97;
                    lastIndex = loopCounter % 128;
                    if (bytes[i] == 1) {
                        int bitCounter = lastIndex + 123;
                        nextIndex = bitCounter % 128;
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }

            if (rotation > 0) {
                int rotationCounter = lastIndex + 123;
                nextIndex = rotationCounter % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }

            char[] result;
            if (reverse) {
                int reverseCounter = lastIndex + 51;
                nextIndex = reverseCounter % 128;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }

            if (shift > 0) {
                int shiftCounter = lastIndex + 45;
                nextIndex = shiftCounter % 128;
                for (int i = 0; i < length; i++) {
                    int loopCounter = nextIndex + 73;
                    lastIndex = loopCounter % 128;
                    result[i] -= params[2];
                }
            }

            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected static List<Object> getList(List<Object> args, int index) {
        List<Object> list = new ArrayList<Object>();
        if(args.size() > index) {
            int counter = nextIndex + 117;
            lastIndex = counter % 128;
            boolean isList = hasArgumentOfType(args, index, List.class);
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }

            if (!isList) {
                return list;
            }

            int listCounter = lastIndex + 99;
            nextIndex = listCounter % 128;
            list = getArgument(args, index, List.class);
            if (listCounter % 2 == 0) {
                int quotient = 49 / 0;
            }
        }

        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
