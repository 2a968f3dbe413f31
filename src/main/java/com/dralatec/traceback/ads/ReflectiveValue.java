/*
 * Wraps one reflective target, a Field, a Collection or a Map, together with its owner object and
 * a parent accessor. getValue reads the field from the owner, or returns the owner itself when a
 * collection or map was given. setValue writes through the field and does nothing otherwise.
 * invoke exposes the same operations and the raw members to callers that address them by name, and
 * every reflection failure is swallowed.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Reflective values holder.
 *
 * @param <T> value
 */
public final class ReflectiveValue<T> extends ArgumentHelper implements AdCallInvoker, FieldAccessor<T> {

    /**
     * Masks for decode; unlike the other reporter, maskChar here is non-zero and so changes every
     * decoded char.
     */
    private static long maskLong;

    private static int maskInt;

    private static char maskChar = '\ucab2';

    /**
     * Each constructor sets exactly one of collection, field or map; the other two stay null and
     * the has-checks below select behaviour.
     */
    private Collection collection;

    private Field field;

    private Object owner;

    private Map map;

    private FieldAccessor parent;

    /**
     * Used for a plain object field; owner is the instance the field is read from and written to.
     */
    ReflectiveValue(Field field, Object owner, FieldAccessor parent) {
        this.field = field;
        this.owner = owner;
        this.parent = parent;
    }

    ReflectiveValue(Collection collection, Object owner, FieldAccessor parent) {
        this.collection = collection;
        this.owner = owner;
        this.parent = parent;
    }

    ReflectiveValue(Map map, Object owner, FieldAccessor parent) {
        this.map = map;
        this.owner = owner;
        this.parent = parent;
    }

    /**
     * True only when built from a Collection.
     */
    private boolean hasCollection() {

        boolean result = collection != null;
        if (!result) return false;

        return true;
    }

    private boolean hasField() {
        boolean result = field == null;
        if (result) return false;

        return true;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String data, String key, char seed, int offset, String salt) {
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] state = saltChars.clone();
        char[] keyState = keyChars.clone();
        state[0] = (char) (seed ^ state[0]);
        keyState[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(state, keyState, i);
            result[i] = (char) (int) (dataChars[i] ^ state[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(result);
    }

    /**
     * True only when built from a Map.
     */
    private boolean hasMap() {
        boolean result = map == null;
        return !result;
    }

    @Override
    public final Field getField() {
        return field;
    }

    @Override
    public final void setValue(T value) {
        // Silent no-op for collection or map wrappers; access errors or a value of the wrong type
        // thrown by field.set are swallowed, so callers cannot tell a failed write.
        if (hasField()) {
            try {
                field.set(owner, value);
            } catch (final Exception e) {
                // ignored
            }
        }
    }

    @Override
    public final Object invoke(String name, List<Object> args, CallContext ctx, BridgeCallback var) {
        // Two-stage dispatch: the hash switch narrows the candidates and equals confirms the exact
        // name before an index is chosen; an unmatched name keeps index -1 and falls to the
        // default, returning null.
        int index = -1;
        switch (name.hashCode()) {
            case -2039060844:
                if (name.equals(decode("", "\0\0\0\0", '\u0c67', 1478717564, "").intern())) {
                    index = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decode("", "\0\0\0\0", '\u7072', 0, "").intern())) {
                    index = 7;
                }
                break;
            case 100472786:
                if (name.equals(decode("", "\0\0\0\0", '\ued39', 929310683, "").intern())) {
                    index = 6;
                }
                break;
            case 429960040:
                if (name.equals(decode("", "\0\0\0\0", '\0', 0, "").intern())) {
                    index = 4;
                }
                break;
            case 700591008:
                if (name.equals(decode("", "\0\0\0\0", '\0', 377720163, "").intern())) {
                    index = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decode("", "\0\0\0\0", '\0', 0, "").intern())) {
                    index = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decode("", "\0\0\0\0", '\0', 0, "").intern())) {
                    index = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decode("", "\0\0\0\0", '\0', 0, "").intern())) {
                    index = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decode("", "\0\0\0\0", '\0', 783898157, "").intern())) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return getValue();
            case 1:
                // Untyped counterpart of setValue: the first argument is fetched through
                // ArgumentHelper and written only when a field is present.
                Object value = getArgument(args, 0, Object.class);
                if (hasField()) {
                    try {
                        field.set(owner, value);
                    } catch (Exception e) {
                    }
                }
                return null;
            case 2:
                // Results are boxed, so callers receive a Boolean object rather than a primitive.
                return hasField();
            case 3:
                return field;
            case 4:
                return hasCollection();
            case 5:
                return collection;
            case 6:
                return hasMap();
            case 7:
                return map;
            case 8:
                return parent;
            default:
                return null;
        }
    }

    @Override
    public final T getValue() {
        // With no field, the owner, not the collection or map, is returned for those wrappers, via
        // an unchecked cast to T; e.g. built from a map with owner o, this yields o.
        boolean check = hasField();
        if (!(check)) {
            check = hasCollection() || hasMap();
            if (!check) return null;
            return (T) owner;
        }

        try {
            // A reflection failure returns null, which looks the same as a field whose value is
            // null.
            return (T) field.get(owner);
        } catch (final Exception e) {
            return null;
        }
    }

}
