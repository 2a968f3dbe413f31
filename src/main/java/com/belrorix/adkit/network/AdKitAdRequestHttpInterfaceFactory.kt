package com.belrorix.adkit.network

import unnamed.AdRequestHttpInterfaceFactory
import unnamed.BodyMarker
import unnamed.MethodTag
import unnamed.ParameterMarker
import unnamed.RequestBody
import unnamed.Response
import unnamed.ResponseBody
import unnamed.Retrofit
import unnamed.Trace
import unnamed.ServiceCall

private const val TRACE_SECTION = "adkit_track"

/**
 * A POST of a track request to the tracking endpoint the ad names.
 */
interface AdKitAdRequestHttpInterface {
    @MethodTag(method = "POST")
    fun track(@ParameterMarker url: String, @BodyMarker body: RequestBody): ServiceCall<ResponseBody>
}

class AdKitAdRequestHttpInterfaceFactory(private val retrofit: Retrofit, private val trace: Trace) :
    AdRequestHttpInterfaceFactory {
    /**
     * Created once, on the first track call rather than at construction, so building the factory
     * makes no Retrofit proxy.
     */
    private val httpInterface by lazy { retrofit.create(AdKitAdRequestHttpInterface::class.java) }

    /** Runs the track call on the calling thread, as a section of the system trace. */
    override fun track(url: String, body: RequestBody): Response<ResponseBody> {
        // Begin stays outside the try and end sits in finally, so the trace section closes even
        // when execute throws.
        trace.begin(TRACE_SECTION)
        try {
            return httpInterface.track(url, body).execute()
        } finally {
            trace.end()
        }
    }
}
