package com.belrorix.adkit.adprovider

import com.belrorix.adkit.framework.AdExternalContextProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import unnamed.AdIdProvider
import unnamed.ErrorFormatter
import unnamed.Logger
import unnamed.Schedulers

/**
 * All-zero advertising id, used as the value when no real id exists.
 */
internal const val ENPTY_IDFA = "00000000-0000-0000-0000-000000000000"

private const val TAG = "AdKitIdfaProvider"
private const val LOOKUP_TIMEOUT_SECONDS = 10L

/**
 * The advertising id from Play services, or ENPTY_IDFA where there is none to give: no Play
 * services, a failed look-up, or a user who limits ad tracking.
 */
class AdKitIdfaProvider(
    private val adContextProvider: AdExternalContextProvider,
    private val schedulersProvider: Provider<Schedulers>,
    private val logger: Logger
) : AdIdProvider {

    // Play services refuse the look-up on the main thread, so it runs on a network worker.
    override fun getUserAdId(): String {
        val adId = AtomicReference(ENPTY_IDFA)
        val done = CountDownLatch(1)
        schedulersProvider.get().network(TAG).scheduleDirect({
            try {
                adId.set(lookUpAdId())
            } finally {
                done.countDown()
            }
        }, 0, TimeUnit.MILLISECONDS)
        done.await(LOOKUP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return adId.get()
    }

    private fun lookUpAdId(): String {
        val context = adContextProvider.context ?: return ENPTY_IDFA
        return try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            info.id?.takeUnless { info.isLimitAdTrackingEnabled } ?: ENPTY_IDFA
        } catch (e: Exception) {
            logger.ads(TAG, "No advertising id: ${ErrorFormatter.format(e)}")
            ENPTY_IDFA
        }
    }
}
