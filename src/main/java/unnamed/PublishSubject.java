package unnamed;

/**
 * A Subject whose subscribers get only the values given after they subscribed.
 */
public class PublishSubject<T> extends Subject<T> {
}
