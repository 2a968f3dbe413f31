package unnamed;

/**
 * Joining helpers. The mask marks the arguments left at their defaults: 2 separator ", ", 4 no
 * prefix, 8 no postfix, 16 no limit, 32 truncation "...", 64 no transform.
 */
public abstract class CollectionsKt2 {
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) {
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 2) != 0 ? ", " : separator,
                (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix,
                (mask & 16) != 0 ? -1 : limit,
                (mask & 32) != 0 ? "..." : truncated,
                (mask & 64) != 0 ? null : transform);
    }
}
