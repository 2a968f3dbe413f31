package unnamed;

/**
 * Joining helpers. The mask marks the arguments left at their defaults: 1 separator ", ", 2 no
 * prefix, 4 no postfix, 8 no limit, 16 truncation "...", 32 no transform.
 */
public abstract class CollectionsKt2 {
    /**
     * Example: mask 9, that is 1 | 8, uses ", " and no limit, taking the other values from the
     * arguments. A limit of -1 means no limit.
     */
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
