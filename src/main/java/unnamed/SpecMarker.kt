package unnamed

/**
 * A spec known by its path of segments.
 */
interface SpecMarker : KCallable {
    /**
     * The segments of the path, in order.
     */
    val segments: List<String>
}
