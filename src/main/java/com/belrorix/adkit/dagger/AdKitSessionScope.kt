/*
 * A second runtime-retained injection scope, separate from the app scope.
 */
package com.belrorix.adkit.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AdKitSessionScope
