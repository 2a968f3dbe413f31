/*
 * Produces AdRegisterRequestFactory objects. The schedulers provider is forwarded unresolved, so
 * the built factory can look up schedulers itself whenever it needs them. The init-request
 * factory, third-party info factory and logger are resolved once per get call. create stores the
 * four providers, and get feeds them to newInstance in constructor order.
 */
package com.belrorix.adkit.adregister;

import javax.inject.Provider;
import unnamed.AdInitRequestFactory;
import unnamed.Logger;
import unnamed.Schedulers;

public final class AdRegisterRequestFactory_Factory implements Provider {
    public final Provider<AdInitRequestFactory> adInitRequestFactoryProvider;

    public final Provider<Schedulers> adsSchedulersProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<ThirdPartyProviderInfoFactory> thirdPartyProvidedInfoFactoryProvider;

    public AdRegisterRequestFactory_Factory(Provider<Schedulers> adsSchedulersProvider, Provider<AdInitRequestFactory> adInitRequestFactoryProvider, Provider<ThirdPartyProviderInfoFactory> thirdPartyProvidedInfoFactoryProvider, Provider<Logger> loggerProvider) {
        this.adsSchedulersProvider = adsSchedulersProvider;
        this.adInitRequestFactoryProvider = adInitRequestFactoryProvider;
        this.thirdPartyProvidedInfoFactoryProvider = thirdPartyProvidedInfoFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AdRegisterRequestFactory_Factory create(Provider<Schedulers> adsSchedulersProvider, Provider<AdInitRequestFactory> adInitRequestFactoryProvider, Provider<ThirdPartyProviderInfoFactory> thirdPartyProvidedInfoFactoryProvider, Provider<Logger> loggerProvider) {
        return new AdRegisterRequestFactory_Factory(adsSchedulersProvider, adInitRequestFactoryProvider, thirdPartyProvidedInfoFactoryProvider, loggerProvider);
    }

    /**
     * Only the first parameter stays a Provider; the other three are plain values, so a caller
     * outside get must resolve them before calling.
     */
    public static AdRegisterRequestFactory newInstance(Provider<Schedulers> adsSchedulersProvider, AdInitRequestFactory adInitRequestFactory, ThirdPartyProviderInfoFactory thirdPartyProviderInfoFactory, Logger logger) {
        return new AdRegisterRequestFactory(adsSchedulersProvider, adInitRequestFactory, thirdPartyProviderInfoFactory, logger);
    }

    /**
     * Returns a new AdRegisterRequestFactory on every call, and the three resolved providers run
     * their own get each time this one does.
     */
    @Override
    public AdRegisterRequestFactory get() {
        return newInstance(this.adsSchedulersProvider, this.adInitRequestFactoryProvider.get(), this.thirdPartyProvidedInfoFactoryProvider.get(), this.loggerProvider.get());
    }
}
