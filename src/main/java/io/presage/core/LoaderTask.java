package io.presage.core;

import java.io.IOException;

/**
 * Sends a {@link StreamLoader}'s body to its url and returns the server's answer.
 */
public interface LoaderTask {
    /**
     * A failure to connect or send is thrown as IOException.
     */
    LoadResult load(StreamLoader loader) throws IOException;
}
