package unnamed;

/**
 * The name the ad kit's players give the PublishSubject that carries its internal events; one
 * instance serves under all three names.
 */
public class EventSubject<T> extends PublishSubject<T> {
}
