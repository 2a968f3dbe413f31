package io.presage.common.profig.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Woken by the alarm that ProfigAlarmScheduler sets when the profig refresh is due.
 */
class ProfigAlarmReceiver : BroadcastReceiver() {
    /**
     * Only logs that the refresh is due; the refresh itself is not done here.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "profig refresh due (alarm)")
    }

    companion object {
        /**
         * Shared with ProfigJobService, so both kinds of wake-up log under one tag.
         */
        const val TAG = "Profig"
    }
}
