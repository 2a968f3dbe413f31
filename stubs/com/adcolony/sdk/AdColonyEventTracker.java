// Stand-in for the AdColony SDK's AdColonyEventTracker: only its type is used.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
