// Stand-in for the Heyzap SDK's AdImpressionData: only its type and nested types are used.
package com.heyzap.common.lifecycle;

public class AdImpressionData {

    public enum PricingType {
        Predicted, Programmatic, Unknown
    }
}
