// Stand-in for the AppLovin SDK's MaxAdapterParameters: only its type is used.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterParameters {
}
