// Stand-in for the Lifestreet SDK's IntegrationType: the values callers name.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
