// Stand-in for the ad SDK's properties (com.hyprmx.android.sdk.utility.HyprMXProperties): the
// ad server's base URL, a setting that the host points at its server.
package com.hyprmx.android.sdk.utility

object HyprMXProperties {
    @JvmStatic
    var baseUrl: String = "http://127.0.0.1:8080"
}
