package unnamed;

/**
 * Maps each AdFormat ordinal to a dense case number 1..20 for switch statements, so switches stay
 * correct if enum constants are reordered.
 */
public abstract class AdFormatSwitchMap {
    /**
     * Sized to all enum values; constants not listed keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$AdFormat = new int[AdFormat.values().length];

    static {
        $SwitchMap$unnamed$AdFormat[AdFormat.DISCOVER.ordinal()] = 1;
        $SwitchMap$unnamed$AdFormat[AdFormat.AUTO_ADVANCE.ordinal()] = 2;
        $SwitchMap$unnamed$AdFormat[AdFormat.NONPARTNERED_STORY.ordinal()] = 3;
        $SwitchMap$unnamed$AdFormat[AdFormat.PARTNERED_STORY.ordinal()] = 4;
        $SwitchMap$unnamed$AdFormat[AdFormat.CAMPUS_STORY.ordinal()] = 5;
        $SwitchMap$unnamed$AdFormat[AdFormat.LENS_CAROUSEL.ordinal()] = 6;
        $SwitchMap$unnamed$AdFormat[AdFormat.FILTER_CAROUSEL.ordinal()] = 7;
        $SwitchMap$unnamed$AdFormat[AdFormat.OFFICIAL_STORY.ordinal()] = 8;
        $SwitchMap$unnamed$AdFormat[AdFormat.PROMOTED_STORY.ordinal()] = 9;
        $SwitchMap$unnamed$AdFormat[AdFormat.SENSITIVE_NONPARTNERED_STORY.ordinal()] = 10;
        $SwitchMap$unnamed$AdFormat[AdFormat.SENSITIVE_PARTNERED_STORY.ordinal()] = 11;
        $SwitchMap$unnamed$AdFormat[AdFormat.SENSITIVE_CAMPUS_STORY.ordinal()] = 12;
        $SwitchMap$unnamed$AdFormat[AdFormat.E2E_TEST.ordinal()] = 13;
        $SwitchMap$unnamed$AdFormat[AdFormat.CHANNEL_DISALLOWING_ADS.ordinal()] = 14;
        $SwitchMap$unnamed$AdFormat[AdFormat.GENERATED_STORY.ordinal()] = 15;
        $SwitchMap$unnamed$AdFormat[AdFormat.SENSITIVE_GENERATED_STORY.ordinal()] = 16;
        $SwitchMap$unnamed$AdFormat[AdFormat.CONTENT_INTERSTITIAL.ordinal()] = 17;
        $SwitchMap$unnamed$AdFormat[AdFormat.COGNAC.ordinal()] = 18;
        $SwitchMap$unnamed$AdFormat[AdFormat.RTB.ordinal()] = 19;
        $SwitchMap$unnamed$AdFormat[AdFormat.ADKIT.ordinal()] = 20;
    }
}
