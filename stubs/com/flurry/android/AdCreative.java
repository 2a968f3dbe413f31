// Stand-in for the Flurry SDK's AdCreative: the format of an ad's creative.
package com.flurry.android;

public class AdCreative {
    private final String format;

    public AdCreative(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
