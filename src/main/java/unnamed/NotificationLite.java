package unnamed;

/**
 * Encodes signals as plain objects. A value stands for itself, COMPLETE marks completion, and
 * errors are wrapped in ErrorNotification. A value that is itself COMPLETE or an ErrorNotification
 * is therefore read as a terminal signal.
 */
public enum NotificationLite {
    COMPLETE;

    /**
     * Returns a complete Object.
     * @return a complete Object
     */
    public static Object complete() {
        return COMPLETE;
    }

    /**
     * Returns an Object that indicates an onError was called.
     *
     * @param e the Throwable to hold
     * @return the Object wrapping the Throwable
     */
    public static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    /**
     * Extracts the Throwable from a Object error wrapper.
     *
     * @param o a Object holding a Throwable
     * @return the Throwable
     */
    public static Throwable getError(Object o) {
        // Throws ClassCastException unless o is an error wrapper; check isError first.
        return ((ErrorNotification)o).error;
    }

    /**
     * Calls the subscriber method matching the notification.
     *
     * @param o the Object to test
     * @param s the subscriber to call the methods on
     * @return true if a complete or error indicator
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean accept(Object o, Subscriber<? super T> s) {
        // Identity comparison works because COMPLETE is the enum's only instance.
        if (o == COMPLETE) {
            s.onComplete();
            return true;
        } else
        if (o instanceof ErrorNotification) {
            s.onError(((ErrorNotification)o).error);
            return true;
        }
        s.onNext((T)o);
        return false;
    }
    /**
     * Returns the contained value in a Object Object.
     *
     * @param o the Object (null-safe)
     * @return the contained value
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object o) {
        return (T)o;
    }
    /**
     * Calls the subscriber method matching the notification.
     *
     * @param o the Object to test
     * @param s the subscriber to call the methods on
     * @return true if a complete or error indicator
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean deliver(Object o, Subscriber<? super T> s) {
        // Same behaviour as accept.
        if (o == COMPLETE) {
            s.onComplete();
            return true;
        } else
        if (o instanceof ErrorNotification) {
            s.onError(((ErrorNotification)o).error);
            return true;
        }
        s.onNext((T)o);
        return false;
    }
    /**
     * Returns true if the Object represents a complete notification.
     *
     * @param o the Object to test
     * @return true if a complete indicator
     */
    public static boolean isComplete(Object o) {
        return o == COMPLETE;
    }
    /**
     * Returns true if the Object represents a error notification.
     *
     * @param o the Object to test
     * @return true if an error indicator
     */
    public static boolean isError(Object o) {
        return o instanceof ErrorNotification;
    }
    /**
     * Returns the value as a notification Object.
     *
     * @param value the value to wrap
     * @return the value itself
     */
    public static <T> Object next(T value) {
        // No wrapping is applied, so a null value passes through as null.
        return value;
    }

    @Override
    public String toString() {
        // Fixed text, since COMPLETE is the only constant.
        return "NotificationLite.Complete";
    }

}
