package unnamed;

import java.io.IOException;

/**
 * Builds the HTTP interface that the ad kit's HTTP client sends its requests through.
 */
public interface AdRequestHttpInterfaceFactory {
    /** POSTs a track request's body to url on the calling thread. */
    Response<ResponseBody> track(String url, RequestBody body) throws IOException;
}
