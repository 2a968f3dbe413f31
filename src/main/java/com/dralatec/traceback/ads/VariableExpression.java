/*
 * Stands for a value found by loading a class through the context's class loader, after a suffix
 * built by decodeName is stripped from the stored name. Equality, hashing and toString use only
 * that interned name, and the parent token plays no part in them.
 */
package com.dralatec.traceback.ads;

/**
 * An expression that is resolved through the context by its name.
 */
public final class VariableExpression extends Expression {
    private String name;

    public VariableExpression(String name, Token parent) {
        super(parent);

        this.name = Strings.intern(name);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VariableExpression that = (VariableExpression) o;

        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public final String toString() {

        return name;
    }

    @Override
    public final Result2 evaluate(BridgeCallback callback, BridgeContext context) {
        // The callback is unused; the result wraps whatever the class loader returns for the
        // trimmed name.
        return new Result2(context.getClassLoader().loadClass(Prefs.removeSuffix(name, decodeName("").intern())));
    }


    /**
     * Decodes an encoded string literal.
     */
    private static long decodeKey = 1796823734282666288L;

    private static String decodeName(final String __str) {
        char[] __chars = __str != null ? __str.toCharArray() : null;

        char __c = __chars[0];
        char[] __result = new char[__chars.length - 1];
        for (int __i = 1; __i < __chars.length; __i++) {
            // The first character serves as the key: each later character is XORed with its index
            // times that key and with decodeKey, and the key itself is left out of the output.
            __result[__i - 1] = (char) (__chars[__i] ^ __i * __c ^ decodeKey);
        }
        return new String(__result);

    }
}
