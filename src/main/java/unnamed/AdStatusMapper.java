/*
 * Maps a fetch failure kind to an ad result state, one to one for the five listed kinds.
 */
package unnamed;

public abstract class AdStatusMapper {
    public static final AdResultState toAdStatus(FetchFailureKind adRequestErrorReason) {
        // A null reason, and any kind not listed in the switch, falls through to
        // AdResultState.None.
        if (adRequestErrorReason != null) {
            switch (adRequestErrorReason) {
                case NO_OP:
                    return AdResultState.NoOpAd;
                case HOLD_OUT:
                    return AdResultState.HoldOut;
                case NETWORK_ERROR:
                    return AdResultState.AdRequestNetworkError;
                case RESPONSE_PARSE_ERROR:
                    return AdResultState.AdRequestParseError;
                case THROTTLED:
                    return AdResultState.RequestThrottled;
                default:
                    break;
            }
        }
        return AdResultState.None;
    }
}
