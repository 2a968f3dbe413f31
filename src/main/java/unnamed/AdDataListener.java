/*
 * Callback for parsed ad responses with their metadata, and for encrypted payloads tied to a URL.
 */
package unnamed;

public interface AdDataListener {
    void onAdData(SnapAdsResponse adResponse, AdMetadata adMetadata);

    void onAdPayload(String url, EncryptedPayload callData);
}
