/*
 * Stores ad user data in DebugSettings, which is obtained lazily from a provider on first use.
 * Text arrives as a pixel token, and bytes are stored as Base64-encoded user data.
 */
package unnamed;

import android.util.Base64;
import javax.inject.Provider;

public final class PreferencesAdUserDataStore implements AdUserDataStore {
    public final Lazy lazyAdUserData;
    public final AdsLogger logger;

    public final DebugSettings getUserData() {
        return (DebugSettings) lazyAdUserData.getValue();
    }

    public PreferencesAdUserDataStore(Provider<DebugSettings> provider, AdsLogger logger) {
        this.logger = logger;
        lazyAdUserData = LazyKt.lazy(new AdIdLazyProvider(provider));
    }

    @Override
    public void onText(String token) {
        getUserData().setPixelToken(token);
    }

    @Override
    public void onBytes(byte[] encrypted) {
        // An empty array is only logged and leaves the stored value unchanged; a null array fails
        // with NullPointerException.
        boolean isEmpty = encrypted.length == 0;
        if (isEmpty) {
            logger.ads("PreferencesAdUserDataStore", "EncryptedUserData is empty!");
        } else {
            String encoded = Base64.encodeToString(encrypted, 10);
            getUserData().setEncryptedUserData(encoded);
        }

    }
}
