package io.presage

/**
 * Schedules the next refresh of the profig (the SDK's remote configuration).
 */
interface ProfigScheduler {
    /**
     * delay is in milliseconds; WebAdStart passes 12 hours as 43,200,000.
     */
    fun schedule(delay: Long)

    fun cancel()
}
