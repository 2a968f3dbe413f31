package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List helpers of the package.
 */
public abstract class CollectionsUtil {
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** A read-only copy: the shared empty list, a singleton, or an unmodifiable copy. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        return copy.isEmpty() ? Collections.<T>emptyList() : copy.size() == 1 ? Collections.singletonList(copy.get(0)) : Collections.unmodifiableList(copy);
    }

    public static <T> T elementAtOrNull(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static int[] toIntArray(Collection<Integer> values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (Integer value : values) {
            array[i++] = value;
        }
        return array;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
