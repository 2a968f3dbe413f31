package app.result

/**
 * The outcome of loading or parsing a value.
 */
sealed class LoadResult<out T> {
    class LoadSuccess<out T>(val value: T) : LoadResult<T>()

    /**
     * Typed Nothing, so a Failure fits a LoadResult of any type.
     */
    class Failure(
        val message: String,
        val code: Int? = null,
        val exception: Exception? = null
    ) : LoadResult<Nothing>()
}
