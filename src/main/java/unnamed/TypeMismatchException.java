/*
 * ClassCastException subtype carrying only a message, caught by ClassCastException handlers.
 */
package unnamed;

public class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
