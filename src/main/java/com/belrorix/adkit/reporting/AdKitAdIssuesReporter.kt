package com.belrorix.adkit.reporting

import unnamed.ItemKey
import unnamed.Logger
import unnamed.Priority

private const val TAG = "AdKitAdIssuesReporter"

/**
 * Reports the ad kit's issues to its log.
 */
class AdKitAdIssuesReporter(private val logger: Logger) : ItemKey {
    /**
     * Only logs: the priority is written out but changes nothing else.
     */
    override fun reportIssue(priority: Priority, name: String) {
        logger.ads(TAG, "Issue $name ($priority)")
    }
}
