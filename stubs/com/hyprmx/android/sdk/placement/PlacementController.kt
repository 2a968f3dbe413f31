// Stand-in for the ad SDK's placement controller (com.hyprmx.android.sdk.placement): only its type is used.
package com.hyprmx.android.sdk.placement

open class PlacementController
