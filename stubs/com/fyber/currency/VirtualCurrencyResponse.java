// Stand-in for the Fyber SDK's VirtualCurrencyResponse: the coins of a currency earned since the last request.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    private final String currencyId;
    private final String currencyName;
    private final double deltaOfCoins;

    public VirtualCurrencyResponse(String currencyId, String currencyName, double deltaOfCoins) {
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        this.deltaOfCoins = deltaOfCoins;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }
}
