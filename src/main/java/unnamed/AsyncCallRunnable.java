package unnamed;

import java.io.IOException;

/**
 * Runs a queued call's handler on a worker, failing it with "Canceled" if the call was canceled
 * before it ran.
 */
public class AsyncCallRunnable implements Runnable {
    public final ResponseCallback responseCallback;
    public final QueuedCall call;

    public AsyncCallRunnable(QueuedCall call,  ResponseCallback responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }

    @Override public void run() {
        // Cancellation is read when run starts, so a cancel after this check still gets onSuccess.
        if (call.call.state.isCanceled()) {
            call.handler.onFailure(call.call, new IOException("Canceled"));
        } else {
            call.handler.onSuccess(call.call, responseCallback);
        }
    }
}
