// Stand-in for the Five SDK's FiveAdListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.five_corp.ad;

public interface FiveAdListener {
    void onFiveAdClick(FiveAdInterface fiveAdInterface);

    void onFiveAdClose(FiveAdInterface fiveAdInterface);

    void onFiveAdError(FiveAdInterface fiveAdInterface, FiveAdListener.ErrorCode errorCode);

    void onFiveAdImpressionImage(FiveAdInterface fiveAdInterface);

    void onFiveAdLoad(FiveAdInterface fiveAdInterface);

    void onFiveAdPause(FiveAdInterface fiveAdInterface);

    void onFiveAdRecover(FiveAdInterface fiveAdInterface);

    void onFiveAdReplay(FiveAdInterface fiveAdInterface);

    void onFiveAdResume(FiveAdInterface fiveAdInterface);

    void onFiveAdStall(FiveAdInterface fiveAdInterface);

    void onFiveAdStart(FiveAdInterface fiveAdInterface);

    void onFiveAdViewThrough(FiveAdInterface fiveAdInterface);

    public enum ErrorCode {
        
    }
}
