package unnamed

import java.io.Serializable
import java.util.Collections

/**
 * The shared empty read-only map.
 */
object EmptyReadOnlyMap : Map<Any?, Nothing> by kotlin.collections.emptyMap(), Serializable

/**
 * A hash map's initial capacity that holds the expected number of entries without rehashing.
 */
fun mapCapacity(expectedSize: Int): Int = when {
    // Negative passes through, so HashMap's constructor rejects it.
    expectedSize < 0 -> expectedSize
    // Below 3, one spare slot.
    expectedSize < 3 -> expectedSize + 1
    // Load factor 0.75: 12 expected gives 12 / 0.75 + 1 = 17.
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

/**
 * A read-only map of the one pair.
 */
fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

/**
 * A read-only map of this map's single entry.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
        with(entries.iterator().next()) { Collections.singletonMap(key, value) }
