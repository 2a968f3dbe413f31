// Stand-in for the ad SDK's thread assertion (com.hyprmx.android.sdk.assert_.ThreadAssert).
package com.hyprmx.android.sdk.assert_

import android.os.Looper

class ThreadAssert {
    fun runningOnMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not running on the main thread" }
    }
}
