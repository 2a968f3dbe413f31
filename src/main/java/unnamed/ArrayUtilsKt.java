/*
 * Static helpers for arrays: getting the only element, searching with null support, and converting
 * to lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class ArrayUtilsKt extends ArraysBase {
    /**
     * Succeeds only for exactly one element, and throws NoSuchElementException when empty and
     * IllegalArgumentException when there are more.
     */
    public static final char single(char[] array) {
        int length = array.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        } else if (length == 1) {
            return array[0];
        } else {
            throw new IllegalArgumentException("Array has more than one element.");
        }
    }

    public static final <T> boolean contains(T[] array, T element) {
        return indexOf(array, element) >= 0;
    }

    public static final <T> int indexOf(T[] array, T element) {
        int i = 0;
        int length;
        // A null element is matched by identity and any other element through
        // EqualityHelper.equal; -1 means it was not found.
        if (element == null) {
            length = array.length;
            while (i < length) {
                if (array[i] == null) {
                    return i;
                }
                i++;
            }
        } else {
            length = array.length;
            while (i < length) {
                if (EqualityHelper.equal(element, array[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public static final <T> List<T> toList(T[] array) {
        int length = array.length;
        // Length 0 gives the shared empty list, length 1 a singleton list, and any longer array a
        // new ArrayList copy.
        return length != 0 ? length != 1 ? toMutableList(array) : SingletonListFactory.singletonList(array[0]) : CollectionsKt.emptyList();
    }

    public static final <T> List<T> toMutableList(T[] array) {
        // The ArrayList constructor copies the elements, so later changes to the list do not write
        // through to the array.
        return new ArrayList(ArraysKt.asList((Object[]) array));
    }
}
