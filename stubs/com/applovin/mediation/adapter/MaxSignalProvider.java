// Stand-in for the AppLovin SDK's MaxSignalProvider: only its type is used.
package com.applovin.mediation.adapter;

public class MaxSignalProvider {
}
