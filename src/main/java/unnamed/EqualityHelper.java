package unnamed;

import java.util.Objects;

/**
 * Null-safe equality for the value classes. Arrays compare by content, in step with the
 * Arrays.hashCode their hashCode methods use.
 */
public abstract class EqualityHelper {
    public static boolean equal(Object first, Object second) {
        // Nested arrays compare deeply; two nulls are equal, null and non-null are not.
        return Objects.deepEquals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.deepEquals(first, second);
    }
}
