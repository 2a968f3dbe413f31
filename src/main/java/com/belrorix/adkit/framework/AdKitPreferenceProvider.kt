package com.belrorix.adkit.framework

import android.content.Context
import android.content.SharedPreferences
import unnamed.Logger

/**
 * Renaming this starts the kit from empty preferences, losing everything kept under the old name.
 */
private const val PREFERENCE_NAME = "adkit_preference"

/**
 * The ad kit's shared preferences, where what outlives the process is kept.
 */
class AdKitPreferenceProvider(context: Context, private val logger: Logger) {
    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
}
