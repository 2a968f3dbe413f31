// Stand-in for the AppLovin SDK's MediationAdapterRouter: only its type is used.
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
