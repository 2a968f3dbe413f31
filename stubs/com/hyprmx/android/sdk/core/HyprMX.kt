// Stand-in for the ad SDK's entry point (com.hyprmx.android.sdk.core.HyprMX): only its type is used.
package com.hyprmx.android.sdk.core

object HyprMX
