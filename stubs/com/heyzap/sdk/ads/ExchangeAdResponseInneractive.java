// Stand-in for the Heyzap SDK's ExchangeAdResponseInneractive: only its type is used.
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive {
}
