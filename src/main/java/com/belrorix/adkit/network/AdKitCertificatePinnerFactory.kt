package com.belrorix.adkit.network

import okhttp3.CertificatePinner

/**
 * Holds no state: each call builds a new pinner for the one host it is given.
 */
class AdKitCertificatePinnerFactory {
    /** Pins the ad server's host to the hashes of its public keys ("sha256/..."); none pins nothing. */
    fun create(adServerHost: String, pins: List<String>): CertificatePinner =
        CertificatePinner.Builder().add(adServerHost, *pins.toTypedArray()).build()
}
