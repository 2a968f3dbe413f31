// Stand-in for the IronSource SDK's InterstitialActivity: only its type is used.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
