// Stand-in for the Heyzap SDK's AdImpressionData: how an impression was priced and at what value.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private final PricingType pricingType;
    private final double pricingValue;

    public AdImpressionData(PricingType pricingType, double pricingValue) {
        this.pricingType = pricingType;
        this.pricingValue = pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public double getPricingValue() {
        return pricingValue;
    }

    public enum PricingType {
        Predicted, Programmatic, Unknown
    }
}
