/*
 * Adds an attestation header to each outgoing ad request. The token is a SHA-256 digest fed the
 * package name bytes, then each signing certificate in order, and encoded as URL-safe base64
 * without line wraps; lazy computes it once, on the first request, and reuses it. Without a
 * context the token is null and requests pass on unchanged.
 */
package com.belrorix.adkit.network

import android.content.pm.PackageManager
import android.util.Base64
import com.belrorix.adkit.framework.AdExternalContextProvider
import java.security.MessageDigest
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.Logger

internal const val ADKIT_ATTESTATION_HEADER = "X-Snap-SDK-Client-Auth-Token"

private const val TAG = "AdKitAttestationInterceptor"

/**
 * Attests which app calls the ad server: each request carries a digest of the app's package name
 * and signing certificates.
 */
class AdKitAttestationInterceptor(
    private val adContextProvider: AdExternalContextProvider,
    private val logger: Logger
) : Interceptor {
    private val token: String? by lazy {
        // Lazy keeps a null result too, so a context that appears later is never used.
        val context = adContextProvider.context ?: return@lazy null
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(context.packageName.toByteArray())
        @Suppress("DEPRECATION")
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            .signatures?.forEach { digest.update(it.toByteArray()) }
        Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val attestation = token
        if (attestation == null) {
            logger.ads(TAG, "No context to attest, request sent without a token")
            return chain.proceed(chain.request())
        }
        // header replaces any value the request already had under this name.
        return chain.proceed(chain.request().newBuilder().header(ADKIT_ATTESTATION_HEADER, attestation).build())
    }
}
