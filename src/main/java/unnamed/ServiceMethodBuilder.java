package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import okhttp3.MediaType;

/**
 * Reads a service method into what its calls need. {@link MethodTag} makes it a GET (or the tag's
 * method) of the tag's URL, relative to the base URL; a {@link ParameterMarker} parameter gives the
 * URL instead, and a {@link BodyMarker} parameter the body of a POST.
 * The method returns a call ({@link ServiceCall}) of its response type, or a {@link Flowable2} of it.
 */
public final class ServiceMethodBuilder<R, T> {
  public final Retrofit serviceClient;
  public final Method method;
  public CallAdapter<R, T> callAdapter;
  public Converter<ResponseBody, R> responseConverter;
  public String httpMethod;
  public String relativeUrl;
  public AdUnit headers;
  public MediaType contentType;
  public boolean hasBody;
  public boolean isFormEncoded;
  public boolean isMultipart;
  public ValueEncoder<?>[] parameterHandlers;

  public ServiceMethodBuilder(Retrofit serviceClient, Method method) {
    this.serviceClient = serviceClient;
    this.method = method;
  }

  @SuppressWarnings("unchecked")
  public ServiceMethod<R, T> build() {
    Type returnType = method.getGenericReturnType();
    // Null for a bare class, so an unparameterized return type fails the check below.
    Class<?> rawType = rawType(returnType);
    if (rawType != ServiceCall.class && rawType != Flowable2.class) {
      throw methodError("Service methods must return a call or a flowable of their response type,"
          + " not " + returnType);
    }
    // A wildcard reads as its upper bound: ServiceCall<? extends Foo> gives Foo.
    Type responseType = firstTypeArgument(returnType);
    Class<?> wrapper = rawType(responseType);
    if (rawType == ServiceCall.class) {
      // Plain calls keep the whole type argument as their response type.
      callAdapter = (CallAdapter<R, T>) serviceClient.callAdapter;
    } else {
      // Flowables peel a Response or Result2 wrapper: Flowable2<Response<Foo>> converts bodies to
      // Foo.
      if (wrapper == Response.class || wrapper == Result2.class) {
        responseType = firstTypeArgument(responseType);
      }
      callAdapter = flowableAdapter(responseType, wrapper);
    }
    // Asked with the method's annotations, after any wrapper is peeled.
    responseConverter = serviceClient.responseBodyConverter(responseType, method.getAnnotations());
    if (responseConverter == null) {
      throw methodError("Unable to create converter for " + responseType);
    }

    MethodTag tag = method.getAnnotation(MethodTag.class);
    if (tag == null) throw methodError("HTTP method annotation is required (@MethodTag).");
    httpMethod = tag.method();
    // equals is case-sensitive: only "POST" has a body, "post" does not.
    hasBody = httpMethod.equals("POST");
    // An empty tag value means a ParameterMarker parameter must give the URL.
    relativeUrl = tag.value().isEmpty() ? null : tag.value();

    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
    parameterHandlers = new ValueEncoder<?>[parameterAnnotations.length];
    boolean gotUrl = false;
    for (int p = 0; p < parameterAnnotations.length; p++) {
      boolean marked = false;
      boolean body = false;
      for (Annotation annotation : parameterAnnotations[p]) {
        // A parameter with both markers is treated as the body.
        marked |= annotation instanceof ParameterMarker;
        body |= annotation instanceof BodyMarker;
      }
      if (body) {
        if (!hasBody) throw methodError("Non-body HTTP method cannot contain @BodyMarker.");
        parameterHandlers[p] = bodyWriter(method.getGenericParameterTypes()[p], parameterAnnotations[p]);
        continue;
      }
      // Every parameter needs a marker; the message counts parameters from 1.
      if (!marked) throw methodError("No annotation found for parameter " + (p + 1) + ".");
      if (gotUrl) throw methodError("Multiple @ParameterMarker method annotations found.");
      if (relativeUrl != null) {
        throw methodError("@ParameterMarker cannot be used with a @MethodTag URL.");
      }
      gotUrl = true;
      parameterHandlers[p] = new UrlParamWriter();
    }
    // Exactly one URL source: the tag's or a single marked parameter.
    if (relativeUrl == null && !gotUrl) {
      throw methodError("Missing either @MethodTag URL or @ParameterMarker URL.");
    }
    return new ServiceMethod<>(this);
  }

  /**
   * Calls as flowables: of their responses, of results that carry a failure as an item, or of
   * the bodies of 2xx responses, where another code fails the flowable.
   */
  @SuppressWarnings("unchecked")
  private CallAdapter<R, T> flowableAdapter(Type responseType, Class<?> wrapper) {
    return new CallAdapter<R, T>() {
      @Override public Type getType() {
        return responseType;
      }

      @Override public T convert(ServiceCall<R> call) {
        CallFlowable<R> responses = new CallFlowable<>(call);
        Object adapted = wrapper == Response.class ? responses
            : wrapper == Result2.class ? new ObservableMaterialize<>(responses)
            : new ResultSingle<>(responses);
        return (T) adapted;
      }
    };
  }

  /** Sets the request's body to the parameter's value, converted by the first converter for it. */
  @SuppressWarnings("unchecked")
  private ValueEncoder<Object> bodyWriter(Type type, Annotation[] annotations) {
    Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
        serviceClient.requestBodyConverter(type, annotations, method.getAnnotations());
    if (converter == null) throw methodError("Unable to create @BodyMarker converter for " + type);
    return new ValueEncoder<Object>() {
      @Override public void encode(RequestComposer composer, Object value) {
        // A null body is rejected when the request is composed, not when the method is built.
        Checks.checkNotNull(value, "Body parameter value must not be null.");
        composer.setBody(converter.convert(value));
      }
    };
  }

  private static Class<?> rawType(Type type) {
    return type instanceof ParameterizedType
        ? (Class<?>) ((ParameterizedType) type).getRawType() : null;
  }

  private Type firstTypeArgument(Type type) {
    if (!(type instanceof ParameterizedType)) {
      throw methodError(type + " must be parameterized with its response type");
    }
    // Only the first type argument counts.
    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
    return argument instanceof WildcardType
        ? ((WildcardType) argument).getUpperBounds()[0] : argument;
  }

  private IllegalArgumentException methodError(String message) {
    // e.g. "...\n    for method Api.fetch"; the simple name leaves out the package.
    return new IllegalArgumentException(message + "\n    for method "
        + method.getDeclaringClass().getSimpleName() + "." + method.getName());
  }
}
