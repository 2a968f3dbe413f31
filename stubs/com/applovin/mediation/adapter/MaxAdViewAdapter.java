// Stand-in for the AppLovin SDK's MaxAdViewAdapter: only its type is used.
package com.applovin.mediation.adapter;

public class MaxAdViewAdapter {
}
