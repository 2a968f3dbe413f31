package com.belrorix.adkit.network

import com.belrorix.adkit.adtrack.AdKitTrackRequest
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import unnamed.AdRequestHttpInterfaceFactory
import unnamed.AdTracker
import unnamed.Clock
import unnamed.Configuration
import unnamed.Graphene
import unnamed.ItemKey
import unnamed.MapTransformer
import unnamed.Priority
import unnamed.RequestBody
import unnamed.Schedulers

private const val TAG = "AdKitHttpClient"
private val JSON = "application/json; charset=utf-8".toMediaType()

/**
 * Sends the ad kit's track requests to the ad server, each on the network scheduler; one that
 * fails or is refused is reported as an issue.
 */
class AdKitHttpClient(
    private val adRequestHttpInterfaceFactoryProvider: Provider<AdRequestHttpInterfaceFactory>,
    private val issuesReporter: ItemKey,
    private val grapheneProvider: Provider<Graphene>,
    private val headerInjector: MapTransformer,
    private val clock: Clock,
    private val schedulers: Schedulers,
    private val configuration: Configuration
) : AdTracker {
    override fun track(events: List<*>) {
        // Events of other types are dropped. Each track request gets its own task on the network
        // scheduler with no delay, so the caller never waits on the network.
        events.filterIsInstance<AdKitTrackRequest>().forEach { request ->
            schedulers.network(TAG).scheduleDirect({ send(request) }, 0, TimeUnit.MILLISECONDS)
        }
    }

    private fun send(request: AdKitTrackRequest) {
        // Kotlin's toByteArray encodes UTF-8, which matches the charset the JSON media type
        // declares.
        val body = RequestBody.create(JSON, request.body.toString().toByteArray())
        // A thrown exception counts as a failure, like a refused response, so it is reported
        // rather than escaping the scheduler task.
        val sent = try {
            adRequestHttpInterfaceFactoryProvider.get().track(request.url, body).isSuccess
        } catch (e: Exception) {
            false
        }
        if (!sent) {
            issuesReporter.reportIssue(Priority.NORMAL, "track_failed")
        }
    }
}
