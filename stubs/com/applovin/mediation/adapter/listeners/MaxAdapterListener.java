// Stand-in for the AppLovin SDK's MaxAdapterListener: only its type is used.
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
