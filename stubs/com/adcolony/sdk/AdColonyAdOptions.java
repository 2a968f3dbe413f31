// Stand-in for the AdColony SDK's AdColonyAdOptions: only its type is used.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
