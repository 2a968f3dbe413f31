// Stand-in for the AppLovin SDK's MediationServiceImpl: only its type is used.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
