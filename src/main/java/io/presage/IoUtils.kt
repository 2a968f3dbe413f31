package io.presage

import java.io.IOException
import java.io.InputStream

object IoUtils {
    /** Closes the stream; a failure to close is of no interest once reading is done. */
    fun close(input: InputStream) {
        try {
            // Only IOException is swallowed; any other exception still reaches the caller.
            input.close()
        } catch (e: IOException) {
        }
    }
}
