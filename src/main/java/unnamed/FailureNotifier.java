/*
 * Runnable that, when run, reports the stored Throwable to the owner's response callback for the
 * owner's call.
 */
package unnamed;

public class FailureNotifier implements Runnable {

    public final CallbackOwner owner;
    public final Throwable throwable;

    public FailureNotifier(CallbackOwner owner, Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.responseCallback.onFailure(owner.call, throwable);
    }
}
