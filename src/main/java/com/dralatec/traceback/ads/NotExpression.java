package com.dralatec.traceback.ads;

public final class NotExpression extends Expression {

    private static char gridWidth = '\u0001';
    private static char[] table = {'!'};

    private Expression operand;

    public NotExpression(Expression operand, Token origin) {
        super(origin);
        this.operand = operand;
    }

    // Decodes an embedded string with a pairwise grid substitution.
    private static String decode(int length, byte offset, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] grid = table;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                } else {
                    int firstColumn = CharMath.columnOf(first, width);
                    int firstRow = CharMath.rowOf(first, width);
                    int secondColumn = CharMath.columnOf(second, width);
                    int secondRow = CharMath.rowOf(second, width);
                    if (firstRow == secondRow) {
                        int shiftedFirst = CharMath.shift(firstColumn, width);
                        int shiftedSecond = CharMath.shift(secondColumn, width);
                        int firstCell = CharMath.cellIndex(firstRow, shiftedFirst, width);
                        int secondCell = CharMath.cellIndex(secondRow, shiftedSecond, width);
                        result[i] = grid[firstCell];
                        result[i + 1] = grid[secondCell];
                    } else if (firstColumn != secondColumn) {
                        int firstCell = CharMath.cellIndex(secondRow, firstColumn, width);
                        int secondCell = CharMath.cellIndex(firstRow, secondColumn, width);
                        result[i] = grid[firstCell];
                        result[i + 1] = grid[secondCell];
                    } else {
                        int shiftedFirst = CharMath.shift(firstRow, width);
                        int shiftedSecond = CharMath.shift(secondRow, width);
                        int firstCell = CharMath.cellIndex(shiftedFirst, firstColumn, width);
                        int secondCell = CharMath.cellIndex(shiftedSecond, secondColumn, width);
                        result[i] = grid[firstCell];
                        result[i + 1] = grid[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }

    @Override
    public final Result2 evaluate(BridgeCallback webPage, BridgeContext executionContext) {
        return new Result2(!operand.resolve(webPage, executionContext).isTruthy());
    }

    @Override
    public final String toString() {
        return decode(1, (byte) 64, "").intern() + operand;
    }
}
