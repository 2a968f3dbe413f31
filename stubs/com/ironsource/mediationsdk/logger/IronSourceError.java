// Stand-in for the IronSource SDK's IronSourceError: the error of a load or show that failed.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
