package com.belrorix.adkit.adregister

import com.belrorix.adkit.AdKitConstants
import com.belrorix.adkit.config.AdKitTweakData
import org.json.JSONObject
import unnamed.Subject

/**
 * Describes the host app, the third party that provides the ad slot, and its user.
 */
class ThirdPartyProviderInfoFactory(
    private val adTweakDataSubject: Subject<AdKitTweakData>,
    private val preference: AdKitPreference
) {
    fun create(): JSONObject {
        // Read once, so the slot id and the age come from the same tweak data.
        val tweakData = adTweakDataSubject.current()
        // A null app id, bundle id or slot id leaves its key out.
        return JSONObject()
            .put("app_id", preference.appId)
            .put("bundle_id", preference.bundleId)
            .put("publisher_slot_id", tweakData?.publisherSlotId)
            .put("age", tweakData?.age ?: AdKitConstants.ADKIT_AGE)
    }
}
