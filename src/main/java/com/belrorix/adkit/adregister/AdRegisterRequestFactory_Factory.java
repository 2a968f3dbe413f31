package com.belrorix.adkit.adregister;

import unnamed.AdInitRequestFactory;
import unnamed.Logger;
import unnamed.Provider;
import unnamed.Schedulers;

/**
 * Supplies AdRegisterRequestFactory instances. The schedulers dependency stays a provider, and the
 * others are resolved on each get().
 */
public final class AdRegisterRequestFactory_Factory implements Provider {
    public final Provider<AdInitRequestFactory> adInitRequestFactoryProvider;

    public final Provider<Schedulers> adsSchedulersProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<ThirdPartyProviderInfoFactory> thirdPartyProvidedInfoFactoryProvider;

    /**
     * The order is schedulers, init request factory, third-party info factory, logger. This must
     * match create and newInstance, because all four take positional arguments of different types.
     */
    public AdRegisterRequestFactory_Factory(Provider<Schedulers> provider, Provider<AdInitRequestFactory> provider2, Provider<ThirdPartyProviderInfoFactory> provider3, Provider<Logger> provider4) {
        this.adsSchedulersProvider = provider;
        this.adInitRequestFactoryProvider = provider2;
        this.thirdPartyProvidedInfoFactoryProvider = provider3;
        this.loggerProvider = provider4;
    }

    public static AdRegisterRequestFactory_Factory create(Provider<Schedulers> provider, Provider<AdInitRequestFactory> provider2, Provider<ThirdPartyProviderInfoFactory> provider3, Provider<Logger> provider4) {
        return new AdRegisterRequestFactory_Factory(provider, provider2, provider3, provider4);
    }

    public static AdRegisterRequestFactory newInstance(Provider<Schedulers> provider, AdInitRequestFactory adInitRequestFactory, ThirdPartyProviderInfoFactory thirdPartyProviderInfoFactory, Logger logger) {
        return new AdRegisterRequestFactory(provider, adInitRequestFactory, thirdPartyProviderInfoFactory, logger);
    }

    @Override
    public AdRegisterRequestFactory get() {
        // adsSchedulersProvider is passed through without calling get(), so schedulers are
        // resolved later by the created object. The other three are resolved now.
        return newInstance(this.adsSchedulersProvider, this.adInitRequestFactoryProvider.get(), this.thirdPartyProvidedInfoFactoryProvider.get(), this.loggerProvider.get());
    }
}
