package com.belrorix.adkit.addisposable

import unnamed.Disposable

/**
 * The subscriptions of the user's session with the ad kit, disposed together by clear().
 */
class AdKitUserSessionDisposable {
    private val disposables = mutableSetOf<Disposable>()

    @Synchronized
    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Forgets the kept subscriptions that are already disposed; the live ones stay. */
    @Synchronized
    fun clearDisposed() {
        disposables.removeAll(Disposable::isDisposed)
    }

    /** Disposes every kept subscription and forgets it; later ones are kept again. */
    fun clear() {
        val cleared = synchronized(this) { disposables.toList().also { disposables.clear() } }
        cleared.forEach(Disposable::dispose)
    }
}
