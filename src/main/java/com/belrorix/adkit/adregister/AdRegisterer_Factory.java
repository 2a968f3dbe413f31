/*
 * Assembles AdRegisterer from twelve providers. Five are forwarded as Provider objects: the HTTP
 * interface factory, ad source API, initializer, config and user data store. AdRegisterer resolves
 * those itself when it chooses. The other seven are resolved during get. Two of them,
 * AdRegisterRequestFactory and AdKitPreference, have factories in this package, so when those
 * factories are the supplied providers, one get here also builds those objects.
 */
package com.belrorix.adkit.adregister;

import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory;

import javax.inject.Provider;
import unnamed.AdInitializer;
import unnamed.AdSourceProviderApi;
import unnamed.AdUserDataStore;
import unnamed.AdsResponseConverter;
import unnamed.Clock;
import unnamed.Config;
import unnamed.DisposableManager;
import unnamed.Logger;
import unnamed.Schedulers;

public final class AdRegisterer_Factory implements Provider {
    /**
     * Kept unresolved and handed over as a Provider, so building an AdRegisterer creates no
     * AdInitializer by itself.
     */
    public final Provider<AdInitializer> adInitializerProvider;

    public final Provider<AdRegisterHttpInterfaceFactory> adRegisterHttpInterfaceFactoryProvider;

    public final Provider<AdRegisterRequestFactory> adRegisterRequestFactoryProvider;

    public final Provider<AdUserDataStore> adUserDataStoreProvider;

    public final Provider<AdsResponseConverter> adsResponseConverterProvider;

    public final Provider<AdSourceProviderApi> adSourceProviderApiProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<DisposableManager> disposableManagerProvider;

    public final Provider<Logger> loggerProvider;

    /**
     * Passed through as a Provider like the initializer, so Config is read when AdRegisterer asks
     * for it rather than when it is built.
     */
    public final Provider<Config> configProvider;

    public final Provider<AdKitPreference> preferenceProvider;

    public final Provider<Schedulers> schedulersProvider;

    /**
     * Parameters follow the order of AdRegisterer's constructor, not the field declaration order.
     * When adding a dependency, check positions against this list.
     */
    public AdRegisterer_Factory(Provider<AdRegisterHttpInterfaceFactory> adRegisterHttpInterfaceFactoryProvider, Provider<Schedulers> schedulersProvider, Provider<AdsResponseConverter> adsResponseConverterProvider, Provider<AdRegisterRequestFactory> adRegisterRequestFactoryProvider, Provider<AdSourceProviderApi> adSourceProviderApiProvider, Provider<AdInitializer> adInitializerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<Logger> loggerProvider, Provider<Config> configProvider, Provider<AdUserDataStore> adUserDataStoreProvider, Provider<AdKitPreference> preferenceProvider, Provider<Clock> clockProvider) {
        this.adRegisterHttpInterfaceFactoryProvider = adRegisterHttpInterfaceFactoryProvider;
        this.schedulersProvider = schedulersProvider;
        this.adsResponseConverterProvider = adsResponseConverterProvider;
        this.adRegisterRequestFactoryProvider = adRegisterRequestFactoryProvider;
        this.adSourceProviderApiProvider = adSourceProviderApiProvider;
        this.adInitializerProvider = adInitializerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.adUserDataStoreProvider = adUserDataStoreProvider;
        this.preferenceProvider = preferenceProvider;
        this.clockProvider = clockProvider;
    }

    public static AdRegisterer_Factory create(Provider<AdRegisterHttpInterfaceFactory> adRegisterHttpInterfaceFactoryProvider, Provider<Schedulers> schedulersProvider, Provider<AdsResponseConverter> adsResponseConverterProvider, Provider<AdRegisterRequestFactory> adRegisterRequestFactoryProvider, Provider<AdSourceProviderApi> adSourceProviderApiProvider, Provider<AdInitializer> adInitializerProvider, Provider<DisposableManager> disposableManagerProvider, Provider<Logger> loggerProvider, Provider<Config> configProvider, Provider<AdUserDataStore> adUserDataStoreProvider, Provider<AdKitPreference> preferenceProvider, Provider<Clock> clockProvider) {
        return new AdRegisterer_Factory(adRegisterHttpInterfaceFactoryProvider, schedulersProvider, adsResponseConverterProvider, adRegisterRequestFactoryProvider, adSourceProviderApiProvider, adInitializerProvider, disposableManagerProvider, loggerProvider, configProvider, adUserDataStoreProvider, preferenceProvider, clockProvider);
    }

    /**
     * Mixes Provider and plain parameters. Positions 1, 5, 6, 9 and 10 are Providers, and the
     * other seven are values. A caller outside get must resolve those seven first; for example,
     * position 11 must be an AdKitPreference, not its provider.
     */
    public static AdRegisterer newInstance(Provider<AdRegisterHttpInterfaceFactory> adRegisterHttpInterfaceFactoryProvider, Schedulers schedulers, AdsResponseConverter adsResponseConverter, AdRegisterRequestFactory adRegisterRequestFactory, Provider<AdSourceProviderApi> adSourceProviderApiProvider, Provider<AdInitializer> adInitializerProvider, DisposableManager disposableManager, Logger logger, Provider<Config> configProvider, Provider<AdUserDataStore> adUserDataStoreProvider, AdKitPreference adKitPreference, Clock clock) {
        return new AdRegisterer(adRegisterHttpInterfaceFactoryProvider, schedulers, adsResponseConverter, adRegisterRequestFactory, adSourceProviderApiProvider, adInitializerProvider, disposableManager, logger, configProvider, adUserDataStoreProvider, adKitPreference, clock);
    }

    /**
     * Each call resolves seven providers and returns a new AdRegisterer. The same five forwarded
     * Provider objects are handed to every AdRegisterer this factory builds, so those instances
     * share them.
     */
    @Override
    public AdRegisterer get() {
        return newInstance(this.adRegisterHttpInterfaceFactoryProvider, this.schedulersProvider.get(), this.adsResponseConverterProvider.get(), this.adRegisterRequestFactoryProvider.get(), this.adSourceProviderApiProvider, this.adInitializerProvider, this.disposableManagerProvider.get(), this.loggerProvider.get(), this.configProvider, this.adUserDataStoreProvider, this.preferenceProvider.get(), this.clockProvider.get());
    }
}
