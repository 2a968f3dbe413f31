// Stand-in for the ad SDK's web-traffic ad (com.hyprmx.android.sdk.api.data): the pages it shows.
package com.hyprmx.android.sdk.api.data

open class WebTrafficObject(@JvmField val urls: List<WebTrafficURL>) {
    open class WebTrafficURL(val url: String)
}
