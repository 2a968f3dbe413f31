// Stand-in for the ad SDK's preloaded VAST data (com.hyprmx.android.sdk.model): its parameters.
package com.hyprmx.android.sdk.model

import org.json.JSONObject

open class PreloadedVastData(val parameters: JSONObject)
