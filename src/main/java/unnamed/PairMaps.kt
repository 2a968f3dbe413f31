package unnamed

/**
 * Returns the shared empty read-only map.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> emptyMap(): Map<K, V> = EmptyReadOnlyMap as Map<K, V>

/**
 * Creates a new [HashMap] populated with the given [pairs].
 */
fun <K, V> mapOf(vararg pairs: Pair<K, V>): HashMap<K, V> {
    // The capacity is sized from the pair count so putAll does not rehash. A later pair with a
    // duplicate key overwrites an earlier one, so the size can be smaller than pairs.size.
    val map = HashMap<K, V>(mapCapacity(pairs.size))
    map.putAll(pairs)
    return map
}

/**
 * Converts this [Iterable] of pairs into a [Map] containing the pairs.
 */
fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    // A Collection's size is known up front. Any other Iterable is copied first and then shrunk to
    // the empty or singleton form.
    if (this is Collection) {
        return when (size) {
            0 -> emptyMap()
            // A List is read by index, which avoids creating an iterator for a single element.
            1 -> singletonMapOf(if (this is List) this[0] else iterator().next())
            else -> toMapTo(LinkedHashMap<K, V>(mapCapacity(size)))
        }
    }
    return toMapTo(LinkedHashMap<K, V>()).optimizeReadOnlyMap()
}

/**
 * Puts the pairs of this [Iterable] into [destination] and returns it.
 */
fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMapTo(destination: M): M {
    destination.putAll(this)
    return destination
}

/**
 * Pairs are put in iteration order, so for a repeated key the last value wins.
 */
fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>) {
    for (pair in pairs) {
        put(pair.first, pair.second)
    }
}

fun <K, V> MutableMap<in K, in V>.putAll(pairs: Array<out Pair<K, V>>) {
    for (pair in pairs) {
        put(pair.first, pair.second)
    }
}

/**
 * Returns the shared empty map for no entries, a singleton map for one entry,
 * and this map otherwise.
 */
fun <K, V> Map<K, V>.optimizeReadOnlyMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> this
    }
}
