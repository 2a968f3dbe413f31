package com.belrorix.adkit.adtrack

import com.belrorix.adkit.adregister.AdKitPreference

/**
 * Adds the host app's ids to the ad kit's track requests.
 */
class AdKitAdTrackModifier(private val adKitPreference: AdKitPreference) {
    fun modify(events: List<*>): List<*> {
        // Bodies are changed in place and the same list is returned; items that are not track
        // requests pass unchanged, and a null id leaves its key out.
        events.filterIsInstance<AdKitTrackRequest>().forEach {
            it.body.put("app_id", adKitPreference.appId).put("bundle_id", adKitPreference.bundleId)
        }
        return events
    }
}
