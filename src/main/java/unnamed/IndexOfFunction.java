/*
 * Two-argument function that searches text for the given chars from a start index with
 * TextSplitter.find, optionally ignoring case, and returns the match as a pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexOfFunction extends Lambda implements Function2 {

    public final char[] chars;
    public final boolean ignoreCase;

    public IndexOfFunction(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    public final Pair<Integer, Integer> indexOf(CharSequence text, int startFrom) {
        int index = TextSplitter.find(text, chars, startFrom, ignoreCase);
        // A negative index from find means no match and becomes null; otherwise, e.g., index 4
        // gives the pair (4, 1).
        return index < 0 ? null : Pairs.pair(Integer.valueOf(index), Integer.valueOf(1));
    }

    @Override
    public Object invoke(Object text, Object startFrom) {
        return this.indexOf((CharSequence) text, ((Number) startFrom).intValue());
    }
}
