package com.belrorix.adkit.dagger

import unnamed.AdsRepository

/**
 * What the ad kit's graph provides by module rather than by a class's factory.
 */
class AdKitModules {
    class AppModule {
        companion object {
            /**
             * Each call returns a new, empty AdsRepository; nothing holds on to one.
             */
            fun provideAdsRepository(): AdsRepository = object : AdsRepository {}
        }
    }
}
