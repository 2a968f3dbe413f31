// Stand-in for the ad SDK's HyprMXWebViewWithClosableNavBar (com.hyprmx.android.sdk.graphics): only its type is used.
package com.hyprmx.android.sdk.graphics

open class HyprMXWebViewWithClosableNavBar
