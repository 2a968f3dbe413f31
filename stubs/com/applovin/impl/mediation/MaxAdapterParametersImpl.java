// Stand-in for the AppLovin SDK's MaxAdapterParametersImpl: only its type is used.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
