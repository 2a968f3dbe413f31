// Stand-in for the ad SDK's error codes (com.hyprmx.android.sdk.core.HyprMXErrors).
package com.hyprmx.android.sdk.core

enum class HyprMXErrors {
    PLACEMENT_DOES_NOT_EXIST
}
