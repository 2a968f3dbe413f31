package com.belrorix.adkit.util

import android.content.Context
import android.location.LocationManager
import com.belrorix.adkit.framework.AdExternalContextProvider
import javax.inject.Provider
import unnamed.Configuration

/**
 * Reads the device's last known location into the configuration, where the host app may read it.
 */
class AdKitLocationManager(
    private val adContextProvider: Provider<AdExternalContextProvider>,
    private val configurationProvider: Provider<Configuration>
) {
    /** The newest fix of the enabled providers; none without a location permission. */
    fun updateCurrentLocation() {
        // With no context or no location service, the configured location stays as it was; a
        // missing permission clears it to null.
        val locationManager = adContextProvider.get().context
            ?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        configurationProvider.get().location = try {
            // Only enabled providers are asked. The fix with the newest time wins, and no fix at
            // all gives null.
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
