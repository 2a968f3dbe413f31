package io.presage.core;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads a cache file or bytes to the request's url by HTTP POST; any 2xx answer is a success.
 */
public class HttpFileLoader extends AbstractFileLoader {
    public HttpFileLoader(Context context, LoadRequest request, ResourceTracker tracker) throws ConfigException {
        super(context, request, tracker);
    }

    @Override
    public LoaderTask createLoader(Context context, LoadRequest request) {
        return new LoaderTask() {
            @Override
            public LoadResult load(StreamLoader loader) throws IOException {
                HttpURLConnection connection = (HttpURLConnection) new URL(loader.url).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // Chunked streaming, with loader.mode as the chunk length, so the body is sent
                    // without being buffered whole or needing a known length.
                    connection.setChunkedStreamingMode(loader.mode);
                    // The output stream is closed before the response code is read, which ends the
                    // body.
                    try (OutputStream out = connection.getOutputStream()) {
                        byte[] buffer = new byte[8192];
                        // Copies 8 KB at a time until the body's stream ends; the body stream
                        // itself is not closed here.
                        for (int n; (n = loader.body.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Every code is returned, 4xx and 5xx too; isSuccessCode judges it.
                    return new LoadResult(connection.getResponseCode());
                } finally {
                    // Disconnects on every path, including a failed write.
                    connection.disconnect();
                }
            }
        };
    }

    @Override
    public boolean isSuccessCode(int responseCode) {
        // Codes 200 through 299 count as success; 3xx, 4xx and 5xx do not.
        return responseCode >= 200 && responseCode < 300;
    }
}
