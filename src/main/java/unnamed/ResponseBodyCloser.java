package unnamed;

/** Buffers a response body and closes the original one. */
public final class ResponseBodyCloser implements Converter<ResponseBody, ResponseBody> {
    public static final ResponseBodyCloser INSTANCE = new ResponseBodyCloser();

    @Override
    public ResponseBody convert(ResponseBody value) {
        try {
            return ResponseBodies.buffer(value);
        } finally {
            // Runs even when buffering throws, so the original body is always closed.
            value.close();
        }
    }
}
