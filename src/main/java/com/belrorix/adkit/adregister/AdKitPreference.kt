package com.belrorix.adkit.adregister

import com.belrorix.adkit.AdKitConstants
import com.belrorix.adkit.config.AdKitTweakData
import com.belrorix.adkit.framework.AdKitPreferenceProvider
import unnamed.Logger
import unnamed.Subject

private const val TAG = "AdKitPreference"
private const val KEY_BUNDLE_ID = "bundle_id"
private const val KEY_APP_ID = "app_id"
private const val KEY_FORCE_REGISTRATION = "force_registration"
private const val KEY_AGE = "registered_age"
private const val KEY_REGISTRATION_EXPIRY = "registration_expiry"

/**
 * The host app's ids and the state of its registration, kept across starts.
 */
class AdKitPreference(
    private val preferenceProvider: AdKitPreferenceProvider,
    private val adTweakDataSubject: Subject<AdKitTweakData>,
    private val logger: Logger
) {
    /**
     * Read through the provider on every access, so the provider's current preferences are always
     * used.
     */
    private val preferences get() = preferenceProvider.preferences

    /**
     * apply writes in the background, but the next get sees the value at once. Setting null
     * removes the id.
     */
    var bundleId: String?
        get() = preferences.getString(KEY_BUNDLE_ID, null)
        set(value) = preferences.edit().putString(KEY_BUNDLE_ID, value).apply()

    var appId: String?
        get() = preferences.getString(KEY_APP_ID, null)
        set(value) = preferences.edit().putString(KEY_APP_ID, value).apply()

    /**
     * Reads false until set; saveRegistration sets it back to false.
     */
    var shouldForceRegistration: Boolean
        get() = preferences.getBoolean(KEY_FORCE_REGISTRATION, false)
        set(value) = preferences.edit().putBoolean(KEY_FORCE_REGISTRATION, value).apply()

    /** The user's age at the last registration. */
    val age: Int
        get() = preferences.getInt(KEY_AGE, AdKitConstants.ADKIT_AGE)

    /** Until when, in milliseconds of the clock, the last registration holds; 0 before any. */
    val registrationExpiry: Long
        get() = preferences.getLong(KEY_REGISTRATION_EXPIRY, 0L)

    /** What the host app last set through updateTweak, or null before it did. */
    val tweakData: AdKitTweakData?
        get() = adTweakDataSubject.current()

    /** Keeps a registration made now for the age of the current tweak data, and lifts any force. */
    fun saveRegistration(expiry: Long) {
        // Without tweak data the default age is kept, the same age that reads before any
        // registration.
        val registeredAge = adTweakDataSubject.current()?.age ?: AdKitConstants.ADKIT_AGE
        // One edit, so age, expiry and the lifted force are written together.
        preferences.edit()
            .putInt(KEY_AGE, registeredAge)
            .putLong(KEY_REGISTRATION_EXPIRY, expiry)
            .putBoolean(KEY_FORCE_REGISTRATION, false)
            .apply()
        logger.ads(TAG, "Registered at age $registeredAge until $expiry")
    }
}
