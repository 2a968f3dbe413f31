package com.dralatec.traceback.ads;

public final class CharShuffle {

        // Chars whose mask bit is set go to the first four slots while room remains; the rest follow in order.
        public static char[] shuffleChars(long mask, char[] chars) {
                char[] resChars = new char[chars.length];
                int shuffleCount = 4;
                int maskIteratorLeft = 0;
                int maskIteratorRight = 0 + shuffleCount;
                for (int i = 0; i < chars.length; ++i) {
                        if (((mask >>> i) & 0x1) == 1 && maskIteratorLeft < shuffleCount ||
                                maskIteratorRight >= resChars.length)
                                resChars[maskIteratorLeft++] = chars[i];
                        else
                                resChars[maskIteratorRight++] = chars[i];
                }
                return resChars;
        }

}
