/*
 * Builds a lookup table from each AdFormat constant's ordinal to a small case number, so code can
 * switch on those numbers instead of on the enum. The array is sized from AdFormat.values(), so
 * every constant's ordinal is a valid index.
 */
package unnamed;

public abstract class AdFormatSwitchMap {
    public static final int[] adFormatCases = new int[AdFormat.values().length];

    static {
        // Twenty constants get the numbers 1 through 20 in the order written. Any constant not
        // listed keeps the array default of 0.
        adFormatCases[AdFormat.DISCOVER.ordinal()] = 1;
        adFormatCases[AdFormat.AUTO_ADVANCE.ordinal()] = 2;
        adFormatCases[AdFormat.NONPARTNERED_STORY.ordinal()] = 3;
        adFormatCases[AdFormat.PARTNERED_STORY.ordinal()] = 4;
        adFormatCases[AdFormat.CAMPUS_STORY.ordinal()] = 5;
        adFormatCases[AdFormat.LENS_CAROUSEL.ordinal()] = 6;
        adFormatCases[AdFormat.FILTER_CAROUSEL.ordinal()] = 7;
        adFormatCases[AdFormat.OFFICIAL_STORY.ordinal()] = 8;
        adFormatCases[AdFormat.PROMOTED_STORY.ordinal()] = 9;
        adFormatCases[AdFormat.SENSITIVE_NONPARTNERED_STORY.ordinal()] = 10;
        adFormatCases[AdFormat.SENSITIVE_PARTNERED_STORY.ordinal()] = 11;
        adFormatCases[AdFormat.SENSITIVE_CAMPUS_STORY.ordinal()] = 12;
        adFormatCases[AdFormat.E2E_TEST.ordinal()] = 13;
        adFormatCases[AdFormat.CHANNEL_DISALLOWING_ADS.ordinal()] = 14;
        adFormatCases[AdFormat.GENERATED_STORY.ordinal()] = 15;
        adFormatCases[AdFormat.SENSITIVE_GENERATED_STORY.ordinal()] = 16;
        adFormatCases[AdFormat.CONTENT_INTERSTITIAL.ordinal()] = 17;
        adFormatCases[AdFormat.COGNAC.ordinal()] = 18;
        adFormatCases[AdFormat.RTB.ordinal()] = 19;
        adFormatCases[AdFormat.ADKIT.ordinal()] = 20;
    }
}
