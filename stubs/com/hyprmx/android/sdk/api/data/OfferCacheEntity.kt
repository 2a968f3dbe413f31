// Stand-in for the ad SDK's cached offer (com.hyprmx.android.sdk.api.data): the address a click leads to.
package com.hyprmx.android.sdk.api.data

open class OfferCacheEntity(@JvmField val clickThroughUrl: String?)
