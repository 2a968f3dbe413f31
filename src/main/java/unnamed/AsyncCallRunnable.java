package unnamed;

import java.io.IOException;

/**
 * Runs a queued call's handler on a worker, failing it with "Canceled" if the call was canceled
 * before it ran.
 */
public class AsyncCallRunnable implements Runnable {
    public final Response response;
    public final CallbackOwner owner;

    public AsyncCallRunnable(CallbackOwner owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override public void run() {
        // Cancellation is read when run starts, so a cancel after this check still gets onResponse.
        if (owner.call.delegate.isCanceled()) {
            owner.responseCallback.onFailure(owner.call, new IOException("Canceled"));
        } else {
            owner.responseCallback.onResponse(owner.call, response);
        }
    }
}
