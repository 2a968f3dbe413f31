/*
 * Builds AdKitTrackFactory objects from three injected providers. get() resolves the
 * TopSnapAdTrackInfoBuilder and AdKitSessionData providers straight away. The DeviceInfoSupplier
 * provider itself is handed over unresolved, so device info is obtained only when the built
 * factory calls get() on it. Each get() constructs a new factory, and nothing is cached between
 * calls.
 */
package com.belrorix.adkit.adtrack;

import com.belrorix.adkit.adsession.AdKitSessionData;

import javax.inject.Provider;
import unnamed.DeviceInfoSupplier;
import unnamed.TopSnapAdTrackInfoBuilder;

public final class AdKitTrackFactory_Factory implements Provider {
    public final Provider<AdKitSessionData> adkitSessionDataProvider;
    public final Provider<DeviceInfoSupplier> deviceInfoSupplierProvider;
    public final Provider<TopSnapAdTrackInfoBuilder> topSnapAdTrackInfoBuilderProvider;

    /**
     * The parameter order here (device info, builder, session data) differs from the field order.
     * create and newInstance follow this parameter order, so arguments must be passed in the same
     * sequence.
     */
    public AdKitTrackFactory_Factory(Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<TopSnapAdTrackInfoBuilder> topSnapAdTrackInfoBuilderProvider, Provider<AdKitSessionData> adkitSessionDataProvider) {
        this.deviceInfoSupplierProvider = deviceInfoSupplierProvider;
        this.topSnapAdTrackInfoBuilderProvider = topSnapAdTrackInfoBuilderProvider;
        this.adkitSessionDataProvider = adkitSessionDataProvider;
    }

    public static AdKitTrackFactory_Factory create(Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, Provider<TopSnapAdTrackInfoBuilder> topSnapAdTrackInfoBuilderProvider, Provider<AdKitSessionData> adkitSessionDataProvider) {
        return new AdKitTrackFactory_Factory(deviceInfoSupplierProvider, topSnapAdTrackInfoBuilderProvider, adkitSessionDataProvider);
    }

    /**
     * The device supplier stays a Provider here because AdKitTrackFactory's constructor takes the
     * provider rather than a resolved value.
     */
    public static AdKitTrackFactory newInstance(Provider<DeviceInfoSupplier> deviceInfoSupplierProvider, TopSnapAdTrackInfoBuilder topSnapAdTrackInfoBuilder, AdKitSessionData adKitSessionData) {
        return new AdKitTrackFactory(deviceInfoSupplierProvider, topSnapAdTrackInfoBuilder, adKitSessionData);
    }

    @Override
    public AdKitTrackFactory get() {
        return newInstance(this.deviceInfoSupplierProvider, this.topSnapAdTrackInfoBuilderProvider.get(), this.adkitSessionDataProvider.get());
    }
}
