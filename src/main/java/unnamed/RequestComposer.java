package unnamed;

import okhttp3.MediaType;

/** Builds one request of a service method from the method's parts and the call's arguments. */
public final class RequestComposer {
  private final String method;
  private final RequestFactory requestFactory;
  private String relativeUrl;
  private final HeadersBuilder headers;
  private final MediaType contentType;
  private final boolean hasBody;
  private RequestBody body;

  /** No annotation of the copy declares a form or multipart body, so those two are not kept. */
  public RequestComposer(String method, RequestFactory requestFactory, String relativeUrl,
      AdUnit headers, MediaType contentType, boolean hasBody, boolean isFormEncoded,
      boolean isMultipart) {
    this.method = method;
    this.requestFactory = requestFactory;
    this.relativeUrl = relativeUrl;
    // Starts from the method's headers when it has any, otherwise from none.
    this.headers = headers != null ? headers.newBuilder() : new HeadersBuilder();
    this.contentType = contentType;
    this.hasBody = hasBody;
  }

  /** Sets the URL that an @Url parameter gives, relative to the base URL or absolute. */
  public void setUrl(Object relativeUrl) {
    // Takes the argument's toString, so a null argument throws NullPointerException.
    this.relativeUrl = relativeUrl.toString();
  }

  /** Sets the body that a @BodyMarker parameter gives. */
  public void setBody(RequestBody body) {
    this.body = body;
  }

  public CallRequest build() {
    // The declared content type is sent as a Content-Type header as well as being the empty body's
    // type.
    if (contentType != null) headers.add("Content-Type", contentType.toString());
    // A set body wins; a method that has a body but got none sends an empty one of the declared
    // type, and a bodiless method sends none.
    RequestBody requestBody = body != null ? body
        : hasBody ? RequestBody.create(contentType, new byte[0]) : null;
    // The URL is resolved against the base URL only here, so setUrl may come before or after
    // setBody.
    return new CallRequest(method, requestFactory.resolve(relativeUrl), headers.build(), requestBody);
  }
}
