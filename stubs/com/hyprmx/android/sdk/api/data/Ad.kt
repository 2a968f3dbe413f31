// Stand-in for the ad SDK's ad (com.hyprmx.android.sdk.api.data): its type name.
package com.hyprmx.android.sdk.api.data

open class Ad(@JvmField val type: String?)
