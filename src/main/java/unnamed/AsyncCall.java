/*
 * Runs one queued HTTP call on a worker thread. It fetches the response through CallImpl, reports
 * either the response or a failure to the ResponseCallback, and tells the client's dispatcher the
 * call finished. The thread name format includes the call's request info.
 */
package unnamed;

import java.io.IOException;

public final class AsyncCall extends NamedRunnable {

    public final ResponseCallback responseCallback;
    public final CallImpl call;

    public AsyncCall(CallImpl call, ResponseCallback responseCallback) {
        super("OkHttp %s", new Object[]{call.getRequestInfo()});

        this.call = call;
        this.responseCallback = responseCallback;
    }

    public String host() {
        return this.call.originalRequest.getUrl().getHost();
    }

    @Override
    public void execute() {
        // Set just before a callback is invoked, so an IOException thrown inside the callback is
        // logged instead of being reported as a second failure.
        boolean signalledCallback = false;

        try {
            HttpResponse response = call.getResponse();
            boolean canceled = call.canceler.isCanceled();
            if (canceled) {
                signalledCallback = true;
                responseCallback.onFailure(call, new IOException("Canceled"));
            } else {
                signalledCallback = true;
                responseCallback.onResponse(call, response);
            }

        } catch (IOException e) {
            if (signalledCallback) {
                Platform.get().log(4, "Callback failure for " + call.toLoggableString(), e);
            } else {
                // The failure came from fetching the response, so the event listener is told first
                // and then the callback.
                CallImpl.eventListenerOf(call).callFailed(call, e);
                responseCallback.onFailure(call, e);
            }

        } finally {
            // Runs on success, on failure and on callback errors alike, so the dispatcher learns
            // of every finished call.
            call.client.dispatcher().finished(this);
        }
    }

}
