package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Turns a Java interface of annotated methods into calls to an HTTP server: each method's call
 * runs through the call factory, its body converted by the first converter that takes its type.
 */
public final class Retrofit {
  /** Response bodies as they are, read into memory; request bodies as they are. */
  private static final ConverterFactory BUILT_IN = new ConverterFactory() {
    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      // Matches the exact class only; a subclass of ResponseBody goes on to later factories.
      return type == ResponseBody.class ? ResponseBodyCloser.INSTANCE : null;
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      // Matches the exact class only; a subclass of RequestBody goes on to later factories.
      return type == RequestBody.class ? IdentityFunction2.INSTANCE : null;
    }
  };

  public final HttpUrl baseUrl;
  public final CallFactory callFactory;
  public final List<ConverterFactory> converterFactories = new ArrayList<>();
  /**
   * The platform is looked up once per instance, and its callback executor and call adapter come
   * from it.
   */
  public final Platform platform = Platform.get();
  public final Executor callbackExecutor = platform.callbackExecutor();
  /** Adapts each call so that its callbacks run on the platform's callback executor. */
  public final CallAdapter<?, ?> callAdapter = platform.createCallAdapter(callbackExecutor);
  private final RequestFactory requestFactory;
  private final Map<Method, ServiceMethod<?, ?>> serviceMethodCache = new ConcurrentHashMap<>();

  public Retrofit(HttpUrl baseUrl, CallFactory callFactory,
      List<ConverterFactory> converterFactories) {
    this.baseUrl = baseUrl;
    this.callFactory = callFactory;
    this.requestFactory = new RequestFactory(baseUrl);
    // The built-in factory goes first, so the ResponseBody and RequestBody types never reach the
    // given converters.
    this.converterFactories.add(BUILT_IN);
    this.converterFactories.addAll(converterFactories);
  }

  public CallFactory callFactory() {
    return callFactory;
  }

  public RequestFactory requestFactory() {
    return requestFactory;
  }

  @SuppressWarnings("unchecked")
  public <T> T create(Class<T> service) {
    // A proxy can only implement interfaces, so a class is rejected up front.
    if (!service.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
        (proxy, method, args) -> {
          // Object methods such as toString and equals run on this Retrofit instance, not on the
          // proxy.
          if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
          // Default interface methods run their own bodies instead of becoming HTTP calls.
          if (platform.isDefaultMethod(method)) {
            return platform.invokeDefault(method, service, proxy, args);
          }
          ServiceMethod<Object, Object> serviceMethod =
              (ServiceMethod<Object, Object>) loadServiceMethod(method);
          // Each invocation makes a fresh ResponseParser, so each returned call can be executed
          // once.
          return serviceMethod.callAdapter.convert(new ResponseParser<>(serviceMethod, args));
        });
  }

  public ServiceMethod<?, ?> loadServiceMethod(Method method) {
    // Builds each method's ServiceMethod on first use and reuses it for every later call.
    return serviceMethodCache.computeIfAbsent(method,
        m -> new ServiceMethodBuilder<>(this, m).build());
  }

  /** The first converter of {@code type} to request bodies, or null if none takes it. */
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations) {
    // Factories are tried in list order, the built-in one first, and the first non-null converter
    // wins.
    for (ConverterFactory factory : converterFactories) {
      Converter<?, RequestBody> converter =
          factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, this);
      if (converter != null) return converter;
    }
    // Null, not an exception, when no factory takes the type; callers must handle it.
    return null;
  }

  /** The first converter of response bodies to {@code type}, or null if none takes it. */
  @SuppressWarnings("unchecked")
  public <T> Converter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
    for (ConverterFactory factory : converterFactories) {
      Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
      // The cast is unchecked; a converter producing another type fails only where its result is
      // used.
      if (converter != null) return (Converter<ResponseBody, T>) converter;
    }
    return null;
  }
}
