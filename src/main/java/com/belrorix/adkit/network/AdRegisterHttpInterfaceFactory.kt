package com.belrorix.adkit.network

import unnamed.BodyMarker
import unnamed.MethodTag
import unnamed.RequestBody
import unnamed.Response
import unnamed.ResponseBody
import unnamed.Retrofit
import unnamed.Trace
import unnamed.ServiceCall

private const val TRACE_SECTION = "adkit_register"

/**
 * The ad server's register call: a POST of the register request to "register", relative to the
 * ad server's address; the answer is a JSON object.
 */
interface AdRegisterHttpInterface {
    @MethodTag(value = "register", method = "POST")
    fun register(@BodyMarker body: RequestBody): ServiceCall<ResponseBody>
}

/**
 * Makes the register call directly; unlike the track factory, it implements no interface.
 */
class AdRegisterHttpInterfaceFactory(private val retrofit: Retrofit, private val trace: Trace) {
    /**
     * Created once, on the first register call.
     */
    private val httpInterface by lazy { retrofit.create(AdRegisterHttpInterface::class.java) }

    /** Runs the register call on the calling thread, as a section of the system trace. */
    fun register(body: RequestBody): Response<ResponseBody> {
        // Begin stays outside the try and end sits in finally, so the section closes even when
        // execute throws.
        trace.begin(TRACE_SECTION)
        try {
            return httpInterface.register(body).execute()
        } finally {
            trace.end()
        }
    }
}
