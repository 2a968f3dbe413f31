/*
 * Builds Petra SDK signals from a SignalsSource. buildSignals returns null for a null payload and
 * otherwise goes through buildPetraSignals, which reads the payload's Petra input.
 */
package unnamed;

import snapchat.ads.request.schema.nano.PetraSDKSignals;

public final class PetraSignalsBuilder {

    public final PetraSignals[] buildSignals(final SignalsSource payload) {
        if (payload != null) {
            new PetraSignals();
            buildPetraSignals(payload);
            throw null;
        }

        return null;
    }

    public final PetraSDKSignals buildPetraSignals(final SignalsSource payload) {
        new PetraSDKSignals();
        payload.getPetraInput();
        throw null;
    }

}
