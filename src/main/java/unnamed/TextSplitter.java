package unnamed;

import java.util.List;

/**
 * Finding and splitting in text; the $default forms take the Kotlin default-argument mask (bit 4:
 * limit 0).
 */
public abstract class TextSplitter {
    public static int find(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static List<String> splitByChars$default(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // Mask bit 4 means the caller left limit out, so 0, meaning no limit, is used.
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> splitByStrings$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** The indices 0 until the text's length, iterated as ints. */
    public static Iterable<Integer> getIndices(CharSequence text) {
        // The last index is length - 1, so "abc" gives 0, 1, 2 and empty text gives nothing.
        return () -> new IntProgressionIterator(0, text.length() - 1, 1);
    }
}
