package com.belrorix.adkit.adsource

import com.belrorix.adkit.framework.AdKitPreferenceProvider
import javax.inject.Provider
import unnamed.AdSourceProviderApi
import unnamed.DebugSettings
import unnamed.Logger

private const val KEY_SERVE_HOST = "serve_host"
private const val KEY_SERVE_PATH = "serve_path"
private const val KEY_PIXEL_TOKEN = "pixel_token"
private const val KEY_USER_DATA = "encrypted_user_data"

/**
 * Keeps in the ad kit's preferences what the ad server answers at register: where ads are served
 * from, and the pixel token and encrypted user data that go with ad requests.
 */
class AdKitSourceDataStore(
    private val adPreferenceProvider: Provider<AdKitPreferenceProvider>,
    private val logger: Logger
) : AdSourceProviderApi, DebugSettings {
    /**
     * Fetched through the provider on every access.
     */
    private val preferences get() = adPreferenceProvider.get().preferences

    override fun saveAdSource(serveHost: String, servePath: String) {
        // Host and path go in one edit, so they are saved together.
        preferences.edit().putString(KEY_SERVE_HOST, serveHost).putString(KEY_SERVE_PATH, servePath).apply()
    }

    /**
     * null until saveAdSource has run.
     */
    override fun getServeHost(): String? = preferences.getString(KEY_SERVE_HOST, null)

    override fun getServePath(): String? = preferences.getString(KEY_SERVE_PATH, null)

    override fun setPixelToken(pixelToken: String) {
        preferences.edit().putString(KEY_PIXEL_TOKEN, pixelToken).apply()
    }

    override fun setEncryptedUserData(encryptedUserData: String) {
        preferences.edit().putString(KEY_USER_DATA, encryptedUserData).apply()
    }
}
