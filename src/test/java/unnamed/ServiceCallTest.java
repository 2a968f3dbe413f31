package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallTest {
  interface AdsApi {
    @MethodTag("media/icon.png") ServiceCall<ResponseBody> icon();

    @MethodTag ServiceCall<String> fetch(@ParameterMarker String url);

    @MethodTag ServiceCall<String> untagged(String url);

    ServiceCall<String> noMethod();

    @MethodTag("ping") String notACall();

    @MethodTag Flowable2<String> body(@ParameterMarker String url);

    @MethodTag Flowable2<Result2<String>> result(@ParameterMarker String url);
  }

  /** Converts response bodies to text, for methods whose response type is String. */
  private static final ConverterFactory TEXT = new ConverterFactory() {
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      // Returning null declines the type. The ResponseBody method still works, so that type is
      // served without this factory.
      return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return null;
    }
  };

  private HttpServer server;
  private AdsApi api;

  @Before public void startServer() throws IOException {
    // Port 0 takes any free port, and the real port is read back for the base URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      int code = path.equals("/missing") ? 404 : 200;
      byte[] body = (path.equals("/missing") ? "nope" : "hello " + path)
          .getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(code, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    // The base URL ends in a slash, so relative paths such as "ping" resolve under /ads/.
    HttpUrl baseUrl = HttpUrl.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/ads/");
    api = new Retrofit(baseUrl, new DefaultCallFactory(), Collections.singletonList(TEXT))
        .create(AdsApi.class);
  }

  @After public void stopServer() {
    server.stop(0);
  }

  /** A method's call runs against the server and its body comes back converted. */
  @Test public void serviceMethodCallRunsToAConvertedResponse() throws IOException {
    // A path with a leading slash replaces /ads/ instead of being added under it.
    Response<String> text = api.fetch("/status").execute();
    assertTrue(text.isSuccess());
    assertEquals("hello /status", text.getValue());

    Response<ResponseBody> icon = api.icon().execute();
    assertEquals("hello /ads/media/icon.png", icon.getValue().string());
  }

  /** In the background, the callback runs on the main thread; a 404 keeps its raw body. */
  @Test public void enqueuedCallDeliversOnTheMainThread() throws InterruptedException {
    AtomicReference<Response<String>> delivered = new AtomicReference<>();
    AtomicReference<Thread> thread = new AtomicReference<>();
    api.fetch("/missing").enqueue(new ServiceCallback<String>() {
      @Override public void onResponse(ServiceCall<String> call, Response<String> response) {
        thread.set(Thread.currentThread());
        delivered.set(response);
      }

      @Override public void onFailure(ServiceCall<String> call, Throwable t) {
        throw new AssertionError(t);
      }
    });
    // The main looper runs only when idled here, so this loop pumps it for up to about 2 seconds
    // until the callback fires.
    for (int i = 0; i < 200 && delivered.get() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(Looper.getMainLooper().getThread(), thread.get());
    assertEquals(404, delivered.get().code());
    // A non-2xx response has no converted value; its raw body stays in errorBody.
    assertNull(delivered.get().getValue());
    assertEquals("nope", delivered.get().errorBody().string());
  }

  @Test public void callsRunOnceAndCanBeCanceled() throws IOException {
    ServiceCall<String> call = api.fetch("ping");
    call.execute();
    // A call can run only once. A clone gives a fresh call to the same request.
    try {
      call.execute();
      fail();
    } catch (IllegalStateException expected) {
    }
    assertEquals("hello /ads/ping", call.clone().execute().getValue());

    ServiceCall<String> canceled = api.fetch("ping");
    canceled.cancel();
    assertTrue(canceled.isCanceled());
    // A call canceled before it runs fails with an IOException instead of sending a request.
    try {
      canceled.execute();
      fail();
    } catch (IOException expected) {
    }
  }

  @Test public void malformedServiceMethodsAreRejected() {
    // The messages are checked as prefixes. Parameters are numbered from 1.
    assertRejected(() -> api.untagged("x"), "No annotation found for parameter 1.");
    assertRejected(() -> api.noMethod(), "HTTP method annotation is required");
    assertRejected(() -> api.notACall(), "Service methods must return a call");
    // A null URL is rejected when the call executes, not when the method is invoked.
    assertRejected(() -> api.fetch(null).execute(), "@Url parameter is null.");
  }

  @Test public void requestsFollowTheMethodsParameters() {
    // A name used twice in the path counts once.
    assertEquals(Collections.singleton("id"), ServiceMethod.parsePathParameters("/a/{id}/b/{id}"));
    // getDeclaredMethods has no fixed order, so the method is found by name.
    ServiceMethod<?, ?> fetch = new Retrofit(HttpUrl.parse("http://127.0.0.1/"),
        CallFactory.defaultFactory, Collections.singletonList(TEXT))
        .loadServiceMethod(AdsApi.class.getDeclaredMethods()[firstNamed("fetch")]);
    assertEquals("http://127.0.0.1/x/y", fetch.toRequest("x/y").getUrl().toString());
    assertFalse(fetch.hasBody);
    try {
      // The argument count is checked against the method's parameters.
      fetch.toRequest();
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("Argument count (0) doesn't match expected count (1)", expected.getMessage());
    }
  }

  /** As flowables, a 2xx body is a value, another code an error, and a result carries either. */
  @Test public void resultFlowablesCarryBodiesAndFailures() {
    // Values are asserted right after subscribe, so the flowable delivers within the subscribe
    // call.
    Recorder<String> body = new Recorder<>();
    api.body("ping").subscribe(body);
    assertEquals(Collections.singletonList("hello /ads/ping"), body.values);
    assertTrue(body.completed);

    Recorder<String> missing = new Recorder<>();
    api.body("/missing").subscribe(missing);
    assertTrue(missing.values.isEmpty());
    // A non-2xx code becomes onError with this message, and onComplete is not called.
    assertEquals("HTTP 404 Not Found", missing.error.getMessage());
    assertFalse(missing.completed);

    Recorder<Result2<String>> results = new Recorder<>();
    // Nothing listens on port 1, so the connection fails. The result flowable still emits that
    // failure as one value and then completes.
    api.result("http://127.0.0.1:1/refused").subscribe(results);
    assertEquals(1, results.values.size());
    assertNull(results.error);
    assertTrue(results.completed);
  }

  private static final class Recorder<T> implements Subscriber<T> {
    final java.util.List<T> values = new java.util.ArrayList<>();
    Throwable error;
    boolean completed;

    @Override public void onSubscribe(Disposable d) {
    }

    @Override public void onNext(T t) {
      values.add(t);
    }

    @Override public void onError(Throwable e) {
      error = e;
    }

    @Override public void onComplete() {
      completed = true;
    }
  }

  /**
   * Loops until it finds the name, so an absent name ends in ArrayIndexOutOfBoundsException.
   */
  private static int firstNamed(String name) {
    for (int i = 0; ; i++) {
      if (AdsApi.class.getDeclaredMethods()[i].getName().equals(name)) return i;
    }
  }

  private interface Action {
    void run() throws Exception;
  }

  private static void assertRejected(Action action, String message) {
    try {
      action.run();
      fail();
    } catch (Exception expected) {
      // The actual message is the assertion text, so a mismatch shows what was thrown.
      assertTrue(expected.getMessage(), expected.getMessage().startsWith(message));
    }
  }
}
