/*
 * Emits the items of an Iterable to a Subscriber, asking for a fresh iterator on each
 * subscription. subscribeActual checks for a first item up front: an error or an empty iterable
 * ends the subscription at once, otherwise an IterableSubscription takes over emission.
 */
package unnamed;

import java.util.Iterator;

public final class IterableFlowable<T> extends Flowable2<T> {
    public final Iterable<? extends T> source;

    public IterableFlowable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        boolean has;
        Iterator<? extends T> it;
        // Both iterator() and the first hasNext() may throw; non-fatal errors reach the subscriber
        // through EmptyDisposable.error and no subscription object is created.
        try {
            it = this.source.iterator();
            has = it.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        if (!has) {
            EmptyDisposable.complete(s);
            return;
        }

        IterableSubscription<T> parent = new IterableSubscription<>(s, it);
        s.onSubscribe(parent);
        if (!parent.fastPath) {
            parent.drain();
        }
    }
}
