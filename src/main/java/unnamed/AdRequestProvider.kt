/*
 * Assembles ad tracking requests. buildTrackRequest fills an AdContainer2 with the environment's
 * application, preferences, device and network entries, the debug flag, the clock time and a
 * version, then lets trackRequestModifier adjust it. buildCookies and buildEntries turn one
 * AdRequestHolder into a single AdSlot that holds a single AdEntryMessage, whose ad response comes
 * from adMapper. fetchRequest chains AdRequestSupplier and AdRequestMapper, both bound to this
 * instance.
 */
package unnamed

import javax.inject.Provider
import kotlin.Lazy
import unnamed.ValueConverter.INSTANCE as ValueConverter

class AdRequestProvider(
        adEnvironmentProvider: Provider<AdEnvironment>,
        clockProvider: Provider<Clock>,
        configProvider: Provider<Schedulers>,
        adService: DebugSettings,
        val adMapper: SnapAdResponseMapper,
        expManager: PayloadSink,
        val trackRequestModifier: ViewContextModifier,
        config: ViewContext
) {

    /**
     * Each Provider.get() waits until the first read and its result is kept, so every later call
     * sees the same instance.
     */
    private val entryProvider: Lazy<AdEnvironment> = lazy { adEnvironmentProvider.get() }
    private val clock: Lazy<Clock> = lazy { clockProvider.get() }
    private val requestConfig: Lazy<Schedulers> = lazy { configProvider.get() }

    /**
     * The callable wraps an AdRequestSupplier bound to this provider, and its result is mapped by
     * an AdRequestMapper that also holds adRequestHolder.
     */
    fun fetchRequest(adRequestHolder: AdRequestHolder): Observable<AdContainer2> {
        return Observable.fromCallable(InvokeCallable(
                AdRequestSupplier(this)))
                .map(AdRequestMapper(this, adRequestHolder))
    }

    fun buildTrackRequest(): AdContainer2 {
        val trackRequest = AdContainer2()
        trackRequest.applicationEntry = getEntryProvider().applicationEntry
        trackRequest.preferencesEntry = getEntryProvider().preferencesEntry
        trackRequest.deviceEntry = getEntryProvider().deviceEntry
        trackRequest.networkEntry = getEntryProvider().networkEntry
        trackRequest.debugEvent = ValueConverter.toBooleanValue(getEntryProvider().isDebugEvent)
        trackRequest.timestamp = ValueConverter.toLongValue(getClock().currentTimeMillis())
        trackRequest.version = ValueConverter.toIntegerValue(1)

        // Callers receive the modifier's return value, not the local object built above.
        return trackRequestModifier.modifyTrackRequest(trackRequest)
    }

    fun buildEntries(adRequestHolder: AdRequestHolder): List<AdEntryMessage> {
        val adEntry = AdEntryMessage()
        // Only the holder's request time is used here; buildCookies puts the response time on the
        // enclosing AdSlot.
        adEntry.setTiming(TimeConverter.toDurationProto(adRequestHolder.timing().requestTime()))

        adEntry.adResponse = adMapper.toAdResponse(adRequestHolder.adItem(), adRequestHolder.responseExtras())
        adEntry.entryFlag = ValueConverter.toBooleanValue(adRequestHolder.entryFlag())
        adEntry.entryNumber = ValueConverter.toIntegerValue(adRequestHolder.entryNumber())
        return listOf(adEntry)
    }

    fun getEntryProvider(): AdEnvironment {
        return this.entryProvider.value
    }

    fun getClock(): Clock {
        return this.clock.value
    }

    fun buildCookies(adRequestHolder: AdRequestHolder): List<AdSlot> {
        val cookieData = adRequestHolder.slot().slotData()
        val cookie = AdSlot()

        cookie.setResponseTime(TimeConverter.toProto(adRequestHolder.timing().responseTime()))
        cookie.slotId = ValueConverter.toStringValue(cookieData.slotId())
        cookie.setSlotType(cookieData.slotType().code())
        cookie.entries = buildEntries(adRequestHolder).toTypedArray()
        cookie.setSlotTime(TimeConverter.toProto(adRequestHolder.slot().slotTime()))

        val message = adRequestHolder.adItem().snapshotInfo()
        val subTypeId = message?.inventorySubType
        // The subtype defaults to 1 when the item has no snapshot info or its inventorySubType is
        // null; otherwise InventorySubTypeMapper supplies the id.
        cookie.setInventorySubType(if (message == null || subTypeId == null) {
            1
        } else {
            InventorySubTypeMapper.toSubTypeId(subTypeId)
        })
        return listOf(cookie)
    }

}
