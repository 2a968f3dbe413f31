package com.dralatec.traceback.ads;

/**
 * Mutable value object representing a single row in the Traceback
 * debug history list.
 *
 * <p>Produced by {@link ReportParser} from a raw event. The
 * {@link StringPairs} payload holds the event's payload flattened into
 * {@code key => value} string pairs.
 */
public final class ReportItem {
    public String title;
    public String message;
    public String detail;
    public long timestamp;
    public StringPairs data;

    private static long keyLong;
    private static int keyInt;
    private static char keyChar = '\u6896';

    // Decodes text with a rolling four-character key state advanced by KeyMixer.
    private static String decode(String encoded, String counter, char flip, int offset, String seed) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] counterChars = counter != null ? counter.toCharArray() : null;
        char[] textChars = encoded != null ? encoded.toCharArray() : null;
        char[] state = seedChars.clone();
        char[] steps = counterChars.clone();
        state[0] = (char) (flip ^ state[0]);
        steps[2] += (char) offset;
        int length = textChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(state, steps, i);
            result[i] = (char) (textChars[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        return stringbuilder.append(decode("", "\u0000\u0000\u0000\u0000", '\u0000', 1603471219, "").intern()).append(this.title).append(decode("", "\u0000\u0000\u0000\u0000", '\u0000', -644330445, "").intern()).append(this.message).append(decode("", "\u0000\u0000\u0000\u0000", '\u0000', 0, "").intern()).append(this.detail).append(decode("", "\u0000\u0000\u0000\u0000", '\u0000', 0, "").intern()).append(this.timestamp).append(decode("", "\u0000\u0000\u0000\u0000", '\u0000', 1524662072, "").intern()).append(this.data).toString();
    }
}
