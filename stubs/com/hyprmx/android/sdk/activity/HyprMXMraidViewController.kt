// Stand-in for the ad SDK's HyprMXMraidViewController (com.hyprmx.android.sdk.activity): only its type is used.
package com.hyprmx.android.sdk.activity

open class HyprMXMraidViewController
