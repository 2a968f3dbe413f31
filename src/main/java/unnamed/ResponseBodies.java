package unnamed;

/** Helpers for response bodies. */
public final class ResponseBodies {
  private ResponseBodies() {
  }

  /** Reads {@code body} into memory, so the copy can be read after the original is closed. */
  public static ResponseBody buffer(ResponseBody body) {
    // Reads the whole body into memory, using up the original's source; large bodies cost their
    // full size.
    byte[] bytes = body.bytes();
    return new ResponseBody(body.contentType(), bytes.length,
        new Buffer().write(bytes, 0, bytes.length));
  }
}
