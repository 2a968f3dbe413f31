/*
 * Builds AdKitInitRequestFactory objects from two providers. create stores them, and each get
 * resolves the schedulers provider on the spot while passing the device-info provider on
 * unresolved, so the built object decides when device info is fetched.
 */
package com.belrorix.adkit.adregister;

import javax.inject.Provider;
import unnamed.DeviceInfoSupplier;
import unnamed.Schedulers;

public final class AdKitInitRequestFactory_Factory implements Provider {
    public final Provider<DeviceInfoSupplier> deviceInfoSupplierApiProvider;

    public final Provider<Schedulers> schedulersProvider;

    public AdKitInitRequestFactory_Factory(Provider<DeviceInfoSupplier> deviceInfoSupplierApiProvider, Provider<Schedulers> schedulersProvider) {
        this.deviceInfoSupplierApiProvider = deviceInfoSupplierApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static AdKitInitRequestFactory_Factory create(Provider<DeviceInfoSupplier> deviceInfoSupplierApiProvider, Provider<Schedulers> schedulersProvider) {
        return new AdKitInitRequestFactory_Factory(deviceInfoSupplierApiProvider, schedulersProvider);
    }

    /**
     * Schedulers arrives as a ready value but the device-info supplier stays a Provider, in the
     * order the constructor expects.
     */
    public static AdKitInitRequestFactory newInstance(Provider<DeviceInfoSupplier> deviceInfoSupplierApiProvider, Schedulers schedulers) {
        return new AdKitInitRequestFactory(deviceInfoSupplierApiProvider, schedulers);
    }

    /**
     * Nothing is cached, so every call builds a new AdKitInitRequestFactory.
     */
    @Override
    public AdKitInitRequestFactory get() {
        return newInstance(this.deviceInfoSupplierApiProvider, this.schedulersProvider.get());
    }
}
