/*
 * Holds one ad response together with its identifiers, raw byte payloads, tracking data and a flag
 * for offline serving. Two derived strings, the tracking id and the view URL, are built on demand
 * through Kotlin lazy values whose initializers receive this payload. encode turns bytes into
 * URL-safe Base64 text for those derived values or for callers using encodeFor. equals, hashCode
 * and toString cover all twelve constructor fields, and hashCode and toString treat byte arrays by
 * their contents.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Base64;

import java.util.Arrays;

public final class AdResponsePayload {
    public final DemandSource demandSource;
    public final String pixelId;
    public final String requestId;
    public final byte[] serveItem;
    public final String serveItemId;
    public final AdResponse2 adResponse;
    public final byte[] rawAdData;
    /**
     * The only field that is not final, so rawUserData can be replaced after construction.
     */
    public byte[] rawUserData;
    public final String trackUrl;
    public final byte[] viewReceipt;
    public final ThirdPartyTrackInfo thirdPartyTrackInfo;
    public final boolean servedFromOfflineStore;
    /**
     * Kotlin lazy runs the initializer once, on the first getValue call, so getTrackingId computes
     * its value at most once per payload.
     */
    public final Lazy trackingIdLazy;
    public final Lazy viewUrlLazy;

    public AdResponsePayload(String requestId, AdResponse2 adResponse, byte[] rawAdData, byte[] rawUserData, String trackUrl,
                             byte[] viewReceipt, String serveItemId, String pixelId, DemandSource demandSource,
                             ThirdPartyTrackInfo thirdPartyTrackInfo, byte[] serveItem, boolean servedFromOfflineStore) {
        this.requestId = requestId;
        this.adResponse = adResponse;
        this.rawAdData = rawAdData;
        this.rawUserData = rawUserData;
        this.trackUrl = trackUrl;
        this.viewReceipt = viewReceipt;
        this.serveItemId = serveItemId;
        this.pixelId = pixelId;
        this.demandSource = demandSource;
        this.thirdPartyTrackInfo = thirdPartyTrackInfo;
        this.serveItem = serveItem;
        this.servedFromOfflineStore = servedFromOfflineStore;
        // Both lazy values are created after every field is assigned, and their initializers run
        // only on first access, when the payload is already complete.
        trackingIdLazy = LazyKt.lazy(new TrackingIdInitializer(this));
        viewUrlLazy = LazyKt.lazy(new ViewUrlInitializer(this));
    }

    /**
     * Static entry point that delegates to encode on the given payload.
     */
    public static final String encodeFor(AdResponsePayload payload, byte[] bytes) {
        return payload.encode(bytes);
    }

    /**
     * When adResponse asks for the local id, the serveItemId passed to the constructor wins;
     * otherwise the id comes from adResponse itself.
     */
    public final String resolveServeItemId() {
        return adResponse.useLocalServeItemId() ? serveItemId : adResponse.getServeItemId();
    }

    // URL-safe Base64 without padding
    public final String encode(byte[] bytes) {
        // Reports the call to StrictMode as possibly slow, which matters only when slow-call
        // detection is on.
        StrictMode.noteSlowCall("Base64 encoding a large string");
        // NO_WRAP puts no line breaks before the character swaps below.
        String encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP);
        if (encodeToString != null) {
            // Each replacement passes a null through unchanged. Example: "ab+/cw==" becomes
            // "ab+_cw==", then "ab-_cw==", and finally "ab-_cw" once the padding is removed.
            encodeToString = StringsKt2.replaceString$default(encodeToString, "/", "_", false, 4, null);
        } else {
            encodeToString = null;
        }
        if (encodeToString != null) {
            encodeToString = StringsKt2.replaceString$default(encodeToString, "+", "-", false, 4, null);
        } else {
            encodeToString = null;
        }
        if (encodeToString != null) {
            return StringsKt2.replaceString$default(encodeToString, "=", "", false, 4, null);
        }
        return null;
    }

    public final AdResponse2 getAdResponse() {
        return adResponse;
    }

    public final DemandSource getDemandSource() {
        return demandSource;
    }

    public final String getTrackingId() {
        return (String) trackingIdLazy.getValue();
    }

    public final String getViewUrl() {
        return (String) viewUrlLazy.getValue();
    }

    /**
     * Two payloads are equal only when all eleven object fields match under EqualityHelper.equal
     * and the offline flag is the same.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdResponsePayload) {
                AdResponsePayload adResponsePayload = (AdResponsePayload) obj;
                if (EqualityHelper.equal(requestId, adResponsePayload.requestId) && EqualityHelper.equal(adResponse, adResponsePayload.adResponse) && EqualityHelper.equal(rawAdData, adResponsePayload.rawAdData) && EqualityHelper.equal(rawUserData, adResponsePayload.rawUserData) && EqualityHelper.equal(
                        trackUrl, adResponsePayload.trackUrl) && EqualityHelper.equal(viewReceipt, adResponsePayload.viewReceipt) && EqualityHelper.equal(serveItemId, adResponsePayload.serveItemId) && EqualityHelper.equal(pixelId, adResponsePayload.pixelId) && EqualityHelper.equal(demandSource, adResponsePayload.demandSource) && EqualityHelper.equal(thirdPartyTrackInfo, adResponsePayload.thirdPartyTrackInfo) && EqualityHelper.equal(serveItem, adResponsePayload.serveItem)) {
                    if (servedFromOfflineStore == adResponsePayload.servedFromOfflineStore) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final byte[] getRawAdData() {
        return rawAdData;
    }

    public final byte[] getRawUserData() {
        return rawUserData;
    }

    public final String getRequestId() {
        return requestId;
    }

    /**
     * Each field is folded in with the usual multiply-by-31 chain, and a null field adds 0. Byte
     * arrays are hashed by content, and the offline flag adds 1 or 0 at the end; with every field
     * null and the flag true the result is 1.
     */
    public int hashCode() {
        String str = requestId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        AdResponse2 adResponse = this.adResponse;
        hashCode = (hashCode + (adResponse != null ? adResponse.hashCode() : 0)) * 31;
        byte[] bArr = rawAdData;
        hashCode = (hashCode + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31;
        bArr = rawUserData;
        hashCode = (hashCode + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31;
        str = trackUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        bArr = viewReceipt;
        hashCode = (hashCode + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31;
        str = serveItemId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = pixelId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        DemandSource demandSource = this.demandSource;
        hashCode = (hashCode + (demandSource != null ? demandSource.hashCode() : 0)) * 31;
        ThirdPartyTrackInfo thirdPartyTrackInfo = this.thirdPartyTrackInfo;
        hashCode = (hashCode + (thirdPartyTrackInfo != null ? thirdPartyTrackInfo.hashCode() : 0)) * 31;
        bArr = serveItem;
        hashCode = (hashCode + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31;
        return hashCode + (servedFromOfflineStore ? 1 : 0);
    }

    public final boolean isServedFromOfflineStore() {
        return servedFromOfflineStore;
    }

    public final String getTrackUrl() {
        return trackUrl;
    }

    /**
     * Byte arrays are printed element by element through Arrays.toString rather than by identity.
     */
    public String toString() {
        String str = "AdResponsePayload(requestId=";
        return (str + this.requestId + ", adResponse=" + this.adResponse + ", rawAdData=" + Arrays.toString(this.rawAdData) + ", rawUserData=" + Arrays.toString(this.rawUserData) + ", trackUrl=" + this.trackUrl + ", viewReceipt=" + Arrays.toString(this.viewReceipt) + ", serveItemId=" + this.serveItemId + ", pixelId=" + this.pixelId + ", demandSource=" + this.demandSource + ", thirdPartyTrackInfo=" + this.thirdPartyTrackInfo + ", serveItem=" + Arrays.toString(this.serveItem) + ", servedFromOfflineStore=" + this.servedFromOfflineStore + ")");
    }
}
