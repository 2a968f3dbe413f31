// Stand-in for the ad SDK's skip control (com.hyprmx.android.sdk.graphics): its type and the
// listener it tells when the ad may be skipped.
package com.hyprmx.android.sdk.graphics

open class HyprMXSkipController {
    interface Listener {
        fun onSkipOffsetReached()
    }
}
