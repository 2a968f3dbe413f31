// Stand-in for the ad SDK's client error reporting (com.hyprmx.android.sdk.analytics): the
// interface the project's code reports errors to, and the ad's close action.
package com.hyprmx.android.sdk.analytics

import app.errors.ErrorType

interface ClientErrorControllerIf {
    fun sendClientError(type: ErrorType, message: String, severity: Int)
}

enum class AdClosedAction {
    UNKNOWN
}
