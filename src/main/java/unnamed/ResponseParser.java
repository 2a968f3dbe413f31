package unnamed;

import java.io.IOException;

/**
 * A service method's call: it builds the request from the arguments, has the call factory run it,
 * and converts the response.
 */
public final class ResponseParser<T> implements ServiceCall<T> {
  public final ServiceMethod<T, ?> serviceMethod;
  public final Object[] args;
  private Call rawCall;
  private boolean executed;
  private volatile boolean canceled;

  public ResponseParser(ServiceMethod<T, ?> serviceMethod, Object[] args) {
    this.serviceMethod = serviceMethod;
    this.args = args;
  }

  @Override public void enqueue(ServiceCallback<T> callback) {
    Checks.checkNotNull(callback, "callback == null");
    Call call = startRawCall();
    // Passes on a cancel that came before the raw call existed.
    if (canceled) call.cancel();
    call.enqueue(new CallbackHandler(this, callback));
  }

  @Override public Response<T> execute() throws IOException {
    Call call = startRawCall();
    if (canceled) call.cancel();
    return parse(call.execute());
  }

  private synchronized Call startRawCall() {
    // A call runs once: a second enqueue or execute throws, and clone gives a fresh call.
    if (executed) throw new IllegalStateException("Already executed.");
    executed = true;
    rawCall = serviceMethod.callFactory.newCall(serviceMethod.toRequest(args), null);
    return rawCall;
  }

  @Override public synchronized boolean isCanceled() {
    return canceled || (rawCall != null && rawCall.isCanceled());
  }

  @Override public void cancel() {
    // Set before reading rawCall, so a raw call created after this sees the flag and is canceled.
    canceled = true;
    Call call;
    // Reads rawCall under the lock but cancels it outside the lock.
    synchronized (this) {
      call = rawCall;
    }
    if (call != null) call.cancel();
  }

  @Override public ServiceCall<T> clone() {
    // The clone is neither executed nor canceled; it shares the same args array.
    return new ResponseParser<>(serviceMethod, args);
  }

  /** A 2xx body is converted, except for 204 and 205, which have none; other codes keep theirs. */
  public Response<T> parse(HttpResponse rawResponse) {
    ResponseBody body = rawResponse.body();
    int code = rawResponse.code();
    // A non-2xx body is read fully into memory and the original closed, so errorBody stays
    // readable afterwards.
    if (code < 200 || code >= 300) {
      try {
        return Response.error(ResponseBodies.buffer(body), rawResponse);
      } finally {
        body.close();
      }
    }
    // 204 and 205 carry no content, so the body is closed and null returned without calling the
    // converter.
    if (code == 204 || code == 205) {
      body.close();
      return Response.success(null, rawResponse);
    }
    // Every other 2xx body goes to the method's converter through adapt.
    return Response.success(serviceMethod.adapt(body), rawResponse);
  }
}
