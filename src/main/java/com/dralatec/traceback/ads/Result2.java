/*
 * Wraps one evaluated value with three independent flags, ready, enabled and locked, and gives
 * typed views of that value. isTruthy applies a truthiness rule chosen by the value's runtime
 * type. getNumber returns the value only when it is an Integer, Long or Double. toString puts
 * String values between two decoded strings and prints any other value as it is. markReady, lock
 * and setEnabled return this, so calls can be chained. All three flags start false, and no method
 * clears ready or locked once set; only setEnabled can turn a flag back off.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Result2 {
    // Opaque branch counters
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] table = {'P'};
    /**
     * Set only by markReady and never cleared afterwards.
     */
    private boolean ready;
    /**
     * Changed only by setEnabled, which can set or clear it.
     */
    private boolean enabled;
    /**
     * Set only by lock; nothing in this class reads it except isLocked, so it does not block the
     * setters.
     */
    private boolean locked;
    /**
     * The wrapped value; it may be null, which isTruthy reports as false and getNumber as not a
     * number.
     */
    private Object value;

    public Result2(Object value) {
        this.value = value;
    }

    // Decodes an obfuscated string constant from a slice of the lookup table.
    private static String decrypt(String source, boolean afterNewline, int[] keys) {
        try {
            Object ascii = source;
            int step = branchSeed + 91;
            branchState = step % 128;
            convert: {
                if (step % 2 != 0) {
                    try {
                        int crash = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (source == null) {
                        break convert;
                    }
                } else if (source == null) {
                    break convert;
                }
                int step2 = branchState + 29;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
                ascii = source.getBytes("ISO-8859-1");
            }
            byte[] bits = (byte[]) ascii;
            int position = 0;
            // The keys are read as four fields: start offset into table, output length, an amount
            // subtracted from every char, and a rotation count. keys must therefore hold at least
            // four ints.
            int key = keys[0];
            int newlineCount = keys[1];
            int prefixLength = keys[2];
            int suffixLength = keys[3];
            char[] charset = table;
            char[] targetStr = new char[newlineCount];
            // The working chars are a slice of the static table from the start offset, so offset
            // plus length must stay within the table.
            System.arraycopy(charset, key, targetStr, 0, newlineCount);
            char[] decoded;
            // Without bytes the slice is used as it is. With bytes, each char becomes twice the
            // table char, plus the byte when it equals 1, minus the previous output char. For
            // example, table chars 50 then 60 with bits 0 then 1 give 100, then 121 - 100 = 21.
            if ((bits != null ? 72 : 63) != 72) {
                decoded = targetStr;
            } else {
                decoded = new char[newlineCount];
                char previous = '\0';
                for (int i = 0; i < newlineCount; i++) {
                    if ((bits[i] == 1 ? 94 : 76) != 94) {
                        decoded[i] = (char) ((targetStr[i] << 1) - previous);
                    } else {
                        decoded[i] = (char) ((targetStr[i] << 1) + 1 - previous);
                        int step3 = branchState + 19;
                        branchSeed = step3 % 128;
                        if (step3 % 2 == 0) {}
                    }
                    previous = decoded[i];
                }
            }
            // Rotate the decoded characters by suffixLength positions
            if (suffixLength > 0) {
                char[] copy = new char[newlineCount];
                System.arraycopy(decoded, 0, copy, 0, newlineCount);
                // The chars are rotated left by suffixLength. For a length of 5 and a count of 2,
                // the split is 3: copy[0..2) lands at positions 3 and 4 and copy[2..5) at
                // positions 0 to 2, so "abcde" becomes "cdeab".
                int split = newlineCount - suffixLength;
                System.arraycopy(copy, 0, decoded, split, suffixLength);
                System.arraycopy(copy, suffixLength, decoded, 0, split);
            }
            char[] ordered;
            // When afterNewline is set, the chars are reversed, so output i takes decoded[length -
            // 1 - i].
            if ((afterNewline ? 22 : 18) != 18) {
                int step4 = branchState + 117;
                branchSeed = step4 % 128;
                int parity4 = step4 % 2;
                ordered = new char[newlineCount];
                int i = 0;
                while ((i < newlineCount ? 1 : 0) != 0) {
                    int step5 = branchSeed + 89;
                    branchState = step5 % 128;
                    if (step5 % 2 != 0) {
                        ordered[i] = decoded[newlineCount + i >> 0];
                        i += 59;
                        continue;
                    }
                    ordered[i] = decoded[newlineCount - i - 1];
                    i++;
                }
            } else {
                ordered = decoded;
            }
            // A positive third key is subtracted from every char, which lowers each code by the
            // same amount.
            if (prefixLength > 0) {
                int step6 = branchState + 65;
                branchSeed = step6 % 128;
                int parity6 = step6 % 2;
                for (; position < newlineCount; position++) {
                    int step7 = branchState + 123;
                    branchSeed = step7 % 128;
                    int parity7 = step7 % 2;
                    ordered[position] -= keys[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A String value is placed between two decoded strings. Any other value, null included, is
     * appended as is, and StringBuilder prints null as "null".
     */
    @Override
    public final String toString() {
        int step = branchState + 79;
        branchSeed = step % 128;
        int parity = step % 2;
        boolean isString = this.value instanceof String;
        int flagValue = 0;
        if (isString) {
            return new StringBuilder().append(decrypt("", false, new int[]{}).intern()).append(this.value)
                    .append(decrypt("", false, new int[]{}).intern()).toString();
        }
        String result = new StringBuilder().append(this.value).toString();
        int step2 = branchState + 39;
        branchSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : flagValue) != 0) {
            try {
                ((Result2) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Only sets the ready flag and returns this, so calls can be chained.
     */
    public final Result2 markReady() {
        int step = branchState + 51;
        branchSeed = step % 128;
        int parity = step % 2;
        this.ready = true;
        int step2 = branchSeed + 111;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        return this;
    }

    /**
     * Only sets the locked flag; calling it twice has no further effect.
     */
    public final Result2 lock() {
        int step = branchState + 25;
        branchSeed = step % 128;
        int parity = step % 2;
        this.locked = true;
        int step2 = branchState + 3;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
        return this;
    }

    public final boolean isReady() {
        int step = branchState + 109;
        branchSeed = step % 128;
        int parity = step % 2;
        boolean result = this.ready;
        int step2 = branchState + 55;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * The truthiness rules are: null is false, a Boolean gives its own value, an Integer, Long or
     * Double is true when nonzero, and a String is true when it is not empty. Any other type,
     * including a List from an array expression, is true whatever its contents.
     */
    public final boolean isTruthy() {
        Object current = this.value;
        if (current == null) {
            return false;
        }
        if ((current instanceof Boolean ? 1 : 0) != 1) {
            Object raw = this.value;
            if (raw instanceof Integer) {
                int step = branchSeed + 37;
                branchState = step % 128;
                if (step % 2 != 0) {
                    int intValue = ((Integer) raw).intValue();
                    int zeroFlag;
                    try {
                        int crash = 30 / 0;
                        zeroFlag = intValue != 0 ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (zeroFlag == 1) {
                        return false;
                    }
                } else if ((((Integer) raw).intValue() != 0 ? 63 : 86) == 86) {
                    return false;
                }
                return true;
            }
            if (raw instanceof Long) {
                return (((Long) raw).longValue() != 0L ? 23 : 83) != 83;
            }
            // The check uses != 0.0, so NaN counts as true and -0.0 counts as false, because -0.0
            // == 0.0 in Java.
            if (raw instanceof Double) {
                int step = branchState + 97;
                branchSeed = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1 ? ((Double) this.value).doubleValue() != 0.0
                        : ((Double) this.value).doubleValue() != 0.0) {
                    return true;
                }
                int step2 = branchState + 119;
                branchSeed = step2 % 128;
                if ((step2 % 2 == 0 ? 99 : 51) != 99) {
                    return false;
                }
                try {
                    ((Result2) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // TextUtils.isEmpty treats only null or a zero-length string as empty, so " " is
            // truthy.
            if (raw instanceof String) {
                return !TextUtils.isEmpty((String) raw);
            }
            return true;
        }
        return (Boolean) this.value;
    }

    public final boolean isEnabled() {
        int step = branchState + 35;
        branchSeed = step % 128;
        int parity = step % 2;
        boolean result = this.enabled;
        int step2 = branchSeed + 21;
        branchState = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int crash = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Overwrites the enabled flag with the given value and returns this for chaining.
     */
    public final Result2 setEnabled(boolean bool) {
        int step = branchSeed + 81;
        branchState = step % 128;
        int parity = step % 2;
        this.enabled = bool;
        int step2 = branchSeed + 95;
        branchState = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            return this;
        }
        try {
            int crash = ((Object[]) null).length;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isLocked() {
        int step = branchSeed + 109;
        branchState = step % 128;
        boolean result;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            result = this.locked;
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.locked;
        }
        return result;
    }

    /**
     * Returns the raw value with no conversion; callers must cast or use getNumber and isTruthy.
     */
    public final Object getValue() {
        int step = branchSeed + 45;
        branchState = step % 128;
        Object result;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            result = this.value;
        } else {
            result = this.value;
            try {
                int crash = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Only the three boxed types Integer, Long and Double are returned, each unchanged. Any other
     * type, including Float, Short or a numeric String, gives null, and so does a null value.
     */
    public final Number getNumber() {
        if ((this.value instanceof Integer ? 0 : 1) != 0) {
            if ((this.value instanceof Long ? 85 : 8) != 8) {
                return (Long) this.value;
            }
            if ((this.value instanceof Double ? 62 : 47) != 62) {
                return null;
            }
            int step = branchSeed + 75;
            branchState = step % 128;
            if (step % 2 != 0) {
                Double number = (Double) this.value;
                try {
                    ((Result2) null).superHashCode();
                    return number;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (Double) this.value;
        }
        int step = branchSeed + 125;
        branchState = step % 128;
        Integer integer;
        if (step % 2 != 0) {
            integer = (Integer) this.value;
            try {
                int crash = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            integer = (Integer) this.value;
        }
        return integer;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
