/*
 * Exposes the AdsRepository from AdKitModules.AppModule.Companion as a Provider. One stateless
 * factory is shared through InstanceHolder and is created when create() first touches that class.
 * Each get() calls the module method again.
 */
package com.belrorix.adkit.dagger;

import javax.inject.Provider;
import unnamed.AdsRepository;
import unnamed.NullCheck;

public final class AdKitModules_AppModule_Companion_ProvideAdsRepositoryFactory implements Provider {

    public static final class InstanceHolder {
        public static final AdKitModules_AppModule_Companion_ProvideAdsRepositoryFactory INSTANCE = new AdKitModules_AppModule_Companion_ProvideAdsRepositoryFactory();
    }

    public static AdKitModules_AppModule_Companion_ProvideAdsRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdsRepository provideAdsRepository() {
        // The module's result passes through NullCheck.checkNonNull with a message saying this
        // method may not return null.
        return NullCheck.checkNonNull(AdKitModules.AppModule.Companion.provideAdsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdsRepository get() {
        return provideAdsRepository();
    }
}
