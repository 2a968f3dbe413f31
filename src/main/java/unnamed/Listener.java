/*
 * Abstract callback with start, completion and cancellation hooks, all three required.
 */
package unnamed;

public abstract class Listener {

    public abstract void onStart();

    public abstract void onComplete();

    public abstract void onCancel();
}
