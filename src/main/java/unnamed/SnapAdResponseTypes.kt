package unnamed

/**
 * A part of an ad's track that the SDK keeps as the server sent it, without reading it.
 */
class StoryAttachment(private val content: Any?) {
    /**
     * Returned exactly as stored; nothing here reads it.
     */
    fun content(): Any? = content
}

/**
 * The items of a lead-generation form, as the server sent them.
 */
class ItemList(private val items: List<Any?>) {
    fun items(): List<Any?> = items
}

/**
 * Extras of an ad's response, as the server sent them.
 */
class ResponseExtras(private val details: Any?) {
    fun details(): Any? = details
}

/**
 * The type data of an ad: the tracking of its snap.
 */
class AdTypeData(private val trackInfo: AdSnapTrackInfo) {
    fun trackInfo(): AdSnapTrackInfo = trackInfo
}

/**
 * How the remote web page of an ad loads: whether it may preload and run script, the part of it
 * loaded, its URL and its load timeout.
 */
class SnapTrackInfoRemote(
        private val allowPreload: Boolean,
        private val allowJavascript: Boolean,
        private val loadRatio: Float,
        private val url: String,
        private val timeoutMs: Long
) {
    fun allowPreload() = allowPreload
    fun allowJavascript() = allowJavascript
    fun loadRatio() = loadRatio
    fun url() = url
    fun timeoutMs() = timeoutMs
}

/**
 * Times of an ad's track: in milliseconds, never negative (an unset time is -1).
 */
object TimeConverter {
    /**
     * Negative times clamp to 0. For example, the unset -1 becomes 0, while 1500 stays 1500.
     */
    fun toTimestamp(timeMs: Long): Long = maxOf(timeMs, 0L)

    /** A time as an Int64 message; none for none. */
    fun toProto(timeMs: Long?): Extras2? = timeMs?.let { Extras2().setValue(toTimestamp(it)) }

    /** A duration as an Int64 message; none for none. */
    fun toDurationProto(durationMs: Long?): Extras2? = toProto(durationMs)
}
