package com.belrorix.adkit.adregister

import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import unnamed.AdInitRequestFactory
import unnamed.Logger
import unnamed.RequestBody
import unnamed.Schedulers

private const val TAG = "AdRegisterRequestFactory"
/**
 * The body is declared UTF-8, and toByteArray encodes UTF-8, so the two agree.
 */
private val JSON = "application/json; charset=utf-8".toMediaType()

/**
 * The register request's body: the device and ad kit part, and the host app and user part.
 */
class AdRegisterRequestFactory(
    private val adsSchedulersProvider: Provider<Schedulers>,
    private val adInitRequestFactory: AdInitRequestFactory,
    private val thirdPartyProvidedInfoFactory: ThirdPartyProviderInfoFactory,
    private val logger: Logger
) {
    // Each call builds a new body from the current preferences and tweak data.
    fun create(): RequestBody {
        val request = JSONObject()
            .put("init_request", adInitRequestFactory.create())
            .put("third_party_provider_info", thirdPartyProvidedInfoFactory.create())
        logger.ads(TAG, "Register request $request")
        return RequestBody.create(JSON, request.toString().toByteArray())
    }
}
