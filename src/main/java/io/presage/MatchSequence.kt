/*
 * Lazily yields the ranges of input lying between successive matches from nextMatch, the way split
 * does. Each range runs from the end of one match to the start of the next. A final range covers
 * what follows the last match. requestedStartIndex is ignored: the start index is fixed at 0 and
 * the limit at 0, meaning unlimited. hasNext and next compute the following range only when the
 * state is unknown.
 */
package io.presage

private class MatchSequence(
        private val input: CharSequence,
        requestedStartIndex: Int,
        private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?)
    : Sequence<IntRange> {

    // Searching always starts at index 0, with no limit on the number of ranges.
    private val startIndex: Int = 0
    private val limit: Int = 0

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var currentStartIndex: Int = startIndex.coerceAtMost(input.length)
        var nextSearchIndex: Int = currentStartIndex
        var nextRange: IntRange? = null
        var counter: Int = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextRange = null
            } else {
                // When limit is 0, the counter is never touched.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    finish()
                    return
                }

                val match = nextMatch(input, nextSearchIndex)
                if (match == null) {
                    finish()
                    return
                }
                // For "a,b" with a match at (1,1): the range 0 until 1 covers "a", and searching
                // resumes at 2. No further match is found, so finish yields 2..2 for "b".
                val (index, length) = match

                nextRange = currentStartIndex until index
                currentStartIndex = index + length
                // An empty match moves the search one character forward so the same index is not
                // matched forever.
                nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                nextState = 1
            }
        }

        private fun finish() {
            // The tail range is emitted even when empty, for example when a match ends the input.
            nextRange = currentStartIndex..input.lastIndex
            nextSearchIndex = -1
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextRange as IntRange
            nextRange = null
            // Resetting to unknown makes the next hasNext or next compute a fresh range.
            nextState = -1
            return result
        }

    }
}
