package com.belrorix.adkit.adregister

import com.belrorix.adkit.AdKitConstants
import javax.inject.Provider
import org.json.JSONObject
import unnamed.AdInitRequestFactory
import unnamed.DeviceInfoSupplier
import unnamed.Schedulers

/**
 * The init request holds the ad kit's SDK version and the device info.
 */
class AdKitInitRequestFactory(
    private val deviceInfoSupplierApiProvider: Provider<DeviceInfoSupplier>,
    private val schedulers: Schedulers
) : AdInitRequestFactory {

    /**
     * The provider's get() runs on every call, so each request carries the device info as it is
     * then.
     */
    override fun create(): JSONObject = JSONObject()
        .put("sdk_version", AdKitConstants.ADKIT_SDK_VERSION)
        .put("device", deviceInfoSupplierApiProvider.get().getDeviceInfo())
}
