package unnamed;

import okhttp3.MediaType;

/** The body of a request: its content type and its bytes. */
public abstract class RequestBody {
  public abstract MediaType contentType();

  public abstract byte[] content();

  public static RequestBody create(MediaType contentType, byte[] content) {
    return new RequestBody() {
      @Override public MediaType contentType() {
        return contentType;
      }

      @Override public byte[] content() {
        // Returns the array it was given, not a copy, so later changes to it show in the body.
        return content;
      }
    };
  }
}
