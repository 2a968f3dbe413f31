package com.belrorix.adkit

import adkitserver.AdServer
import com.belrorix.adkit.adprovider.ENPTY_IDFA
import com.belrorix.adkit.dagger.AdKitComponent
import com.belrorix.adkit.external.AdsExternalEventListener
import com.belrorix.adkit.external.AdsInitSucceed
import com.belrorix.adkit.external.SnapAdInitFailed
import com.belrorix.adkit.external.SnapAdInitSucceeded
import com.belrorix.adkit.external.SnapAdKitEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad kit's jobs through its object graph, registering with the stand-in ad server. */
@RunWith(RobolectricTestRunner::class)
class SnapAdKitTest {
    private lateinit var server: AdServer
    private lateinit var component: AdKitComponent
    private lateinit var kit: SnapAdKit
    private val events = LinkedBlockingQueue<Pair<SnapAdKitEvent, String>>()

    @Before
    fun start() {
        server = AdServer(3600)
        component = AdKitComponent(RuntimeEnvironment.getApplication(), server.baseUrl())
        kit = component.snapAdKit()
        kit.setUpListener(object : AdsExternalEventListener {
            override fun onEvent(event: SnapAdKitEvent) {
                events.add(event to Thread.currentThread().name)
            }
        })
        kit.init()
    }

    @After
    fun stop() {
        kit.destroy()
        server.close()
    }

    private fun nextEvent() = events.poll(10, TimeUnit.SECONDS)!!.first

    @Test
    fun configureStoresTheBundleIdAndTheTweaksAndAnAgeAcross13ForcesRegistration() {
        assertEquals(RuntimeEnvironment.getApplication().packageName, kit.preference.bundleId)
        // The program's start registered another app id, which forced the next registration.
        kit.preference.shouldForceRegistration = false
        kit.updateTweak("slot-1", age = 14)
        assertEquals("slot-1", kit.adTweakDataSubject.getValue()!!.publisherSlotId)
        // The age at the last registration is the default, 20: 14 stays on its side of 13.
        assertFalse(kit.preference.shouldForceRegistration)
        kit.updateTweak("slot-1", age = 13)
        assertEquals(13, kit.adTweakDataSubject.getValue()!!.age)
        assertTrue(kit.preference.shouldForceRegistration)
    }

    @Test
    fun registerSendsTheRequestAndKeepsTheAnswerAndIsSkippedWithinItsTimeToLive() {
        kit.updateTweak("slot-1", age = 12)
        kit.register("app-1")
        assertEquals(SnapAdInitSucceeded, nextEvent())

        val request = server.registrations.single()
        assertEquals("app-1", request.getJSONObject("third_party_provider_info").getString("app_id"))
        assertEquals("slot-1", request.getJSONObject("third_party_provider_info").getString("publisher_slot_id"))
        // No Play services answer under Robolectric: the all-zero id goes out.
        assertEquals(ENPTY_IDFA, request.getJSONObject("init_request").getJSONObject("device").getString("idfa"))
        assertEquals(server.host(), component.adSourceProviderApi.get().serveHost)
        assertEquals(AdServer.SERVE_PATH, component.adSourceProviderApi.get().servePath)
        assertEquals(12, kit.preference.age)

        kit.register("app-1")
        assertEquals(SnapAdInitSucceeded, nextEvent())
        assertEquals(1, server.registrations.size)

        // Another app id forces a registration within the time to live.
        kit.register("app-2")
        assertEquals(SnapAdInitSucceeded, nextEvent())
        assertEquals(2, server.registrations.size)
    }

    @Test
    fun aRefusedRegisterEndsInInitFailed() {
        kit.register("")
        val failed = nextEvent() as SnapAdInitFailed
        assertTrue(failed.throwable.message!!.contains("HTTP 400"))
        assertTrue(server.registrations.isEmpty())
        assertEquals(0L, kit.preference.registrationExpiry)
    }

    @Test
    fun eventsReachTheListenerOnTheComputationSchedulerUntilDestroy() {
        kit.adkitInternalEventSubject.onNext(AdsInitSucceed)
        val (event, thread) = events.poll(10, TimeUnit.SECONDS)!!
        assertEquals(SnapAdInitSucceeded, event)
        assertTrue(thread, thread.startsWith("adkit-computation"))

        kit.destroy()
        assertNull(kit.externalListener)
        assertEquals(0, component.internalEventSubject.get().subscribers.get().size)
        kit.adkitInternalEventSubject.onNext(AdsInitSucceed)
        assertNull(events.poll(200, TimeUnit.MILLISECONDS))
    }
}
