// Stand-in for the ad SDK's controller (com.hyprmx.android.sdk.core): holds the placement controller.
package com.hyprmx.android.sdk.core

import com.hyprmx.android.sdk.placement.PlacementController

open class HyprMXController(val placementController: PlacementController)
