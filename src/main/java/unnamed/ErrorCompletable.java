/*
 * Subscribing wraps the subscriber in a new ErrorObserver and registers it through the source's
 * onChange. The observer also receives this instance, so it can reach the stored errorHandler
 * predicate.
 */
package unnamed;

public final class ErrorCompletable extends Completable {

  public final ChangeListener source;

  public final Predicate<? super Throwable> errorHandler;

  public ErrorCompletable(ChangeListener source, Predicate<? super Throwable> errorHandler) {
    this.source = source;
    this.errorHandler = errorHandler;
  }

  @Override public void subscribeActual(Observer2 s) {
    source.onChange(new ErrorObserver(this, s));
  }
}
