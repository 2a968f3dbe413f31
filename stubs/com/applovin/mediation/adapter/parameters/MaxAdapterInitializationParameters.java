// Stand-in for the AppLovin SDK's MaxAdapterInitializationParameters: only its type is used.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
