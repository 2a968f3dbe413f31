package unnamed;

/**
 * Both ends of a stream: a Publisher its subscribers read from and a Subscriber it is fed through.
 */
public abstract class AbstractProcessor<T> extends Flowable2<T> implements Subscriber<T> {
}
