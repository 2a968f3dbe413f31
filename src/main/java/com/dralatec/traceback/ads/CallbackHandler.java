/*
 * An item reader for ExpressionParser that parses one primary expression from the token list and
 * accepts it only when it is a VariableExpression or a LiteralExpression. Any other expression is
 * passed to the parser's reportError, with a decoded prefix followed by the expression's text, and
 * read then returns null instead of the expression. The handler keeps the parser it was built with
 * and passes it into each static ExpressionParser call. decrypt rebuilds strings by mapping input
 * values through a static lookup table in reverse order, and rethrow lets any exception leave
 * decrypt unchanged.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackHandler implements ExpressionParser.ItemReader {
    // Opaque branch counters
    private static int branchSeed = 1;
    private static int branchState;
    private static int charOffset = 26;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] table = {};
    /**
     * The parser this reader belongs to; read hands it to parsePrimary and to reportError.
     */
    private ExpressionParser parser;

    CallbackHandler(ExpressionParser parser) {
        this.parser = parser;
    }

    // Decodes an obfuscated string constant from bytes, chars or code points.
    private static String decrypt(int length, int[] keys, String fourth, String newline) {
        try {
            Object bytesOrNull = newline;
            Object charsOrNull = fourth;
            // The newline argument is turned into bytes with ISO-8859-1, which maps each char up
            // to 0xFF to one byte.
            if ((newline != null ? 68 : 33) != 33) {
                int step = branchSeed + 37;
                branchState = step % 128;
                if (step % 2 != 0) {
                    bytesOrNull = newline.getBytes("ISO-8859-1");
                    try {
                        ((CallbackHandler) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bytesOrNull = newline.getBytes("ISO-8859-1");
                }
            }
            byte[] ascii = (byte[]) bytesOrNull;
            char[] chars = (char[]) ((fourth != null ? 34 : 22) != 22 ? fourth.toCharArray() : charsOrNull);
            char[] lookup = table;
            int shiftOffset = charOffset;
            // Only one source is decoded: the bytes when useBytes is set, otherwise the chars when
            // useChars is set, otherwise the keys array.
            int mode = useBytes ? 43 : 71;
            int position = 0;
            if (mode != 71) {
                int step = branchSeed + 3;
                branchState = step % 128;
                int count;
                char[] result;
                if (step % 2 != 0) {
                    count = ascii.length;
                    result = new char[count];
                    position = 1;
                } else {
                    count = ascii.length;
                    result = new char[count];
                }
                // Output position p reads input element count - 1 - p, so the input is consumed
                // back to front. For count = 3, position 0 reads element 2 and position 2 reads
                // element 0. Each element, plus length, indexes lookup, and charOffset is then
                // subtracted.
                for (; position < count; position++) {
                    result[position] = (char) (lookup[ascii[count - 1 - position] + length] - shiftOffset);
                }
                return new String(result);
            }
            if (useChars) {
                int step = branchState + 93;
                branchSeed = step % 128;
                int parity = step % 2;
                int count = chars.length;
                char[] result = new char[count];
                for (; position < count; position++) {
                    // In the char and int modes, length is subtracted from the element before the
                    // table lookup, not added as in the byte mode.
                    result[position] = (char) (lookup[chars[count - 1 - position] - length] - shiftOffset);
                }
                return new String(result);
            }
            int count = keys.length;
            char[] result = new char[count];
            for (; position < count; position++) {
                result[position] = (char) (lookup[keys[count - 1 - position] - length] - shiftOffset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object read(List tokens) {
        int step = branchSeed + 61;
        branchState = step % 128;
        int parity = step % 2;
        // The candidate is always parsed first; the type checks below decide whether it is
        // returned or reported.
        Expression condition = ExpressionParser.parsePrimary(parser, tokens);
        boolean isVariable = condition instanceof VariableExpression;
        int flagValue = 1;
        // Breaking out of this labeled block skips the error report. That happens only for a
        // literal; a variable never enters the block.
        check: {
            if ((!isVariable ? 0 : 1) == 0) {
                int step2 = branchSeed + 9;
                branchState = step2 % 128;
                if (step2 % 2 != 0) {
                    boolean isBinding = condition instanceof LiteralExpression;
                    int flag;
                    try {
                        ((CallbackHandler) null).superHashCode();
                        flag = isBinding ? 0 : flagValue;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (flag == 0) {
                        break check;
                    }
                } else if ((condition instanceof LiteralExpression ? 0 : 1) != 1) {
                    break check;
                }
                // The message is the decoded prefix followed by the expression's own toString.
                // After reporting, read returns null, so callers must treat null as a rejected
                // item.
                ExpressionParser.reportError(parser,
                        new StringBuilder()
                        .append(decrypt(127, null, null,
                        "")
                        .intern()).append(condition).toString());
                return null;
            }
        }
        int step3 = branchState + 35;
        branchSeed = step3 % 128;
        if (step3 % 2 == 0) {
            try {
                int crash = 71 / 0;
                return condition;
            } catch (Throwable e) {
                throw e;
            }
        }
        return condition;
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without declaring it. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
