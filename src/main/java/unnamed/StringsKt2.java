/*
 * String helpers: character and substring replacement with optional case-insensitive matching, a
 * blank test, and region matching. Each $default variant applies the default for ignoreCase when
 * its mask bit is set, then delegates.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.IntIterator;

public abstract class StringsKt2 extends StringsBase {
    public static final String replaceChar(String text, char oldChar, char newChar, boolean ignoreCase) {
        // Case-sensitive replacement uses String.replace directly. Ignoring case splits on the
        // character and joins with newChar, so "aXbx" with 'x' to '-' gives "a-b-".
        return (ignoreCase ^ true) ? text.replace(oldChar, newChar) : CollectionsKt2.joinToString$default(TextSplitter.splitByChars$default(text, new char[]{oldChar}, ignoreCase, 0, 4, null), String.valueOf(newChar), null, null, 0, null, null, 62, null);
    }

    public static String replaceChar$default(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        // Mask bit 4 means the caller omitted ignoreCase, which then becomes false.
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }

        return replaceChar(text, oldChar, newChar, ignoreCase);
    }

    public static final String replaceString(String text, String oldValue, String newValue, boolean ignoreCase) {
        String[] delimiters = new String[]{oldValue};
        // Always splits and joins, even when matching case; "a.b.c" with "." replaced by "--"
        // gives "a--b--c".
        return CollectionsKt2.joinToString$default(TextSplitter.splitByStrings$default(text, delimiters, ignoreCase, 0, 4, null), newValue, null, null, 0, null, null, 62, null);
    }

    public static String replaceString$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        // As in replaceChar$default, mask bit 4 selects false for ignoreCase.
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }

        return replaceString(text, oldValue, newValue, ignoreCase);
    }

    /**
     * Returns true for an empty sequence or when every character passes the whitespace test, and
     * false at the first one that fails.
     */
    public static final boolean isBlank(CharSequence text) {
        boolean result;
        if (text.length() != 0) {
            Iterable indices = TextSplitter.getIndices(text);
            // An empty index collection skips the scan and falls through to true.
            if (!(indices instanceof Collection) || !((Collection)indices).isEmpty()) {
                Iterator iterator = indices.iterator();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    int it = ((IntIterator)iterator).nextInt();
                    if (!CharUtils.isWhitespaceOrSpace(text.charAt(it))) {
                        result = false;
                        return result;
                    }
                } while(true);
            }

            result = true;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Uses the case-sensitive regionMatches overload unless ignoreCase is set.
     */
    public static final boolean regionMatchesImpl(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.regionMatches(thisOffset, other, otherOffset, length);
        } else {
            return text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        }
    }
}
