package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostNetwork implements NetworkAdapter {
    @Override
    public Class getSdkClass() {
        int i = guardIndex + 107;
        guardState = i % 128;
        if (i % 2 != 0) {
            ((ChartboostNetwork) null).superHashCode();
        }
        int i2 = guardState + 85;
        guardIndex = i2 % 128;
        return Chartboost.class;
    }

    @Override
    public String adapterName() {
        int i = guardState + 117;
        guardIndex = i % 128;
        int n;
        int seed;
        if (i % 2 == 0) {
            n = 33;
            seed = 93;
        } else {
            n = 10;
            seed = 6;
        }
        return unscrambleString(n, (byte) seed, "").intern();
    }

    @Override
    public AbstractBridge createAdapter(IAgent agent) {
        ChartboostAdapter chartboostAdapter = new ChartboostAdapter(unscrambleString(10, (byte) 6, "").intern(), agent);
        int i = guardState + 21;
        guardIndex = i % 128;
        if (i % 2 == 0) {
            ((ChartboostNetwork) null).superHashCode();
        }
        return chartboostAdapter;
    }

    @Override
    public Configuration2.AdIdentifiers getConfig() {
        Configuration2.AdIdentifiers adIdentifiers = new Configuration2.AdIdentifiers(unscrambleString(21, (byte) 74, "").intern(), unscrambleString(3, (byte) 121, "").intern());
        int i = guardIndex + 23;
        guardState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adIdentifiers;
    }

    @Override
    public String getVersion() {
        int i = guardIndex + 9;
        guardState = i % 128;
        String unscrambleString = unscrambleString(29, (byte) 106, "").intern();
        int i2 = guardIndex + 61;
        guardState = i2 % 128;
        return unscrambleString;
    }

    private static char separatorChar = '\u0005';
    private static int guardState;
    private static int guardIndex = 1;
    private static char[] charTable = {};

    // Decodes a string by char pairs using a grid lookup in charTable.
    private static String unscrambleString(int n, byte scrambledSeed, String scrambledPayload) {
        char[] scrambledStringChars = scrambledPayload != null ? scrambledPayload.toCharArray() : null;
        char[] tbl = charTable;
        char sep = separatorChar;
        char[] chars = new char[n];
        boolean swapped = n % 2 != 0;

        if (swapped) {
            int i = guardState + 105;
            guardIndex = i % 128;
            boolean addA = (i % 2 == 0);

            if (addA) {
                n += 85;
                chars[n] = (char) (scrambledStringChars[n] + scrambledSeed);
            } else {
                n--;
                chars[n] = (char) (scrambledStringChars[n] - scrambledSeed);
            }

            int next = guardIndex + 105;
            guardState = next % 128;
        }

        if (n > 1) {
            for (int i = 0; i < n; i += 2) {
                int next = guardState + 67;
                guardIndex = next % 128;

                char a = scrambledStringChars[i];
                char b = scrambledStringChars[i + 1];

                if (a == b) {
                    chars[i] = (char) (a - scrambledSeed);
                    chars[i + 1] = (char) (b - scrambledSeed);
                    continue;
                }

                int aRow = CharMath.rowOf(a, sep);
                int aCol = CharMath.columnOf(a, sep);
                int bRow = CharMath.rowOf(b, sep);
                int bCol = CharMath.columnOf(b, sep);

                boolean sameCol = (aCol == bCol);

                if (sameCol) {
                    int rowA = CharMath.shift(aRow, sep);
                    int rowB = CharMath.shift(bRow, sep);

                    int idxA = CharMath.cellIndex(rowA, aCol, sep);
                    int idxB = CharMath.cellIndex(rowB, bCol, sep);

                    chars[i] = tbl[idxA];
                    chars[i + 1] = tbl[idxB];
                } else {
                    boolean sameRow = (aRow == bRow);
                    if (sameRow) {
                        int colA = CharMath.shift(aCol, sep);
                        int colB = CharMath.shift(bCol, sep);

                        int idxA = CharMath.cellIndex(aRow, colA, sep);
                        int idxB = CharMath.cellIndex(bRow, colB, sep);

                        chars[i] = tbl[idxA];
                        chars[i + 1] = tbl[idxB];
                    } else {
                        int idxA = CharMath.cellIndex(aRow, bCol, sep);
                        int idxB = CharMath.cellIndex(bRow, aCol, sep);

                        chars[i] = tbl[idxA];
                        chars[i + 1] = tbl[idxB];
                    }
                }
            }
        }

        String out = new String(chars);

        int right = guardIndex + 43;
        guardState = right % 128;

        return out;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
