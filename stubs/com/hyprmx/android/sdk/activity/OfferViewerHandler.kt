// Stand-in for the ad SDK's offer viewer handler (com.hyprmx.android.sdk.activity): its type and
// the listener it tells of a message that timed out.
package com.hyprmx.android.sdk.activity

open class OfferViewerHandler {
    interface OfferViewerHandlerListener {
        fun onHandleMessageTimeOut()
    }
}
