/*
 * Interface that combines a FusionQueue with Disposable and adds no methods of its own.
 */
package unnamed;

public interface ScheduledObserver<T> extends FusionQueue<T>, Disposable
{
}
