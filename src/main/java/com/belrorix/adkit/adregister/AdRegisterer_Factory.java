package com.belrorix.adkit.adregister;

import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory;

import unnamed.AdInitializer;
import unnamed.AdSourceProviderApi;
import unnamed.AdUserDataStore;
import unnamed.AdsResponseConverter;
import unnamed.Clock;
import unnamed.Config;
import unnamed.DisposableManager;
import unnamed.Logger;
import unnamed.Provider;
import unnamed.Schedulers;

/**
 * Builds an AdRegisterer from twelve dependencies. Some are passed as providers and resolved later
 * by the created object. The rest are resolved on every get().
 */
public final class AdRegisterer_Factory implements Provider {
    public final Provider<AdInitializer> adInitializerProvider;

    public final Provider<AdRegisterHttpInterfaceFactory> adRegisterHttpInterfaceFactoryProvider;

    public final Provider<AdRegisterRequestFactory> adRegisterRequestFactoryProvider;

    public final Provider<AdUserDataStore> adUserDataStoreProvider;

    public final Provider<AdsResponseConverter> adsResponseConverterProvider;

    public final Provider<AdSourceProviderApi> adSourceProviderApiProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<DisposableManager> disposableManagerProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<Config> configProvider;

    public final Provider<AdKitPreference> preferenceProvider;

    public final Provider<Schedulers> schedulersProvider;

    /**
     * The twelve arguments follow constructor order, not field declaration order. Several share
     * the Provider type, so swapping two of the same generic type would fail to compile only if
     * their type arguments differ.
     */
    public AdRegisterer_Factory(Provider<AdRegisterHttpInterfaceFactory> provider, Provider<Schedulers> provider2, Provider<AdsResponseConverter> provider3, Provider<AdRegisterRequestFactory> provider4, Provider<AdSourceProviderApi> provider5, Provider<AdInitializer> provider6, Provider<DisposableManager> provider7, Provider<Logger> provider8, Provider<Config> provider9, Provider<AdUserDataStore> provider10, Provider<AdKitPreference> provider11, Provider<Clock> provider12) {
        this.adRegisterHttpInterfaceFactoryProvider = provider;
        this.schedulersProvider = provider2;
        this.adsResponseConverterProvider = provider3;
        this.adRegisterRequestFactoryProvider = provider4;
        this.adSourceProviderApiProvider = provider5;
        this.adInitializerProvider = provider6;
        this.disposableManagerProvider = provider7;
        this.loggerProvider = provider8;
        this.configProvider = provider9;
        this.adUserDataStoreProvider = provider10;
        this.preferenceProvider = provider11;
        this.clockProvider = provider12;
    }

    public static AdRegisterer_Factory create(Provider<AdRegisterHttpInterfaceFactory> provider, Provider<Schedulers> provider2, Provider<AdsResponseConverter> provider3, Provider<AdRegisterRequestFactory> provider4, Provider<AdSourceProviderApi> provider5, Provider<AdInitializer> provider6, Provider<DisposableManager> provider7, Provider<Logger> provider8, Provider<Config> provider9, Provider<AdUserDataStore> provider10, Provider<AdKitPreference> provider11, Provider<Clock> provider12) {
        return new AdRegisterer_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The argument order mirrors the AdRegisterer constructor exactly. Provider-typed parameters
     * (http interface factory, source provider api, initializer, config, user data store) stay
     * unresolved.
     */
    public static AdRegisterer newInstance(Provider<AdRegisterHttpInterfaceFactory> provider, Schedulers schedulers, AdsResponseConverter adsResponseConverter, AdRegisterRequestFactory adRegisterRequestFactory, Provider<AdSourceProviderApi> provider2, Provider<AdInitializer> provider3, DisposableManager disposableManager, Logger logger, Provider<Config> provider4, Provider<AdUserDataStore> provider5, AdKitPreference adKitPreference, Clock clock) {
        return new AdRegisterer(provider, schedulers, adsResponseConverter, adRegisterRequestFactory, provider2, provider3, disposableManager, logger, provider4, provider5, adKitPreference, clock);
    }

    @Override
    public AdRegisterer get() {
        // Five dependencies go through as providers without get(): http interface factory, source
        // provider api, initializer, config and user data store. The other seven are resolved now,
        // so each call yields a new AdRegisterer.
        return newInstance(this.adRegisterHttpInterfaceFactoryProvider, this.schedulersProvider.get(), this.adsResponseConverterProvider.get(), this.adRegisterRequestFactoryProvider.get(), this.adSourceProviderApiProvider, this.adInitializerProvider, this.disposableManagerProvider.get(), this.loggerProvider.get(), this.configProvider, this.adUserDataStoreProvider, this.preferenceProvider.get(), this.clockProvider.get());
    }
}
