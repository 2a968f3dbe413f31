package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of a {@link Call}.
 */
public interface ResponseCallback {
    /**
     * Called when the call failed with an I/O error.
     */
    void onFailure(Call call, IOException e);

    /**
     * Called when a response was received for the call.
     */
    void onResponse(Call call, HttpResponse response);
}
