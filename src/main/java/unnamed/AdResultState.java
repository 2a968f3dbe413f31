/*
 * Lists twenty result states, from None through request, media and timeout errors to unmet rules;
 * the shown code attaches no data or behavior to them.
 */
package unnamed;

public enum  AdResultState {
    None,
    AdRequestNetworkError,
    AdRequestParseError,
    MediaDownloadError,
    NoFillAd,
    NoOpAd,
    HoldOut,
    AdTimedOut,
    WebLoadingError,
    RequestThrottled,
    /**
     * ordinal follows declaration order, so inserting or reordering constants changes the ordinal
     * of every constant after that point.
     */
    AD_NOT_REQUESTED,
    AD_RESPONSE_RESOLVING,
    AD_MEDIA_PENDING_DOWNLOAD,
    AD_MEDIA_RESOLVING,
    AD_MEDIA_MISSING,
    CANNOT_FOLLOW_BRAND_UNFRIENDLY_ACCOUNT,
    CANNOT_SHOW_BEFORE_BRAND_UNFRIENDLY_ACCOUNT,
    TIME_RULE_NOT_MET,
    SNAP_RULE_NOT_MET,
    STORY_RULE_NOT_MET;

    private AdResultState() {
    }
}
