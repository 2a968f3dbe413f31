// Stand-in for the AppLovin SDK's MaxAdapterResponseParameters: only its type is used.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterResponseParameters {
}
