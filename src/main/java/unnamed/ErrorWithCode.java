package unnamed;

import java.io.IOException;

/**
 * A failed exchange with a status code, such as an HTTP error response.
 */
public final class ErrorWithCode extends IOException {
    /**
     * The status, e.g. 404 for an HTTP not-found response.
     */
    public final int code;

    public ErrorWithCode(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
