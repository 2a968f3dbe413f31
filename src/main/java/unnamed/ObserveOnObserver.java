/*
 * Inner subscriber that feeds one source into a parent ObserveOnSubscriber, forwarding items,
 * errors and completion together with itself. On subscription it asks a ScheduledObserver upstream
 * for queue fusion. When fusion is granted, the upstream object itself becomes the queue;
 * otherwise a new queue is created and items go through parent.offer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnObserver<T>
    extends AtomicReference<Disposable> implements Subscriber<T>, Disposable {
  public final ObserveOnSubscriber<T> parent;
  public final int prefetch;

  public ElementQueue<T> queue;

  public volatile boolean done;

  public int sourceMode;

  public ObserveOnObserver(ObserveOnSubscriber<T> parent, int prefetch) {
    this.parent = parent;
    this.prefetch = prefetch;
  }

  @Override public void onComplete() {
    parent.innerComplete(this);
  }

  @Override public void onSubscribe(Disposable d) {
    // Queue setup runs only when setOnce accepts d.
    if (DisposableHelper.setOnce(this, d)) {
      if (d instanceof ScheduledObserver) {
        ScheduledObserver<T> qd = (ScheduledObserver<T>) d;

        int m = qd.requestFusion(3);

        // mode 1: the queue already holds everything the source will deliver
        if (m == 1) {
          sourceMode = m;
          queue = qd;
          done = true;

          parent.innerComplete(this);
          return;
        }
        // mode 2: items show up in the queue later
        if (m == 2) {
          sourceMode = m;
          queue = qd;

          return;
        }
      }

      queue = QueueFactory.create(-prefetch);
    }
  }

  @Override public void onNext(T t) {
    // In fused modes t is not passed on; the parent is asked to drain and reads from queue
    // instead.
    if (sourceMode == 0) {
      parent.offer(this, t);
    } else {
      parent.drain();
    }
  }

  @Override public void onError(Throwable t) {
    parent.error(this, t);
  }

  public void setDone() {
    done = true;
  }

  public boolean isDone() {
    return done;
  }

  @Override public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  public ElementQueue<T> queue() {
    return queue;
  }
}
