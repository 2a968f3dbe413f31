/*
 * Kinds of events; the declaration order of the constants fixes their ordinal() values.
 */
package unnamed;

public enum EventType
{
    INIT,
    AD,
    AD_PETRA,
    TRACK,
    SHADOW_AD,
    SHADOW_TRACK,
    UNLOCKABLE_TRACK,
    THIRD_PARTY_TRACK,
    PIXEL_TRACK,
    AD_INTERESTS,
    AD_PREFERENCES,
    AD_TOPICS_AD_PREFERENCES,
    AD_CREATIVE_PREVIEW;
}
