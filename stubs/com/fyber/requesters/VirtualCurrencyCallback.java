// Stand-in for the Fyber SDK's VirtualCurrencyCallback: answers a virtual-currency request.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onSuccess(VirtualCurrencyResponse response);

    void onError(VirtualCurrencyErrorResponse response);

    void onRequestError(RequestError error);
}
