// Stand-in for the AppLovin SDK's MaxAdViewAdapterListener: only its type is used.
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
