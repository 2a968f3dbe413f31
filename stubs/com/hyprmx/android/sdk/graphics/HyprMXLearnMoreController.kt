// Stand-in for the ad SDK's HyprMXLearnMoreController (com.hyprmx.android.sdk.graphics): only its type is used.
package com.hyprmx.android.sdk.graphics

open class HyprMXLearnMoreController
