package com.belrorix.adkit.adprovider

import android.os.Build
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.framework.AdExternalContextProvider
import java.util.Locale
import javax.inject.Provider
import org.json.JSONObject
import unnamed.AdIdProvider
import unnamed.Configuration
import unnamed.DeviceInfoSupplier
import unnamed.Logger

/**
 * Describes the device for ad kit requests: OS, model, locale, ad id, screen size and location.
 */
class AdKitDeviceInfoSupplier(
    private val configurationProvider: Provider<Configuration>,
    private val adContextProvider: AdExternalContextProvider,
    private val idfaProvider: AdIdProvider,
    private val logger: Logger,
    private val adKitPreference: AdKitPreference
) : DeviceInfoSupplier {

    override fun getDeviceInfo(): JSONObject {
        // A null ad id drops the "idfa" key, since put with null removes the mapping.
        val deviceInfo = JSONObject()
            .put("os", "android")
            .put("os_version", Build.VERSION.RELEASE)
            .put("manufacturer", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("locale", Locale.getDefault().toLanguageTag())
            .put("idfa", idfaProvider.userAdId)
        // Screen size is left out while there is no context.
        adContextProvider.context?.resources?.displayMetrics?.let {
            deviceInfo.put("screen_width", it.widthPixels).put("screen_height", it.heightPixels)
        }
        // The configuration is fetched on every call, and its location is added only when it has
        // one.
        configurationProvider.get().location?.let {
            deviceInfo.put("latitude", it.latitude).put("longitude", it.longitude)
        }
        return deviceInfo
    }
}
