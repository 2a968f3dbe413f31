package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SingletonListFactory {
    public static final <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /**
     * When isVarargs is true and the array's runtime class is exactly Object[], it is returned
     * uncopied; otherwise a new Object[] copy comes back.
     */
    public static final <T> Object[] toObjectArray(T[] array, boolean isVarargs) {
        if (isVarargs) {
            Class<?> arrayClass = array.getClass();
            Class<?> objectArrayClass = Object[].class;
            if (EqualityHelper.equal(arrayClass, objectArrayClass)) {
                return array;
            }
        }
        return Arrays.copyOf(array, array.length, Object[].class);
    }
}
