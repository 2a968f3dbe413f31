package com.belrorix.adkit.addisposable

import unnamed.Disposable
import unnamed.DisposableManager

/**
 * Keeps the ad kit's subscriptions in the user's session.
 */
class AdKitDisposableManager(private val adKitUserSession: AdKitUserSessionDisposable) : DisposableManager {
    override fun addDiposable(disposable: Disposable) {
        adKitUserSession.add(disposable)
    }

    override fun clearDisposedDisposables() {
        adKitUserSession.clearDisposed()
    }
}
