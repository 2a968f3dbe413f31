// Stand-in for the AdColony SDK's AdColonyUserMetadata: only its type is used.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
