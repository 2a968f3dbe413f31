/*
 * Registers the app with the ad server once per time to live, unless the preference forces a new
 * registration. register compares the stored expiry with the clock and otherwise returns a
 * Completable that runs registerNow on the network scheduler. registerNow sends the request, saves
 * the serve host and path, passes any pixel token and user data to the user data store, stores the
 * new expiry and then starts the ad initializer.
 */
package com.belrorix.adkit.adregister

import android.util.Base64
import com.belrorix.adkit.network.AdRegisterHttpInterfaceFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import unnamed.AdInitializer
import unnamed.AdSourceProviderApi
import unnamed.AdUserDataStore
import unnamed.AdsResponseConverter
import unnamed.Clock
import unnamed.Completable
import unnamed.Config
import unnamed.DisposableManager
import unnamed.Logger
import unnamed.Observer2
import unnamed.Schedulers
import unnamed.SequentialDisposable

private const val MILLISECOND_IN_ONE_SECOND = 1000

private const val TAG = "AdRegisterer"

/**
 * Registers the host app with the ad server, keeps what the server answers, then has the ad
 * initializer preload an ad.
 */
class AdRegisterer(
    private val adRegisterHttpInterfaceFactoryProvider: Provider<AdRegisterHttpInterfaceFactory>,
    private val schedulers: Schedulers,
    private val adsResponseConverter: AdsResponseConverter,
    private val adRegisterRequestFactory: AdRegisterRequestFactory,
    private val adSourceProviderApiProvider: Provider<AdSourceProviderApi>,
    private val adInitializerProvider: Provider<AdInitializer>,
    private val disposableManager: DisposableManager,
    private val logger: Logger,
    private val configProvider: Provider<Config>,
    private val adUserDataStoreProvider: Provider<AdUserDataStore>,
    private val preference: AdKitPreference,
    private val clock: Clock
) {

    /**
     * Completes at once while the last registration is within its time to live and nothing forces
     * a new one; else registers on the network scheduler.
     */
    fun register(): Completable {
        // Example: expiry 1_000_000 at clock 999_000 skips; at 1_000_000 or later, or when forced,
        // it registers.
        if (!preference.shouldForceRegistration && clock.currentTimeMillis() < preference.registrationExpiry) {
            logger.ads(TAG, "Registration still holds, skipped")
            return Completable.complete()
        }
        return object : Completable() {
            override fun subscribeActual(observer: Observer2) {
                // The observer gets this holder before the work is scheduled, so it can dispose
                // it; replace then puts the scheduled task inside.
                val task = SequentialDisposable()
                observer.onSubscribe(task)
                task.replace(schedulers.network(TAG).scheduleDirect({
                    // Errors become a value so only one of onComplete or onError runs, and neither
                    // once disposed.
                    val error = try {
                        registerNow()
                        null
                    } catch (e: Exception) {
                        e
                    }
                    if (!task.isDisposed) {
                        if (error == null) observer.onComplete() else observer.onError(error)
                    }
                }, 0, TimeUnit.MILLISECONDS))
            }
        }
    }

    private fun registerNow() {
        val response = adRegisterHttpInterfaceFactoryProvider.get().register(adRegisterRequestFactory.create())
        // A refused response throws before anything is saved, so the old expiry stays and the next
        // register call tries again.
        if (!response.isSuccess) {
            throw IOException("Register refused: HTTP ${response.code()} ${response.errorBody()?.string()}")
        }
        val answer = adsResponseConverter.convert(response.getValue())
        adSourceProviderApiProvider.get().saveAdSource(answer.getString("serve_host"), answer.getString("serve_path"))
        val userDataStore = adUserDataStoreProvider.get()
        // An empty token or empty user data is skipped.
        answer.optString("pixel_token").takeIf { it.isNotEmpty() }?.let(userDataStore::onText)
        answer.optString("user_data").takeIf { it.isNotEmpty() }
            ?.let { userDataStore.onBytes(Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP)) }
        // Example: clock 5_000 and ttl_seconds 60 store 65_000; a ttl of 0 stores the current
        // time, so the next call registers again.
        preference.saveRegistration(clock.currentTimeMillis() + answer.optLong("ttl_seconds") * MILLISECOND_IN_ONE_SECOND)
        logger.ads(TAG, "Registered, ads served from ${answer.getString("serve_host")}")
        adInitializerProvider.get().initialize()
    }
}
