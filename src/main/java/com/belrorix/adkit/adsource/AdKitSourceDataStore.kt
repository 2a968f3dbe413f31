package com.belrorix.adkit.adsource

import android.util.Base64
import com.belrorix.adkit.framework.AdKitPreferenceProvider
import unnamed.AdSourceProviderApi
import unnamed.AdUserDataStore
import unnamed.Logger
import unnamed.Provider

private const val TAG = "AdKitSourceDataStore"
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
) : AdSourceProviderApi, AdUserDataStore {
    private val preferences get() = adPreferenceProvider.get().preferences

    override fun saveAdSource(serveHost: String, servePath: String) {
        preferences.edit().putString(KEY_SERVE_HOST, serveHost).putString(KEY_SERVE_PATH, servePath).apply()
    }

    override fun getServeHost(): String? = preferences.getString(KEY_SERVE_HOST, null)

    override fun getServePath(): String? = preferences.getString(KEY_SERVE_PATH, null)

    override fun onText(text: String) {
        preferences.edit().putString(KEY_PIXEL_TOKEN, text).apply()
    }

    // Empty data is only logged and leaves the stored data unchanged.
    override fun onBytes(data: ByteArray) {
        if (data.isEmpty()) {
            logger.ads(TAG, "EncryptedUserData is empty!")
            return
        }
        preferences.edit().putString(KEY_USER_DATA, Base64.encodeToString(data, Base64.URL_SAFE or Base64.NO_WRAP)).apply()
    }
}
