package unnamed;

import java.io.IOException;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/** A call whose exchange the served HTTP client carries out. */
public final class CallImpl implements Call {
  /** Hears of calls that failed. */
  public interface EventListener {
    /**
     * Ignores all failures.
     */
    EventListener NONE = (call, e) -> { };

    void callFailed(Call call, IOException e);
  }

  public final DefaultCallFactory client;
  public final CallRequest originalRequest;
  public final HttpResponse priorResponse;
  /** The served client's call for this exchange: cancelling it cancels the exchange. */
  public final okhttp3.Call canceler;
  private boolean executed;

  public CallImpl(DefaultCallFactory client, CallRequest originalRequest,
      HttpResponse priorResponse) {
    this.client = client;
    this.originalRequest = originalRequest;
    this.priorResponse = priorResponse;
    // The served call is made here in the constructor, so cancel works even before execute.
    this.canceler = client.okHttpClient.newCall(toServed(originalRequest));
  }

  public static EventListener eventListenerOf(CallImpl call) {
    return call.client.eventListener;
  }

  @Override public CallRequest request() {
    return originalRequest;
  }

  /** The request's URL with its path and query left out, for thread names and logs. */
  public String getRequestInfo() {
    return originalRequest.url.url.redact();
  }

  public String toLoggableString() {
    return (isCanceled() ? "canceled " : "") + "call to " + getRequestInfo();
  }

  @Override public HttpResponse execute() throws IOException {
    // A second execute or enqueue throws IllegalStateException. The synchronized check stops two
    // threads from both starting the call.
    markExecuted();
    try {
      return getResponse();
    } catch (IOException e) {
      // Only IOExceptions reach the listener, and they are rethrown after it hears of them.
      eventListenerOf(this).callFailed(this, e);
      throw e;
    }
  }

  @Override public void enqueue(ResponseCallback responseCallback) {
    markExecuted();
    client.dispatcher().enqueue(new AsyncCall(this, responseCallback));
  }

  /** Runs the exchange and reads the whole response body. */
  public HttpResponse getResponse() throws IOException {
    // try-with-resources closes the served response, so the body must be read fully inside the
    // block.
    try (Response served = canceler.execute()) {
      ResponseBuilder builder = new ResponseBuilder();
      builder.request = originalRequest;
      builder.priorResponse = priorResponse;
      builder.code = served.code();
      builder.message = served.message();
      HeadersBuilder headers = new HeadersBuilder();
      for (int i = 0; i < served.headers().size(); i++) {
        headers.add(served.headers().name(i), served.headers().value(i));
      }
      builder.headers = headers.build();
      // Without a served body, the built response has none.
      if (served.body() != null) {
        // Reads the whole body into memory. The length is taken from the bytes actually read.
        byte[] bytes = served.body().bytes();
        builder.body = new ResponseBody(served.body().contentType(), bytes.length,
            new Buffer().write(bytes, 0, bytes.length));
      }
      return builder.build();
    }
  }

  @Override public void cancel() {
    canceler.cancel();
  }

  @Override public boolean isCanceled() {
    return canceler.isCanceled();
  }

  private synchronized void markExecuted() {
    if (executed) throw new IllegalStateException("Already Executed");
    executed = true;
  }

  private static Request toServed(CallRequest request) {
    Headers.Builder headers = new Headers.Builder();
    // Copies the headers one by one, keeping repeated names and their order.
    for (int i = 0; i < request.headers.size(); i++) {
      headers.add(request.headers.name(i), request.headers.value(i));
    }
    // A null body is passed through as null. The served builder's method() throws when a body is
    // missing where the method requires one, or present where the method forbids one.
    okhttp3.RequestBody body = request.body == null ? null
        : okhttp3.RequestBody.create(request.body.content(), request.body.contentType());
    return new Request.Builder().url(request.url.url).headers(headers.build())
        .method(request.method, body).build();
  }
}
