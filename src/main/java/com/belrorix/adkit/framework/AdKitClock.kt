package com.belrorix.adkit.framework

import android.os.SystemClock
import unnamed.Clock

class AdKitClock : Clock {
    /**
     * Wall time can jump when the clock is set. elapsedRealtime keeps counting through sleep and
     * clock changes.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
