/*
 * Drives the ad kit for a host app: it stores app identity and registration flags in
 * AdKitPreference, registers the device, resolves ads into latestAds and launches the interstitial
 * activity. Outcomes are pushed as InternalAdKitEvent values into adkitInternalEventSubject, and
 * setUpListener relays them to the external listener, so calling it before register or loadAds
 * lets their results reach the host. Every subscription goes to disposableManager, which destroy
 * clears.
 */
package com.belrorix.adkit

import android.content.Intent
import android.content.res.Configuration
import com.belrorix.adkit.addisposable.AdKitUserSessionDisposable
import com.belrorix.adkit.adprovider.AdKitMediaResolver
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.adregister.AdRegisterer
import com.belrorix.adkit.config.AdKitTweakData
import com.belrorix.adkit.config.DismissDelayTweakData
import com.belrorix.adkit.config.TweakBooleanData
import com.belrorix.adkit.external.AdsExternalEventListener
import com.belrorix.adkit.external.AdsInitFailed
import com.belrorix.adkit.external.AdsInitSucceed
import com.belrorix.adkit.external.InternalAdKitEvent
import com.belrorix.adkit.external.InterstitialAdsActivity
import com.belrorix.adkit.framework.AdExternalContextProvider
import com.belrorix.adkit.util.AdKitLocationManager
import javax.inject.Provider
import unnamed.ConsumerObserver
import unnamed.DisposableManager
import unnamed.ErrorFormatter
import unnamed.Logger
import unnamed.Schedulers
import unnamed.Subject
import unnamed.ValueSubject

@Suppress("TooManyFunctions")
class SnapAdKit
constructor(
    val logger: Logger,
    val adKitUserSessionDisposable: AdKitUserSessionDisposable,
    val disposableManager: DisposableManager,
    val adRegisterer: AdRegisterer,
    val adContextProvider: Provider<AdExternalContextProvider>,
    val adMediaResolverProvider: Provider<AdKitMediaResolver>,
    val preference: AdKitPreference,
    val adTweakDataSubject: ValueSubject<AdKitTweakData>,
    val adkitInternalEventSubject: Subject<InternalAdKitEvent>,
    val scheduler: Schedulers,
    val latestAds: ValueSubject<AdKitAd>,
    val adKitLocationManager: AdKitLocationManager
) {

    // Fetched from its provider only on the first loadAds call, then reused for every later call.
    private val adMediaResolver by lazy { adMediaResolverProvider.get() }

    companion object {
        const val TAG = "SnapAdKit"
    }

    // Set by setUpListener and cleared by destroy; while it is null, converted events are silently
    // dropped.
    var externalListener: AdsExternalEventListener? = null

    // True for large or xlarge screen layouts; without a context it returns false.
    private fun checkIsTablet(): Boolean {
        return adContextProvider.get().context
            ?.let {
                // Infix and binds tighter than ==, so the size bits are masked out before the
                // comparison with the size constant.
                val xlarge = it.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
                val large = it.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
                xlarge || large
            } ?: false
    }

    // One internal event may yield several external ones, and each is sent to the current
    // listener.
    private fun emitExternalEvents(internalAdKitEvent: InternalAdKitEvent) {
        logger.ads(TAG, "Got event $internalAdKitEvent")
        internalAdKitEvent
            .toExternalEvent()
            .forEach {
                externalListener?.onEvent(it)
            }
    }

    /**
     * Application calls when no longer need `SnapAdKit` instance
     */
    fun destroy() {
        // Clearing the listener first stops events still in flight from reaching the host.
        externalListener = null
        disposableManager.clearDisposedDisposables()
        adKitUserSessionDisposable.clear()
    }

    fun init() {
        adContextProvider.get().context
            ?.let { context ->
                context.packageName
                    ?.let {
                        preference.bundleId = it
                        // Non-local return exits init; bundleId is left unchanged on either
                        // failure path.
                        return
                    }
                // Fail out if package name is missing
                logger.ads(TAG, "Application package name cannot be null")
                return
            }

        // Fail out if context is null
        logger.ads(TAG, "Application context is null, aborting init")
    }

    /**
     * Application calls to load an ad; the ad kit's events tell how it went, and the loaded ad is
     * the one playAds plays.
     */
    fun loadAds() {
        // The first consumer handles a resolved ad and the second a resolution error; both report
        // through adkitInternalEventSubject.
        val observer = ConsumerObserver(
            SnapAdKitLoadAdsSubscriptionClosure<Any>(this),
            SnapAdKitLoadAdsSubscriptionClosure2<Any>(this)
        )
        adMediaResolver.resolveAd().subscribe(observer)
        // Each call starts a separate resolution; earlier ones are not cancelled.
        disposableManager.addDiposable(observer)
    }

    fun playAds() {
        adContextProvider.get().context
            ?.let { context ->
                val intent = Intent(context, InterstitialAdsActivity::class.java)
                // Needed because the context may not be an Activity, and Android refuses to start
                // an activity from other contexts without this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }

        // Fail out if context is null
        logger.ads(TAG, "Context is not loaded!")
    }

    /**
     * Application calls to start the registration process
     */
    fun register(appId: String) {
        // A new app id forces re-registration: if "a" is stored, passing "b" sets the flag, while
        // passing "a" again leaves the flag as it was.
        if (preference.appId != appId) {
            preference.shouldForceRegistration = true
        }
        // Saved before the tablet check, so a rejected tablet still keeps the new app id and the
        // force flag.
        preference.appId = appId

        // Fail out if determined device is a tablet
        if (checkIsTablet()) {
            // Rejection arrives only as an AdsInitFailed event for the listener; nothing is
            // thrown.
            adkitInternalEventSubject.onNext(AdsInitFailed(Throwable("Ad init failed, Ad Kit cannot be used on tablets")))
            return
        }
        adKitLocationManager.updateCurrentLocation()
        adRegisterer
            .register()
            .subscribe({
                adkitInternalEventSubject.onNext(AdsInitSucceed)
            }, { error ->
                logger.ads(TAG, "Ad init failed ${ErrorFormatter.format(error)}")
                adkitInternalEventSubject.onNext(AdsInitFailed(error))
            })
            .apply(disposableManager::addDiposable)
    }

    fun setUpListener(adsExternalEventListener: AdsExternalEventListener) {
        externalListener = adsExternalEventListener

        // Callbacks run on the computation scheduler; each call adds another subscription, all of
        // which feed the latest listener.
        adkitInternalEventSubject
            .observeOn(scheduler.computation(TAG))
            .subscribe(
                { emitExternalEvents(it) },
                { error -> logger.ads(TAG, "Unable to emit external events $error") }
            )
            .apply(disposableManager::addDiposable)
    }

    // Generates Java overloads, so Java callers may pass only the leading arguments and take the
    // defaults for the rest.
    @JvmOverloads
    fun updateTweak(
        publisherSlotId: String,
        adsDisabled: TweakBooleanData = TweakBooleanData.FALSE,
        age: Int = AdKitConstants.ADKIT_AGE,
        endCardEnabled: TweakBooleanData = TweakBooleanData.FALSE,
        dismissDelayTweakData: DismissDelayTweakData = DismissDelayTweakData()
    ) {

        // An existing value is copied with these fields replaced; a fresh one is built only when
        // no value exists.
        adTweakDataSubject.getValue()
            ?.also { tweakData ->
                adTweakDataSubject.onNext(
                    tweakData.copy(
                        publisherSlotId = publisherSlotId,
                        adsDisabled = adsDisabled,
                        age = age,
                        endCardEnabled = endCardEnabled,
                        dismissDelayTweakData = dismissDelayTweakData
                    )
                )
            }
            ?: adTweakDataSubject.onNext(
                AdKitTweakData(
                    publisherSlotId = publisherSlotId,
                    adsDisabled = adsDisabled,
                    age = age,
                    endCardEnabled = endCardEnabled,
                    dismissDelayTweakData = dismissDelayTweakData
                )
            )

        // Crossing age 13 in either direction forces registration: 20 to 13 or 13 to 14 sets the
        // flag, while 10 to 12 does not.
        val prevAge = preference.age
        if (prevAge > 13 && age <= 13 || prevAge <= 13 && age > 13) {
            preference.shouldForceRegistration = true
        }
    }
}
