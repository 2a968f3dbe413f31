// Stand-in for the AppLovin SDK's MaxAdapter: only its type is used.
package com.applovin.mediation.adapter;

public class MaxAdapter {
}
