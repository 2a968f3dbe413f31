// Stand-in for the AppLovin SDK's AdViewControllerImpl: only its type is used.
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
