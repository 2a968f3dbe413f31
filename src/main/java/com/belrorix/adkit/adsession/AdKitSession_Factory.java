/*
 * Builds AdKitSession objects. Logger, clock and session data are resolved when get runs, while
 * the device-info supplier is forwarded as a Provider, so the session reaches device info only
 * when it calls that provider itself. create stores the four providers, and newInstance is the
 * path for callers that already hold resolved values.
 */
package com.belrorix.adkit.adsession;

import javax.inject.Provider;
import unnamed.Clock;
import unnamed.DeviceInfoSupplier;
import unnamed.Logger;

public final class AdKitSession_Factory implements Provider {
    public final Provider<Clock> clockProvider;

    public final Provider<DeviceInfoSupplier> deviceInfoSupplierProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<AdKitSessionData> adkitSessionDataProvider;

    /**
     * Order is logger, clock, device-info supplier, session data, which differs from the field
     * declaration order.
     */
    public AdKitSession_Factory(Provider<Logger> loggerProvider, Provider<Clock> clockProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<AdKitSessionData> adkitSessionDataProvider) {
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.deviceInfoSupplierProvider = deviceInfoSupplierProvider;
        this.adkitSessionDataProvider = adkitSessionDataProvider;
    }

    public static AdKitSession_Factory create(Provider<Logger> loggerProvider, Provider<Clock> clockProvider, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<AdKitSessionData> adkitSessionDataProvider) {
        return new AdKitSession_Factory(loggerProvider, clockProvider, deviceInfoSupplierProvider, adkitSessionDataProvider);
    }

    public static AdKitSession newInstance(Logger logger, Clock clock, Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, AdKitSessionData adkitSessionData) {
        return new AdKitSession(logger, clock, deviceInfoSupplierProvider, adkitSessionData);
    }

    /**
     * Returns a new AdKitSession on every call. Whether sessions share one AdKitSessionData
     * depends on what adkitSessionDataProvider returns.
     */
    @Override
    public AdKitSession get() {
        return newInstance(this.loggerProvider.get(), this.clockProvider.get(), this.deviceInfoSupplierProvider, this.adkitSessionDataProvider.get());
    }
}
