// Stand-in for the ad SDK's request parameter source (com.hyprmx.android.sdk.model).
package com.hyprmx.android.sdk.model

import org.json.JSONObject

interface ParameterCollectorIf {
    fun getParameters(): JSONObject
}
