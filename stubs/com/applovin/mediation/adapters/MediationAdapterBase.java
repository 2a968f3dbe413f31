// Stand-in for the AppLovin SDK's MediationAdapterBase: only its type is used.
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
