/*
 * A page identified by its path. Its segments are the parent's segments followed by its own,
 * computed on first read, and label joins them with "/", so a parent at ["a"] plus label "b" gives
 * "a/b". Equality and hashing use segments alone.
 */
package unnamed

import kotlin.Lazy

class StaticUiPage(
        config: ConfigProvider2,
        segments: List<String>,
        parent: ExtendedSpecMarker?
) : ExtendedSpecMarker {

    private val pageConfig: Lazy<ConfigProvider2> = lazy { config }
    val label: String by lazy { this.segments.joinToString("/") }
    override val segments: List<String> by lazy { (parent?.segments ?: emptyList()) + segments }

    constructor(
            config: ConfigProvider2,
            label: String,
            parent: ExtendedSpecMarker? = null
    ) : this(config, listOf(label), parent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StaticUiPage

        if (segments != other.segments) return false

        return true
    }

    override fun hashCode(): Int {
        return segments.hashCode()
    }

    override fun toString(): String {
        return label
    }
}
