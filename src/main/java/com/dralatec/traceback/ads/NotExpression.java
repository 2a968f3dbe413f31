package com.dralatec.traceback.ads;

public final class NotExpression extends Condition {

    private static char gridWidth = '\u0001';
    private static char[] table = {'!'};

    private Condition operand;

    public NotExpression(Condition operand, Token origin) {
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
                    int firstColumn = CharGrid.columnOf(first, width);
                    int firstRow = CharGrid.rowOf(first, width);
                    int secondColumn = CharGrid.columnOf(second, width);
                    int secondRow = CharGrid.rowOf(second, width);
                    if (firstRow == secondRow) {
                        int shiftedFirst = CharGrid.next(firstColumn, width);
                        int shiftedSecond = CharGrid.next(secondColumn, width);
                        int firstCell = CharGrid.cellAt(shiftedFirst, firstRow, width);
                        int secondCell = CharGrid.cellAt(shiftedSecond, secondRow, width);
                        result[i] = grid[firstCell];
                        result[i + 1] = grid[secondCell];
                    } else if (firstColumn != secondColumn) {
                        int firstCell = CharGrid.cellAt(firstColumn, secondRow, width);
                        int secondCell = CharGrid.cellAt(secondColumn, firstRow, width);
                        result[i] = grid[firstCell];
                        result[i + 1] = grid[secondCell];
                    } else {
                        int shiftedFirst = CharGrid.next(firstRow, width);
                        int shiftedSecond = CharGrid.next(secondRow, width);
                        int firstCell = CharGrid.cellAt(firstColumn, shiftedFirst, width);
                        int secondCell = CharGrid.cellAt(secondColumn, shiftedSecond, width);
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
