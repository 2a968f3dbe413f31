// Stand-in for the Heyzap SDK's InterstitialWebView: only its type is used.
package com.heyzap.house.view;

public class InterstitialWebView {
}
