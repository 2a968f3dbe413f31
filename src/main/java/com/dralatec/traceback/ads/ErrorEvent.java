/*
 * Wraps a MediaPlayer.OnPreparedListener so that each prepared event goes first to an
 * ErrorEventListener handler and then to the wrapped listener held by DelegatingBase. onPrepared
 * calls the handler inside a catch-all and hands any throwable to ErrorLogger.logThrowable,
 * together with two strings produced by decryptString. It then forwards the same player to the
 * wrapped listener when one is present. decryptString works on pairs of characters and looks their
 * positions up through CharMath and the static alphabet table.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class ErrorEvent extends DelegatingBase<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    /**
     * Step counters shared by every instance; each update takes a sum modulo 128, so they stay
     * within 0 to 127, and their parity picks between branches in decryptString.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Key char passed to every CharMath lookup in decryptString.
     */
    private static char xorChar = 5;
    /**
     * Substitution table read through CharMath.cellIndex by the pair lookup branches.
     */
    private static char[] alphabet = new char[0];
    /**
     * Receives each prepared event before the wrapped listener; it is dereferenced without a null
     * check, so a null handler ends in the catch block of onPrepared.
     */
    private ErrorEventListener handler;

    public ErrorEvent(MediaPlayer.OnPreparedListener listener, ErrorEventListener handler) {
        super(listener);
        this.handler = handler;
    }

    /**
     * Builds a result array of exactly the requested length from encoded; characters that pass
     * through directly have offset subtracted, and unequal pairs are replaced through the key
     * table.
     */
    private static String decryptString(int length, byte offset, String encoded) {
        int step = counterA + 63;
        counterB = step % 128;
        int parity = step % 2;
        int position = 0;
        char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
        char[] table = alphabet;
        char key = xorChar;
        char[] result = new char[length];
        // On the branch that decrements length, an odd length converts the final char by itself:
        // for example, length 27 with offset 64 turns a 'd' (100) at index 26 into '$' (36) and
        // leaves 26 chars for pairing.
        if ((length % 2 != 0 ? 1 : 0) == 1) {
            int next = counterA + 81;
            counterB = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                length += 104;
                result[length] = (char) (chars[length] - offset);
            } else {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
        }

        // Pairing runs only when more than one char remains; otherwise the array is returned as
        // already filled.
        if ((length > 1 ? 52 : 92) != 92) {
            int next = counterA + 55;
            counterB = next % 128;
            if (next % 2 != 0) {
                position = 1;
            }

            // Walks the input two chars at a time and writes result[position] and result[position
            // + 1] together.
            for (; (position < length ? 76 : 35) != 35; position += 2) {
                int round = counterB + 19;
                counterA = round % 128;
                char first;
                char second;
                // Breaking out of this block sends the pair to the table lookup; falling through
                // means both chars are equal, and each is shifted down by offset, so 'd','d' with
                // offset 64 give '$','$'.
                pair:
                {
                    if (round % 2 == 0) {
                        first = chars[position];
                        second = chars[position % 1];
                        if ((first == second ? 84 : 47) == 47) {
                            break pair;
                        }
                    } else {
                        first = chars[position];
                        second = chars[position + 1];
                        if (first != second) {
                            break pair;
                        }
                    }

                    int tick = counterA + 19;
                    counterB = tick % 128;
                    int tickParity = tick % 2;
                    result[position] = (char) (first - offset);
                    result[position + 1] = (char) (second - offset);
                    continue;
                }

                // digraph substitution over the key table
                int firstColumn = CharMath.columnOf(first, key);
                // Both chars get their row and column from CharMath with the same key, so they sit
                // on one grid.
                int firstRow = CharMath.rowOf(first, key);
                int secondColumn = CharMath.columnOf(second, key);
                int secondRow = CharMath.rowOf(second, key);
                // Same row: each column is moved by CharMath.shift and the row is kept.
                if (firstRow == secondRow) {
                    int shiftedFirst = CharMath.shift(firstColumn, key);
                    int shiftedSecond = CharMath.shift(secondColumn, key);
                    int firstIndex = CharMath.cellIndex(shiftedFirst, firstRow, key);
                    int secondIndex = CharMath.cellIndex(shiftedSecond, secondRow, key);
                    result[position] = table[firstIndex];
                    result[position + 1] = table[secondIndex];
                } else if (firstColumn == secondColumn) {
                    int shiftedFirst = CharMath.shift(firstRow, key);
                    int shiftedSecond = CharMath.shift(secondRow, key);
                    int firstIndex = CharMath.cellIndex(firstColumn, shiftedFirst, key);
                    int secondIndex = CharMath.cellIndex(secondColumn, shiftedSecond, key);
                    result[position] = table[firstIndex];
                    result[position + 1] = table[secondIndex];
                } else {
                    int firstIndex = CharMath.cellIndex(firstColumn, secondRow, key);
                    int secondIndex = CharMath.cellIndex(secondColumn, firstRow, key);
                    result[position] = table[firstIndex];
                    result[position + 1] = table[secondIndex];
                    int tick = counterB + 107;
                    counterA = tick % 128;
                    int tickParity = tick % 2;
                }
            }
        }

        return new String(result);
    }

    /**
     * Runs the handler before the wrapped listener, so the handler sees the player before any
     * forwarded callback.
     */
    @Override
    public final void onPrepared(MediaPlayer player) {
        int step = counterB + 5;
        counterA = step % 128;
        int parity = step % 2;
        Throwable failure = null;

        try {
            this.handler.handlePrepared(this, player);
        } catch (Throwable e) {
            failure = e;
            // The throwable is logged with the two decoded strings and is not rethrown here.
            ErrorLogger.logThrowable(decryptString(27, (byte) 64, "").intern(), decryptString(31, (byte) 90, "").intern(), e);
        }

        if (failure == null) {
            int next = counterA + 13;
            counterB = next % 128;
            int nextParity = next % 2;
        }

        // Forwarding is skipped when no wrapped listener was supplied, so the wrapper can stand
        // alone.
        if ((this.getListener() != null ? 60 : 79) == 60) {
            this.getListener().onPrepared(player);
        }
    }

    /**
     * Callback that receives the wrapper itself and the player, so the handler can reach the
     * wrapped listener through getListener.
     */
    public interface ErrorEventListener {
        void handlePrepared(ErrorEvent errorEvent, MediaPlayer mediaPlayer);
    }
}
