// Stand-in for the ad SDK's holder of its set-up state (com.hyprmx.android.sdk.core): the
// distributor id and the VAST data preloaded for it, set when the SDK starts.
package com.hyprmx.android.sdk.core

import com.hyprmx.android.sdk.model.PreloadedVastData

object DependencyHolder {
    var distributorId: String? = null
    var preloadedData: PreloadedVastData? = null
}
