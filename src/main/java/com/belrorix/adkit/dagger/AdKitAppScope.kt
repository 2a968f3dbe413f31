package com.belrorix.adkit.dagger

/**
 * Runtime retention keeps this scope annotation visible to reflection at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AdKitAppScope
