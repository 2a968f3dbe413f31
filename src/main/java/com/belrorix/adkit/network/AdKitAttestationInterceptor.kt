package com.belrorix.adkit.network

/**
 * Request header name that carries the attestation token.
 */
internal const val ADKIT_ATTESTATION_HEADER = "X-Snap-SDK-Client-Auth-Token"
