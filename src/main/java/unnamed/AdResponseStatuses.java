package unnamed;

import java.util.List;

/**
 * The result state of an ad request from its response: the failure it met, else no fill when no
 * payload holds an ad, else none.
 */
public abstract class AdResponseStatuses {
    public static AdResultState from(AdRequestResponse response) {
        FetchFailureKind failure = response.getAdRequestErrorReason();
        // A failure decides the state before any payload is looked at. Kinds not listed here fall
        // to a network error.
        if (failure != null) {
            switch (failure) {
                case NO_OP:
                    return AdResultState.NoOpAd;
                case HOLD_OUT:
                    return AdResultState.HoldOut;
                case RESPONSE_PARSE_ERROR:
                    return AdResultState.AdRequestParseError;
                case THROTTLED:
                    return AdResultState.RequestThrottled;
                default:
                    return AdResultState.AdRequestNetworkError;
            }
        }
        // An absent list, an empty one, or one whose every response is no fill gives NoFillAd. A
        // single filled response is enough for None.
        List<AdResponsePayload> payloads = response.getAdRequestResponseOptional().orElse(null);
        if (payloads != null) {
            for (AdResponsePayload payload : payloads) {
                if (!payload.getAdResponse().isNoFill()) {
                    return AdResultState.None;
                }
            }
        }
        return AdResultState.NoFillAd;
    }
}
