/*
 * Surfaces a feed item can belong to, including an UNKNOWN constant; reordering or inserting
 * constants changes the ordinal() values of the constants after them, and any code that depends on
 * those values sees the change.
 */
package unnamed;

public enum FeedSurface
{
    DISCOVER,
    LIVE_STORIES,
    FEED,
    PROMOTED_STORIES,
    DISCOVER_FEED_FRIENDS,
    COGNAC,
    DF_CATEGORICAL,
    DF_FOR_YOU,
    DF_SUBSCRIPTIONS,
    PREMIUM_FEED,
    PF_CONTINUE_WATCHING,
    PF_HAPPENING_NOW,
    PF_HERO_TILE,
    PF_MORE_SHOWS,
    PF_SUBSCRIPTIONS,
    PROFILE_PUBLISHER_EDITIONS,
    PROFILE_SHOW_SEASON,
    PROFILE_UP_NEXT,
    SEARCH_DISCOVER,
    SEARCH_DISCOVER_ARCHIVED,
    SEARCH_SF,
    UNKNOWN;
}
