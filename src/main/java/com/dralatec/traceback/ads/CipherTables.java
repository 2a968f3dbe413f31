package com.dralatec.traceback.ads;

/**
 * The substitution boxes of {@link BlockCipher2}. Their values are among the hidden tables and
 * stay empty.
 */
final class CipherTables {
    static final CipherTables tables = new CipherTables();

    /**
     * Four boxes, indexed 0 to 3, each of length zero.
     */
    final int[][] sboxes = {{}, {}, {}, {}};
}
