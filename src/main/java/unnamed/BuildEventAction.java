/*
 * Parses an ad response from raw bytes through the owner's render-data source and returns it. The
 * monotonic clock is read before the parse and again after the post-processing steps, so the
 * recorded latency covers building the response, storing webview cookies and logging. The response
 * is stamped with the current wall-clock time and the debug flag from settings, and latency is
 * reported under the proto payload format.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildEventAction extends Lambda<AdResponseRenderData> implements Function0<AdResponseRenderData> {
    public final AdDataParserImpl owner;
    public final String name;
    public final AdProduct config;
    public final byte[] payload;
    public final DemandSource sink;

    public BuildEventAction(AdDataParserImpl owner, String name, AdProduct config, byte[] payload, DemandSource sink) {
        super(0);
        this.owner = owner;
        this.name = name;
        this.config = config;
        this.payload = payload;
        this.sink = sink;
    }

    @Override
    public final AdResponseRenderData invoke() {
        long start = AdDataParserImpl.adIdentityOf(owner).elapsedRealtime();
        boolean debugFlag = AdDataParserImpl.settingsOf(owner).isMasterOrDebugOrAlpha();

        var result = AdDataParserImpl.renderDataSourceOf(this.owner).buildResponseFromBytes(this.name, this.config, this.payload, AdDataParserImpl.adIdentityOf(this.owner).currentTimeMillis(), this.sink, debugFlag);

        // Cookies are stored and the ad logged before latency is recorded, so both steps count
        // toward the measured time.
        this.owner.storeWebviewCookies(result);
        AdDataParserImpl.logParsedAdOf(this.owner, result);
        AdDataParserImpl.configOf(this.owner).recordLatency(result.getAdRenderDataType(), AdDataParserImpl.adIdentityOf(this.owner).elapsedRealtime() - start, PayloadFormat.PROTO);
        return result;
    }
}
