/*
 * Holds compile-time defaults and keys for the ad kit: zero dismiss delays, the default age that
 * updateTweak takes, and a content URI base with its query keys.
 */
package com.belrorix.adkit

class AdKitConstants {

    companion object {
        const val DISMISS_DELAY_SECONDS_DEFAULT = 0

        const val END_CARD_DISMISS_DELAY_SECONDS_DEFAULT = 0

        const val ADKIT_SDK_VERSION = "1.0.0"
        const val ADKIT_AGE = 20
        const val ADKIT_SNAP_INDEX = 0
        const val SNAP_INDEX = 0
        const val UNSKIPPABLE_ADS = false /* Whether all the ads are unskippable */
        const val ADKIT_URI_BASE = "content://adkit/"
        const val ADKIT_URI_URL_KEY = "url"
        const val ADKIT_URI_MEDIA_LOCATION_KEY = "media_location"
    }
}
