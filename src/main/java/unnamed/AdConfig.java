package unnamed;

/**
 * Switches of the ad model: whether product top snaps use the native template, for all of them or
 * for those that fill the width.
 */
public final class AdConfig {
    public final boolean dpaNativeTemplateEnabled;
    public final boolean fillWidthDpaNativeTemplateEnabled;

    /**
     * Both switches are kept as given and never change; neither one implies the other within this
     * class.
     */
    public AdConfig(boolean dpaNativeTemplateEnabled, boolean fillWidthDpaNativeTemplateEnabled) {
        this.dpaNativeTemplateEnabled = dpaNativeTemplateEnabled;
        this.fillWidthDpaNativeTemplateEnabled = fillWidthDpaNativeTemplateEnabled;
    }

    public final boolean isDpaNativeTemplateEnabled() {
        return dpaNativeTemplateEnabled;
    }

    public final boolean isFillWidthDpaNativeTemplateEnabled() {
        return fillWidthDpaNativeTemplateEnabled;
    }
}
