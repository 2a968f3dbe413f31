package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/** Writes HTTP requests and reads HTTP responses over a connection. */
public interface HttpCodec {

    /** Parses bytes of a response header. */
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws ProtocolException, StreamException;

    /** Returns a stream that reads the response body. */
    ResponseBody openResponseBody(HttpResponse response);

    /** Returns a sink where the request body can be streamed. */
    FlowSink createRequestBody(CallRequest request, long contentLength);

    /**
     * Declares IOException because it pushes buffered request bytes to the connection, where the
     * write can fail.
     */
    void flushRequest() throws IOException;

    void writeRequestHeaders(CallRequest request) throws IOException;

    void finishRequest() throws IOException;

    /**
     * Declares no checked exception, so callers need no try block around it.
     */
    void cancel();
}
