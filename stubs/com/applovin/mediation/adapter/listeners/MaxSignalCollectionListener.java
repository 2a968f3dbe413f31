// Stand-in for the AppLovin SDK's MaxSignalCollectionListener: only its type is used.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
