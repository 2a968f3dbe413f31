// Stand-in for the Heyzap SDK's ExchangeAdResponse: only its type is used.
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
