package unnamed;

import java.io.IOException;

/**
 * Runs a queued call's handler on a worker, failing it with "Canceled" if the call was canceled
 * before it ran.
 */
public class AsyncCallRunnable implements Runnable {
    public final Response responseCallback;
    public final CallbackOwner call;

    public AsyncCallRunnable(CallbackOwner call,  Response responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    @Override public void run() {
        // Cancellation is read when run starts, so a cancel after this check still gets onResponse.
        if (call.call.delegate.isCanceled()) {
            call.responseCallback.onFailure(call.call, new IOException("Canceled"));
        } else {
            call.responseCallback.onResponse(call.call, responseCallback);
        }
    }
}
