// Stand-in for the ad SDK's offer (com.hyprmx.android.sdk.api.data): its type name and its reward.
package com.hyprmx.android.sdk.api.data

open class Offer(@JvmField val type: String?, val rewardQuantity: Int, val rewardText: String?)
