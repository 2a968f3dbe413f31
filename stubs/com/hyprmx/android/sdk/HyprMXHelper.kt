// Stand-in for the ad SDK's older entry point (com.hyprmx.android.sdk.HyprMXHelper): the helper
// that was set up last, with its distributor and property ids.
package com.hyprmx.android.sdk

class HyprMXHelper(val distributorId: String?, val propertyId: String?) {
    init {
        instance = this
    }

    companion object {
        private var instance: HyprMXHelper? = null

        /** The helper set up last, or null before one was. */
        @JvmStatic
        fun getInstance(): HyprMXHelper? = instance
    }
}
