package com.dralatec.traceback.ads;

/**
 * Grid arithmetic of the pair ciphers that decode the hidden string tables: a character's row
 * and column in a grid {@code width} cells wide, the next row or column (wrapping round) and the
 * cell at a row and column. The tables those ciphers read are empty: nothing is decoded.
 */
final class CharMath {

    /**
     * Example with width 5: 'A' (65) is in row 13, column 0.
     */
    static int rowOf(char c, int width) {
        return c / width;
    }

    static int columnOf(char c, int width) {
        return c % width;
    }

    /**
     * Wraps past the last index: with width 5, index 4 becomes 0.
     */
    static int shift(int index, int width) {
        return (index + 1) % width;
    }

    /**
     * Inverse of rowOf and columnOf: row 13, column 0, width 5 gives 65.
     */
    static int cellIndex(int row, int column, int width) {
        return row * width + column;
    }
}
