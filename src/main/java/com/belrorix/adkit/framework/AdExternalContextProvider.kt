package com.belrorix.adkit.framework

import android.content.Context
import unnamed.Logger

/**
 * Holds the host app's context for the ad kit.
 */
class AdExternalContextProvider(externalContext: Context, private val logger: Logger) {
    /**
     * The given context is used when it has no application context.
     */
    val context: Context? = externalContext.applicationContext ?: externalContext
}
