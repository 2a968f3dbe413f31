// Stand-in for the ad SDK's HyprMXOfferWebViewController (com.hyprmx.android.sdk.activity): only its type is used.
package com.hyprmx.android.sdk.activity

open class HyprMXOfferWebViewController
