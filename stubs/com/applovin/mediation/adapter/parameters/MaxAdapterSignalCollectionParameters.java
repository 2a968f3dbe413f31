// Stand-in for the AppLovin SDK's MaxAdapterSignalCollectionParameters: only its type is used.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterSignalCollectionParameters {
}
