// Stand-in for the Lifestreet SDK's SlotType: the values callers name.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    INTERSTITIAL, NORMAL
}
