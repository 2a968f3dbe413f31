// Stand-in for the Fyber SDK's VirtualCurrencyErrorResponse: a refused currency request.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
